/*
 * Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: told the date a
 * TimePickerView's user confirms, with the view that was clicked.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
