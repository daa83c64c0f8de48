/*
 * Wraps the item_tiem55 layout: a ConstraintLayout root and three TextViews held as time, tvDesc
 * and tvDesc11. Both inflate overloads create the root and defer to bind. bind checks the three
 * children in that order and builds the binding only when every one is present. The first missing
 * id is reported by name in a NullPointerException.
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

public final class ItemTiem55Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc11;

  private ItemTiem55Binding(@NonNull ConstraintLayout rootView, @NonNull TextView time,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc11) {
    this.rootView = rootView;
    this.time = time;
    this.tvDesc = tvDesc;
    this.tvDesc11 = tvDesc11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiem55Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiem55Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params while still returning
    // the item root. addView below then requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tiem55, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiem55Binding bind(@NonNull View rootView) {
    int id;
    // The block is exited at the first null lookup. For example, with time present and tvDesc
    // missing, id equals R.id.tvDesc on exit, and tvDesc11 is never checked.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc11;
      // The typed local casts the found view, so a non-TextView under tvDesc11 throws
      // ClassCastException instead of being skipped.
      TextView tvDesc11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc11 == null) {
        break missingId;
      }

      return new ItemTiem55Binding((ConstraintLayout) rootView, time, tvDesc, tvDesc11);
    }
    // Reached only through a break; the return inside the block otherwise ends the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
