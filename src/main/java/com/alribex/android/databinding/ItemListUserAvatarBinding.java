/*
 * Wraps the item_list_user_avatar layout in typed fields: its FrameLayout root and the
 * SimpleDraweeView under id ivAvatar. Both inflate overloads end in bind, which does the one child
 * lookup and throws NullPointerException naming the id if the view is absent, so a finished
 * binding never holds a null view.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ItemListUserAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  private ItemListUserAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        // Leaving the block keeps id set to R.id.ivAvatar, so the message below names that id.
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException.
      return new ItemListUserAvatarBinding((FrameLayout) rootView, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
