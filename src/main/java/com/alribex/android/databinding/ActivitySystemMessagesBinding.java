/*
 * Wraps the activity_system_messages layout. It exposes a RecyclerView and a SmartRefreshLayout
 * under a LinearLayout root. inflate builds the view tree and passes it to bind. bind resolves the
 * two children by id, checking the RecyclerView first, and either returns a binding holding both
 * or throws with the resource name of the first missing id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySystemMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSystemNotification;

  /**
   * SmartRefreshLayout from the com.scwang.smart.refresh library, looked up by id like the other
   * child view.
   */
  @NonNull
  public final SmartRefreshLayout srNotificationList;

  private ActivitySystemMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSystemNotification,
      @NonNull SmartRefreshLayout srNotificationList) {
    this.rootView = rootView;
    this.rvSystemNotification = rvSystemNotification;
    this.srNotificationList = srNotificationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The flag below controls attachment and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_system_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because rvSystemNotification is checked first, a layout missing both views reports only
   * rvSystemNotification.
   */
  @NonNull
  public static ActivitySystemMessagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvSystemNotification;
      RecyclerView rvSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemNotification == null) {
        break missingId;
      }

      id = R.id.srNotificationList;
      // Search is across the root's children, so this id must belong to a descendant and not to
      // the root itself.
      SmartRefreshLayout srNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (srNotificationList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySystemMessagesBinding((LinearLayout) rootView, rvSystemNotification,
          srNotificationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
