/*
 * Binds activity_choose_user, exposing a search EditText, an IndexableLayout from the
 * me.yokeyword.indexablerv library and a TextView tvSelectCount under a LinearLayout root. inflate
 * creates the tree and bind resolves each child by id, returning a binding only when all three are
 * found. A missing view yields a NullPointerException whose message carries the resource name of
 * the first missing id.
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

public final class ActivityChooseUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * The type is written fully qualified although IndexableLayout is imported; both names refer to
   * the same type.
   */
  @NonNull
  public final me.yokeyword.indexablerv.IndexableLayout indexLayout;

  @NonNull
  public final TextView tvSelectCount;

  private ActivityChooseUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull IndexableLayout indexLayout, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.indexLayout = indexLayout;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the optional addView below is the only
    // attachment, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_choose_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order matters for diagnostics: etSearch is checked first, so it is the one reported when
    // several views are missing.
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

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is another type.
      return new ActivityChooseUserBinding((LinearLayout) rootView, etSearch, indexLayout,
          tvSelectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
