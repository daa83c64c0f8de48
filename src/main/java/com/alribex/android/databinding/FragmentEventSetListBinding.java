package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds every view of R.layout.fragment_event_set_list that has an ID. The root is rlContainer,
 * the RelativeLayout that the draggable btnAdd moves in. bind sets each field once, and none is
 * ever null.
 */
public final class FragmentEventSetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlContainer;

  private FragmentEventSetListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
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
  public static FragmentEventSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and is added to parent only when attachToParent is true.
   * A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FragmentEventSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSetListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it names the first view in field order
    // that could not be found.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rlContainer is not looked up: it is the root itself, the same view as getRoot().
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentEventSetListBinding((RelativeLayout) rootView, btnAdd, recycler, refresh,
          rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
