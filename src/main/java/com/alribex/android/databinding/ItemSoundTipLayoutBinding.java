/*
 * Wraps the item_sound_tip_layout layout: a LinearLayout root, an ImageView ivState and a TextView
 * tvSoundName. inflate creates the root without attaching, optionally adds it to parent, and
 * passes it to bind. bind resolves both children in order and builds the binding only if each is
 * present. Otherwise it throws naming the missing one.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemSoundTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvSoundName;

  private ItemSoundTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params here, but attaching is deferred to the explicit addView. A
    // null parent with attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.item_sound_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ivState lookup runs first, so if both children are missing the message names ivState.
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // Reassigning id here means a missing tvSoundName, after ivState was found, reports
      // R.id.tvSoundName.
      id = R.id.tvSoundName;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type raises ClassCastException.
      return new ItemSoundTipLayoutBinding((LinearLayout) rootView, ivState, tvSoundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
