/*
 * Binds the item_customts5 layout, whose root is a ConstraintLayout, to two ImageViews, three
 * TextViews and a NestedScrollView, all required. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in declaration order and constructs an
 * instance only if all six are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemCustomts5Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView gb;

    @NonNull
    public final TextView gg;

    @NonNull
    public final NestedScrollView lll;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView wzd;

    private ItemCustomts5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg, @NonNull ImageView gb,
            @NonNull TextView gg, @NonNull NestedScrollView lll, @NonNull TextView tvTitle2, @NonNull TextView wzd) {
        this.rootView = rootView;
        this.bg = bg;
        this.gb = gb;
        this.gg = gg;
        this.lll = lll;
        this.tvTitle2 = tvTitle2;
        this.wzd = wzd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomts5Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomts5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attachment is done below, so bind receives the
        // inflated view. Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_customts5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomts5Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the failing
        // id for the error message.
        int id;
        missingId: {
            id = R.id.bg;
            // findChildViewById searches the root's descendants, not the root itself. A view of
            // another type at this id throws ClassCastException on assignment.
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.gb;
            ImageView gb = ViewBindings.findChildViewById(rootView, id);
            if (gb == null) {
                break missingId;
            }

            id = R.id.gg;
            TextView gg = ViewBindings.findChildViewById(rootView, id);
            if (gg == null) {
                break missingId;
            }

            id = R.id.lll;
            // Only a NestedScrollView satisfies this lookup. A different view type at lll throws
            // ClassCastException instead of yielding null.
            NestedScrollView lll = ViewBindings.findChildViewById(rootView, id);
            if (lll == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.wzd;
            TextView wzd = ViewBindings.findChildViewById(rootView, id);
            if (wzd == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemCustomts5Binding((ConstraintLayout) rootView, bg, gb, gg, lll, tvTitle2, wzd);
        }
        // If lll and wzd are both missing, the break at lll leaves id as R.id.lll, so only that
        // name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
