/*
 * Gives typed access to the five child views of the activity_phone_login_code layout, with the
 * root held as a RelativeLayout. inflate builds the view tree and hands it to bind. bind finds
 * each child by id and creates an instance only when all five are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.kt.baselib.view.PasswordInputEdt;

import com.alribex.android.R;

public final class ActivityPhoneLoginCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PasswordInputEdt, so the layout element with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PasswordInputEdt etCode;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only through bind, after every view has been checked for null.
   */
  private ActivityPhoneLoginCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull PasswordInputEdt etCode, @NonNull FrameLayout flTitle, @NonNull TextView tvAction,
      @NonNull TextView tvLeft, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.flTitle = flTitle;
    this.tvAction = tvAction;
    this.tvLeft = tvLeft;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached, and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView call below is the only attachment,
    // and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_phone_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etCode, flTitle, tvAction, tvLeft and tvTips in that order. The first absent one
   * decides which id is reported, and no instance is created unless all five exist.
   */
  @NonNull
  public static ActivityPhoneLoginCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etCode;
      PasswordInputEdt etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityPhoneLoginCodeBinding((RelativeLayout) rootView, etCode, flTitle, tvAction,
          tvLeft, tvTips);
    }
    // The resource name is in package:type/entry form, for example ending in ":id/tvTips" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
