/*
 * Binds the fragment_mine layout's root LinearLayout and twenty-four child views to public fields.
 * The fields include frames, images, a SimpleDraweeView, a RecyclerView and many TextViews.
 * inflate creates the view tree and hands its root to bind. bind resolves the children one by one
 * in declaration order and calls the private constructor only when all are present. Any instance
 * therefore holds a complete set of non-null references into a single view tree. A layout that
 * drops or retypes any of these ids makes bind fail instead of returning a partly filled object.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The same view object given to bind, exposed only through getRoot; callers add this to the
   * screen, not the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flQr;

  @NonNull
  public final FrameLayout flTimeZone;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivthree;

  @NonNull
  public final ImageView ivtwo;

  @NonNull
  public final LinearLayout llYq;

  @NonNull
  public final RecyclerView rvHabby;

  @NonNull
  public final TextView tvAccountSafe;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvApplicationAuthority;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIconNum;

  @NonNull
  public final TextView tvIconNum22;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemindSet;

  @NonNull
  public final LinearLayout tvSetting;

  @NonNull
  public final TextView tvXx;

  @NonNull
  public final TextView tvZnan;

  @NonNull
  public final TextView tvhy;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flQr,
      @NonNull FrameLayout flTimeZone, @NonNull FrameLayout flTop,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivOne, @NonNull ImageView ivthree,
      @NonNull ImageView ivtwo, @NonNull LinearLayout llYq, @NonNull RecyclerView rvHabby,
      @NonNull TextView tvAccountSafe, @NonNull TextView tvAge, @NonNull TextView tvAppVersion,
      @NonNull TextView tvApplicationAuthority, @NonNull TextView tvHelp,
      @NonNull TextView tvIconNum, @NonNull TextView tvIconNum22, @NonNull TextView tvInfo,
      @NonNull TextView tvMp, @NonNull TextView tvNick, @NonNull TextView tvRemindSet,
      @NonNull LinearLayout tvSetting, @NonNull TextView tvXx, @NonNull TextView tvZnan,
      @NonNull TextView tvhy) {
    this.rootView = rootView;
    this.flQr = flQr;
    this.flTimeZone = flTimeZone;
    this.flTop = flTop;
    this.ivAvatar = ivAvatar;
    this.ivOne = ivOne;
    this.ivthree = ivthree;
    this.ivtwo = ivtwo;
    this.llYq = llYq;
    this.rvHabby = rvHabby;
    this.tvAccountSafe = tvAccountSafe;
    this.tvAge = tvAge;
    this.tvAppVersion = tvAppVersion;
    this.tvApplicationAuthority = tvApplicationAuthority;
    this.tvHelp = tvHelp;
    this.tvIconNum = tvIconNum;
    this.tvIconNum22 = tvIconNum22;
    this.tvInfo = tvInfo;
    this.tvMp = tvMp;
    this.tvNick = tvNick;
    this.tvRemindSet = tvRemindSet;
    this.tvSetting = tvSetting;
    this.tvXx = tvXx;
    this.tvZnan = tvZnan;
    this.tvhy = tvhy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, because a true value would make LayoutInflater return the
    // parent instead of this layout's root. Attaching is done by hand below, and the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so callers who attach must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order. When several ids are absent, only the first is
    // reported: if both tvAge and tvHelp were gone, the message names tvAge, because it is
    // searched first and the break skips the rest.
    missingId: {
      id = R.id.flQr;
      FrameLayout flQr = ViewBindings.findChildViewById(rootView, id);
      if (flQr == null) {
        break missingId;
      }

      id = R.id.flTimeZone;
      FrameLayout flTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (flTimeZone == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The lookup's return type is inferred from this declaration. A view under ivAvatar that is
      // not a SimpleDraweeView throws ClassCastException here rather than taking the missing-view
      // path; the same holds for every typed lookup below.
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivthree;
      ImageView ivthree = ViewBindings.findChildViewById(rootView, id);
      if (ivthree == null) {
        break missingId;
      }

      id = R.id.ivtwo;
      ImageView ivtwo = ViewBindings.findChildViewById(rootView, id);
      if (ivtwo == null) {
        break missingId;
      }

      id = R.id.llYq;
      LinearLayout llYq = ViewBindings.findChildViewById(rootView, id);
      if (llYq == null) {
        break missingId;
      }

      id = R.id.rvHabby;
      RecyclerView rvHabby = ViewBindings.findChildViewById(rootView, id);
      if (rvHabby == null) {
        break missingId;
      }

      id = R.id.tvAccountSafe;
      TextView tvAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSafe == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvApplicationAuthority;
      TextView tvApplicationAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationAuthority == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvIconNum;
      TextView tvIconNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIconNum == null) {
        break missingId;
      }

      id = R.id.tvIconNum22;
      TextView tvIconNum22 = ViewBindings.findChildViewById(rootView, id);
      if (tvIconNum22 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMp;
      TextView tvMp = ViewBindings.findChildViewById(rootView, id);
      if (tvMp == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvRemindSet;
      TextView tvRemindSet = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindSet == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      // Bound as a LinearLayout, so the layout must give this id a LinearLayout or a subclass of
      // it. A plain TextView there would fail the cast.
      LinearLayout tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvXx;
      TextView tvXx = ViewBindings.findChildViewById(rootView, id);
      if (tvXx == null) {
        break missingId;
      }

      id = R.id.tvZnan;
      TextView tvZnan = ViewBindings.findChildViewById(rootView, id);
      if (tvZnan == null) {
        break missingId;
      }

      id = R.id.tvhy;
      TextView tvhy = ViewBindings.findChildViewById(rootView, id);
      if (tvhy == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException after all children were found.
      return new FragmentMineBinding((LinearLayout) rootView, flQr, flTimeZone, flTop, ivAvatar,
          ivOne, ivthree, ivtwo, llYq, rvHabby, tvAccountSafe, tvAge, tvAppVersion,
          tvApplicationAuthority, tvHelp, tvIconNum, tvIconNum22, tvInfo, tvMp, tvNick,
          tvRemindSet, tvSetting, tvXx, tvZnan, tvhy);
    }
    // id still holds the failed lookup, and getResourceName turns that number into a
    // package:type/name string, so the message shows a readable name such as tvAge rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
