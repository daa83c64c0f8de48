package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

/**
 * Holds every view of R.layout.fragment_attention that has an ID: the followed users in a
 * horizontal list and the event sets below them. bind sets each field once, and none is ever null.
 */
public final class FragmentAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityList;

  @NonNull
  public final RecyclerView rvAttentionList;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvMoreAct;

  @NonNull
  public final TextView tvMoreUsers;

  private FragmentAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityList, @NonNull RecyclerView rvAttentionList,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvMoreAct,
      @NonNull TextView tvMoreUsers) {
    this.rootView = rootView;
    this.rvActivityList = rvActivityList;
    this.rvAttentionList = rvAttentionList;
    this.titleLayout = titleLayout;
    this.tvMoreAct = tvMoreAct;
    this.tvMoreUsers = tvMoreUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and is added to parent only when attachToParent is true.
   * A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it names the first view in field order
    // that could not be found.
    missingId: {
      id = R.id.rvActivityList;
      RecyclerView rvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityList == null) {
        break missingId;
      }

      id = R.id.rvAttentionList;
      RecyclerView rvAttentionList = ViewBindings.findChildViewById(rootView, id);
      if (rvAttentionList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvMoreAct;
      TextView tvMoreAct = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAct == null) {
        break missingId;
      }

      id = R.id.tvMoreUsers;
      TextView tvMoreUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreUsers == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAttentionBinding((LinearLayout) rootView, rvActivityList, rvAttentionList,
          titleLayout, tvMoreAct, tvMoreUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
