/*
 * Binds layout layout_base_recycler, whose SmartRefreshLayout root holds a RecyclerView with id
 * recycler. inflate builds the tree unattached and passes the root to bind. bind finds the
 * recycler, then returns a binding in which both rootView and refresh point at that same root.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutBaseRecyclerBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Same object as the private rootView, exposed so callers can drive the refresh layout
     * directly.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    private LayoutBaseRecyclerBinding(
            @NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so bind gets the SmartRefreshLayout root rather than
        // parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_base_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseRecyclerBinding bind(@NonNull View rootView) {
        // The root itself serves as the refresh layout; only the recycler is looked up.
        int id;
        missingId:
        {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // This cast runs only after recycler is found. A missing recycler is therefore
            // reported first, and a root of another type throws ClassCastException.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            return new LayoutBaseRecyclerBinding((SmartRefreshLayout) rootView, recycler, refresh);
        }
        // Only recycler can reach this point, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
