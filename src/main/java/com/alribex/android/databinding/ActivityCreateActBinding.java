/*
 * Binds activity_create_act, exposing title and remark EditTexts, a RecyclerView rvUsers and four
 * TextViews (tvAddUser, tvEventLock, tvSetTop, tvTitleStr) under a LinearLayout root. Both inflate
 * overloads end in bind, which searches the subtree for each of the seven ids in turn. Because the
 * constructor is private and only bind calls it, every instance has all seven views resolved. A
 * layout that lacks any of them makes bind throw rather than return a partial binding.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityCreateActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvAddUser;

  @NonNull
  public final TextView tvEventLock;

  @NonNull
  public final TextView tvSetTop;

  @NonNull
  public final TextView tvTitleStr;

  private ActivityCreateActBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull EditText etTitle, @NonNull RecyclerView rvUsers, @NonNull TextView tvAddUser,
      @NonNull TextView tvEventLock, @NonNull TextView tvSetTop, @NonNull TextView tvTitleStr) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.rvUsers = rvUsers;
    this.tvAddUser = tvAddUser;
    this.tvEventLock = tvEventLock;
    this.tvSetTop = tvSetTop;
    this.tvTitleStr = tvTitleStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_create_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateActBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Seven lookups run in sequence, and each null check breaks to the exception path with id
    // still set to the view just searched. The message therefore names the first missing one, e.g.
    // etTitle when both etTitle and tvSetTop are absent.
    missingId: {
      id = R.id.etRemark;
      // findChildViewById searches rootView's descendants and returns null if none of them has
      // this id.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tvAddUser;
      TextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUser == null) {
        break missingId;
      }

      id = R.id.tvEventLock;
      TextView tvEventLock = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLock == null) {
        break missingId;
      }

      id = R.id.tvSetTop;
      TextView tvSetTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTop == null) {
        break missingId;
      }

      id = R.id.tvTitleStr;
      TextView tvTitleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityCreateActBinding((LinearLayout) rootView, etRemark, etTitle, rvUsers,
          tvAddUser, tvEventLock, tvSetTop, tvTitleStr);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
