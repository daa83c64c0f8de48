/*
 * Binds the activity_change_phone layout's views, two EditTexts and three TextViews, to final
 * fields. inflate builds the tree and passes it to bind, which finds each child by id and throws,
 * naming the missing id, on the first one not present. getRoot returns the LinearLayout root that
 * the fields sit under.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Top of the tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOldPhone;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView tvAction, @NonNull TextView tvGetCode,
      @NonNull TextView tvOldPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvAction = tvAction;
    this.tvGetCode = tvGetCode;
    this.tvOldPhone = tvOldPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false for the inflater so it returns the layout root rather than the
    // parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // parent must be non-null when attaching, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from etCode to tvOldPhone; id is set before each, so after a break it holds the
    // first missing view's id, for example etPhone when only etCode was found.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvOldPhone;
      TextView tvOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhone == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws here.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, etCode, etPhone, tvAction,
          tvGetCode, tvOldPhone);
    }
    // Uses the resource name of the failing id in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
