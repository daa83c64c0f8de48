/*
 * Binds the activity_add_user layout, a NestedScrollView root plus ten children, to final fields.
 * inflate creates the tree and passes it to bind, which looks up each child by id in a fixed
 * order. It throws NullPointerException naming the first id that is absent, so a partly built
 * binding never exists. The avatar image is held as a Fresco SimpleDraweeView, so image loading
 * goes through that widget's own API rather than a plain ImageView.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alribex.android.R;

public final class ActivityAddUserBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the layout, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etNick;

  /**
   * Typed as Fresco's SimpleDraweeView; bind fails if the view with this id is not assignable to
   * that type.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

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
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSave;

  private ActivityAddUserBinding(@NonNull NestedScrollView rootView, @NonNull EditText etNick,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvAddress, @NonNull TextView tvAvatar,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvHobby,
      @NonNull TextView tvHometown, @NonNull TextView tvRelation, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvAvatar = tvAvatar;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvHobby = tvHobby;
    this.tvHometown = tvHometown;
    this.tvRelation = tvRelation;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that set the root as content
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; attaching happens afterwards
    // through addView so the inflater always returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    // A true flag with a null parent fails at addView, so the parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id always holds the id being
    // searched, so after the break it names exactly the view that was missing, for example tvHobby
    // when the previous six were found.
    missingId: {
      id = R.id.etNick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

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

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed; the root must be a NestedScrollView or the cast
      // throws.
      return new ActivityAddUserBinding((NestedScrollView) rootView, etNick, ivAvatar, tvAddress,
          tvAvatar, tvBirthday, tvGender, tvHobby, tvHometown, tvRelation, tvSave);
    }
    // Converts the numeric id into its resource name so the error reads as a layout id instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
