// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), not served by the
// registry: a small working replacement written from the app's callers. Columns for year, month,
// day, hour, minute and second (those switched on by the type), kept inside the range; fields
// without a column keep their value from the start date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final boolean centerLabel;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    /**
     * type: which of year, month, day, hour, minute, second get a column; labels: their units;
     * centerLabel: unit once beside each column instead of on every item; date: the start choice
     * (now when null); startDate/endDate: the range (1900 to 2100 when null).
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          boolean centerLabel, Calendar date, Calendar startDate, Calendar endDate) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.labels = labels;
        this.centerLabel = centerLabel;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1, 0, 0, 0);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, 11, 31, 23, 59, 59);
        }
        this.startDate = startDate;
        this.endDate = endDate;
        if (date != null) {
            current.setTimeInMillis(date.getTimeInMillis());
        }
        current.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected void addPickers(LinearLayout row) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker picker = newPicker(row);
            String label = labels == null ? "" : labels[i];
            // Months are held 0-11 and shown 1-12.
            int shift = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            if (centerLabel) {
                picker.setFormatter(value -> String.valueOf(value + shift));
                TextView unit = new TextView(context);
                unit.setText(label);
                row.addView(unit);
            } else {
                picker.setFormatter(value -> (value + shift) + label);
            }
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                setField(FIELDS[index], newVal);
                updateRanges();
            });
            pickers[i] = picker;
        }
        updateRanges();
    }

    // Clamps the current time into the range field by field and sets every column's bounds:
    // a field is bounded by the range's start (or end) only while all larger fields equal it.
    private void updateRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? startDate.get(field) : current.getActualMinimum(field);
            int max = atEnd ? endDate.get(field) : current.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, current.get(field)));
            setField(field, value);
            if (pickers[i] != null) {
                setRange(pickers[i], min, max, value);
            }
            atStart = atStart && value == startDate.get(field);
            atEnd = atEnd && value == endDate.get(field);
        }
    }

    // Sets one field, keeping the day inside the month (31 January to February gives 28/29).
    private void setField(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            current.set(field, value);
            return;
        }
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected void returnData(View confirm) {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), confirm);
        }
    }
}
