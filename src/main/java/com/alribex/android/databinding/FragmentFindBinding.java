package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds every view of R.layout.fragment_find that has an ID: the title bar clG with the settings
 * icon, and the event pool list under pull-to-refresh. bind sets each field once, and none is ever
 * null.
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clG;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clG,
      @NonNull ImageView ivIcon, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.clG = clG;
    this.ivIcon = ivIcon;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and is added to parent only when attachToParent is true.
   * A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it names the first view in field order
    // that could not be found.
    missingId: {
      id = R.id.clG;
      ConstraintLayout clG = ViewBindings.findChildViewById(rootView, id);
      if (clG == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentFindBinding((LinearLayout) rootView, clG, ivIcon, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
