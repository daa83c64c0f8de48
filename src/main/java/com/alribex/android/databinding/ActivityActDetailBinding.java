/*
 * Binds the activity_act_detail layout, whose root is a NestedScrollView, to typed references:
 * plain image views, two Fresco SimpleDraweeView images, three linear layouts, two RecyclerViews
 * and three text views. Both inflate methods funnel into bind, which resolves each child by id
 * under the root. bind either returns a fully populated binding or throws, naming the first child
 * it could not find. Fields are final and set once in the private constructor, so a binding keeps
 * the same views for its whole life.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ActivityActDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView ivActDetailEdit;

  /**
   * Declared as Fresco's SimpleDraweeView, so the layout must use that class or a subclass for
   * this id; otherwise the typed assignment in bind fails with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityActDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView ivActDetailEdit, @NonNull SimpleDraweeView ivAvatar,
      @NonNull ImageView ivDown, @NonNull SimpleDraweeView ivImage, @NonNull ImageView ivUp,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout llMoreInfo, @NonNull RecyclerView rv2, @NonNull RecyclerView rvUsers,
      @NonNull TextView tvNick, @NonNull TextView tvRemark, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivActDetailEdit = ivActDetailEdit;
    this.ivAvatar = ivAvatar;
    this.ivDown = ivDown;
    this.ivImage = ivImage;
    this.ivUp = ivUp;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llMoreInfo = llMoreInfo;
    this.rv2 = rv2;
    this.rvUsers = rvUsers;
    this.tvNick = tvNick;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not attached to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of the parent; attaching, when
    // asked for, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_act_detail, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here despite
    // its Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a lookup returns null and breaks out,
      // id still names the missing view.
      id = R.id.btnAdd;
      // The generic lookup returns whatever type is assigned to, so a view of another class under
      // this id throws ClassCastException at this line.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivActDetailEdit;
      ImageView ivActDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivActDetailEdit == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only now, after every child lookup has succeeded.
      return new ActivityActDetailBinding((NestedScrollView) rootView, btnAdd, ivActDetailEdit,
          ivAvatar, ivDown, ivImage, ivUp, linearLayout4, linearLayout5, llMoreInfo, rv2, rvUsers,
          tvNick, tvRemark, tvTime);
    }
    // For example, if tvRemark alone is absent, id holds R.id.tvRemark and the message ends with a
    // package:id/tvRemark name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
