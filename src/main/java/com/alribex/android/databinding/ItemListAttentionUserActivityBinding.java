/*
 * Binds the row layout item_list_attention_user_activity, exposing its icon view and four text
 * views as final public fields set once in the private constructor. Both inflate overloads build
 * the view tree and pass it to bind, and bind alone serves a view inflated elsewhere. bind either
 * returns an instance whose every field is non-null or throws, so holders need no null checks.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

/**
 * A view binding for the {@code item_list_attention_user_activity.xml} layout resource.
 */
public final class ItemListAttentionUserActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvEventInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemListAttentionUserActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvDay, @NonNull TextView tvDayCount,
      @NonNull TextView tvEventInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
    this.tvEventInfo = tvEventInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAttentionUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAttentionUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes layout parameters.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_list_attention_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAttentionUserActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivIcon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayCount;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tvEventInfo;
      TextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListAttentionUserActivityBinding((RelativeLayout) rootView, ivIcon, tvDay,
          tvDayCount, tvEventInfo, tvTitle);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into the package:type/entry form for the message, so a missing tvTitle reports a name
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
