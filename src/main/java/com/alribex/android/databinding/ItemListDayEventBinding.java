/*
 * Binds the item_list_day_event row layout, holding two icon image views, four text views and
 * rlRootEvent as final fields next to the root. inflate builds the tree and hands it to bind; bind
 * looks up each child in order, throws naming the first one absent, and otherwise passes all of
 * them to the private constructor. rlRootEvent is the root itself, so it and getRoot() return the
 * same RelativeLayout.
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
 * A view binding for the {@code item_list_day_event.xml} layout resource.
 */
public final class ItemListDayEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final SimpleDraweeView ivIcon2;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlRootEvent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvDayCount2;

  @NonNull
  public final TextView tvEventInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemListDayEventBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivIcon, @NonNull SimpleDraweeView ivIcon2,
      @NonNull RelativeLayout rlRootEvent, @NonNull TextView tvDay, @NonNull TextView tvDayCount,
      @NonNull TextView tvDayCount2, @NonNull TextView tvEventInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.rlRootEvent = rlRootEvent;
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
    this.tvDayCount2 = tvDayCount2;
    this.tvEventInfo = tvEventInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDayEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a given parent supply layout
    // parameters; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_list_day_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDayEventBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivIcon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      SimpleDraweeView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so there is no null check and no id to
      // report here. A root that is not a RelativeLayout throws ClassCastException at this cast,
      // after both icons were already found.
      RelativeLayout rlRootEvent = (RelativeLayout) rootView;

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

      // tvDayCount2 is checked after tvDayCount, so if both are absent the reported id is
      // R.id.tvDayCount.
      id = R.id.tvDayCount2;
      TextView tvDayCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount2 == null) {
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

      return new ItemListDayEventBinding((RelativeLayout) rootView, ivIcon, ivIcon2, rlRootEvent,
          tvDay, tvDayCount, tvDayCount2, tvEventInfo, tvTitle);
    }
    // Built from whichever id was last assigned before the break; a missing ivIcon2, for example,
    // reports its name and tvDay is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
