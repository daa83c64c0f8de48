/*
 * Stand-in for NCalendar (com.necer), which no registry here serves: the calendar settings read
 * from its layout attributes (styleable NCalendar in stubs/res) and open to change through
 * getAttrs().
 */
package com.necer.utils;

public class Attrs {
    public static final int SUNDAY = 300;
    public static final int MONDAY = 301;

    /** SUNDAY or MONDAY: the weekday of the grid's first column; read each time the grid is bound. */
    public int firstDayOfWeek = SUNDAY;

    /** The grid's height in pixels when its layout height is not exact. */
    public int calendarHeight;
}
