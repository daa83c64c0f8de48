/*
 * Wraps the item_one layout: a ConstraintLayout root plus six children, an ImageView ivImage, two
 * LinearLayouts held as ivImage2 and ivImage3, and three TextViews tvText1, tvText2 and tvTg. bind
 * fetches them in a fixed order and returns a binding only when all six are present. inflate feeds
 * bind a freshly inflated root, attaching it to parent only on request.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches the layout id, not the view type: ivImage2 and ivImage3 below hold
   * LinearLayout, not ImageView.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout ivImage2;

  @NonNull
  public final LinearLayout ivImage3;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTg;

  private ItemOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout ivImage2, @NonNull LinearLayout ivImage3, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTg = tvTg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from parent
    // without adding it. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id tracks the one in progress. For example, if ivImage
    // and ivImage2 resolve but ivImage3 is missing, control jumps past the return with id equal to
    // R.id.ivImage3, and the thrown message names that id. Later ids are never checked in that
    // case.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      // Assigning to LinearLayout casts the found view, so a view of another class under this id
      // throws ClassCastException.
      LinearLayout ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      LinearLayout ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvTg;
      TextView tvTg = ViewBindings.findChildViewById(rootView, id);
      if (tvTg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new ItemOneBinding((ConstraintLayout) rootView, ivImage, ivImage2, ivImage3, tvText1,
          tvText2, tvTg);
    }
    // Runs only after a break; id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
