/*
 * Wraps the activity_setting layout, whose root is a LinearLayout. The class exposes one
 * SimpleDraweeView and three TextViews. inflate builds the view tree and passes it to bind. bind
 * finds the four children by id in field order and constructs the binding only when all four are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A com.facebook.drawee SimpleDraweeView. The matching element in the layout must be of this
   * type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNick;

  /**
   * Private; the only caller is bind, once all four views have been found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvInfo, @NonNull TextView tvLogout,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvInfo = tvInfo;
    this.tvLogout = tvLogout;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off. When attachToParent is true, the caller must supply a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivAvatar, tvInfo, tvLogout and tvNick in that order. With both tvInfo and tvNick
   * missing, for example, the error names tvInfo.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new ActivitySettingBinding((LinearLayout) rootView, ivAvatar, tvInfo, tvLogout,
          tvNick);
    }
    // The resource name has the form package:type/entry, for example ending in ":id/tvNick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
