/*
 * Wraps layout kon2, exposing only its FrameLayout root. inflate builds the tree and bind checks
 * the root for null and casts it.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alribex.android.R;

public final class Kon2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private Kon2Binding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Kon2Binding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root's layout_ attributes without LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Kon2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because the inflater does not attach, it returns the new root rather than parent. A null
        // parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.kon2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Kon2Binding bind(@NonNull View rootView) {
        // A null argument would otherwise pass the cast and give a binding with a null root. A
        // root that is not a FrameLayout throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new Kon2Binding((FrameLayout) rootView);
    }
}
