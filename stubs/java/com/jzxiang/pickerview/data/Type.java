// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview), not served by the registry: a
// small working replacement written from the app's callers. What the dialog lets the user pick.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
