/*
 * Gives typed access to the eight required children of activity_friend_info, including an EditText
 * and a nested LinearLayout, under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind finds each child by id and constructs the binding, or throws with the resource name
 * of the first id not found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ActivityFriendInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText here, unlike the TextView of the same name in ActivityFriendInfo2Binding, so
   * it supports text editing without a cast.
   */
  @NonNull
  public final EditText etNick;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * A LinearLayout found by its own id, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTs;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBlackState;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNoticeState;

  /**
   * Only bind constructs instances, after every lookup has returned non-null.
   */
  private ActivityFriendInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etNick,
      @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayout llTs, @NonNull TextView tvArea,
      @NonNull TextView tvBlackState, @NonNull TextView tvDelete, @NonNull TextView tvNick,
      @NonNull TextView tvNoticeState) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ivAvatar = ivAvatar;
    this.llTs = llTs;
    this.tvArea = tvArea;
    this.tvBlackState = tvBlackState;
    this.tvDelete = tvDelete;
    this.tvNick = tvNick;
    this.tvNoticeState = tvNoticeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attachment is done by addView,
    // which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_friend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first view not found, and id is assigned before each one, so a break
    // leaves id at that view; a layout missing both llTs and tvNick reports llTs.
    missingId: {
      id = R.id.etNick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llTs;
      LinearLayout llTs = ViewBindings.findChildViewById(rootView, id);
      if (llTs == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBlackState;
      TextView tvBlackState = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackState == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvNoticeState;
      TextView tvNoticeState = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeState == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout.
      return new ActivityFriendInfoBinding((LinearLayout) rootView, etNick, ivAvatar, llTs, tvArea,
          tvBlackState, tvDelete, tvNick, tvNoticeState);
    }
    // Resolves the id that failed to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
