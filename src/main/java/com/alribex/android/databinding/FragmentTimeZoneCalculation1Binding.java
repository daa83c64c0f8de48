/*
 * Binds the fragment_time_zone_calculation1 layout to typed fields. The root is a
 * ConstraintLayout. Its eight children include an ImageView, two DividerView and two DividerView2
 * instances, two RecyclerViews and a TextView. inflate builds the tree and passes the root to
 * bind. bind resolves each child by id in a fixed order and builds the object only when all are
 * found, so callers can use every field without null checks. A missing id produces a
 * NullPointerException that names the first absent view.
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

public final class FragmentTimeZoneCalculation1Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller puts on screen, and all the other fields sit
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd12;

  /**
   * Typed as DividerView, while lin4 and lin5 use DividerView2. The layout must declare each id
   * with the matching class, or bind fails at the cast.
   */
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

  private FragmentTimeZoneCalculation1Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTimeZoneCalculation1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout file and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneCalculation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because true would make the call return parent instead of
    // the root that bind needs. parent is still passed so the root receives its layout params.
    View root = inflater.inflate(R.layout.fragment_time_zone_calculation1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneCalculation1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it naming the failed view. If lin3 and
    // tvKong were both absent, only lin3 would be reported.
    missingId: {
      id = R.id.ivAdd12;
      ImageView ivAdd12 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd12 == null) {
        break missingId;
      }

      id = R.id.lin2;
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
      // Two RecyclerViews are looked up separately, so each of rvList87 and rvList88 must exist on
      // its own; finding one does not satisfy the other.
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

      // The root must be a ConstraintLayout; another root type throws ClassCastException even
      // after all eight children were found.
      return new FragmentTimeZoneCalculation1Binding((ConstraintLayout) rootView, ivAdd12, lin2,
          lin3, lin4, lin5, rvList87, rvList88, tvKong);
    }
    // getResourceName turns the stored id into a package:type/name string, so the message shows a
    // name such as tvKong rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
