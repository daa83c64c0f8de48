/*
 * Binds a ConstraintLayout row with a Fresco drawee image and four text views into one holder with
 * a field per view. bind looks the children up in a fixed order and stops at the first that is
 * absent, so every holder it returns has all fields non-null. inflate only creates the tree and
 * hands it to bind.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ItemHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTianh;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stays private so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemHome2Binding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivHead,
      @NonNull TextView tvDay, @NonNull TextView tvNum, @NonNull TextView tvTianh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDay = tvDay;
    this.tvNum = tvNum;
    this.tvTianh = tvTianh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but another class fails with ClassCastException.
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, R.id.ivHead);
      if (ivHead == null) {
        id = R.id.ivHead;
        break missingId;
      }

      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        id = R.id.tvDay;
        break missingId;
      }

      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tvNum);
      if (tvNum == null) {
        id = R.id.tvNum;
        break missingId;
      }

      TextView tvTianh = ViewBindings.findChildViewById(rootView, R.id.tvTianh);
      if (tvTianh == null) {
        id = R.id.tvTianh;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ItemHome2Binding((ConstraintLayout) rootView, ivHead, tvDay, tvNum, tvTianh,
          tvTitle);
    }
    // Example: if ivHead and tvDay exist but tvNum does not, the block breaks with id set to
    // R.id.tvNum and the message names that id. tvTianh and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
