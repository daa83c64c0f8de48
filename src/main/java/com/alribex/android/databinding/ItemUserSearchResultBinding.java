/*
 * Binds layout item_user_search_result. inflate builds the tree without attaching it inside the
 * inflater and passes the root to bind. bind searches under that RelativeLayout root for ivAvatar,
 * tvInfo, tvNick and tvState in that order. It returns a binding holding all five views only if
 * each one is present, and otherwise throws for the first id it could not find.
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

public final class ItemUserSearchResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvState;

    private ItemUserSearchResultBinding(
            @NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView ivAvatar,
            @NonNull TextView tvInfo,
            @NonNull TextView tvNick,
            @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvInfo = tvInfo;
        this.tvNick = tvNick;
        this.tvState = tvState;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserSearchResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always passed false so it returns the inflated root itself. The optional
        // addView afterwards needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserSearchResultBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // If tvInfo and tvState are both missing, the block exits at tvInfo and tvState is never
        // searched for.
        missingId:
        {
            id = R.id.ivAvatar;
            // A view with this id that is not a SimpleDraweeView throws ClassCastException on
            // assignment instead of breaking out.
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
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

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemUserSearchResultBinding((RelativeLayout) rootView, ivAvatar, tvInfo,
                    tvNick, tvState);
        }
        // getResourceName returns the "package:type/entry" form, for example
        // "com.alribex.android:id/tvState" when tvState is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
