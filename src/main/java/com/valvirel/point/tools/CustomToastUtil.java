/*
 * Builds a centred toast whose view is a rounded, padded TextView with white 15sp text. The three
 * public methods differ only in background colour and duration, and all of them build the toast
 * through show.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义样式的吐司，显示在屏幕中间
 */
public class CustomToastUtil {

    /**
     * 蓝底白字
     */
    public static void showBlueToast(Context context, String text) {
        show(context, text, Color.parseColor("#1E90FF"), Toast.LENGTH_SHORT);
    }

    /**
     * 深色底白字，显示时间较长（积分等提示）
     */
    public static void showTextToast(Context context, String text) {
        show(context, text, Color.parseColor("#CC333333"), Toast.LENGTH_LONG);
    }

    /**
     * 半透明黑底白字，文字可多行
     */
    public static void showTransparentBlackToast(Context context, String text) {
        show(context, text, Color.parseColor("#99000000"), Toast.LENGTH_LONG);
    }

    private static void show(Context context, String text, int backgroundColor, int duration) {
        // Padding and corner radius are given in dp and turned into pixels with the screen
        // density. For example, 20 dp at density 3 gives 60 px of side padding.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        int paddingH = (int) (20 * density);
        int paddingV = (int) (12 * density);
        textView.setPadding(paddingH, paddingV, paddingH, paddingV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(8 * density);
        textView.setBackground(background);

        // The Toast itself is created from the application context, while its TextView is built
        // from the context passed in.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(textView);
        toast.setDuration(duration);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen instead of
        // the toast's default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
