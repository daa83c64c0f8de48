/*
 * Binds the item_customts55 layout, whose root is a ConstraintLayout, to four required TextViews.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each TextView
 * by id in declaration order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemCustomts55Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvYes;

    private ItemCustomts55Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNo,
            @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomts55Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomts55Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attachment is done below, so bind gets the
        // inflated view rather than the parent. Passing attachToParent as true requires a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.item_customts55, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomts55Binding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.tv_no;
            // findChildViewById searches the root's descendants, not the root. Any view at tv_no
            // that is not a TextView throws ClassCastException here.
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ItemCustomts55Binding((ConstraintLayout) rootView, tvNo, tvTitle, tvTitle2, tvYes);
        }
        // If tv_title and tv_yes are both absent, the break at tv_title leaves id as
        // R.id.tv_title, so the message names only that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
