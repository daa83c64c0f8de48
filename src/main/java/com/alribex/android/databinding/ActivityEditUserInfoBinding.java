/*
 * Binds the views of the activity_edit_user_info layout to typed fields so callers can reach them
 * without repeated lookups. The inflate methods inflate that layout and pass its root to bind;
 * bind can also be called directly on a tree already inflated from it. bind finds each required
 * child by id, casts the root to RelativeLayout and builds the binding, or throws instead of
 * returning a partial one.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

/**
 * Each public field references one view in the inflated tree; it is set once in the constructor
 * and never reassigned.
 */
public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etNick;

  @NonNull
  public final TextView etSign;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final LinearLayout llGb;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of looking
   * it up by id.
   */
  @NonNull
  public final RelativeLayout rlC;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTs;

  /**
   * Private so that instances only come from bind, which has already checked every view for null.
   */
  private ActivityEditUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView etNick,
      @NonNull TextView etSign, @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayout llGb,
      @NonNull RelativeLayout rlC, @NonNull TextView tvAddress, @NonNull TextView tvAvatar,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvHobby,
      @NonNull TextView tvHometown, @NonNull TextView tvPhoneNumber, @NonNull TextView tvSave,
      @NonNull TextView tvTs) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.etSign = etSign;
    this.ivAvatar = ivAvatar;
    this.llGb = llGb;
    this.rlC = rlC;
    this.tvAddress = tvAddress;
    this.tvAvatar = tvAvatar;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvHobby = tvHobby;
    this.tvHometown = tvHometown;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSave = tvSave;
    this.tvTs = tvTs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is done by hand below so the inflater returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup runs in field order and stores its id before searching, so when one returns null
    // the break leaves id holding that view's id, and later views are not searched.
    missingId: {
      id = R.id.etNick;
      TextView etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.etSign;
      TextView etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llGb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      // rlC comes from the root itself, not an id lookup; this cast throws ClassCastException if
      // the bound view is not a RelativeLayout.
      RelativeLayout rlC = (RelativeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHobby;
      TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby == null) {
        break missingId;
      }

      id = R.id.tvHometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTs;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      return new ActivityEditUserInfoBinding((RelativeLayout) rootView, etNick, etSign, ivAvatar,
          llGb, rlC, tvAddress, tvAvatar, tvBirthday, tvGender, tvHobby, tvHometown, tvPhoneNumber,
          tvSave, tvTs);
    }
    // Reached only through a break; the id becomes its resource name, such as one ending in
    // id/tvSave, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
