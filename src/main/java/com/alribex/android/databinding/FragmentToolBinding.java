/*
 * Binds the fragment_tool layout: two FrameLayouts, four TextViews and an included title section,
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up each child by id in a fixed order. The title view is not kept as a raw
 * View: bind wraps it in a BaseTitleViewBinding, so callers reach its inner views through
 * icToolTitle. The first id that is not found stops the lookups and ends in a NullPointerException
 * that names it.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.kt.baselib.databinding.BaseTitleViewBinding;

import com.alribex.android.R;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAllTools;

  /**
   * This is a nested binding for the included title layout, built from the view with id
   * icToolTitle rather than holding that view itself.
   */
  @NonNull
  public final BaseTitleViewBinding icToolTitle;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvCalculationOfDays;

  @NonNull
  public final TextView tvDaojidian;

  @NonNull
  public final TextView tvTimeZoneCalculation;

  @NonNull
  public final TextView tvTomatoTime;

  private FragmentToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAllTools, @NonNull BaseTitleViewBinding icToolTitle,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvCalculationOfDays,
      @NonNull TextView tvDaojidian, @NonNull TextView tvTimeZoneCalculation,
      @NonNull TextView tvTomatoTime) {
    this.rootView = rootView;
    this.flAllTools = flAllTools;
    this.icToolTitle = icToolTitle;
    this.titleLayout = titleLayout;
    this.tvCalculationOfDays = tvCalculationOfDays;
    this.tvDaojidian = tvDaojidian;
    this.tvTimeZoneCalculation = tvTimeZoneCalculation;
    this.tvTomatoTime = tvTomatoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.flAllTools;
      FrameLayout flAllTools = ViewBindings.findChildViewById(rootView, id);
      if (flAllTools == null) {
        break missingId;
      }

      id = R.id.icToolTitle;
      // Looked up as a plain View, because only its presence matters here; its own children are
      // bound by the nested binding below.
      View icToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (icToolTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so BaseTitleViewBinding.bind never receives null,
      // and it runs before titleLayout and the text views are looked up.
      BaseTitleViewBinding binding_icToolTitle = BaseTitleViewBinding.bind(icToolTitle);

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCalculationOfDays;
      TextView tvCalculationOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculationOfDays == null) {
        break missingId;
      }

      id = R.id.tvDaojidian;
      TextView tvDaojidian = ViewBindings.findChildViewById(rootView, id);
      if (tvDaojidian == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneCalculation;
      TextView tvTimeZoneCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneCalculation == null) {
        break missingId;
      }

      id = R.id.tvTomatoTime;
      TextView tvTomatoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTomatoTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes.
      return new FragmentToolBinding((ConstraintLayout) rootView, flAllTools, binding_icToolTitle,
          titleLayout, tvCalculationOfDays, tvDaojidian, tvTimeZoneCalculation, tvTomatoTime);
    }
    // Example: when flAllTools exists but icToolTitle does not, id holds R.id.icToolTitle at the
    // break, BaseTitleViewBinding.bind is never called, and the message names icToolTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
