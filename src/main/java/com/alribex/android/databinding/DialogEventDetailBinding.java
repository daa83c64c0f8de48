/*
 * Binds the dialog_event_detail layout, a LinearLayout root holding two SimpleDraweeViews, three
 * ImageViews, a nested LinearLayout llDays, a RecyclerView and eight TextViews, to final fields.
 * bind looks up fifteen children by id, in field order, and builds the binding only when all are
 * found; the first one missing ends in a NullPointerException naming its resource. llAll is not
 * looked up: it is the root cast to LinearLayout, so llAll and getRoot return the same object. The
 * inflate overloads load the layout and then go through bind, so every path checks the same way.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class DialogEventDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final TextView ivEdit;

    @NonNull
    public final ImageView ivEventShare;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final SimpleDraweeView ivIcon;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llDays;

    @NonNull
    public final RecyclerView rvUsers;

    @NonNull
    public final TextView tvBeaz;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final ImageView tvDay2;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvRepeat;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the only caller is bind, which passes the root itself as both rootView and llAll.
     */
    private DialogEventDetailBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivAvatar,
                                     @NonNull TextView ivEdit, @NonNull ImageView ivEventShare, @NonNull ImageView ivGift,
                                     @NonNull SimpleDraweeView ivIcon, @NonNull LinearLayout llAll,
                                     @NonNull LinearLayout llDays, @NonNull RecyclerView rvUsers,
                                     @NonNull TextView tvBeaz, @NonNull TextView tvDay, @NonNull ImageView tvDay2,
                                     @NonNull TextView tvDel, @NonNull TextView tvNick, @NonNull TextView tvRepeat,
                                     @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivEdit = ivEdit;
        this.ivEventShare = ivEventShare;
        this.ivGift = ivGift;
        this.ivIcon = ivIcon;
        this.llAll = llAll;
        this.llDays = llDays;
        this.rvUsers = rvUsers;
        this.tvBeaz = tvBeaz;
        this.tvDay = tvDay;
        this.tvDay2 = tvDay2;
        this.tvDel = tvDel;
        this.tvNick = tvNick;
        this.tvRepeat = tvRepeat;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, giving a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEventDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the LinearLayout root comes back from inflate instead of the
        // parent; when attachToParent is true, parent is required to be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_event_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEventDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out with id set to that view's id; views are checked in field
        // order, so ivAvatar is tested first and tvTitle last.
        missingId: {
            id = R.id.ivAvatar;
            SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            // The generic return is cast on assignment, so the layout's view with id ivEdit must
            // be a TextView; for tvDay2 below, an ImageView is required.
            TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivEventShare;
            ImageView ivEventShare = ViewBindings.findChildViewById(rootView, id);
            if (ivEventShare == null) {
                break missingId;
            }

            id = R.id.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // llAll is the root layout itself
            LinearLayout llAll = (LinearLayout) rootView;

            // No lookup was made for llAll, so id still holds ivIcon's id until this line; that is
            // harmless because no break can occur in between.
            id = R.id.llDays;
            LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
            if (llDays == null) {
                break missingId;
            }

            id = R.id.rvUsers;
            RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
            if (rvUsers == null) {
                break missingId;
            }

            id = R.id.tvBeaz;
            TextView tvBeaz = ViewBindings.findChildViewById(rootView, id);
            if (tvBeaz == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDay2;
            ImageView tvDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tvNick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tvRepeat;
            TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeat == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root of dialog_event_detail is a LinearLayout; llAll, cast
            // earlier, would already have thrown ClassCastException otherwise.
            return new DialogEventDetailBinding((LinearLayout) rootView, ivAvatar, ivEdit, ivEventShare, ivGift, ivIcon,
                    llAll, llDays, rvUsers, tvBeaz, tvDay, tvDay2, tvDel, tvNick, tvRepeat, tvTime, tvTitle);
        }
        // Only reached through a break, so id is the first view in lookup order that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the full resource, for example "com.alribex.android:id/rvUsers".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
