/*
 * Shows short toasts through one reused Toast, so a new message replaces the text on screen
 * instead of queuing. Only a change of Context rebuilds the Toast, after cancelling the old one.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    private static Toast toast = null;
    private static Context mContext;

    public static void makeText(Context context, String str) {
        if(toast == null || context != mContext){
            if(toast != null){
                toast.cancel();
                toast = null;
            }
            toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            mContext = context;
        }
        toast.setText(str);
        toast.show();
    }
}
