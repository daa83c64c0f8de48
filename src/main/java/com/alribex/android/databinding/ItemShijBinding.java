/*
 * Wraps the item_shij layout: a ConstraintLayout root, an ImageView ivCheck, three TextViews
 * tvInfo, tvTime and tvTime2, and two plain Views vLine and vLine2. Either inflate path leads to
 * bind, which must find all six children beneath the root before a binding is built. Missing any
 * of them ends in a NullPointerException that names the first absent id, so the public fields are
 * never null.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemShijBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  /**
   * Typed only as View, so callers get the base view API and no subclass methods.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  private ItemShijBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvInfo, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShijBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShijBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. It is added
    // afterwards if attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shij, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShijBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, which is what lets the error path report it.
    // For example, with ivCheck through tvTime2 present and vLine missing, the block exits with id
    // equal to R.id.vLine, and vLine2 is never looked up.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view. The cast requires a ConstraintLayout
      // root.
      return new ItemShijBinding((ConstraintLayout) rootView, ivCheck, tvInfo, tvTime, tvTime2,
          vLine, vLine2);
    }
    // The resource name, rather than the raw integer, makes the failing id readable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
