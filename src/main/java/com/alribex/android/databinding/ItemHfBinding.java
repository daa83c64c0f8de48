/*
 * Binds a LinearLayout-rooted layout with a single message text view. inflate creates the view
 * tree and delegates to bind, which resolves the child or throws with the missing id's resource
 * name.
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

import com.alribex.android.R;

public final class ItemHfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private ItemHfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately still takes layout
    // params from the parent. It also makes the returned view the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_hf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
      if (tvMsg == null) {
        id = R.id.tvMsg;
        break missingId;
      }

      return new ItemHfBinding((LinearLayout) rootView, tvMsg);
    }
    // Reached only through break. The numeric id is turned into its package:type/entry resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
