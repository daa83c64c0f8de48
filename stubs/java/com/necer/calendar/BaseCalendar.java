/*
 * Stand-in for NCalendar (com.necer), which no registry here serves: a month calendar. It lays out
 * the shown month as a grid of 6 rows by 7 columns starting on the weekday of
 * getAttrs().firstDayOfWeek, takes each cell's view from the CalendarAdapter and binds it as today,
 * a day of the shown month, or a day of the month before or after. One date is selected at a time
 * (today at first). Tapping a cell selects it (moving to its month); a horizontal swipe shows the
 * month before or after, selecting its first day; jumpDate, jumpMonth and toToday do the same from
 * code. Each change is reported to the OnCalendarChangedListener.
 */
package com.necer.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.necer.R;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

public abstract class BaseCalendar extends ViewGroup {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final Attrs attrs = new Attrs();
    private final int touchSlop;
    private CalendarAdapter calendarAdapter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate selectedDate = new LocalDate();
    private LocalDate firstCellDate;
    private float downX;
    private float downY;

    public BaseCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.NCalendar);
        attrs.firstDayOfWeek = a.getInt(R.styleable.NCalendar_nc_zFirstDayOfWeek, Attrs.SUNDAY);
        attrs.calendarHeight = a.getDimensionPixelSize(R.styleable.NCalendar_nc_calendarHeight,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics()));
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Attrs getAttrs() {
        return attrs;
    }

    /** Creates the 42 cell views from adapter (when it is a new adapter) and binds them all. */
    public void setCalendarAdapter(CalendarAdapter adapter) {
        if (adapter != calendarAdapter || getChildCount() == 0) {
            calendarAdapter = adapter;
            removeAllViews();
            for (int i = 0; i < ROWS * COLUMNS; i++) {
                View cell = adapter.getCalendarItemView(getContext());
                final int index = i;
                cell.setOnClickListener(v -> select(firstCellDate.plusDays(index), DateChangeBehavior.CLICK));
                addView(cell);
            }
        }
        bindCells();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
        post(() -> notifyChanged(DateChangeBehavior.INITIALIZE));
    }

    /** Selects the date written as year-month-day, such as "2024-03-05" or "2024-3-5"; other text is ignored. */
    public void jumpDate(String formatDate) {
        if (formatDate == null) {
            return;
        }
        String[] parts = formatDate.trim().split("-");
        if (parts.length != 3) {
            return;
        }
        try {
            jumpDate(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        } catch (IllegalArgumentException e) {
            // not a date: the calendar stays where it is
        }
    }

    public void jumpDate(int year, int month, int day) {
        select(new LocalDate(year, month, day), DateChangeBehavior.API);
    }

    /** Shows the month (from 1) and selects its first day. */
    public void jumpMonth(int year, int month) {
        select(new LocalDate(year, month, 1), DateChangeBehavior.API);
    }

    public void toToday() {
        select(new LocalDate(), DateChangeBehavior.API);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDate = date;
        bindCells();
        notifyChanged(behavior);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, selectedDate.getYear(), selectedDate.getMonthOfYear(),
                    selectedDate, behavior);
        }
    }

    /** Binds every cell for the month of the selected date. */
    private void bindCells() {
        LocalDate firstOfMonth = selectedDate.withDayOfMonth(1);
        int weekday = firstOfMonth.getDayOfWeek(); // 1 Monday .. 7 Sunday
        int leading = attrs.firstDayOfWeek == Attrs.MONDAY ? weekday - 1 : weekday % 7;
        firstCellDate = firstOfMonth.minusDays(leading);
        if (calendarAdapter == null) {
            return;
        }
        LocalDate today = new LocalDate();
        List<LocalDate> checked = Collections.singletonList(selectedDate);
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            LocalDate date = firstCellDate.plusDays(i);
            boolean inMonth = date.getMonthOfYear() == firstOfMonth.getMonthOfYear();
            if (inMonth && date.equals(today)) {
                calendarAdapter.onBindToadyView(cell, date, checked);
            } else if (inMonth) {
                calendarAdapter.onBindCurrentMonthOrWeekView(cell, date, checked);
            } else {
                calendarAdapter.onBindLastOrNextMonthView(cell, date, checked);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : attrs.calendarHeight;
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int cellHeight = (height - getPaddingTop() - getPaddingBottom()) / ROWS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, cellHeight), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * cell.getMeasuredWidth();
            int top = getPaddingTop() + (i / COLUMNS) * cell.getMeasuredHeight();
            cell.layout(left, top, left + cell.getMeasuredWidth(), top + cell.getMeasuredHeight());
        }
    }

    /** Takes the gesture from the cells once it is a horizontal swipe. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                return dx > touchSlop && dx > Math.abs(event.getY() - downY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    LocalDate firstOfMonth = selectedDate.withDayOfMonth(1);
                    select(dx < 0 ? firstOfMonth.plusMonths(1) : firstOfMonth.minusMonths(1), DateChangeBehavior.PAGE);
                } else {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
