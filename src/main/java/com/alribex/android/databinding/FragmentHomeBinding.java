/*
 * Binds the views of the fragment_home layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and a root that is already inflated can go
 * straight to bind. bind looks up eight child views by id in a fixed order and builds the object
 * only once all are found, so every public field of a returned instance is non-null. The first
 * absent id stops the search and is reported by a NullPointerException that carries its resource
 * name.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alribex.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDiaog5;

  @NonNull
  public final ImageView mailList;

  @NonNull
  public final ImageView rlCaidan;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvIconNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llDiaog5, @NonNull ImageView mailList, @NonNull ImageView rlCaidan,
      @NonNull ConstraintLayout rlTitle, @NonNull TextView tvIconNum, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llDiaog5 = llDiaog5;
    this.mailList = mailList;
    this.rlCaidan = rlCaidan;
    this.rlTitle = rlTitle;
    this.tvIconNum = tvIconNum;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; use
    // the three-argument form when it must go into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root. The parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so at a break, id holds the view that failed. The
    // lookup's type is inferred from the assignment, so a view of another class under one of these
    // ids throws ClassCastException instead.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llDiaog5;
      LinearLayout llDiaog5 = ViewBindings.findChildViewById(rootView, id);
      if (llDiaog5 == null) {
        break missingId;
      }

      id = R.id.mailList;
      ImageView mailList = ViewBindings.findChildViewById(rootView, id);
      if (mailList == null) {
        break missingId;
      }

      id = R.id.rl_caidan;
      ImageView rlCaidan = ViewBindings.findChildViewById(rootView, id);
      if (rlCaidan == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvIconNum;
      TextView tvIconNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIconNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws even though every child was
      // found.
      return new FragmentHomeBinding((RelativeLayout) rootView, ivIcon, llDiaog5, mailList,
          rlCaidan, rlTitle, tvIconNum, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
