/*
 * Binds a ConstraintLayout row holding an image, a plain View, a nested ConstraintLayout and two
 * text views. bind looks up the five children in field order. The first one absent sets id and
 * leaves the block, so the thrown message names only that view. A returned holder has all five
 * fields set.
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

public final class ItemHome4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImgae;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View ivYc;

  @NonNull
  public final ConstraintLayout llC;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  private ItemHome4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImgae,
      @NonNull View ivYc, @NonNull ConstraintLayout llC, @NonNull TextView tvInfo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImgae = ivImgae;
    this.ivYc = ivYc;
    this.llC = llC;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attachToParent is false and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      ImageView ivImgae = ViewBindings.findChildViewById(rootView, R.id.ivImgae);
      if (ivImgae == null) {
        id = R.id.ivImgae;
        break missingId;
      }

      View ivYc = ViewBindings.findChildViewById(rootView, R.id.ivYc);
      if (ivYc == null) {
        id = R.id.ivYc;
        break missingId;
      }

      // This nested ConstraintLayout is distinct from rootView and is found by id like the other
      // children. A view of another class here fails with ClassCastException.
      ConstraintLayout llC = ViewBindings.findChildViewById(rootView, R.id.llC);
      if (llC == null) {
        id = R.id.llC;
        break missingId;
      }

      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
      if (tvInfo == null) {
        id = R.id.tvInfo;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what the @NonNull fields
      // promise.
      return new ItemHome4Binding((ConstraintLayout) rootView, ivImgae, ivYc, llC, tvInfo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
