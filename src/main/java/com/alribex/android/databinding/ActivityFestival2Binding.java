/*
 * Gives typed access to the views of the activity_festival2 layout, whose root is a
 * NestedScrollView. The inflate methods inflate that layout and pass its root to bind. bind looks
 * up eight required children by id and either returns a binding holding all of them or throws,
 * naming the first one not found.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

/**
 * Field names do not match every type: tvAdd and tvYtj hold ImageViews and tvFestivalStory holds a
 * WebView, so code using them must treat them as those types, not as text views.
 */
public final class ActivityFestival2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final SimpleDraweeView ivFestivalimg;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvFestivalDate;

  @NonNull
  public final WebView tvFestivalStory;

  @NonNull
  public final TextView tvFestiveCountdown;

  @NonNull
  public final TextView tvHolidayName;

  @NonNull
  public final ImageView tvYtj;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so no field is null.
   */
  private ActivityFestival2Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivDel,
      @NonNull SimpleDraweeView ivFestivalimg, @NonNull ImageView tvAdd,
      @NonNull TextView tvFestivalDate, @NonNull WebView tvFestivalStory,
      @NonNull TextView tvFestiveCountdown, @NonNull TextView tvHolidayName,
      @NonNull ImageView tvYtj) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivFestivalimg = ivFestivalimg;
    this.tvAdd = tvAdd;
    this.tvFestivalDate = tvFestivalDate;
    this.tvFestivalStory = tvFestivalStory;
    this.tvFestiveCountdown = tvFestiveCountdown;
    this.tvHolidayName = tvHolidayName;
    this.tvYtj = tvYtj;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFestival2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFestival2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the NestedScrollView itself; when
    // attachToParent is true the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_festival2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFestival2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order; the first null result breaks out with id still set to that view's
    // id, so a layout missing both ivDel and tvYtj reports ivDel.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivFestivalimg;
      SimpleDraweeView ivFestivalimg = ViewBindings.findChildViewById(rootView, id);
      if (ivFestivalimg == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvFestivalDate;
      TextView tvFestivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalDate == null) {
        break missingId;
      }

      id = R.id.tvFestivalStory;
      WebView tvFestivalStory = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvYtj;
      ImageView tvYtj = ViewBindings.findChildViewById(rootView, id);
      if (tvYtj == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // NestedScrollView, even though every child lookup passed.
      return new ActivityFestival2Binding((NestedScrollView) rootView, ivDel, ivFestivalimg, tvAdd,
          tvFestivalDate, tvFestivalStory, tvFestiveCountdown, tvHolidayName, tvYtj);
    }
    // Converts the failing id to its full resource name so the NullPointerException message
    // identifies the view, for example one ending in id/tvHolidayName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
