/*
 * Binds the item_contact_user_info layout, whose root is a RelativeLayout, to five typed, non-null
 * child views. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by id in declaration order and builds an instance only when all five are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ItemContactUserInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvState;

    private ItemContactUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivAvatar,
            @NonNull ImageView ivState, @NonNull TextView tvInfo, @NonNull TextView tvNick, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivState = ivState;
        this.tvInfo = tvInfo;
        this.tvNick = tvNick;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attachment happens separately below, so bind
        // always receives the inflated view. Passing attachToParent as true requires a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.item_contact_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactUserInfoBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, after a break, it still holds the failing id
        // for the error message.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            // findChildViewById searches the root's descendants, not the root itself. A view of
            // another type at this id throws ClassCastException on assignment.
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivState;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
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

            // The root is cast only after all five lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException at this point.
            return new ItemContactUserInfoBinding((RelativeLayout) rootView, ivAvatar, ivState, tvInfo, tvNick,
                    tvState);
        }
        // If ivState and tvNick are both missing, the break at ivState leaves id as R.id.ivState,
        // so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
