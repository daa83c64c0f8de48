/*
 * Wraps the item_tiem5 layout: a ConstraintLayout root, an ImageView del and two TextViews tvCity
 * and tvIndo. inflate produces a root, optionally attaches it to parent, and passes it to bind.
 * bind resolves del, tvCity and tvIndo in that order and refuses to build a binding if any is
 * absent, throwing a NullPointerException that names the first missing id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemTiem5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIndo;

  private ItemTiem5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView del,
      @NonNull TextView tvCity, @NonNull TextView tvIndo) {
    this.rootView = rootView;
    this.del = del;
    this.tvCity = tvCity;
    this.tvIndo = tvIndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The explicit addView below attaches the root on
    // request and fails if parent is null at that point.
    View root = inflater.inflate(R.layout.item_tiem5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiem5Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up. If del and tvCity are found but tvIndo is
    // not, the message names R.id.tvIndo.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.tvCity;
      // Assigning to TextView casts the found view, so the wrong class under this id raises
      // ClassCastException.
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvIndo;
      TextView tvIndo = ViewBindings.findChildViewById(rootView, id);
      if (tvIndo == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views. The root must be a ConstraintLayout.
      return new ItemTiem5Binding((ConstraintLayout) rootView, del, tvCity, tvIndo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
