/*
 * Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: a date and time
 * picker with one wheel for each field that setType turns on (year, month, day, hour, minute,
 * second). Fields without a wheel keep the value of the starting date. The day wheel follows the
 * chosen month, and a choice outside setRangDate's range is moved back to its nearest end.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Every month and day stays on its wheel even in the first or last year of the range, and a choice
 * past an end is moved to that end only after the wheel settles; PickerView instead shortens the
 * month and day wheels in those years, so such a choice cannot be made.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private Calendar selected;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendarOf(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendarOf(2100, 11, 31, 23, 59, 59);
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        selected.set(Calendar.MILLISECOND, 0);
        clampToRange(selected);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                WheelView wheel = addWheel();
                wheel.setLabel(options.labels[i]);
                wheel.setOnItemSelectedListener(index -> onWheelChanged());
                wheels[i] = wheel;
            }
        }
        refreshWheels();
    }

    @Override
    protected void onSubmit(View clickView) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }

    private void onWheelChanged() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = wheels[i] != null ? min(i) + wheels[i].getCurrentItem() : value(i);
        }
        Calendar next = (Calendar) selected.clone();
        next.set(values[0], values[1] - 1, 1, values[3], values[4], values[5]);
        next.set(Calendar.DAY_OF_MONTH, Math.min(values[2], next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampToRange(next);
        selected = next;
        refreshWheels();
    }

    private void refreshWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumberAdapter(min(i), max(i), i == 0 ? "%d" : "%02d"));
                wheels[i].setCurrentItem(value(i) - min(i));
            }
        }
    }

    private int min(int field) {
        if (field == 0) {
            return start.get(Calendar.YEAR);
        }
        return field == 1 || field == 2 ? 1 : 0;
    }

    private int max(int field) {
        switch (field) {
            case 0:
                return end.get(Calendar.YEAR);
            case 1:
                return 12;
            case 2:
                return selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** The selected value of a field as its wheel shows it (months from 1). */
    private int value(int field) {
        int value = selected.get(FIELDS[field]);
        return field == 1 ? value + 1 : value;
    }

    private void clampToRange(Calendar calendar) {
        if (calendar.before(start)) {
            calendar.setTimeInMillis(start.getTimeInMillis());
        } else if (calendar.after(end)) {
            calendar.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static Calendar calendarOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** The whole numbers from min to max, formatted with pattern. */
    private static class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;
        private final String pattern;

        NumberAdapter(int min, int max, String pattern) {
            this.min = min;
            this.max = max;
            this.pattern = pattern;
        }

        @Override
        public int getItemsCount() {
            return Math.max(0, max - min + 1);
        }

        @Override
        public String getItem(int index) {
            return String.format(Locale.ROOT, pattern, min + index);
        }

        @Override
        public int indexOf(String o) {
            try {
                int index = Integer.parseInt(o) - min;
                return index >= 0 && index < getItemsCount() ? index : -1;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }
}
