/*
 * Binds a LinearLayout row with a hidden panel, a delete text view and a title, and exposes the
 * root twice, as getRoot and as llItem. bind looks up three children by id in order and throws
 * naming the first absent one. llItem is taken straight from the root, so it can never be reported
 * missing.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHidden;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemDelete;

  @NonNull
  public final TextView tvTitle;

  private ItemLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHidden,
      @NonNull LinearLayout llItem, @NonNull TextView tvItemDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHidden = llHidden;
    this.llItem = llItem;
    this.tvItemDelete = tvItemDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookups use underscore-style ids while the fields use camel case; the field name does
      // not have to match the id text.
      LinearLayout llHidden = ViewBindings.findChildViewById(rootView, R.id.ll_hidden);
      if (llHidden == null) {
        id = R.id.ll_hidden;
        break missingId;
      }

      // Cast from rootView, not looked up, so this step cannot break out of the block. A root of
      // another class fails here with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      TextView tvItemDelete = ViewBindings.findChildViewById(rootView, R.id.tv_item_delete);
      if (tvItemDelete == null) {
        id = R.id.tv_item_delete;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ItemLinearBinding((LinearLayout) rootView, llHidden, llItem, tvItemDelete, tvTitle);
    }
    // Example: a layout without the delete view reaches this line with id equal to
    // R.id.tv_item_delete, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
