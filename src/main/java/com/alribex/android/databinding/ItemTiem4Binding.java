/*
 * Wraps the item_tiem4 layout: a ConstraintLayout root, an ImageView ivAdd and a TextView tvTitle.
 * The inflate overloads produce a root and pass it to bind. bind looks up ivAdd then tvTitle and
 * stops at the first one missing, so a returned binding always has both fields set. A missing
 * child surfaces as a NullPointerException naming its id.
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

public final class ItemTiem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvTitle;

  private ItemTiem4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not parent. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tiem4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiem4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the shared error path report whichever lookup failed.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // If ivAdd was found but this lookup returns null, id is now R.id.tvTitle, and that is the
      // name in the exception.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemTiem4Binding((ConstraintLayout) rootView, ivAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
