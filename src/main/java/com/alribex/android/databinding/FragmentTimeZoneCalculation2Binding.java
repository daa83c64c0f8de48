/*
 * Holds direct references to the views of the fragment_time_zone_calculation2 layout, so callers
 * need not look them up by id again. Both inflate overloads inflate that layout and end in bind,
 * and bind can also be called on a view that was inflated elsewhere. bind finds six children by id
 * and builds the object only when all of them exist; otherwise it throws. The root RelativeLayout
 * is both what getRoot() returns and the rlTop field, so the two always refer to the same view.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.alribex.android.util.RingProgressBar;

/**
 * Every field is final and set once by the private constructor, so bind is the only way to get an
 * instance.
 */
public final class FragmentTimeZoneCalculation2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivButton1;

  @NonNull
  public final ImageView ivButton2;

  @NonNull
  public final ImageView ivButton3;

  @NonNull
  public final RingProgressBar myProgress;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTime123;

  @NonNull
  public final TextView tvTime124;

  private FragmentTimeZoneCalculation2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivButton1, @NonNull ImageView ivButton2, @NonNull ImageView ivButton3,
      @NonNull RingProgressBar myProgress, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTime123, @NonNull TextView tvTime124) {
    this.rootView = rootView;
    this.ivButton1 = ivButton1;
    this.ivButton2 = ivButton2;
    this.ivButton3 = ivButton3;
    this.myProgress = myProgress;
    this.rlTop = rlTop;
    this.tvTime123 = tvTime123;
    this.tvTime124 = tvTime124;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneCalculation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneCalculation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_time_zone_calculation2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneCalculation2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivButton1;
      ImageView ivButton1 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton1 == null) {
        break missingId;
      }

      id = R.id.ivButton2;
      ImageView ivButton2 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton2 == null) {
        break missingId;
      }

      id = R.id.ivButton3;
      ImageView ivButton3 = ViewBindings.findChildViewById(rootView, id);
      if (ivButton3 == null) {
        break missingId;
      }

      id = R.id.myProgress;
      RingProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      // rlTop is the root itself rather than a child, so it has no lookup and no null check; a
      // root that is not a RelativeLayout throws ClassCastException here, once the four lookups
      // above have passed.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.tvTime123;
      TextView tvTime123 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime123 == null) {
        break missingId;
      }

      id = R.id.tvTime124;
      TextView tvTime124 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime124 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView and rlTop receive the same object.
      return new FragmentTimeZoneCalculation2Binding((RelativeLayout) rootView, ivButton1, ivButton2,
          ivButton3, myProgress, rlTop, tvTime123, tvTime124);
    }
    // Only the first missing id in lookup order is reported, e.g. "Missing required view with ID:
    // com.alribex.android:id/ivButton2", even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
