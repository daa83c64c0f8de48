/*
 * Binds layout item_user_info_txt, whose root is a SwipeItemLayout. bind finds Swipe, ivAvatar,
 * tvDel, tvEdit, tvInfo and tvNick under that root and returns a binding holding all seven views.
 * inflate builds the tree with the inflater left unattached and then defers to bind, so both paths
 * apply the same lookups and the same missing-view exception.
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

import cn.kt.baselib.widget.SwipeItemLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ItemUserInfoTxtBinding implements ViewBinding {
    @NonNull
    private final SwipeItemLayout rootView;

    /**
     * A RelativeLayout child with id Swipe, separate from the SwipeItemLayout that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout Swipe;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvNick;

    private ItemUserInfoTxtBinding(
            @NonNull SwipeItemLayout rootView,
            @NonNull RelativeLayout Swipe,
            @NonNull SimpleDraweeView ivAvatar,
            @NonNull TextView tvDel,
            @NonNull TextView tvEdit,
            @NonNull TextView tvInfo,
            @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.Swipe = Swipe;
        this.ivAvatar = ivAvatar;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvInfo = tvInfo;
        this.tvNick = tvNick;
    }

    @NonNull
    @Override
    public SwipeItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserInfoTxtBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserInfoTxtBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflater so bind receives the SwipeItemLayout root and not
        // the parent. A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_user_info_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserInfoTxtBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Checked in the order Swipe, ivAvatar, tvDel, tvEdit, tvInfo, tvNick. With tvDel and
        // tvNick both absent, the message names tvDel, because the block exits at the first null.
        missingId:
        {
            id = R.id.Swipe;
            RelativeLayout Swipe = ViewBindings.findChildViewById(rootView, id);
            if (Swipe == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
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

            // A root that is not a SwipeItemLayout throws ClassCastException here, and only after
            // all six lookups succeed.
            return new ItemUserInfoTxtBinding((SwipeItemLayout) rootView, Swipe, ivAvatar, tvDel,
                    tvEdit, tvInfo, tvNick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
