/*
 * Binds the fragment_time_zone_calculation layout: an image, four divider views of two custom
 * types, two RecyclerViews and a text view under a ConstraintLayout root. Both inflate overloads
 * inflate that layout and hand its root to bind, which looks up all eight children by id in
 * declaration order. An instance is returned only if every lookup finds a view; the first miss
 * stops the search and is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.alribex.android.util.DividerView;
import com.alribex.android.util.DividerView2;

/**
 * Fields are final and assigned once by the private constructor, which only bind calls.
 */
public final class FragmentTimeZoneCalculationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd12;

  @NonNull
  public final DividerView lin2;

  @NonNull
  public final DividerView lin3;

  @NonNull
  public final DividerView2 lin4;

  @NonNull
  public final DividerView2 lin5;

  @NonNull
  public final RecyclerView rvList87;

  @NonNull
  public final RecyclerView rvList88;

  @NonNull
  public final TextView tvKong;

  private FragmentTimeZoneCalculationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd12, @NonNull DividerView lin2, @NonNull DividerView lin3,
      @NonNull DividerView2 lin4, @NonNull DividerView2 lin5, @NonNull RecyclerView rvList87,
      @NonNull RecyclerView rvList88, @NonNull TextView tvKong) {
    this.rootView = rootView;
    this.ivAdd12 = ivAdd12;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.rvList87 = rvList87;
    this.rvList88 = rvList88;
    this.tvKong = tvKong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, comes back from inflate; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_time_zone_calculation, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneCalculationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivAdd12;
      ImageView ivAdd12 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd12 == null) {
        break missingId;
      }

      id = R.id.lin2;
      // lin2 and lin3 are looked up as DividerView, and lin4 and lin5 as DividerView2, so each id
      // must sit on a view of the matching type.
      DividerView lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      DividerView lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      DividerView2 lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      DividerView2 lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.rvList87;
      RecyclerView rvList87 = ViewBindings.findChildViewById(rootView, id);
      if (rvList87 == null) {
        break missingId;
      }

      id = R.id.rvList88;
      RecyclerView rvList88 = ViewBindings.findChildViewById(rootView, id);
      if (rvList88 == null) {
        break missingId;
      }

      id = R.id.tvKong;
      TextView tvKong = ViewBindings.findChildViewById(rootView, id);
      if (tvKong == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FragmentTimeZoneCalculationBinding((ConstraintLayout) rootView, ivAdd12, lin2,
          lin3, lin4, lin5, rvList87, rvList88, tvKong);
    }
    // Example: if ivAdd12 through rvList87 are all found but rvList88 is not, id holds
    // R.id.rvList88 at the break and the message names rvList88; tvKong is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
