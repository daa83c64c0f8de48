/*
 * Holds typed references to the views of activity_choose_remind_period: a NestedScrollView root,
 * three RelativeLayout rows for end time, frequency and period, a LinearLayout llInfos, a
 * RecyclerView and three TextViews. inflate builds the tree from the layout resource and delegates
 * to bind, which resolves the eight children one by one. The constructor is private, so every
 * instance comes from bind and therefore has all eight fields non-null. When inflate is called
 * without a parent, the caller must attach the returned root itself.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityChooseRemindPeriodBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout flEndTime;

  @NonNull
  public final RelativeLayout flFrequency;

  @NonNull
  public final RelativeLayout flPeriod;

  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvPeriod;

  private ActivityChooseRemindPeriodBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout flEndTime, @NonNull RelativeLayout flFrequency,
      @NonNull RelativeLayout flPeriod, @NonNull LinearLayout llInfos,
      @NonNull RecyclerView rvList, @NonNull TextView tvEndTime, @NonNull TextView tvFrequency,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.flEndTime = flEndTime;
    this.flFrequency = flFrequency;
    this.flPeriod = flPeriod;
    this.llInfos = llInfos;
    this.rvList = rvList;
    this.tvEndTime = tvEndTime;
    this.tvFrequency = tvFrequency;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRemindPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRemindPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching while still reading parent's layout
    // params. Attachment then happens only through addView when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_choose_remind_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRemindPeriodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Eight lookups run in the order the fields are declared and the first null breaks out. A
    // layout missing both tvEndTime and tvPeriod therefore reports only tvEndTime.
    missingId: {
      id = R.id.flEndTime;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has this id.
      RelativeLayout flEndTime = ViewBindings.findChildViewById(rootView, id);
      if (flEndTime == null) {
        break missingId;
      }

      id = R.id.flFrequency;
      RelativeLayout flFrequency = ViewBindings.findChildViewById(rootView, id);
      if (flFrequency == null) {
        break missingId;
      }

      id = R.id.flPeriod;
      RelativeLayout flPeriod = ViewBindings.findChildViewById(rootView, id);
      if (flPeriod == null) {
        break missingId;
      }

      id = R.id.llInfos;
      LinearLayout llInfos = ViewBindings.findChildViewById(rootView, id);
      if (llInfos == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The NestedScrollView cast throws ClassCastException if the layout's root is of another
      // type.
      return new ActivityChooseRemindPeriodBinding((NestedScrollView) rootView, flEndTime,
          flFrequency, flPeriod, llInfos, rvList, tvEndTime, tvFrequency, tvPeriod);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // itself throws if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
