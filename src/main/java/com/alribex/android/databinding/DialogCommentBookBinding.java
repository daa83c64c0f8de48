/*
 * Binds the dialog_comment_book layout, a LinearLayout root containing an EditText Seach, two
 * TextViews, an ImageView and two WheelViews, to final fields. Construction happens only in bind,
 * which requires all six children to be present under the root. The inflate overloads load the
 * layout, optionally attach it to a parent and then call bind. Callers read the public fields
 * directly; the binding holds no other state.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.alribex.android.R;

public final class DialogCommentBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText Seach;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final WheelView wvView;

    @NonNull
    public final WheelView wvView2;

    /**
     * Private constructor; bind passes it only non-null views, which is what the NonNull
     * annotations on the fields rely on.
     */
    private DialogCommentBookBinding(@NonNull LinearLayout rootView, @NonNull EditText Seach,
                                     @NonNull TextView btnSubmit, @NonNull ImageView ivDel, @NonNull TextView tvCancle,
                                     @NonNull WheelView wvView, @NonNull WheelView wvView2) {
        this.rootView = rootView;
        this.Seach = Seach;
        this.btnSubmit = btnSubmit;
        this.ivDel = ivDel;
        this.tvCancle = tvCancle;
        this.wvView = wvView;
        this.wvView2 = wvView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBookBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the inflated LinearLayout rather than parent;
        // attachment follows separately, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_comment_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBookBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // Lookups run in field order and stop at the first null, leaving that view's id in id for
        // the error message.
        missingId: {
            id = R.id.Seach;
            EditText Seach = ViewBindings.findChildViewById(rootView, id);
            if (Seach == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tvCancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.wvView;
            // findChildViewById returns its result through an unchecked generic cast, so a view
            // with this id that is not a WheelView fails with ClassCastException on this
            // assignment.
            WheelView wvView = ViewBindings.findChildViewById(rootView, id);
            if (wvView == null) {
                break missingId;
            }

            id = R.id.wvView2;
            WheelView wvView2 = ViewBindings.findChildViewById(rootView, id);
            if (wvView2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type makes this cast throw.
            return new DialogCommentBookBinding((LinearLayout) rootView, Seach, btnSubmit, ivDel, tvCancle, wvView,
                    wvView2);
        }
        // Only a failed lookup reaches this line, and id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: com.alribex.android:id/Seach".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
