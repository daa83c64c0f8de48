/*
 * Binds the activity_add_event layout, a ConstraintLayout root holding text fields, labels, check
 * boxes, image views, frame and linear layouts, a RecyclerView and two plain views, to typed final
 * references. Callers use one of the inflate methods or pass an inflated view to bind; all paths
 * end in bind. bind checks the children one by one in a fixed order and throws on the first
 * missing id. Unlike the other children, the cll field is not searched for: bind takes it from the
 * root itself, so cll and getRoot return the same object.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ActivityAddEventBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the same object stored in cll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bView;

  /**
   * Set from the root view by a cast rather than by an id lookup, so it is always identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cll;

  @NonNull
  public final EditText etBz;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView eventType1;

  @NonNull
  public final TextView eventType2;

  @NonNull
  public final TextView eventType3;

  @NonNull
  public final TextView eventType4;

  @NonNull
  public final FrameLayout flActs;

  @NonNull
  public final FrameLayout flCategory;

  @NonNull
  public final LinearLayout flPeriod;

  @NonNull
  public final LinearLayout flTime;

  @NonNull
  public final FrameLayout flUsers;

  @NonNull
  public final SimpleDraweeView ivCategory;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final CheckBox rb0;

  @NonNull
  public final CheckBox rb1;

  @NonNull
  public final CheckBox rb3;

  @NonNull
  public final CheckBox rb7;

  @NonNull
  public final RelativeLayout titleLayout2;

  @NonNull
  public final TextView tvActEmpty;

  @NonNull
  public final TextView tvCategory;

  /**
   * View binding turns underscored ids such as tv_left2, tv_right2 and tv_title2 into these
   * camel-case field names. This one is declared as an ImageView, so the layout must use an
   * ImageView or subclass for tv_left2.
   */
  @NonNull
  public final ImageView tvLeft2;

  @NonNull
  public final TextView tvPeriodType;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleStr;

  @NonNull
  public final TextView tvUserEmpty;

  /**
   * Declared as a RecyclerView, and bind looks it up with that type.
   */
  @NonNull
  public final RecyclerView tvUsers;

  @NonNull
  public final View vBj1;

  /**
   * A ConstraintLayout nested below the root, found by the same child search as the other fields.
   */
  @NonNull
  public final ConstraintLayout vBj2;

  /**
   * Private, so only bind creates instances, and only after every looked-up argument has been
   * found non-null.
   */
  private ActivityAddEventBinding(@NonNull ConstraintLayout rootView, @NonNull View bView,
      @NonNull ConstraintLayout cll, @NonNull EditText etBz, @NonNull EditText etTitle,
      @NonNull TextView eventType1, @NonNull TextView eventType2, @NonNull TextView eventType3,
      @NonNull TextView eventType4, @NonNull FrameLayout flActs, @NonNull FrameLayout flCategory,
      @NonNull LinearLayout flPeriod, @NonNull LinearLayout flTime, @NonNull FrameLayout flUsers,
      @NonNull SimpleDraweeView ivCategory, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCheck2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull CheckBox rb0, @NonNull CheckBox rb1,
      @NonNull CheckBox rb3, @NonNull CheckBox rb7, @NonNull RelativeLayout titleLayout2,
      @NonNull TextView tvActEmpty, @NonNull TextView tvCategory, @NonNull ImageView tvLeft2,
      @NonNull TextView tvPeriodType, @NonNull TextView tvRight2, @NonNull TextView tvTime,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitleStr, @NonNull TextView tvUserEmpty,
      @NonNull RecyclerView tvUsers, @NonNull View vBj1, @NonNull ConstraintLayout vBj2) {
    this.rootView = rootView;
    this.bView = bView;
    this.cll = cll;
    this.etBz = etBz;
    this.etTitle = etTitle;
    this.eventType1 = eventType1;
    this.eventType2 = eventType2;
    this.eventType3 = eventType3;
    this.eventType4 = eventType4;
    this.flActs = flActs;
    this.flCategory = flCategory;
    this.flPeriod = flPeriod;
    this.flTime = flTime;
    this.flUsers = flUsers;
    this.ivCategory = ivCategory;
    this.ivCheck = ivCheck;
    this.ivCheck2 = ivCheck2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb3 = rb3;
    this.rb7 = rb7;
    this.titleLayout2 = titleLayout2;
    this.tvActEmpty = tvActEmpty;
    this.tvCategory = tvCategory;
    this.tvLeft2 = tvLeft2;
    this.tvPeriodType = tvPeriodType;
    this.tvRight2 = tvRight2;
    this.tvTime = tvTime;
    this.tvTitle2 = tvTitle2;
    this.tvTitleStr = tvTitleStr;
    this.tvUserEmpty = tvUserEmpty;
    this.tvUsers = tvUsers;
    this.vBj1 = vBj1;
    this.vBj2 = vBj2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the binding's root starts unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; with true the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_add_event, parent, false);
    // attachToParent true requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEventBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.bView;
      View bView = ViewBindings.findChildViewById(rootView, id);
      if (bView == null) {
        break missingId;
      }

      // The lookups only search below the root, so cll is taken from the root itself by a cast. If
      // the root is not a ConstraintLayout, a ClassCastException is thrown here, before any later
      // child is checked.
      ConstraintLayout cll = (ConstraintLayout) rootView;

      // Each typed lookup also acts as a type check: a view of an unrelated class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      id = R.id.etBz;
      EditText etBz = ViewBindings.findChildViewById(rootView, id);
      if (etBz == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.eventType1;
      TextView eventType1 = ViewBindings.findChildViewById(rootView, id);
      if (eventType1 == null) {
        break missingId;
      }

      id = R.id.eventType2;
      TextView eventType2 = ViewBindings.findChildViewById(rootView, id);
      if (eventType2 == null) {
        break missingId;
      }

      id = R.id.eventType3;
      TextView eventType3 = ViewBindings.findChildViewById(rootView, id);
      if (eventType3 == null) {
        break missingId;
      }

      id = R.id.eventType4;
      TextView eventType4 = ViewBindings.findChildViewById(rootView, id);
      if (eventType4 == null) {
        break missingId;
      }

      id = R.id.flActs;
      FrameLayout flActs = ViewBindings.findChildViewById(rootView, id);
      if (flActs == null) {
        break missingId;
      }

      id = R.id.flCategory;
      FrameLayout flCategory = ViewBindings.findChildViewById(rootView, id);
      if (flCategory == null) {
        break missingId;
      }

      id = R.id.flPeriod;
      LinearLayout flPeriod = ViewBindings.findChildViewById(rootView, id);
      if (flPeriod == null) {
        break missingId;
      }

      id = R.id.flTime;
      LinearLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.flUsers;
      FrameLayout flUsers = ViewBindings.findChildViewById(rootView, id);
      if (flUsers == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      SimpleDraweeView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // The four CheckBoxes are found independently; bind sets no checked state and links them in
      // no group.
      id = R.id.rb0;
      CheckBox rb0 = ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb1;
      CheckBox rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb3;
      CheckBox rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb7;
      CheckBox rb7 = ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.titleLayout2;
      RelativeLayout titleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout2 == null) {
        break missingId;
      }

      id = R.id.tvActEmpty;
      TextView tvActEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvActEmpty == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The id uses an underscore while the field is camel case; the resource name in an error
      // message would show tv_left2.
      id = R.id.tv_left2;
      ImageView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tvPeriodType;
      TextView tvPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodType == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleStr;
      TextView tvTitleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr == null) {
        break missingId;
      }

      id = R.id.tvUserEmpty;
      TextView tvUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmpty == null) {
        break missingId;
      }

      // Found as a RecyclerView; bind attaches no adapter or layout manager, so it shows nothing
      // until code elsewhere sets them.
      id = R.id.tvUsers;
      RecyclerView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      id = R.id.vBj1;
      View vBj1 = ViewBindings.findChildViewById(rootView, id);
      if (vBj1 == null) {
        break missingId;
      }

      // Last lookup in the order, so a missing vBj2 is reported only when every earlier child was
      // found.
      id = R.id.vBj2;
      ConstraintLayout vBj2 = ViewBindings.findChildViewById(rootView, id);
      if (vBj2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cll, so both fields hold the same
      // ConstraintLayout.
      return new ActivityAddEventBinding((ConstraintLayout) rootView, bView, cll, etBz, etTitle,
          eventType1, eventType2, eventType3, eventType4, flActs, flCategory, flPeriod, flTime,
          flUsers, ivCategory, ivCheck, ivCheck2, ll1, ll2, ll3, rb0, rb1, rb3, rb7, titleLayout2,
          tvActEmpty, tvCategory, tvLeft2, tvPeriodType, tvRight2, tvTime, tvTitle2, tvTitleStr,
          tvUserEmpty, tvUsers, vBj1, vBj2);
    }
    // For example, if only vBj1 is missing, id holds R.id.vBj1 and the exception message ends with
    // its package:id/vBj1 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
