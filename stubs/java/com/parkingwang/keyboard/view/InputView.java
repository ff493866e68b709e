// Stand-in for the parkingwang plate keyboard (com.parkingwang:keyboard), not served by the
// registry: a small working replacement written from the app's callers. Holds a plate number in
// eight one-character fields (the eighth for new-energy plates); one field is selected and takes
// the next key. A tap on a field selects it and clicks this view.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {

    private static final int FIELD_COUNT = 8;

    private final TextView[] fields = new TextView[FIELD_COUNT];
    private int selected;
    private Runnable onSelectedChanged;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < FIELD_COUNT; i++) {
            final int index = i;
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setPadding(0, pad, 0, pad);
            field.setTextColor(Color.BLACK);
            field.setOnClickListener(v -> {
                select(index);
                performClick();
            });
            addView(field, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            fields[i] = field;
        }
        fields[FIELD_COUNT - 1].setHint("+");
        select(0);
    }

    /** The plate number typed so far. */
    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (TextView field : fields) {
            number.append(field.getText());
        }
        return number.toString();
    }

    /** Shows number, one character a field. */
    public void updateNumber(String number) {
        for (int i = 0; i < FIELD_COUNT; i++) {
            fields[i].setText(number != null && i < number.length() ? String.valueOf(number.charAt(i)) : "");
        }
    }

    public void performFirstFieldView() {
        select(0);
    }

    /** Selects the first empty field, or the last field when all are filled. */
    public void performLastPendingFieldView() {
        for (int i = 0; i < FIELD_COUNT; i++) {
            if (fields[i].length() == 0) {
                select(i);
                return;
            }
        }
        select(FIELD_COUNT - 1);
    }

    int getSelectedIndex() {
        return selected;
    }

    void setOnSelectedChanged(Runnable listener) {
        onSelectedChanged = listener;
    }

    // Puts text into the selected field and moves on to the next one.
    void input(String text) {
        fields[selected].setText(text);
        select(Math.min(selected + 1, FIELD_COUNT - 1));
    }

    // Clears the selected field, or the one before it when it is already empty.
    void delete() {
        if (fields[selected].length() == 0 && selected > 0) {
            select(selected - 1);
        }
        fields[selected].setText("");
    }

    private void select(int index) {
        selected = index;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < FIELD_COUNT; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke((int) (density * (i == index ? 2 : 1)), i == index ? Color.BLUE : Color.GRAY);
            fields[i].setBackground(border);
        }
        if (onSelectedChanged != null) {
            onSelectedChanged.run();
        }
    }
}
