// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView), not served by the
// registry: a small working replacement written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The chosen date and time, and the confirm view. */
    void onTimeSelect(Date date, View v);
}
