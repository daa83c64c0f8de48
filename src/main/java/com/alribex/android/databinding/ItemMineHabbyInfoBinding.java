/*
 * Wraps the item_mine_habby_info layout: a LinearLayout root and the TextView under id
 * tvHabbyItem. Callers either inflate a fresh copy or pass an existing root to bind. Both paths
 * resolve the single child once, so later access through tvHabbyItem needs no lookup or null
 * check.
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

public final class ItemMineHabbyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHabbyItem;

  private ItemMineHabbyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHabbyItem) {
    this.rootView = rootView;
    this.tvHabbyItem = tvHabbyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHabbyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHabbyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params.
    // addView below then attaches it only if asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine_habby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHabbyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHabbyItem;
      // The typed local turns the library's generic lookup into a cast, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      TextView tvHabbyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHabbyItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMineHabbyInfoBinding((LinearLayout) rootView, tvHabbyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
