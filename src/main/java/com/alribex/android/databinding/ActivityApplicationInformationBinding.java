/*
 * Binds the activity_application_information layout's views, three FrameLayouts and three
 * TextViews under a LinearLayout root, to final fields. inflate creates the tree, optionally adds
 * it to a parent, and calls bind. bind resolves each child by id in a fixed order and throws as
 * soon as one is missing, naming its resource. The private constructor only stores references, so
 * an instance always holds all six children plus the root.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityApplicationInformationBinding implements ViewBinding {
  /**
   * Top LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGwang;

  @NonNull
  public final FrameLayout flVb;

  @NonNull
  public final FrameLayout flWx;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvPrivacyStatement;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityApplicationInformationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGwang, @NonNull FrameLayout flVb, @NonNull FrameLayout flWx,
      @NonNull TextView tvAppVersion, @NonNull TextView tvPrivacyStatement,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.flGwang = flGwang;
    this.flVb = flVb;
    this.flWx = flWx;
    this.tvAppVersion = tvAppVersion;
    this.tvPrivacyStatement = tvPrivacyStatement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose; the parent only shapes layout params, and attaching is handled
    // by the explicit addView.
    View root = inflater.inflate(R.layout.activity_application_information, parent, false);
    // Calling with true and a null parent fails at addView, so a parent is required then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationInformationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id set to the id that
    // failed; if flVb is missing, the error names flVb and flWx onward is skipped.
    missingId: {
      id = R.id.flGwang;
      FrameLayout flGwang = ViewBindings.findChildViewById(rootView, id);
      if (flGwang == null) {
        break missingId;
      }

      id = R.id.flVb;
      FrameLayout flVb = ViewBindings.findChildViewById(rootView, id);
      if (flVb == null) {
        break missingId;
      }

      id = R.id.flWx;
      FrameLayout flWx = ViewBindings.findChildViewById(rootView, id);
      if (flWx == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvPrivacyStatement;
      TextView tvPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new ActivityApplicationInformationBinding((LinearLayout) rootView, flGwang, flVb, flWx,
          tvAppVersion, tvPrivacyStatement, tvUserAgreement);
    }
    // getResourceName gives the id's full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
