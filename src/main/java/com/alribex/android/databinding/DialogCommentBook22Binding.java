/*
 * Binds the dialog_comment_book22 layout to typed fields: a ConstraintLayout root holding an
 * EmuiCalendar, a RecyclerView, an EditText, four TextViews and a WeekBar. Both inflate overloads
 * end in bind, and callers that already hold an inflated root can call bind directly. bind
 * resolves every child by id before it constructs the object, so a constructed binding never holds
 * a null view. If any child is absent, bind throws instead. The object keeps no state beyond its
 * final fields and does nothing after construction.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.EmuiCalendar;
import com.alribex.android.R;
import com.alribex.android.view.WeekBar;

public final class DialogCommentBook22Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmuiCalendar mCalender;

    @NonNull
    public final RecyclerView recycler;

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

    @NonNull
    public final WeekBar wek;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private DialogCommentBook22Binding(@NonNull ConstraintLayout rootView, @NonNull EmuiCalendar mCalender,
                                       @NonNull RecyclerView recycler, @NonNull EditText tvDesc, @NonNull TextView tvQd,
                                       @NonNull TextView tvQx, @NonNull TextView tvTime, @NonNull TextView tvTitle2,
                                       @NonNull WeekBar wek) {
        this.rootView = rootView;
        this.mCalender = mCalender;
        this.recycler = recycler;
        this.tvDesc = tvDesc;
        this.tvQd = tvQd;
        this.tvQx = tvQx;
        this.tvTime = tvTime;
        this.tvTitle2 = tvTitle2;
        this.wek = wek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentBook22Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBook22Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and bind needs that root. A non-null parent still supplies layout params.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_comment_book22, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBook22Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // Each break jumps past the return to the code below the block with id still holding the
        // id that failed. The order of these lookups therefore decides which view is named when
        // several are absent; with both mCalender and wek gone, mCalender is reported.
        missingId: {
            id = R.id.mCalender;
            EmuiCalendar mCalender = ViewBindings.findChildViewById(rootView, id);
            if (mCalender == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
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

            id = R.id.wek;
            WeekBar wek = ViewBindings.findChildViewById(rootView, id);
            if (wek == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here rather than a missing-view error.
            return new DialogCommentBook22Binding((ConstraintLayout) rootView, mCalender, recycler, tvDesc, tvQd,
                    tvQx, tvTime, tvTitle2, wek);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: com.alribex.android:id/wek".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
