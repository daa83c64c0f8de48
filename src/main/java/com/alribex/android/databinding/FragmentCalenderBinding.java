/*
 * Wraps an inflated fragment_calender layout so that its child views are reached through typed,
 * final fields. The views are found once, in bind, and then passed to a private constructor that
 * only stores them. inflate builds the tree, attaches it to a parent only on request, and then
 * calls bind. bind also accepts a root built by other code. If an ID is missing, a
 * NullPointerException naming that ID stops construction, so the layout and this class must keep
 * the same set of IDs.
 */
package com.alribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alribex.android.R;
import com.necer.calendar.EmuiCalendar;

/**
 * Holds every view of R.layout.fragment_calender that has an ID. The root is rlContainer, the
 * RelativeLayout that the draggable btnAdd moves in. bind sets each field once, and none is ever
 * null.
 */
public final class FragmentCalenderBinding implements ViewBinding {
  /**
   * Shares its reference with rlContainer: bind gives the single root view to both constructor
   * slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView ivMonthArrow;

  @NonNull
  public final LinearLayout llFilterMonth;

  @NonNull
  public final LinearLayout llTopMonth;

  @NonNull
  public final EmuiCalendar mCalender;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Unlike the other fields, this is not found by ID lookup; it is the root cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvFilterMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  /**
   * Reachable only through bind; it stores the arguments without checks, because bind has already
   * ruled out nulls.
   */
  private FragmentCalenderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView ivMonthArrow, @NonNull LinearLayout llFilterMonth,
      @NonNull LinearLayout llTopMonth, @NonNull EmuiCalendar mCalender,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvMonths, @NonNull RecyclerView rvYears,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvFilterMonth, @NonNull TextView tvMonth,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivMonthArrow = ivMonthArrow;
    this.llFilterMonth = llFilterMonth;
    this.llTopMonth = llTopMonth;
    this.mCalender = mCalender;
    this.recycler = recycler;
    this.rlContainer = rlContainer;
    this.rvMonths = rvMonths;
    this.rvYears = rvYears;
    this.titleLayout = titleLayout;
    this.tvFilterMonth = tvFilterMonth;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
  }

  /**
   * The RelativeLayout return type, narrower than the View in ViewBinding, lets callers use the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout_ attributes on the root are not applied as
   * LayoutParams, and the view is left unattached.
   */
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and is added to parent only when attachToParent is true.
   * A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while keeping attach false gives the root LayoutParams of the
    // parent's type; the add is done separately below.
    View root = inflater.inflate(R.layout.fragment_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs one by one in field order and gives up at the first one that is absent.
   */
  @NonNull
  public static FragmentCalenderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it names the first view in field order
    // that could not be found.
    missingId: {
      // The lookup covers the root's children and their subtrees but not the root itself. The
      // generic return is cast where it is assigned, so a view with this ID but another class
      // fails here with ClassCastException.
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivMonthArrow;
      ImageView ivMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthArrow == null) {
        break missingId;
      }

      id = R.id.llFilterMonth;
      LinearLayout llFilterMonth = ViewBindings.findChildViewById(rootView, id);
      if (llFilterMonth == null) {
        break missingId;
      }

      id = R.id.llTopMonth;
      LinearLayout llTopMonth = ViewBindings.findChildViewById(rootView, id);
      if (llTopMonth == null) {
        break missingId;
      }

      id = R.id.mCalender;
      EmuiCalendar mCalender = ViewBindings.findChildViewById(rootView, id);
      if (mCalender == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rlContainer is not looked up: it is the root itself, the same view as getRoot().
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // The rlContainer cast has already run, so a root of the wrong type fails with
      // ClassCastException before the IDs from here on are looked up.
      id = R.id.rvMonths;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.rvYears;
      RecyclerView rvYears = ViewBindings.findChildViewById(rootView, id);
      if (rvYears == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvFilterMonth;
      TextView tvFilterMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMonth == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentCalenderBinding((RelativeLayout) rootView, btnAdd, ivMonthArrow,
          llFilterMonth, llTopMonth, mCalender, recycler, rlContainer, rvMonths, rvYears,
          titleLayout, tvFilterMonth, tvMonth, tvToday);
    }
    // getResourceName expands the numeric ID into its package, type and entry; for example, a
    // missing rvYears shows up in the message as the package name followed by ":id/rvYears".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
