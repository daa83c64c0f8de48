/*
 * Binds layout layout_base_icon_num, a FrameLayout root holding ivIconImg and tvIconNum. inflate
 * builds the tree unattached and defers to bind. bind looks up both children and returns a binding
 * holding them with the root, or throws naming the first id that is absent.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class LayoutBaseIconNumBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIconImg;

    @NonNull
    public final TextView tvIconNum;

    private LayoutBaseIconNumBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivIconImg,
            @NonNull TextView tvIconNum) {
        this.rootView = rootView;
        this.ivIconImg = ivIconImg;
        this.tvIconNum = tvIconNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseIconNumBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseIconNumBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching by hand keeps the inflater's result the FrameLayout root. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_base_icon_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseIconNumBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // ivIconImg is checked first, so when both children are absent, the message names
        // ivIconImg.
        missingId:
        {
            id = R.id.ivIconImg;
            // A view with this id of a type other than ImageView throws ClassCastException on
            // assignment.
            ImageView ivIconImg = ViewBindings.findChildViewById(rootView, id);
            if (ivIconImg == null) {
                break missingId;
            }

            id = R.id.tvIconNum;
            TextView tvIconNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIconNum == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new LayoutBaseIconNumBinding((FrameLayout) rootView, ivIconImg, tvIconNum);
        }
        // The message carries the resource name of the id held when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
