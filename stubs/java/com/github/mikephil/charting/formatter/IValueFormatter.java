// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), not served by the registry:
// a small working replacement written from the app's callers. Text drawn above a data point.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
