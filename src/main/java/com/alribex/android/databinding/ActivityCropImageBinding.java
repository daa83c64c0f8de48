/*
 * Binds activity_crop_image, whose root RelativeLayout is also the rlContent view, so bind
 * performs no child lookups. Any failure comes from a null rootView or from a root that is not a
 * RelativeLayout.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alribex.android.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  private ActivityCropImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check bind would return a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlContent is the root itself, so both fields reference one object.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    return new ActivityCropImageBinding((RelativeLayout) rootView, rlContent);
  }
}
