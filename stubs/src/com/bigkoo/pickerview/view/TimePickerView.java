// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker with one wheel per shown field
// (year, month, day, hour, minute, second), kept inside the range the builder set.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private Calendar date = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, Options options, OnTimeSelectListener listener, boolean[] type,
                          String[] labels, Calendar start, Calendar end, Calendar date) {
        super(context, options);
        this.listener = listener;
        this.type = type != null ? type : new boolean[]{true, true, true, false, false, false};
        this.labels = labels;
        this.start = start;
        this.end = end;
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
    }

    /** Sets the date the wheels start from. */
    public void setDate(Calendar date) {
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        Calendar c = clamp((Calendar) date.clone());
        for (int i = 0; i < 6; i++) {
            pickers[i] = null;
            if (!type[i]) {
                continue;
            }
            int field = FIELDS[i];
            int min;
            int max;
            if (field == Calendar.YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : c.get(Calendar.YEAR) - 50;
                max = end != null ? end.get(Calendar.YEAR) : c.get(Calendar.YEAR) + 50;
            } else {
                // Other wheels take the full span for the starting date and stay fixed, unlike
                // Android-PickerView: the day wheel ignores month changes, so February with day 31
                // becomes early March in onSubmit's lenient Calendar, and months are not narrowed
                // in the range's first or last year.
                min = c.getActualMinimum(field);
                max = c.getActualMaximum(field);
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            String[] shown = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                String label = labels != null && labels.length > i && labels[i] != null && !options.centerLabel ? labels[i] : "";
                shown[v - min] = String.format("%02d", v + offset) + label;
            }
            pickers[i] = addWheel(row, min, max, c.get(field), shown);
        }
    }

    private Calendar clamp(Calendar c) {
        if (start != null && c.before(start)) {
            c = (Calendar) start.clone();
        }
        if (end != null && c.after(end)) {
            c = (Calendar) end.clone();
        }
        return c;
    }

    @Override
    protected void onSubmit() {
        Calendar c = (Calendar) date.clone();
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null) {
                c.set(FIELDS[i], pickers[i].getValue());
            }
        }
        if (!type[5]) {
            c.set(Calendar.SECOND, 0);
        }
        c.set(Calendar.MILLISECOND, 0);
        c = clamp(c);
        date = c;
        if (listener != null) {
            listener.onTimeSelect(c.getTime(), clickView);
        }
    }
}
