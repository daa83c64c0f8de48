/*
 * Binds the dialog_comment_book2 layout, a ConstraintLayout root with a platform CalendarView, an
 * EditText and four TextViews, to final fields. Both inflate overloads inflate that layout and
 * hand the root to bind, which looks up each child by id and builds the binding only once all six
 * are found. A missing child ends in a NullPointerException naming its resource instead of a
 * partly filled binding. It shares four of its text fields' ids with the calendar variant in
 * DialogCommentBook22Binding.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class DialogCommentBook2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView CView;

    @NonNull
    public final EditText tvDesc;

    @NonNull
    public final TextView tvQd;

    @NonNull
    public final TextView tvQx;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Private; bind is the only caller and passes only views it has already found.
     */
    private DialogCommentBook2Binding(@NonNull ConstraintLayout rootView, @NonNull CalendarView CView,
                                      @NonNull EditText tvDesc, @NonNull TextView tvQd, @NonNull TextView tvQx,
                                      @NonNull TextView tvTime, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.CView = CView;
        this.tvDesc = tvDesc;
        this.tvQd = tvQd;
        this.tvQx = tvQx;
        this.tvTime = tvTime;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentBook2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and carries no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBook2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout root, not the parent;
        // attaching is done separately so bind still receives that root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_comment_book2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBook2Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // A break leaves id set to the lookup that failed, so only the first absent view in this
        // order is reported, starting with CView.
        missingId: {
            id = R.id.CView;
            CalendarView CView = ViewBindings.findChildViewById(rootView, id);
            if (CView == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            EditText tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvQd;
            TextView tvQd = ViewBindings.findChildViewById(rootView, id);
            if (tvQd == null) {
                break missingId;
            }

            id = R.id.tvQx;
            TextView tvQx = ViewBindings.findChildViewById(rootView, id);
            if (tvQx == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // Requires the root of dialog_comment_book2 to be a ConstraintLayout, otherwise this
            // cast throws ClassCastException.
            return new DialogCommentBook2Binding((ConstraintLayout) rootView, CView, tvDesc, tvQd, tvQx, tvTime,
                    tvTitle2);
        }
        // Only breaks reach here, so id names a view that findChildViewById did not find under
        // rootView.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the full resource, for example "com.alribex.android:id/tvTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
