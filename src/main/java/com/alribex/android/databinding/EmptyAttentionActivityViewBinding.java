/*
 * Wraps the empty_attention_activity_view layout, which has no child views bound by ID. bind
 * therefore only checks the root and casts it to LinearLayout. Both inflate overloads finish in
 * bind.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alribex.android.R;

public final class EmptyAttentionActivityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyAttentionActivityViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAttentionActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAttentionActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent gives layout params only. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.empty_attention_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAttentionActivityViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named rootView. A root that is not a
    // LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyAttentionActivityViewBinding((LinearLayout) rootView);
  }
}
