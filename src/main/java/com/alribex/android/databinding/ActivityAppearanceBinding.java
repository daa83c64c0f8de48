/*
 * Binds the activity_appearance layout's views to final fields for the appearance screen. inflate
 * builds the tree and bind finds eight children by id, stopping at the first one that is absent
 * and throwing with its resource name. One field, rlContainer, is not searched for at all: it is
 * the root LinearLayout itself, so it and getRoot return the same view. Construction is private,
 * so every instance comes from bind with all nine references set.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNl;

  @NonNull
  public final FrameLayout flTimeZone;

  @NonNull
  public final FrameLayout flXq;

  @NonNull
  public final FrameLayout flZm;

  /**
   * Same object as rootView; both point to the top LinearLayout.
   */
  @NonNull
  public final LinearLayout rlContainer;

  /**
   * Declared as Switch, which gives callers its checked state alongside the text methods it
   * inherits from TextView.
   */
  @NonNull
  public final Switch tvNl;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXq;

  private ActivityAppearanceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNl,
      @NonNull FrameLayout flTimeZone, @NonNull FrameLayout flXq, @NonNull FrameLayout flZm,
      @NonNull LinearLayout rlContainer, @NonNull Switch tvNl, @NonNull TextView tvTimeZone,
      @NonNull TextView tvType, @NonNull TextView tvXq) {
    this.rootView = rootView;
    this.flNl = flNl;
    this.flTimeZone = flTimeZone;
    this.flXq = flXq;
    this.flZm = flZm;
    this.rlContainer = rlContainer;
    this.tvNl = tvNl;
    this.tvTimeZone = tvTimeZone;
    this.tvType = tvType;
    this.tvXq = tvXq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only if asked, so bind always gets
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_appearance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppearanceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the first missing
    // view; for instance if flXq is absent, flZm and later views are never searched.
    missingId: {
      id = R.id.flNl;
      FrameLayout flNl = ViewBindings.findChildViewById(rootView, id);
      if (flNl == null) {
        break missingId;
      }

      id = R.id.flTimeZone;
      FrameLayout flTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (flTimeZone == null) {
        break missingId;
      }

      id = R.id.flXq;
      FrameLayout flXq = ViewBindings.findChildViewById(rootView, id);
      if (flXq == null) {
        break missingId;
      }

      id = R.id.flZm;
      FrameLayout flZm = ViewBindings.findChildViewById(rootView, id);
      if (flZm == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because findChildViewById searches only below
      // the root and would not match the root's own id.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tvNl;
      Switch tvNl = ViewBindings.findChildViewById(rootView, id);
      if (tvNl == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvXq;
      TextView tvXq = ViewBindings.findChildViewById(rootView, id);
      if (tvXq == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root, else ClassCastException; rlContainer is the same cast
      // value.
      return new ActivityAppearanceBinding((LinearLayout) rootView, flNl, flTimeZone, flXq, flZm,
          rlContainer, tvNl, tvTimeZone, tvType, tvXq);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
