/*
 * Binds the activity_choose_hobby layout, exposing its LinearLayout root, a RecyclerView and a
 * TextView tvAction. The inflate overloads create the views and pass the root to bind, which looks
 * up recycler and then tvAction. A binding is returned only when both exist; otherwise a
 * NullPointerException names the missing id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityChooseHobbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAction;

  private ActivityChooseHobbyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params and attaching is done separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseHobbyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, so if both views are absent the exception names recycler, not
    // tvAction.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is a LinearLayout, and throws
      // ClassCastException otherwise.
      return new ActivityChooseHobbyBinding((LinearLayout) rootView, recycler, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
