/*
 * Binds the head layout, which has the same shape as the head2 layout bound by Head2Binding: a
 * ConstraintLayout root with a DividerView lin2 and a view rv5. inflate hands the root to bind,
 * which accepts it only if both children exist.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.alribex.android.util.DividerView;

public final class HeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView lin2;

  /**
   * A plain View type, so any View subclass with id rv5 satisfies the lookup.
   */
  @NonNull
  public final View rv5;

  private HeadBinding(@NonNull ConstraintLayout rootView, @NonNull DividerView lin2,
      @NonNull View rv5) {
    this.rootView = rootView;
    this.lin2 = lin2;
    this.rv5 = rv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root; attaching below needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.lin2;
      DividerView lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.rv5;
      View rv5 = ViewBindings.findChildViewById(rootView, id);
      if (rv5 == null) {
        break missingId;
      }

      return new HeadBinding((ConstraintLayout) rootView, lin2, rv5);
    }
    // With lin2 present and rv5 absent, id holds R.id.rv5 at the break, so rv5 is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
