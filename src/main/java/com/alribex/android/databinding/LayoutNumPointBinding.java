/*
 * Binds the layout_num_point layout, exposing its single required TextView child beside the
 * ConstraintLayout root. Callers either inflate a fresh copy through the inflate overloads or hand
 * an existing view to bind, and both paths end in the same lookup and validation.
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

import com.alribex.android.R;

public final class LayoutNumPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIconNumLayout;

  private LayoutNumPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIconNumLayout) {
    this.rootView = rootView;
    this.tvIconNumLayout = tvIconNumLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumPointBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_num_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvIconNumLayout;
      TextView tvIconNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvIconNumLayout == null) {
        break missingId;
      }

      return new LayoutNumPointBinding((ConstraintLayout) rootView, tvIconNumLayout);
    }
    // Reached only when the lookup above returned null; the resource name of the ID lets the
    // thrown message identify which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
