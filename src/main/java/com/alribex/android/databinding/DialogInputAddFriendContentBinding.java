/*
 * Binds the dialog_input_add_friend_content layout, a LinearLayout root with an EditText etContent
 * and two TextViews tvCancel and tvSure, to final fields. The inflate overloads load that layout
 * and hand the root to bind. bind looks up the three children in order and constructs the binding
 * only when all are present, otherwise it throws naming the first missing id. After construction
 * the binding just exposes these views.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class DialogInputAddFriendContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    /**
     * Private; bind calls it only after confirming each view is non-null.
     */
    private DialogInputAddFriendContentBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
                                               @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputAddFriendContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputAddFriendContentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning parent, so bind receives the LinearLayout
        // root; attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_input_add_friend_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputAddFriendContentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // Checks etContent, then tvCancel, then tvSure, breaking at the first null so id
        // identifies that view.
        missingId: {
            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException here.
            return new DialogInputAddFriendContentBinding((LinearLayout) rootView, etContent, tvCancel, tvSure);
        }
        // Reached only after a break, with id naming the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: com.alribex.android:id/tvSure".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
