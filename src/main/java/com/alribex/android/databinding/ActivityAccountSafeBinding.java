/*
 * Binds the activity_account_safe layout to typed references: one LinearLayout root and six
 * TextView children. Both inflate methods end in bind, and callers holding an already inflated
 * view can call bind directly. bind looks up every child by id and builds the binding only when
 * all of them are present. The private constructor sets final fields once, so a binding never
 * points at other views afterwards.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the given view to LinearLayout only after every child is
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvDelAccount;

  @NonNull
  public final TextView tvDelAccount2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWx1;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangePhone, @NonNull TextView tvDelAccount,
      @NonNull TextView tvDelAccount2, @NonNull TextView tvPhone, @NonNull TextView tvWx,
      @NonNull TextView tvWx1) {
    this.rootView = rootView;
    this.tvChangePhone = tvChangePhone;
    this.tvDelAccount = tvDelAccount;
    this.tvDelAccount2 = tvDelAccount2;
    this.tvPhone = tvPhone;
    this.tvWx = tvWx;
    this.tvWx1 = tvWx1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; with true the inflater
    // would return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent child, so when several are
      // missing only the first one's id is reported.
      id = R.id.tvChangePhone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tvDelAccount;
      TextView tvDelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAccount == null) {
        break missingId;
      }

      id = R.id.tvDelAccount2;
      TextView tvDelAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAccount2 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvWx1;
      TextView tvWx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWx1 == null) {
        break missingId;
      }

      return new ActivityAccountSafeBinding((LinearLayout) rootView, tvChangePhone, tvDelAccount,
          tvDelAccount2, tvPhone, tvWx, tvWx1);
    }
    // id still holds the value set just before the failed lookup. For example, a missing tvPhone
    // leaves R.id.tvPhone here, and getResourceName turns it into a package:id/tvPhone name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
