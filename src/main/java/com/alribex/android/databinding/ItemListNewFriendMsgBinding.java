/*
 * Binds the item_list_new_friend_msg row layout, exposing an avatar image view, a plain View named
 * line, a ConstraintLayout, a RecyclerView and four text views as final fields. Both inflate
 * methods build the tree and delegate to bind, which resolves the eight children in a fixed order
 * and either returns a complete instance or throws naming the first missing id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

/**
 * A view binding for the {@code item_list_new_friend_msg.xml} layout resource.
 */
public final class ItemListNewFriendMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llInfos;

  @NonNull
  public final TextView reply;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNick;

  private ItemListNewFriendMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull View line, @NonNull ConstraintLayout llInfos,
      @NonNull TextView reply, @NonNull RecyclerView rvList, @NonNull TextView tvAction,
      @NonNull TextView tvInfo, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.llInfos = llInfos;
    this.reply = reply;
    this.rvList = rvList;
    this.tvAction = tvAction;
    this.tvInfo = tvInfo;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNewFriendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNewFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if any, only supplies layout parameters, and attachToParent
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_list_new_friend_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNewFriendMsgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llInfos;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id of an unrelated type throws ClassCastException here instead of being
      // reported as missing.
      ConstraintLayout llInfos = ViewBindings.findChildViewById(rootView, id);
      if (llInfos == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.rvList;
      // Finding the RecyclerView only locates it; this binding sets up no adapter or layout
      // manager for it.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // tvNick is checked last, so it is reported only when all seven earlier views were found.
      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new ItemListNewFriendMsgBinding((RelativeLayout) rootView, ivAvatar, line, llInfos,
          reply, rvList, tvAction, tvInfo, tvNick);
    }
    // For example, a row missing reply but holding ivAvatar, line and llInfos breaks with id equal
    // to R.id.reply, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
