/*
 * Binds activity_contacts, giving a LinearLayout root, a search EditText, an IndexableLayout and a
 * TextView kon as public final fields. The inflate overloads share one path: build the view tree
 * without attaching, optionally add it to parent, then bind. bind either finds every child and
 * calls the private constructor or throws a NullPointerException naming the resource of the absent
 * view, so a returned binding never holds a null field.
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

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * The fully qualified name and the imported IndexableLayout denote one type.
   */
  @NonNull
  public final me.yokeyword.indexablerv.IndexableLayout indexLayout;

  @NonNull
  public final TextView kon;

  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull IndexableLayout indexLayout, @NonNull TextView kon) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indexLayout = indexLayout;
    this.kon = kon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Views are resolved in the order etSearch, indexLayout, kon. The first null stops the search,
    // and its id is the one reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // rootView must be the layout's LinearLayout root, or this cast throws ClassCastException.
      return new ActivityContactsBinding((LinearLayout) rootView, etSearch, indexLayout, kon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
