/*
 * Binds the zi layout, a ConstraintLayout root with three required TextViews: time, tvDesc and
 * tvDesc11. bind looks them up in that order; the first one missing ends the search and its
 * resource name goes into the NullPointerException message, so a result is returned only when all
 * three exist.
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

public final class ZiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Children are public final and set once by the private constructor, so they cannot be swapped
   * after binding, and only the static factories create instances.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc11;

  private ZiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView time,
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
  public static ZiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZiBinding bind(@NonNull View rootView) {
    int id;
    // Example: if time and tvDesc are found but tvDesc11 is not, id still holds R.id.tvDesc11 at
    // the break and the message reports that name.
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
      TextView tvDesc11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc11 == null) {
        break missingId;
      }

      return new ZiBinding((ConstraintLayout) rootView, time, tvDesc, tvDesc11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
