/*
 * Binds layout item_user_info_txt3, which has the same three ids as item_user_info_txt2 but types
 * tvChoose as an ImageView. inflate creates the tree unattached and hands it to bind. bind finds
 * ivAvatar, tvChoose and tvNick under the RelativeLayout root and either returns a binding holding
 * all of them or throws, naming the first id it could not find.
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

public final class ItemUserInfoTxt3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    /**
     * Typed ImageView here, so the view with id tvChoose in this layout must be an ImageView or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvChoose;

    @NonNull
    public final TextView tvNick;

    private ItemUserInfoTxt3Binding(
            @NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView ivAvatar,
            @NonNull ImageView tvChoose,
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
    public static ItemUserInfoTxt3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserInfoTxt3Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the root comes back rather than the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_user_info_txt3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserInfoTxt3Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The first lookup that returns null ends the block, so later ids are not searched for.
        missingId:
        {
            id = R.id.ivAvatar;
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvChoose;
            ImageView tvChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvChoose == null) {
                break missingId;
            }

            id = R.id.tvNick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemUserInfoTxt3Binding((RelativeLayout) rootView, ivAvatar, tvChoose,
                    tvNick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
