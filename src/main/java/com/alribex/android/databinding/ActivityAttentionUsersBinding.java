/*
 * Binds the activity_attention_users layout's views to final fields, including an IndexableLayout
 * from the indexablerv library next to standard widgets. inflate builds the tree and hands it to
 * bind, which looks up six children by id in order. The first child not found ends the search, and
 * the exception names its resource instead of returning a binding with nulls. getRoot returns the
 * LinearLayout at the top.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityAttentionUsersBinding implements ViewBinding {
  /**
   * Layout root, exposed only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flNew;

  /**
   * Held as the library's IndexableLayout type; bind needs the view with this id to be assignable
   * to it.
   */
  @NonNull
  public final IndexableLayout indexLayout;

  @NonNull
  public final TextView kon;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCount;

  private ActivityAttentionUsersBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flNew, @NonNull IndexableLayout indexLayout, @NonNull TextView kon,
      @NonNull TextView tvAttention, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flNew = flNew;
    this.indexLayout = indexLayout;
    this.kon = kon;
    this.tvAttention = tvAttention;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root, then attaches
    // manually below when requested.
    View root = inflater.inflate(R.layout.activity_attention_users, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionUsersBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched; a break leaves it at the first missing id, for example
    // tvAttention when etSearch, flNew, indexLayout and kon were all found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flNew;
      FrameLayout flNew = ViewBindings.findChildViewById(rootView, id);
      if (flNew == null) {
        break missingId;
      }

      id = R.id.indexLayout;
      IndexableLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.kon;
      TextView kon = ViewBindings.findChildViewById(rootView, id);
      if (kon == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the cast needs a LinearLayout root.
      return new ActivityAttentionUsersBinding((LinearLayout) rootView, etSearch, flNew,
          indexLayout, kon, tvAttention, tvCount);
    }
    // Turns the int id into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
