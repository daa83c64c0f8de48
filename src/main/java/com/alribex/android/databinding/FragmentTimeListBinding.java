/*
 * Binds the fragment_time_list layout: a RelativeLayout root, an image button, a TextView, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which finds four
 * children by id and returns a fully populated instance, or fails on the first one that is absent.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTimeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView ivJt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Same object as rootView; bind sets it from the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private FragmentTimeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull TextView ivJt, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivJt = ivJt;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the inflated root rather than the parent, while parent
    // still supplies layout params. Attaching is then done explicitly, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivJt;
      // ivJt is bound as a TextView, so the view under that id must be a TextView or a subclass of
      // one. Any other class throws ClassCastException at this assignment.
      TextView ivJt = ViewBindings.findChildViewById(rootView, id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh must be a SmartRefreshLayout for the inferred cast to succeed.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rlContainer comes from the root itself and cannot be missing. If the root is not a
      // RelativeLayout, this cast throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new FragmentTimeListBinding((RelativeLayout) rootView, btnAdd, ivJt, recycler, refresh,
          rlContainer);
    }
    // id is whichever lookup failed last; getResourceName gives its readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
