/*
 * Holds typed references to the eight required children of the activity_friend_info2 layout, whose
 * root is a LinearLayout. The inflate methods build the tree from that layout and pass it to bind.
 * bind finds every child by id and returns a binding with all fields set, or throws with the name
 * of the first id it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

/**
 * etNick is typed as a TextView in this binding, so only TextView methods are available on it
 * without a cast.
 */
public final class ActivityFriendInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etNick;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGr;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTs;

  /**
   * Callable only from bind, which passes views it has already checked for null.
   */
  private ActivityFriendInfo2Binding(@NonNull LinearLayout rootView, @NonNull TextView etNick,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvArea, @NonNull TextView tvDelete,
      @NonNull TextView tvGr, @NonNull TextView tvNick, @NonNull TextView tvState,
      @NonNull TextView tvTs) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ivAvatar = ivAvatar;
    this.tvArea = tvArea;
    this.tvDelete = tvDelete;
    this.tvGr = tvGr;
    this.tvNick = tvNick;
    this.tvState = tvState;
    this.tvTs = tvTs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the LinearLayout root itself; if
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_friend_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order and id is set before each search; if tvGr and tvTs are both
    // absent, id holds tvGr's id at the break and the message names tvGr.
    missingId: {
      id = R.id.etNick;
      TextView etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGr;
      TextView tvGr = ViewBindings.findChildViewById(rootView, id);
      if (tvGr == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTs;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type causes ClassCastException after
      // all lookups succeed.
      return new ActivityFriendInfo2Binding((LinearLayout) rootView, etNick, ivAvatar, tvArea,
          tvDelete, tvGr, tvNick, tvState, tvTs);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
