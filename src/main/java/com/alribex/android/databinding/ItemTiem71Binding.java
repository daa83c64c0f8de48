/*
 * Wraps the item_tiem71 layout: a ConstraintLayout root, an ImageView del, a MyRecyclerView rv5
 * and three TextViews tvCity, tvDesc11 and tvIndo. Both inflate overloads end in bind, which looks
 * up the five children in a fixed order. The binding is constructed only when all five are found.
 * Otherwise the first missing id is named in a NullPointerException, so no public field is ever
 * null.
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
import com.alribex.android.util.MyRecyclerView;

public final class ItemTiem71Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final MyRecyclerView rv5;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc11;

  @NonNull
  public final TextView tvIndo;

  private ItemTiem71Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView del,
      @NonNull MyRecyclerView rv5, @NonNull TextView tvCity, @NonNull TextView tvDesc11,
      @NonNull TextView tvIndo) {
    this.rootView = rootView;
    this.del = del;
    this.rv5 = rv5;
    this.tvCity = tvCity;
    this.tvDesc11 = tvDesc11;
    this.tvIndo = tvIndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiem71Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiem71Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. The parent, when given, only
    // supplies layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tiem71, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiem71Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, which the error path reads after a break. For example, with
    // del and rv5 found but tvCity missing, the exception names R.id.tvCity, and tvDesc11 and
    // tvIndo are never checked.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.rv5;
      // The view under rv5 must be a MyRecyclerView; a different class raises ClassCastException
      // on this assignment.
      MyRecyclerView rv5 = ViewBindings.findChildViewById(rootView, id);
      if (rv5 == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDesc11;
      TextView tvDesc11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc11 == null) {
        break missingId;
      }

      id = R.id.tvIndo;
      TextView tvIndo = ViewBindings.findChildViewById(rootView, id);
      if (tvIndo == null) {
        break missingId;
      }

      // Only reached once all five lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new ItemTiem71Binding((ConstraintLayout) rootView, del, rv5, tvCity, tvDesc11, tvIndo);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
