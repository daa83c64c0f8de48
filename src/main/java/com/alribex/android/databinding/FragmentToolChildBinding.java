/*
 * Binds the fragment_tool_child layout, a LinearLayout root with four TextViews. Both inflate
 * overloads inflate that layout and hand its root to bind, which finds each text view by id and
 * builds the binding only if all four exist. The ids and field names match those of the four text
 * views in FragmentToolBinding, but the two classes bind different layouts and share no state.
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

/**
 * Every field is final and set once by the private constructor, which only bind reaches.
 */
public final class FragmentToolChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCalculationOfDays;

  @NonNull
  public final TextView tvDaojidian;

  @NonNull
  public final TextView tvTimeZoneCalculation;

  @NonNull
  public final TextView tvTomatoTime;

  private FragmentToolChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCalculationOfDays, @NonNull TextView tvDaojidian,
      @NonNull TextView tvTimeZoneCalculation, @NonNull TextView tvTomatoTime) {
    this.rootView = rootView;
    this.tvCalculationOfDays = tvCalculationOfDays;
    this.tvDaojidian = tvDaojidian;
    this.tvTimeZoneCalculation = tvTimeZoneCalculation;
    this.tvTomatoTime = tvTomatoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, is returned; attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_tool_child, parent, false);
    // This branch needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvCalculationOfDays;
      TextView tvCalculationOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculationOfDays == null) {
        break missingId;
      }

      id = R.id.tvDaojidian;
      TextView tvDaojidian = ViewBindings.findChildViewById(rootView, id);
      if (tvDaojidian == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneCalculation;
      TextView tvTimeZoneCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneCalculation == null) {
        break missingId;
      }

      id = R.id.tvTomatoTime;
      TextView tvTomatoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTomatoTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentToolChildBinding((LinearLayout) rootView, tvCalculationOfDays, tvDaojidian,
          tvTimeZoneCalculation, tvTomatoTime);
    }
    // When several views are absent, the first missing one in lookup order is named, e.g. "Missing
    // required view with ID: com.alribex.android:id/tvDaojidian".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
