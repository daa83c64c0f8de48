/*
 * Wraps layout item_user_title_txt, whose root is itself the only bound view, a TextView. bind
 * casts the root and stores it twice, with no child lookups.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alribex.android.R;

public final class ItemUserTitleTxtBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Refers to the same TextView as rootView, so setting text here changes the root.
     */
    @NonNull
    public final TextView tvContent;

    private ItemUserTitleTxtBinding(
            @NonNull TextView rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserTitleTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserTitleTxtBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_title_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserTitleTxtBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop null at runtime, and a cast of null would pass, so
        // null is rejected explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView rootView1 = (TextView) rootView;

        return new ItemUserTitleTxtBinding((TextView) rootView, rootView1);
    }
}
