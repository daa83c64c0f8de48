/*
 * Binds layout item_user_info_txt2. inflate builds the tree without attaching it inside the
 * inflater and then calls bind. bind looks up ivAvatar, tvChoose and tvNick under the
 * RelativeLayout root and stores all four views in final fields. A binding is created only when
 * every child is found; otherwise bind throws, so its fields are never null.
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

public final class ItemUserInfoTxt2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvNick;

    private ItemUserInfoTxt2Binding(
            @NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView ivAvatar,
            @NonNull TextView tvChoose,
            @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvChoose = tvChoose;
        this.tvNick = tvNick;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserInfoTxt2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes have no container to produce
        // LayoutParams, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserInfoTxt2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the inflated root, which bind needs. Attaching is
        // done by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_user_info_txt2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserInfoTxt2Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Lookups run in the order ivAvatar, tvChoose, tvNick. If tvChoose and tvNick are both
        // absent, the message names tvChoose.
        missingId:
        {
            id = R.id.ivAvatar;
            // findChildViewById returns its result cast to the assigned type, so a view with this
            // id of another type throws ClassCastException rather than leaving the block.
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvChoose;
            TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvChoose == null) {
                break missingId;
            }

            id = R.id.tvNick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            return new ItemUserInfoTxt2Binding((RelativeLayout) rootView, ivAvatar, tvChoose,
                    tvNick);
        }
        // The numeric id is turned into its resource name so the exception identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
