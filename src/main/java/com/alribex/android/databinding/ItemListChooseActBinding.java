/*
 * Binds the item_list_choose_act row layout: an icon image view plus five text views, among them
 * tvChoose, held as final fields alongside the RelativeLayout root. Instances come only from bind,
 * which the two inflate methods call after inflating; bind resolves all six children in
 * declaration order and throws on the first one missing, so a returned binding never holds a null
 * view.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

/**
 * A view binding for the {@code item_list_choose_act.xml} layout resource.
 */
public final class ItemListChooseActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvEventInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemListChooseActBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvChoose, @NonNull TextView tvDay,
      @NonNull TextView tvDayCount, @NonNull TextView tvEventInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvChoose = tvChoose;
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
    this.tvEventInfo = tvEventInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChooseActBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChooseActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach; with a parent it still applies that
    // parent's layout parameters. If attachToParent is true the view is added by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_choose_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChooseActBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup so the throw below can name the failed view;
      // with tvChoose missing, ivIcon is found first, then the break leaves id as R.id.tvChoose.
      id = R.id.ivIcon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayCount;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListChooseActBinding((RelativeLayout) rootView, ivIcon, tvChoose, tvDay,
          tvDayCount, tvEventInfo, tvTitle);
    }
    // Only reached via a break; the message carries the full resource name of id rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
