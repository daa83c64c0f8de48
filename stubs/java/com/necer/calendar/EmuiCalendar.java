/*
 * Stand-in for NCalendar (com.necer), which no registry here serves: the calendar view the app's
 * layouts name; it is the month grid of BaseCalendar.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class EmuiCalendar extends BaseCalendar {

    public EmuiCalendar(Context context) {
        this(context, null);
    }

    public EmuiCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
