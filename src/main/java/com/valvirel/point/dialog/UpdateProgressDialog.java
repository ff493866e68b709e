/*
 * Non-cancelable, centered dialog showing progress as a bar plus a whole-number percentage.
 * setTotalNum sets the bar's maximum, and setUpdateProgress moves the bar and rewrites the label.
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvirel.point.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public class UpdateProgressDialog extends Dialog {

    private Context mContext;

    private ProgressBar pb_update_progress;
    private TextView tv_update_percentage;
    /**
     * Stays 0 until setTotalNum is called.
     */
    private int total = 0;
    private int currentProgress = 0;

    public UpdateProgressDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_progress);
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(layoutParams);
        setCancelable(false);
    }

    private void initView() {
        pb_update_progress = findViewById(R.id.pb_update_progress);
        tv_update_percentage = findViewById(R.id.tv_update_percentage);
    }

    /**
     * Like setUpdateProgress, this needs the views found in onCreate, so call it after show();
     * total is also the divisor for the percentage.
     */
    public void setTotalNum(int total){
        this.total = total;
        pb_update_progress.setMax(total);
    }

    public void setUpdateProgress(int update){
        currentProgress = update;
        pb_update_progress.setProgress(currentProgress);
        // Locale.US fixes the decimal separator as a dot, which lastIndexOf(".") below relies on.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        float percent = (float)currentProgress/(float)total*100;
        String online_percent = decimalFormat.format(percent);
        // The two-decimal string is cut at its dot, so the label truncates: 37 of 200 gives 18.5,
        // formatted as "18.50", shown as "18%".
        tv_update_percentage.setText(online_percent.substring(0,online_percent.lastIndexOf("."))+"%");
    }

    /**
     * Returns the last value given to setUpdateProgress, or 0 before any call.
     */
    public int getUpdateProgress(){
        return currentProgress;
    }
}
