/*
 * Stand-in for NCalendar (com.necer), which no registry here serves: why the calendar's date
 * changed.
 */
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The first report, once the listener is set. */
    INITIALIZE,
    /** A day cell was tapped. */
    CLICK,
    /** The user swiped to the month before or after. */
    PAGE,
    /** jumpDate, jumpMonth or toToday was called. */
    API
}
