/*
 * Binds the views of the activity_application_authority layout to five public fields plus a
 * private LinearLayout root. inflate produces the view tree and passes it to bind, which fetches
 * each child by id in declaration order. If any lookup yields null, bind throws
 * NullPointerException carrying the resource name of that id, so no binding is returned with a
 * null field. getRoot gives back the top view for use as content or as a child of a container.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityApplicationAuthorityBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNotificationPower;

  @NonNull
  public final TextView tvInterNetPower;

  @NonNull
  public final TextView tvNetworkAuthority;

  @NonNull
  public final TextView tvNotificationAuthority;

  @NonNull
  public final TextView tvNotificationPower;

  private ActivityApplicationAuthorityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNotificationPower, @NonNull TextView tvInterNetPower,
      @NonNull TextView tvNetworkAuthority, @NonNull TextView tvNotificationAuthority,
      @NonNull TextView tvNotificationPower) {
    this.rootView = rootView;
    this.flNotificationPower = flNotificationPower;
    this.tvInterNetPower = tvInterNetPower;
    this.tvNetworkAuthority = tvNetworkAuthority;
    this.tvNotificationAuthority = tvNotificationAuthority;
    this.tvNotificationPower = tvNotificationPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is added separately below so bind always
    // receives the inflated layout root.
    View root = inflater.inflate(R.layout.activity_application_authority, parent, false);
    // parent has to be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationAuthorityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching; on the first null the block is left with id still
    // holding that view's id, which feeds the error message.
    missingId: {
      id = R.id.flNotificationPower;
      FrameLayout flNotificationPower = ViewBindings.findChildViewById(rootView, id);
      if (flNotificationPower == null) {
        break missingId;
      }

      id = R.id.tvInterNetPower;
      TextView tvInterNetPower = ViewBindings.findChildViewById(rootView, id);
      if (tvInterNetPower == null) {
        break missingId;
      }

      id = R.id.tvNetworkAuthority;
      TextView tvNetworkAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkAuthority == null) {
        break missingId;
      }

      id = R.id.tvNotificationAuthority;
      TextView tvNotificationAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationAuthority == null) {
        break missingId;
      }

      id = R.id.tvNotificationPower;
      TextView tvNotificationPower = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPower == null) {
        break missingId;
      }

      // Reached only after all five children were found; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityApplicationAuthorityBinding((LinearLayout) rootView, flNotificationPower,
          tvInterNetPower, tvNetworkAuthority, tvNotificationAuthority, tvNotificationPower);
    }
    // Maps the failing id to its resource name, for example the name of tvNetworkAuthority when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
