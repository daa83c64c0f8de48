/*
 * Binds the item_list_system_msg row layout, holding an avatar image view, a plain View named
 * line, a LinearLayout and three text views as final fields. The inflate overloads inflate the
 * layout and call bind; bind resolves the six children in order and returns a fully populated
 * binding or throws on the first missing one, so fields are never null once constructed.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

/**
 * A view binding for the {@code item_list_system_msg.xml} layout resource.
 */
public final class ItemListSystemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final View line;

  /**
   * Declared as LinearLayout, so a view with this id of another layout type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvSystemTitle;

  private ItemListSystemMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull View line, @NonNull LinearLayout llInfos,
      @NonNull TextView tvSystemInfo, @NonNull TextView tvSystemTime,
      @NonNull TextView tvSystemTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llInfos = llInfos;
    this.tvSystemInfo = tvSystemInfo;
    this.tvSystemTime = tvSystemTime;
    this.tvSystemTitle = tvSystemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; a parent, if passed, only supplies layout parameters, and
    // the explicit addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSystemMsgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llInfos;
      LinearLayout llInfos = ViewBindings.findChildViewById(rootView, id);
      if (llInfos == null) {
        break missingId;
      }

      id = R.id.tvSystemInfo;
      TextView tvSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfo == null) {
        break missingId;
      }

      // Checks run in field order, so with tvSystemTime and tvSystemTitle both missing only
      // R.id.tvSystemTime is reported.
      id = R.id.tvSystemTime;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tvSystemTitle;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, even if all six children were found.
      return new ItemListSystemMsgBinding((RelativeLayout) rootView, ivAvatar, line, llInfos,
          tvSystemInfo, tvSystemTime, tvSystemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id naming the failed lookup in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
