/*
 * Wraps the item_tiem711 layout, exposing only its ConstraintLayout root with no child fields.
 * bind therefore performs no lookups and cannot fail on a missing id, only on a null or wrongly
 * typed root.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alribex.android.R;

public final class ItemTiem711Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTiem711Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiem711Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiem711Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent for layout params; attaching via addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tiem711, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiem711Binding bind(@NonNull View rootView) {
    // With no lookups to dereference the root, this check makes a null root fail here instead of
    // producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ItemTiem711Binding((ConstraintLayout) rootView);
  }
}
