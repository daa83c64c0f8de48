/*
 * Gives typed access to the views of the activity_phone_login layout. inflate turns the layout
 * into a view tree and passes its root to bind. bind looks up ten child views by id and passes
 * them, with the root cast to RelativeLayout, to the private constructor. Every lookup must
 * succeed, so a finished instance holds ten non-null views plus the root, which callers read
 * through the public final fields. bind can also be called by itself on a tree that was already
 * inflated elsewhere.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the same object bind received, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgreeRule;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final TextView onKeyLogin;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAgreeRule, @NonNull EditText etPhone, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivLoginWx, @NonNull TextView onKeyLogin, @NonNull TextView tvAction,
      @NonNull TextView tvAreaCode, @NonNull TextView tvLeft, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbAgreeRule = cbAgreeRule;
    this.etPhone = etPhone;
    this.flTitle = flTitle;
    this.ivLoginWx = ivLoginWx;
    this.onKeyLogin = onKeyLogin;
    this.tvAction = tvAction;
    this.tvAreaCode = tvAreaCode;
    this.tvLeft = tvLeft;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached to a container nor given layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the caller's flag, so addView below is the only place the view gets
    // attached.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from cbAgreeRule to tvProtocol. When several views are absent, the
   * error names the first one checked; for example, a layout lacking both etPhone and tvLeft
   * reports etPhone.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cbAgreeRule;
      CheckBox cbAgreeRule = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeRule == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivLoginWx;
      ImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.onKeyLogin;
      TextView onKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onKeyLogin == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast expects the passed root to be a RelativeLayout. Any other type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, cbAgreeRule, etPhone, flTitle,
          ivLoginWx, onKeyLogin, tvAction, tvAreaCode, tvLeft, tvPrivacy, tvProtocol);
    }
    // getResourceName returns the full package:type/entry name, so a missing etPhone yields a
    // message ending in ":id/etPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
