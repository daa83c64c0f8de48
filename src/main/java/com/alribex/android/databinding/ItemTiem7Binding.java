/*
 * Wraps layout item_tiem7, whose only bound view is its LinearLayout root. inflate creates the
 * tree and bind casts the root, with no child lookups.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alribex.android.R;

public final class ItemTiem7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    /**
     * Holds the same object as rootView_, exposed as a public field, while getRoot returns the
     * private reference.
     */
    @NonNull
    public final LinearLayout rootView;

    private ItemTiem7Binding(
            @NonNull LinearLayout rootView_,
            @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemTiem7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTiem7Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tiem7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTiem7Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, and casting null succeeds in Java. Without this
        // check, a binding holding two nulls would be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        LinearLayout rootView1 = (LinearLayout) rootView;

        return new ItemTiem7Binding((LinearLayout) rootView, rootView1);
    }
}
