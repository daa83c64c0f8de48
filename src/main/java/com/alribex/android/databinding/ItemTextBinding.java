/*
 * Wraps the item_text layout, whose root is itself a TextView. That one view is exposed both as
 * the root and as tvContent, so bind has no child lookups and cannot fail on a missing id.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alribex.android.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemTextBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // With no lookups to dereference it, a null root would otherwise slip through the casts below
    // unnoticed. This check makes it fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and rootView are the same object; changes through either field affect one view.
    TextView tvContent = (TextView) rootView;

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemTextBinding((TextView) rootView, tvContent);
  }
}
