// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview), not served by the registry: a
// small working replacement written from the app's callers.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    /** The picked date, in milliseconds. */
    void onDateSet(TimePickerDialog timePickerDialog, long millseconds);
}
