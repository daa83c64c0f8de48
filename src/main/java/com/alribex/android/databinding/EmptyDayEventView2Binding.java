/*
 * Wraps the empty_day_event_view2 layout, whose only bound view is its FrameLayout root. inflate
 * creates the root and bind validates it and casts it, so getRoot returns the same view that was
 * inflated or passed in.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alribex.android.R;

public final class EmptyDayEventView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyDayEventView2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDayEventView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDayEventView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done below, where a null parent with
    // attachToParent true would throw.
    View root = inflater.inflate(R.layout.empty_day_event_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDayEventView2Binding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView. A root other than a
    // FrameLayout throws ClassCastException when cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyDayEventView2Binding((FrameLayout) rootView);
  }
}
