/*
 * Wraps the activity_ts layout, which has a LinearLayout root and one required EditText. inflate
 * builds the view tree and passes it to bind. bind returns a binding holding that EditText, or
 * throws with the EditText's resource name if it is absent.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityTsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tsInfo;

  /**
   * Private; instances are created only by bind, once tsInfo has been found.
   */
  private ActivityTsBinding(@NonNull LinearLayout rootView, @NonNull EditText tsInfo) {
    this.rootView = rootView;
    this.tsInfo = tsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find, bind uses a plain null check instead of a labeled block.
   */
  @NonNull
  public static ActivityTsBinding bind(@NonNull View rootView) {
    int id = R.id.tsInfo;
    EditText tsInfo = ViewBindings.findChildViewById(rootView, id);
    if (tsInfo == null) {
      // The message ends with ":id/tsInfo", since that is the only id this method looks up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other type throws ClassCastException here.
    return new ActivityTsBinding((LinearLayout) rootView, tsInfo);
  }
}
