/*
 * Wraps the empty_day_event_view layout, whose only bound view is its FrameLayout root. inflate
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

public final class EmptyDayEventViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyDayEventViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDayEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDayEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params during inflation. The addView below runs when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.empty_day_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDayEventViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView. A root other than a
    // FrameLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyDayEventViewBinding((FrameLayout) rootView);
  }
}
