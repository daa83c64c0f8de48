/*
 * Holds direct references to the icon view and four text views of one inflated row layout, so
 * callers can fill them without repeated lookups. Both inflate methods end in bind, and bind can
 * also take a view inflated elsewhere. bind resolves every child once, in a fixed order, and
 * either returns an instance with all fields set or throws, so no instance ever has a null field.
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
 * A view binding for the {@code item_list_attention_user_activity3.xml} layout resource.
 */
public final class ItemListAttentionUserActivity3Binding implements ViewBinding {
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

  private ItemListAttentionUserActivity3Binding(@NonNull RelativeLayout rootView,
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
  public static ItemListAttentionUserActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAttentionUserActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout parameters, and
    // the view is attached below by hand. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_list_attention_user_activity3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAttentionUserActivity3Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a check breaks out, id names the view that
      // failed; for example, a layout lacking tvDay leaves id equal to R.id.tvDay.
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

      // The cast throws ClassCastException if the root of the supplied view is not a
      // RelativeLayout, even when all five children were found.
      return new ItemListAttentionUserActivity3Binding((RelativeLayout) rootView, ivIcon, tvDay,
          tvDayCount, tvEventInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
