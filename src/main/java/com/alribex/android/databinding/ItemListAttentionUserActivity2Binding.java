/*
 * Binds a swipe-item row, rooted at a SwipeItemLayout, with a content frame, a Fresco drawee icon
 * and six text views. Both inflate overloads end in bind, which looks up the eight children in
 * field order. The first null result records its id and leaves the labeled block. The code after
 * the block then turns that id into a resource name for the thrown NullPointerException. A
 * returned holder therefore has every field set.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.kt.baselib.widget.SwipeItemLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ItemListAttentionUserActivity2Binding implements ViewBinding {
  /**
   * getRoot narrows its return type to SwipeItemLayout, which the ViewBinding interface allows
   * through a covariant return.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that holders are built only by bind, which passes each view in only after its null
   * check.
   */
  private ItemListAttentionUserActivity2Binding(@NonNull SwipeItemLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvDay,
      @NonNull TextView tvDayCount, @NonNull TextView tvDel, @NonNull TextView tvEdit,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivIcon = ivIcon;
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAttentionUserActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAttentionUserActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToParent false keeps the
    // inflater from adding the root, and the addView below does the adding, so the method still
    // binds the item root, not the parent.
    View root = inflater.inflate(R.layout.item_list_attention_user_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAttentionUserActivity2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.id.flContent);
      if (flContent == null) {
        id = R.id.flContent;
        break missingId;
      }

      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        id = R.id.tvDay;
        break missingId;
      }

      // Example: if flContent, ivIcon and tvDay are found but tvDayCount is not, id becomes
      // R.id.tvDayCount. tvDel, tvEdit, tvInfo and tvTitle are then never searched.
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, R.id.tvDayCount);
      if (tvDayCount == null) {
        id = R.id.tvDayCount;
        break missingId;
      }

      TextView tvDel = ViewBindings.findChildViewById(rootView, R.id.tvDel);
      if (tvDel == null) {
        id = R.id.tvDel;
        break missingId;
      }

      TextView tvEdit = ViewBindings.findChildViewById(rootView, R.id.tvEdit);
      if (tvEdit == null) {
        id = R.id.tvEdit;
        break missingId;
      }

      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
      if (tvInfo == null) {
        id = R.id.tvInfo;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root cast is the only check on the root's class; a layout rooted in another view type
      // fails here even after all eight lookups succeeded.
      return new ItemListAttentionUserActivity2Binding((SwipeItemLayout) rootView, flContent,
          ivIcon, tvDay, tvDayCount, tvDel, tvEdit, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
