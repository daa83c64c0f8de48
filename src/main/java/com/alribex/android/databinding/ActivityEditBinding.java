/*
 * Binds activity_edit, with the same shape as the activity_edit2 binding: a LinearLayout root that
 * doubles as rlContainer, an EditText etInfo and an ImageView ivDel. inflate builds the tree and
 * bind resolves the two children. If either is absent, bind throws a NullPointerException carrying
 * that view's resource name.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout rlContainer;

  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
      @NonNull ImageView ivDel, @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivDel = ivDel;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachToParent true adds it to parent afterwards and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is etInfo then ivDel; the first null ends the block with id still pointing at
    // that view.
    missingId: {
      id = R.id.etInfo;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // rlContainer aliases the root view, so changes made through either field affect the same
      // LinearLayout.
      LinearLayout rlContainer = (LinearLayout) rootView;

      // The LinearLayout cast throws ClassCastException if the layout's root element is of another
      // type.
      return new ActivityEditBinding((LinearLayout) rootView, etInfo, ivDel, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
