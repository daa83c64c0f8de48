/*
 * Binds the dialog_comment_book3 layout: a ConstraintLayout root holding a nested ConstraintLayout
 * clG and a TextView tvTime123. inflate loads the layout and passes its root to bind, which finds
 * both children by id before constructing the binding, and throws if either is absent.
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

public final class DialogCommentBook3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clG;

    @NonNull
    public final TextView tvTime123;

    /**
     * Private; only bind creates instances, after both children have been found.
     */
    private DialogCommentBook3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clG,
                                      @NonNull TextView tvTime123) {
        this.rootView = rootView;
        this.clG = clG;
        this.tvTime123 = tvTime123;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentBook3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBook3Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root that bind
        // expects; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_comment_book3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBook3Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // clG is checked before tvTime123, so if both are absent the message names clG.
        missingId: {
            id = R.id.clG;
            ConstraintLayout clG = ViewBindings.findChildViewById(rootView, id);
            if (clG == null) {
                break missingId;
            }

            id = R.id.tvTime123;
            TextView tvTime123 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime123 == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast to succeed.
            return new DialogCommentBook3Binding((ConstraintLayout) rootView, clG, tvTime123);
        }
        // id is whichever lookup broke out of the block; its resource name fills the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
