/*
 * Binds the views of activity_findsetting, two RecyclerViews and three TextViews, under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind finds the required
 * children in order and builds the binding, or throws naming the first child it could not find.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityFindsettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  /**
   * Refers to the root itself, not a child; bind assigns the cast root here, so rlContainer and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommit2;

  @NonNull
  public final TextView tvQx;

  private ActivityFindsettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvCommit,
      @NonNull TextView tvCommit2, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.rlContainer = rlContainer;
    this.tvCommit = tvCommit;
    this.tvCommit2 = tvCommit2;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_findsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindsettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its search, so a break leaves id pointing at the missing view;
    // searching stops at the first miss.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this runs after the two
      // RecyclerView lookups, so a wrong root type is reported here unless recycler or recycler2
      // is already missing.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCommit2;
      TextView tvCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit2 == null) {
        break missingId;
      }

      id = R.id.tvQx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      return new ActivityFindsettingBinding((ConstraintLayout) rootView, recycler, recycler2,
          rlContainer, tvCommit, tvCommit2, tvQx);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
