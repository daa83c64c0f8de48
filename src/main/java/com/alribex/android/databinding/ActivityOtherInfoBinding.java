package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds every view of R.layout.activity_other_info that has an ID. ivBack is the view with the id
 * iv_back. bind sets each field once, and none is ever null.
 */
public final class ActivityOtherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNick;

  private ActivityOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFollow, @NonNull RecyclerView rvList, @NonNull TextView tvDesc,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivFollow = ivFollow;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and is added to parent only when attachToParent is true.
   * A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it names the first view in field order
    // that could not be found.
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOtherInfoBinding((LinearLayout) rootView, ivAvatar, ivBack, ivEdit,
          ivFollow, rvList, tvDesc, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
