/*
 * Binds the fragment_time_zone_calculation4 layout, whose root LinearLayout is returned by
 * getRoot() and is also the cll field. The two inflate overloads inflate that layout and pass its
 * root to bind, and bind also accepts a view that was inflated elsewhere. bind checks eight
 * children in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws NullPointerException. tvDay4 is typed as an EditText while its neighbours are TextViews,
 * so the view with that id must be an EditText.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

/**
 * Fields are final and assigned once by the private constructor, so each instance points at views
 * of a single inflated tree.
 */
public final class FragmentTimeZoneCalculation4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cll;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommit2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final EditText tvDay4;

  @NonNull
  public final TextView tvDayDeac2;

  @NonNull
  public final TextView tvDayDesc;

  private FragmentTimeZoneCalculation4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cll, @NonNull TextView tvCommit, @NonNull TextView tvCommit2,
      @NonNull TextView tvDay, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull EditText tvDay4, @NonNull TextView tvDayDeac2, @NonNull TextView tvDayDesc) {
    this.rootView = rootView;
    this.cll = cll;
    this.tvCommit = tvCommit;
    this.tvCommit2 = tvCommit2;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDayDeac2 = tvDayDeac2;
    this.tvDayDesc = tvDayDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneCalculation4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneCalculation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root; attaching happens below
    // only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_time_zone_calculation4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneCalculation4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // cll is the root itself, so it needs no lookup and is never null; this cast runs before any
      // id is checked, so a root that is not a LinearLayout fails with ClassCastException rather
      // than the missing-view error.
      LinearLayout cll = (LinearLayout) rootView;

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCommit2;
      TextView tvCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit2 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay4;
      // The found view is returned at the declared type, so a view with this id that is not an
      // EditText throws ClassCastException instead of taking the break.
      EditText tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvDayDeac2;
      TextView tvDayDeac2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDeac2 == null) {
        break missingId;
      }

      id = R.id.tvDayDesc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      // rootView and cll receive the same object.
      return new FragmentTimeZoneCalculation4Binding((LinearLayout) rootView, cll, tvCommit,
          tvCommit2, tvDay, tvDay2, tvDay3, tvDay4, tvDayDeac2, tvDayDesc);
    }
    // Reports only the first missing id in lookup order. For example, a missing tvCommit gives
    // "Missing required view with ID: com.alribex.android:id/tvCommit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
