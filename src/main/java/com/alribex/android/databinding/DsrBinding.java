/*
 * Binds the dsr layout, whose root is a SwipeItemLayout holding the day, title and tvYg text views
 * plus delete and edit images. inflate creates the tree and calls bind, which finds the five
 * children by ID and builds the binding. Despite the tv prefix, tvDel and tvEdit are ImageViews,
 * so they take images rather than text.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.kt.baselib.widget.SwipeItemLayout;

import com.alribex.android.R;

public final class DsrBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYg;

  private DsrBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView tvDay,
      @NonNull ImageView tvDel, @NonNull ImageView tvEdit, @NonNull TextView tvTitle,
      @NonNull TextView tvYg) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvYg = tvYg;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, so parent only shapes layout params. The optional addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.dsr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order: tvDay, tvDel, tvEdit, tvTitle, tvYg. A null at tvEdit,
    // for example, breaks out with id set to R.id.tvEdit, and that resource name goes into the
    // exception.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDel;
      ImageView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYg;
      TextView tvYg = ViewBindings.findChildViewById(rootView, id);
      if (tvYg == null) {
        break missingId;
      }

      // The root has to be a SwipeItemLayout. Any other root type throws ClassCastException here.
      return new DsrBinding((SwipeItemLayout) rootView, tvDay, tvDel, tvEdit, tvTitle, tvYg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
