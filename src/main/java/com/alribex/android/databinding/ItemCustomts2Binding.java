/*
 * Binds the item_customts2 layout, whose root is a ConstraintLayout, to five required child views.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id in declaration order and constructs an instance only if all five are present. Otherwise it
 * throws a NullPointerException that names the first absent id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ItemCustomts2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvPyq;

    /**
     * Typed as a LinearLayout even though the name begins with tv.
     */
    @NonNull
    public final LinearLayout tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvWx;

    private ItemCustomts2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNo, @NonNull TextView tvPyq,
            @NonNull LinearLayout tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.tvNo = tvNo;
        this.tvPyq = tvPyq;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvWx = tvWx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomts2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomts2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attachment is done below, so bind receives the
        // inflated view. Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_customts2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomts2Binding bind(@NonNull View rootView) {
        // Declared before the labelled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvPyq;
            TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
            if (tvPyq == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The view at tv_title must be a LinearLayout. A TextView at this id would throw
            // ClassCastException at this assignment instead of yielding null.
            LinearLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvWx;
            TextView tvWx = ViewBindings.findChildViewById(rootView, id);
            if (tvWx == null) {
                break missingId;
            }

            // The root is cast only once every lookup has passed. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemCustomts2Binding((ConstraintLayout) rootView, tvNo, tvPyq, tvTitle, tvTitle2, tvWx);
        }
        // If tvPyq and tvWx are both absent, the break at tvPyq leaves id as R.id.tvPyq, so the
        // message names only that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
