// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview), not served by the registry: a
// small working replacement written from the app's callers. An androidx DialogFragment with a
// title bar (cancel, title, sure) over an android.widget.DatePicker held between the minimum and
// maximum; sure hands the picked date to the callback.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private String cancelText = "";
    private String sureText = "";
    private String titleText = "";
    private long minMillseconds;
    private long maxMillseconds;
    private long currentMillseconds = System.currentTimeMillis();
    private int themeColor = Color.BLACK;
    private OnDateSetListener callBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setTextColor(themeColor);
        cancel.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        TextView sure = new TextView(context);
        sure.setText(sureText);
        sure.setTextColor(themeColor);
        sure.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        DatePicker datePicker = new DatePicker(context);
        if (minMillseconds > 0) {
            datePicker.setMinDate(minMillseconds);
        }
        if (maxMillseconds > 0) {
            datePicker.setMaxDate(maxMillseconds);
        }
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(currentMillseconds);
        datePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            // The picked day, at the time of day of the current value.
            Calendar picked = Calendar.getInstance();
            picked.setTimeInMillis(currentMillseconds);
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            if (callBack != null) {
                callBack.onDateSet(this, picked.getTimeInMillis());
            }
            dismiss();
        });
        return dialog;
    }

    public static class Builder {

        private final TimePickerDialog dialog = new TimePickerDialog();

        /** The dialog picks year, month and day, the one type there is. */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setCancelStringId(String text) {
            dialog.cancelText = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            dialog.sureText = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            dialog.titleText = text;
            return this;
        }

        /** The DatePicker's columns do not wrap around, so this has no effect here. */
        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        /** Colour of the cancel and sure texts. */
        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        /** The DatePicker sizes its own text, so this has no effect here. */
        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
