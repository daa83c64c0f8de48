/*
 * Binds the fragment_time4_list layout: a RelativeLayout root, an image button, a RecyclerView and
 * two TextViews. The inflate overloads build the view tree and pass its root to bind, which looks
 * up four children by id. Only then does bind construct the object, with all public fields set.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class FragmentTime4ListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  /**
   * Holds the same object as rootView: bind fills it with the root itself, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvJt;

  @NonNull
  public final TextView tvTime;

  private FragmentTime4ListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull RelativeLayout ll, @NonNull RecyclerView recycler, @NonNull TextView tvJt,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ll = ll;
    this.recycler = recycler;
    this.tvJt = tvJt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTime4ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTime4ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind requires. Attaching,
    // if asked for, happens in the next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time4_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTime4ListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id first, so a break leaves id naming the first missing view, and
    // later lookups are skipped.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // ll needs no lookup and can never be missing, because it is the root. A root that is not a
      // RelativeLayout throws ClassCastException here, before recycler is searched.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvJt;
      TextView tvJt = ViewBindings.findChildViewById(rootView, id);
      if (tvJt == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentTime4ListBinding((RelativeLayout) rootView, btnAdd, ll, recycler, tvJt,
          tvTime);
    }
    // The message holds the id's resource name, not its number, to show which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
