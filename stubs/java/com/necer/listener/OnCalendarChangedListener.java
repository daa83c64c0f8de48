/*
 * Stand-in for NCalendar (com.necer), which no registry here serves: told the shown year and month
 * (month from 1) and the selected date, once the listener is set and after every change.
 */
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate,
                          DateChangeBehavior dateChangeBehavior);
}
