/*
 * Binds the dialog_select_city layout. inflate creates the view tree from the layout and hands the
 * root to bind, which resolves two text views and two wheel views by ID and stores them with the
 * LinearLayout root. Callers reach the widgets through the public fields and the whole tree
 * through getRoot.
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

import com.contrarywind.view.WheelView;
import com.alribex.android.R;

public final class DialogSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  private DialogSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull WheelView wv1, @NonNull WheelView wv2) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.wv1 = wv1;
    this.wv2 = wv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is a separate step, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tvLeft, tvRight, wv1, wv2 and stop at the first null. id still holds that ID, so
    // a missing wv2 yields a message with the resource name of R.id.wv2 rather than a later
    // NullPointerException on a field.
    missingId: {
      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.wv1;
      WheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      WheelView wv2 = ViewBindings.findChildViewById(rootView, id);
      if (wv2 == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogSelectCityBinding((LinearLayout) rootView, tvLeft, tvRight, wv1, wv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
