/*
 * Binds a card-style layout whose root is a MyConstraintLayout holding a CardView, an image, four
 * LinearLayouts and four RecyclerViews. bind resolves the ten children in declaration order and
 * aborts at the first missing id. It exposes the root twice: through getRoot and through the
 * public field cl. inflate only produces the view tree and leaves all checking to bind.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.alribex.android.ui.mine.activity.MyConstraintLayout;

public final class ItemHome3Binding implements ViewBinding {
  @NonNull
  private final MyConstraintLayout rootView;

  @NonNull
  public final CardView cdView;

  /**
   * Same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final MyConstraintLayout cl;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  private ItemHome3Binding(@NonNull MyConstraintLayout rootView, @NonNull CardView cdView,
      @NonNull MyConstraintLayout cl, @NonNull ImageView ivImage, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull RecyclerView rv4) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.cl = cl;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
  }

  @Override
  @NonNull
  public MyConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // without adding it. The method can then still return a binding rooted at the item and not at
    // the parent.
    View root = inflater.inflate(R.layout.item_home3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      CardView cdView = ViewBindings.findChildViewById(rootView, R.id.cdView);
      if (cdView == null) {
        id = R.id.cdView;
        break missingId;
      }

      // No lookup here: the view is the root itself, so it is taken directly from rootView. If the
      // root is not a MyConstraintLayout, this throws ClassCastException before any later child is
      // checked.
      MyConstraintLayout cl = (MyConstraintLayout) rootView;

      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        id = R.id.ivImage;
        break missingId;
      }

      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, R.id.ll1);
      if (ll1 == null) {
        id = R.id.ll1;
        break missingId;
      }

      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, R.id.ll2);
      if (ll2 == null) {
        id = R.id.ll2;
        break missingId;
      }

      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, R.id.ll3);
      if (ll3 == null) {
        id = R.id.ll3;
        break missingId;
      }

      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, R.id.ll4);
      if (ll4 == null) {
        id = R.id.ll4;
        break missingId;
      }

      // The four RecyclerViews are required like the other children; a missing one stops binding
      // even though every LinearLayout was found.
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, R.id.rv1);
      if (rv1 == null) {
        id = R.id.rv1;
        break missingId;
      }

      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, R.id.rv2);
      if (rv2 == null) {
        id = R.id.rv2;
        break missingId;
      }

      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, R.id.rv3);
      if (rv3 == null) {
        id = R.id.rv3;
        break missingId;
      }

      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, R.id.rv4);
      if (rv4 == null) {
        id = R.id.rv4;
        break missingId;
      }

      // This root cast repeats the one done for cl, so it cannot fail once that earlier cast has
      // succeeded.
      return new ItemHome3Binding((MyConstraintLayout) rootView, cdView, cl, ivImage, ll1, ll2, ll3,
          ll4, rv1, rv2, rv3, rv4);
    }
    // Example: a layout lacking ll3 sets id to R.id.ll3 and throws before rv1 to rv4 are looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
