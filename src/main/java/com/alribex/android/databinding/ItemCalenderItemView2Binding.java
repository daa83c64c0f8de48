/*
 * Binds the item_calender_item_view2 layout to typed, non-null view fields. Both inflate overloads
 * end in bind, which can also be called on a view inflated elsewhere. bind finds each required
 * child by id in a fixed order and hands all of them to the private constructor, so no instance
 * exists with a view missing. The root must be a RelativeLayout, and it serves as both rootView
 * and flRoot.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ItemCalenderItemView2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cvCalender;

    @NonNull
    public final CardView cvRoot;

    /**
     * Same object as the root: bind assigns the root directly instead of searching for it.
     */
    @NonNull
    public final RelativeLayout flRoot;

    @NonNull
    public final SimpleDraweeView ivTip;

    @NonNull
    public final LinearLayout llPoints;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDayLunar;

    private ItemCalenderItemView2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cvCalender,
            @NonNull CardView cvRoot, @NonNull RelativeLayout flRoot, @NonNull SimpleDraweeView ivTip,
            @NonNull LinearLayout llPoints, @NonNull LinearLayout llRoot, @NonNull TextView tvDay,
            @NonNull TextView tvDayLunar) {
        this.rootView = rootView;
        this.cvCalender = cvCalender;
        this.cvRoot = cvRoot;
        this.flRoot = flRoot;
        this.ivTip = ivTip;
        this.llPoints = llPoints;
        this.llRoot = llRoot;
        this.tvDay = tvDay;
        this.tvDayLunar = tvDayLunar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalenderItemView2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalenderItemView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below, so bind receives
        // the inflated view rather than the parent. Passing attachToParent as true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_calender_item_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalenderItemView2Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.cvCalender;
            // findChildViewById searches the root's descendants, not the root itself. A match of
            // another type fails the implicit cast with a ClassCastException instead of yielding
            // null.
            LinearLayout cvCalender = ViewBindings.findChildViewById(rootView, id);
            if (cvCalender == null) {
                break missingId;
            }

            id = R.id.cvRoot;
            CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
            if (cvRoot == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, before the
            // remaining lookups run.
            RelativeLayout flRoot = (RelativeLayout) rootView;

            id = R.id.ivTip;
            SimpleDraweeView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.llPoints;
            LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
            if (llPoints == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDayLunar;
            TextView tvDayLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvDayLunar == null) {
                break missingId;
            }

            return new ItemCalenderItemView2Binding((RelativeLayout) rootView, cvCalender, cvRoot, flRoot, ivTip,
                    llPoints, llRoot, tvDay, tvDayLunar);
        }
        // Only the first missing id is reported. If ivTip and tvDay are both absent, the break at
        // ivTip leaves id as R.id.ivTip, so the message names only that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
