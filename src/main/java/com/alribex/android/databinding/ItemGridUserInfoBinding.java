/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so the holder has no child
 * fields and binding cannot fail on a missing child.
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

public final class ItemGridUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGridUserInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridUserInfoBinding bind(@NonNull View rootView) {
    // Checked by hand because no child lookup runs here. A null root would otherwise pass the cast
    // and yield a holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new ItemGridUserInfoBinding((ConstraintLayout) rootView);
  }
}
