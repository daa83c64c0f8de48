/*
 * Binds the help-and-feedback screen's two text fields. inflate inflates the layout without
 * attaching it and adds it to parent only when asked. bind then finds etContactInfor and then
 * etFeedback, failing on the first one absent.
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

/**
 * Holds every view of R.layout.activity_help_and_feedback that has an ID. bind sets each field
 * once, and none is ever null.
 */
public final class ActivityHelpAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactInfor;

  @NonNull
  public final EditText etFeedback;

  private ActivityHelpAndFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactInfor, @NonNull EditText etFeedback) {
    this.rootView = rootView;
    this.etContactInfor = etContactInfor;
    this.etFeedback = etFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so the view passed to bind is always the inflated
    // LinearLayout itself. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_and_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID of the view that was not found, so the error can name it.
    int id;
    missingId: {
      id = R.id.etContactInfor;
      EditText etContactInfor = ViewBindings.findChildViewById(rootView, id);
      if (etContactInfor == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new ActivityHelpAndFeedbackBinding((LinearLayout) rootView, etContactInfor,
          etFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing view's full resource name, such as one ending in
    // id/etFeedback.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
