/*
 * Binds the views of layout item_tiem799 to typed fields. inflate builds the view tree unattached
 * and passes its root to bind. bind finds the rv5 and tvDesc11 children under that root and stores
 * them, with the root, in final fields. bind can also be called directly on a tree that was
 * inflated elsewhere.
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

public final class ItemTiem799Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View rv5;

    @NonNull
    public final TextView tvDesc11;

    private ItemTiem799Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull View rv5,
            @NonNull TextView tvDesc11) {
        this.rootView = rootView;
        this.rv5 = rv5;
        this.tvDesc11 = tvDesc11;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTiem799Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTiem799Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach because attaching would make it return the parent
        // instead of the new root. addView is done below instead, while passing parent still
        // yields matching LayoutParams. With attachToParent true, parent must not be null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_tiem799, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTiem799Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.rv5;
            View rv5 = ViewBindings.findChildViewById(rootView, id);
            if (rv5 == null) {
                break missingId;
            }

            id = R.id.tvDesc11;
            TextView tvDesc11 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc11 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // lookups have succeeded.
            return new ItemTiem799Binding((ConstraintLayout) rootView, rv5, tvDesc11);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
