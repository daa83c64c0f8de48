/*
 * Binds the find_dialog layout: an ImageView, a RecyclerView and two text views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up each child
 * by ID and returns a binding only when all four are present; otherwise it throws with the name of
 * the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class FindDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final RecyclerView rvList8;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvWzd;

  private FindDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGb,
      @NonNull RecyclerView rvList8, @NonNull TextView tvBt, @NonNull TextView tvWzd) {
    this.rootView = rootView;
    this.ivGb = ivGb;
    this.rvList8 = rvList8;
    this.tvBt = tvBt;
    this.tvWzd = tvWzd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only gives layout params. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.find_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go ivGb, rvList8, tvBt, tvWzd, and id is assigned before each one. A missing rvList8
    // therefore leaves id at R.id.rvList8, and the thrown message carries that resource name.
    missingId: {
      id = R.id.ivGb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.rvList8;
      RecyclerView rvList8 = ViewBindings.findChildViewById(rootView, id);
      if (rvList8 == null) {
        break missingId;
      }

      id = R.id.tvBt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tvWzd;
      TextView tvWzd = ViewBindings.findChildViewById(rootView, id);
      if (tvWzd == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FindDialogBinding((ConstraintLayout) rootView, ivGb, rvList8, tvBt, tvWzd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
