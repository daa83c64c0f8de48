/*
 * Wraps the item_list_year_info layout: a FrameLayout root, a plain View under id indicator and a
 * TextView under id tvName. The inflate overloads inflate without attaching, optionally add the
 * root to parent, then hand it to bind. bind looks the two children up in order and stops at the
 * first missing one, so either both fields are set or an exception names the absent id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemListYearInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvName;

  private ItemListYearInfoBinding(@NonNull FrameLayout rootView, @NonNull View indicator,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListYearInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListYearInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching with true would make inflate return
    // the parent instead of the item root, so addView is called separately.
    View root = inflater.inflate(R.layout.item_list_year_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListYearInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup and is read after the block exits. If indicator is
      // found but tvName is not, id already equals R.id.tvName and the message names tvName.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListYearInfoBinding((FrameLayout) rootView, indicator, tvName);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
