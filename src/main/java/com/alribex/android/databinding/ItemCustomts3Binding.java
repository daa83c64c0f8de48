/*
 * Binds the item_customts3 layout, whose root is a ConstraintLayout, to a CalendarView, an
 * EditText and four TextViews, all required. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id in declaration order and builds an instance only if
 * all six are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemCustomts3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView CView;

    @NonNull
    public final EditText tvDesc;

    @NonNull
    public final TextView tvQd;

    @NonNull
    public final TextView tvQx;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle2;

    private ItemCustomts3Binding(@NonNull ConstraintLayout rootView, @NonNull CalendarView CView,
            @NonNull EditText tvDesc, @NonNull TextView tvQd, @NonNull TextView tvQx, @NonNull TextView tvTime,
            @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.CView = CView;
        this.tvDesc = tvDesc;
        this.tvQd = tvQd;
        this.tvQx = tvQx;
        this.tvTime = tvTime;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomts3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomts3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attachment is done below, so bind always
        // receives the inflated view. Passing attachToParent as true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_customts3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomts3Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the failing
        // id for the message.
        int id;
        missingId: {
            id = R.id.CView;
            // findChildViewById searches the root's descendants, not the root itself. A view at
            // this id that is not a CalendarView throws ClassCastException on assignment.
            CalendarView CView = ViewBindings.findChildViewById(rootView, id);
            if (CView == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            // This id must hold an EditText. A plain TextView here would fail the cast instead of
            // returning null.
            EditText tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvQd;
            TextView tvQd = ViewBindings.findChildViewById(rootView, id);
            if (tvQd == null) {
                break missingId;
            }

            id = R.id.tvQx;
            TextView tvQx = ViewBindings.findChildViewById(rootView, id);
            if (tvQx == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A root of another type throws
            // ClassCastException here.
            return new ItemCustomts3Binding((ConstraintLayout) rootView, CView, tvDesc, tvQd, tvQx, tvTime, tvTitle2);
        }
        // If tvQd and tvTime are both missing, the break at tvQd leaves id as R.id.tvQd, so only
        // that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
