/*
 * Gives typed access to the twenty child views of the activity_remind_setting layout, whose root
 * is held as a LinearLayout. inflate builds the view tree from the layout and passes it to bind.
 * bind resolves four Switch views, six FrameLayout views and ten TextView views by id, in field
 * order, and passes them to the private constructor. If any lookup fails, bind throws instead of
 * returning, so every field of a finished instance is non-null. Callers use getRoot for the
 * content view and the public fields for the individual widgets.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;

public final class ActivityRemindSettingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot. It is the same object that was passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Switch fields come first in bind's lookup order, so a missing switch is reported
   * before any missing FrameLayout or TextView.
   */
  @NonNull
  public final Switch btnEventReminderSwitch;

  @NonNull
  public final Switch btnFriendReminderSwitch;

  @NonNull
  public final Switch btnHolidayReminderSwitch;

  @NonNull
  public final Switch btnReminderSwitch;

  /**
   * Six FrameLayout views, resolved after the switches and before the text views.
   */
  @NonNull
  public final FrameLayout flBlockFriends;

  @NonNull
  public final FrameLayout flEventReminder;

  @NonNull
  public final FrameLayout flHolidayReminder;

  @NonNull
  public final FrameLayout flNotificationPower;

  @NonNull
  public final FrameLayout flPrompTone;

  @NonNull
  public final FrameLayout flReminderSwitch;

  /**
   * Ten TextView views, resolved last, in alphabetical order from tvBlackNum to tvPrompToneItem.
   */
  @NonNull
  public final TextView tvBlackNum;

  @NonNull
  public final TextView tvEventReminder;

  @NonNull
  public final TextView tvFriendReminder;

  @NonNull
  public final TextView tvHolidayReminder;

  @NonNull
  public final TextView tvInterNetPower;

  @NonNull
  public final TextView tvNetworkAuthority;

  @NonNull
  public final TextView tvNotificationAuthority;

  @NonNull
  public final TextView tvNotificationPower;

  @NonNull
  public final TextView tvPrompTone;

  @NonNull
  public final TextView tvPrompToneItem;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * order of arguments in bind's constructor call, since all ten TextView parameters share one
   * type and a swap would compile without error.
   */
  private ActivityRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch btnEventReminderSwitch, @NonNull Switch btnFriendReminderSwitch,
      @NonNull Switch btnHolidayReminderSwitch, @NonNull Switch btnReminderSwitch,
      @NonNull FrameLayout flBlockFriends, @NonNull FrameLayout flEventReminder,
      @NonNull FrameLayout flHolidayReminder, @NonNull FrameLayout flNotificationPower,
      @NonNull FrameLayout flPrompTone, @NonNull FrameLayout flReminderSwitch,
      @NonNull TextView tvBlackNum, @NonNull TextView tvEventReminder,
      @NonNull TextView tvFriendReminder, @NonNull TextView tvHolidayReminder,
      @NonNull TextView tvInterNetPower, @NonNull TextView tvNetworkAuthority,
      @NonNull TextView tvNotificationAuthority, @NonNull TextView tvNotificationPower,
      @NonNull TextView tvPrompTone, @NonNull TextView tvPrompToneItem) {
    this.rootView = rootView;
    this.btnEventReminderSwitch = btnEventReminderSwitch;
    this.btnFriendReminderSwitch = btnFriendReminderSwitch;
    this.btnHolidayReminderSwitch = btnHolidayReminderSwitch;
    this.btnReminderSwitch = btnReminderSwitch;
    this.flBlockFriends = flBlockFriends;
    this.flEventReminder = flEventReminder;
    this.flHolidayReminder = flHolidayReminder;
    this.flNotificationPower = flNotificationPower;
    this.flPrompTone = flPrompTone;
    this.flReminderSwitch = flReminderSwitch;
    this.tvBlackNum = tvBlackNum;
    this.tvEventReminder = tvEventReminder;
    this.tvFriendReminder = tvFriendReminder;
    this.tvHolidayReminder = tvHolidayReminder;
    this.tvInterNetPower = tvInterNetPower;
    this.tvNetworkAuthority = tvNetworkAuthority;
    this.tvNotificationAuthority = tvNotificationAuthority;
    this.tvNotificationPower = tvNotificationPower;
    this.tvPrompTone = tvPrompTone;
    this.tvPrompToneItem = tvPrompToneItem;
  }

  /**
   * Returns the LinearLayout root, which an activity can pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the layout params can come from a non-null parent while
    // attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_remind_setting, parent, false);
    // attachToParent set to true with a null parent would fail on the addView call, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty lookups, each of which can end the labeled block early. The id variable always holds
   * the id that was looked up last, so after a break it names the view that was missing.
   */
  @NonNull
  public static ActivityRemindSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children for the id, so the root itself
      // never matches.
      id = R.id.btnEventReminderSwitch;
      // The result is assigned to a Switch local. If the layout holds some other view type under
      // this id, this assignment throws ClassCastException rather than the missing-view error.
      Switch btnEventReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnEventReminderSwitch == null) {
        break missingId;
      }

      id = R.id.btnFriendReminderSwitch;
      Switch btnFriendReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendReminderSwitch == null) {
        break missingId;
      }

      id = R.id.btnHolidayReminderSwitch;
      Switch btnHolidayReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnHolidayReminderSwitch == null) {
        break missingId;
      }

      id = R.id.btnReminderSwitch;
      Switch btnReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderSwitch == null) {
        break missingId;
      }

      // Reached only after all four switches were found, so a failure from here on names a
      // FrameLayout or TextView id.
      id = R.id.flBlockFriends;
      FrameLayout flBlockFriends = ViewBindings.findChildViewById(rootView, id);
      if (flBlockFriends == null) {
        break missingId;
      }

      id = R.id.flEventReminder;
      FrameLayout flEventReminder = ViewBindings.findChildViewById(rootView, id);
      if (flEventReminder == null) {
        break missingId;
      }

      id = R.id.flHolidayReminder;
      FrameLayout flHolidayReminder = ViewBindings.findChildViewById(rootView, id);
      if (flHolidayReminder == null) {
        break missingId;
      }

      id = R.id.flNotificationPower;
      FrameLayout flNotificationPower = ViewBindings.findChildViewById(rootView, id);
      if (flNotificationPower == null) {
        break missingId;
      }

      id = R.id.flPrompTone;
      FrameLayout flPrompTone = ViewBindings.findChildViewById(rootView, id);
      if (flPrompTone == null) {
        break missingId;
      }

      id = R.id.flReminderSwitch;
      FrameLayout flReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flReminderSwitch == null) {
        break missingId;
      }

      // The first of the ten TextView lookups; they continue in the same order as the
      // constructor's TextView parameters.
      id = R.id.tvBlackNum;
      TextView tvBlackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackNum == null) {
        break missingId;
      }

      id = R.id.tvEventReminder;
      TextView tvEventReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvEventReminder == null) {
        break missingId;
      }

      id = R.id.tvFriendReminder;
      TextView tvFriendReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendReminder == null) {
        break missingId;
      }

      id = R.id.tvHolidayReminder;
      TextView tvHolidayReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayReminder == null) {
        break missingId;
      }

      id = R.id.tvInterNetPower;
      TextView tvInterNetPower = ViewBindings.findChildViewById(rootView, id);
      if (tvInterNetPower == null) {
        break missingId;
      }

      id = R.id.tvNetworkAuthority;
      TextView tvNetworkAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkAuthority == null) {
        break missingId;
      }

      id = R.id.tvNotificationAuthority;
      TextView tvNotificationAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationAuthority == null) {
        break missingId;
      }

      id = R.id.tvNotificationPower;
      TextView tvNotificationPower = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPower == null) {
        break missingId;
      }

      id = R.id.tvPrompTone;
      TextView tvPrompTone = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompTone == null) {
        break missingId;
      }

      // This is the last lookup: only after it succeeds is the constructor call reached.
      id = R.id.tvPrompToneItem;
      TextView tvPrompToneItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompToneItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type. A different root type
      // throws ClassCastException even though every child view was found.
      return new ActivityRemindSettingBinding((LinearLayout) rootView, btnEventReminderSwitch,
          btnFriendReminderSwitch, btnHolidayReminderSwitch, btnReminderSwitch, flBlockFriends,
          flEventReminder, flHolidayReminder, flNotificationPower, flPrompTone, flReminderSwitch,
          tvBlackNum, tvEventReminder, tvFriendReminder, tvHolidayReminder, tvInterNetPower,
          tvNetworkAuthority, tvNotificationAuthority, tvNotificationPower, tvPrompTone,
          tvPrompToneItem);
    }
    // Reached only through a break. For example, if flPrompTone is missing, id holds
    // R.id.flPrompTone and the message ends with ":id/flPrompTone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
