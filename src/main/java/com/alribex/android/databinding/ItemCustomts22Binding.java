/*
 * Binds the item_customts22 layout, whose root is a ConstraintLayout, to three required TextViews.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each TextView
 * by id in order and throws a NullPointerException naming the first one that is absent.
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

public final class ItemCustomts22Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    private ItemCustomts22Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancle,
            @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
        this.rootView = rootView;
        this.tvCancle = tvCancle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomts22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomts22Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params. Attachment is done below, so bind gets the
        // inflated view. Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_customts22, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomts22Binding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that it still holds the failing id after a break.
        int id;
        missingId: {
            id = R.id.tvCancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            // The field tvTitle2 reads the layout id tv_title2, so renaming either side means
            // updating this lookup.
            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemCustomts22Binding((ConstraintLayout) rootView, tvCancle, tvTitle2, tvTitle3);
        }
        // If tvCancle and tv_title3 are both missing, the break at tvCancle leaves id as
        // R.id.tvCancle, and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
