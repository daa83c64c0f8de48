/*
 * Binds the QR-code screen's views. Each inflate creates the layout detached and hands the root to
 * bind. bind looks up all thirteen ID'd children in a fixed order and stops at the first one that
 * is absent. On success it returns a binding whose fields all point into that one view tree; on
 * failure it throws NullPointerException with the missing view's resource name. The one-argument
 * inflate never attaches the root, so the caller must add it to a parent itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds every view of R.layout.activity_my_qr_code that has an ID. flInfo is the card on screen;
 * llMore is the card drawn into the shared image (ivAvatar2, tvNick2, ivQR2, iv23), laid out
 * behind it. bind sets each field once, and none is ever null.
 */
public final class ActivityMyQrCodeBinding implements ViewBinding {
  /**
   * The layout's root, cast to FrameLayout in bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv23;

  /**
   * SimpleDraweeView fields are Fresco image views, which load images from a URI set on them.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivAvatar2;

  @NonNull
  public final SimpleDraweeView ivQR;

  @NonNull
  public final SimpleDraweeView ivQR2;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNick2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Private: instances come only from bind, which passes in every view already checked for null.
   */
  private ActivityMyQrCodeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flInfo,
      @NonNull ImageView iv22, @NonNull ImageView iv23, @NonNull SimpleDraweeView ivAvatar,
      @NonNull SimpleDraweeView ivAvatar2, @NonNull SimpleDraweeView ivQR,
      @NonNull SimpleDraweeView ivQR2, @NonNull LinearLayout llMore, @NonNull TextView tvCode,
      @NonNull TextView tvNick, @NonNull TextView tvNick2, @NonNull TextView tvSave,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.flInfo = flInfo;
    this.iv22 = iv22;
    this.iv23 = iv23;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivQR = ivQR;
    this.ivQR2 = ivQR2;
    this.llMore = llMore;
    this.tvCode = tvCode;
    this.tvNick = tvNick;
    this.tvNick2 = tvNick2;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  /**
   * Returns the same root that bind received, not a copy or wrapper.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file are not applied and
   * the root stays unattached.
   */
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and is added to parent only when attachToParent is true.
   * A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater build layout params for the
    // root from that parent.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can read the last value.
    int id;
    // id is reassigned before each lookup. After a break it names the first view in field order
    // that could not be found.
    missingId: {
      // A view with this ID but of another class is not caught by the null check; the assignment
      // to a FrameLayout variable throws ClassCastException instead.
      id = R.id.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv22;
      ImageView iv22 = ViewBindings.findChildViewById(rootView, id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv23;
      ImageView iv23 = ViewBindings.findChildViewById(rootView, id);
      if (iv23 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      SimpleDraweeView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivQR;
      SimpleDraweeView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.ivQR2;
      SimpleDraweeView ivQR2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQR2 == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvNick2;
      TextView tvNick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick2 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // tvShare is the last lookup; getting past it means all thirteen views were found.
      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityMyQrCodeBinding((FrameLayout) rootView, flInfo, iv22, iv23, ivAvatar,
          ivAvatar2, ivQR, ivQR2, llMore, tvCode, tvNick, tvNick2, tvSave, tvShare);
    }
    // getResourceName yields the full package:type/entry name of the ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an inflation error, signals a layout missing a required view,
    // and callers of inflate see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
