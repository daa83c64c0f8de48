/*
 * Binds the view_remind_type_txt layout, whose root is itself a TextView, so no child lookups are
 * needed.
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

public final class ViewRemindTypeTxtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ViewRemindTypeTxtBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemindTypeTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the TextView is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemindTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_remind_type_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemindTypeTxtBinding bind(@NonNull View rootView) {
    // With no ID lookup in this binding, this check is the only validation, and a null root throws
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content field and the root are the same TextView object, so text set through tvContent
    // shows on the view getRoot returns.
    TextView tvContent = (TextView) rootView;

    return new ViewRemindTypeTxtBinding((TextView) rootView, tvContent);
  }
}
