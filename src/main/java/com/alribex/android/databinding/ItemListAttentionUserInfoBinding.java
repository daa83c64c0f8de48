/*
 * Binds the item_list_attention_user_info row layout, giving callers the avatar image view and two
 * text views as final fields. The inflate methods build the view tree and pass it to bind; bind
 * looks up the three children in order and either builds the instance or throws naming the first
 * missing one.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

/**
 * A view binding for the {@code item_list_attention_user_info.xml} layout resource.
 */
public final class ItemListAttentionUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  private ItemListAttentionUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvNick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAttentionUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAttentionUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself, so attachToParent only takes effect through
    // addView, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_list_attention_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAttentionUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both ivAvatar and tvTime are absent, the
      // break here leaves id as R.id.ivAvatar and tvTime is never searched.
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root means the layout root must be a RelativeLayout, or bind fails with
      // ClassCastException rather than the missing-view error.
      return new ItemListAttentionUserInfoBinding((RelativeLayout) rootView, ivAvatar, tvNick,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
