/*
 * Binds the views of the activity_add_friends layout to typed fields so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind, which
 * resolves each required child by id and fails fast, naming the missing one. getRoot then returns
 * the LinearLayout at the top of that tree. All fields are final and set once in the private
 * constructor, so an instance exists only when all six children were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityAddFriendsBinding implements ViewBinding {
  /**
   * Top of the tree, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvScan;

  private ActivityAddFriendsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llActions, @NonNull RecyclerView rvList, @NonNull TextView tvClear,
      @NonNull TextView tvContacts, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llActions = llActions;
    this.rvList = rvList;
    this.tvClear = tvClear;
    this.tvContacts = tvContacts;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only supplies layout params, and attaching is done
    // below by addView, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view: with
    // etSearch found but llActions absent, the message names llActions's resource.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddFriendsBinding((LinearLayout) rootView, etSearch, llActions, rvList,
          tvClear, tvContacts, tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
