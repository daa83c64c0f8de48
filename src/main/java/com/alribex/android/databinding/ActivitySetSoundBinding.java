/*
 * Wraps the activity_set_sound layout, whose ConstraintLayout root holds one required
 * RecyclerView. inflate builds the view tree and calls bind. bind either returns an instance
 * holding that RecyclerView or throws, naming the id that could not be found.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivitySetSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this class resolves. Any other views in the layout are not exposed.
   */
  @NonNull
  public final RecyclerView soundRecycle;

  private ActivitySetSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView soundRecycle) {
    this.rootView = rootView;
    this.soundRecycle = soundRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labeled block has just one exit path, through soundRecycle being
   * absent.
   */
  @NonNull
  public static ActivitySetSoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.soundRecycle;
      RecyclerView soundRecycle = ViewBindings.findChildViewById(rootView, id);
      if (soundRecycle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivitySetSoundBinding((ConstraintLayout) rootView, soundRecycle);
    }
    // The message ends with ":id/soundRecycle", the only id that can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
