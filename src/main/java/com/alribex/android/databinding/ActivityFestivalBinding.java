/*
 * Binds the five required children of the activity_festival layout to typed fields under a
 * NestedScrollView root. inflate builds the view tree and hands it to bind, which either finds
 * every child and constructs the binding or throws for the first one missing.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ActivityFestivalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SimpleDraweeView ivFestivalimg;

  @NonNull
  public final TextView tvFestivalDate;

  @NonNull
  public final TextView tvFestivalStory;

  @NonNull
  public final TextView tvFestiveCountdown;

  @NonNull
  public final TextView tvHolidayName;

  /**
   * Reached only from bind, once each of the five views has been found.
   */
  private ActivityFestivalBinding(@NonNull NestedScrollView rootView,
      @NonNull SimpleDraweeView ivFestivalimg, @NonNull TextView tvFestivalDate,
      @NonNull TextView tvFestivalStory, @NonNull TextView tvFestiveCountdown,
      @NonNull TextView tvHolidayName) {
    this.rootView = rootView;
    this.ivFestivalimg = ivFestivalimg;
    this.tvFestivalDate = tvFestivalDate;
    this.tvFestivalStory = tvFestivalStory;
    this.tvFestiveCountdown = tvFestiveCountdown;
    this.tvHolidayName = tvHolidayName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root; attachment is then
    // done with addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestivalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the first view that was not
    // found; for a tree lacking both tvFestivalDate and tvHolidayName the error cites
    // tvFestivalDate.
    missingId: {
      id = R.id.ivFestivalimg;
      SimpleDraweeView ivFestivalimg = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalimg == null) {
        break missingId;
      }

      id = R.id.tvFestivalDate;
      TextView tvFestivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalDate == null) {
        break missingId;
      }

      id = R.id.tvFestivalStory;
      TextView tvFestivalStory = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalStory == null) {
        break missingId;
      }

      id = R.id.tvFestiveCountdown;
      TextView tvFestiveCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvFestiveCountdown == null) {
        break missingId;
      }

      id = R.id.tvHolidayName;
      TextView tvHolidayName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayName == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a NestedScrollView.
      return new ActivityFestivalBinding((NestedScrollView) rootView, ivFestivalimg, tvFestivalDate,
          tvFestivalStory, tvFestiveCountdown, tvHolidayName);
    }
    // Resolves the failing id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
