/*
 * Binds activity_edit2: a LinearLayout root holding an EditText etInfo and an ImageView ivDel.
 * bind finds the two children by id and reuses the root as rlContainer, so rlContainer and getRoot
 * return the same view. Only the two lookups can fail, and a missing one throws a
 * NullPointerException naming its resource id.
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

public final class ActivityEdit2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout rlContainer;

  private ActivityEdit2Binding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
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
  public static ActivityEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets parent supply layout params. addView below is the only attachment
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdit2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // etInfo is checked before ivDel, so it is the one reported if both are missing.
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

      // The root is the container, so no lookup is needed and this step cannot reach the
      // missing-id path.
      LinearLayout rlContainer = (LinearLayout) rootView;

      return new ActivityEdit2Binding((LinearLayout) rootView, etInfo, ivDel, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
