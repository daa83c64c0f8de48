/*
 * Binds a LinearLayout item holding an image, a NestedRecycleView and two text views into a holder
 * of typed fields. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind checks the four children in order and throws naming the first missing one.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.alribex.android.util.NestedRecycleView;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGb;

  /**
   * Declared as the project's NestedRecycleView type, so the view inflated with this id must be of
   * that class or the lookup assignment throws.
   */
  @NonNull
  public final NestedRecycleView rv2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGb,
      @NonNull NestedRecycleView rv2, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGb = ivGb;
    this.rv2 = rv2;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here. The
    // one-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      ImageView ivGb = ViewBindings.findChildViewById(rootView, R.id.ivGb);
      if (ivGb == null) {
        id = R.id.ivGb;
        break missingId;
      }

      NestedRecycleView rv2 = ViewBindings.findChildViewById(rootView, R.id.rv2);
      if (rv2 == null) {
        id = R.id.rv2;
        break missingId;
      }

      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tvNum);
      if (tvNum == null) {
        id = R.id.tvNum;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast fails even after all four lookups
      // succeeded.
      return new ItemHomeBinding((LinearLayout) rootView, ivGb, rv2, tvNum, tvTime);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
