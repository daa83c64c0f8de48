/*
 * Binds the dialog_message2 layout, a LinearLayout root with four TextViews (tvContent, tvLeft,
 * tvRight, tvTitle), to final fields. It has the same field set and lookup order as
 * DialogMessageBinding and differs only in the layout resource it inflates. bind requires all four
 * children and throws on the first absent one; both inflate overloads end in bind. The binding
 * holds nothing but the root and these views.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class DialogMessage2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only way to obtain an instance, and it checks every view first.
     */
    private DialogMessage2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
                                  @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessage2Binding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the caller receives a detached root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessage2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate does not attach, so it returns the LinearLayout root that bind casts;
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_message2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessage2Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // The block is left by break at the first missing view, with id still set to that view's
        // id; tvContent is checked first.
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root of dialog_message2 is not a LinearLayout.
            return new DialogMessage2Binding((LinearLayout) rootView, tvContent, tvLeft, tvRight, tvTitle);
        }
        // id here is the first view in lookup order that findChildViewById did not find.
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: com.alribex.android:id/tvLeft".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
