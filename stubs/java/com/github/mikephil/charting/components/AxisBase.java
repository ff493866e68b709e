// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), not served by the registry:
// a small working replacement written from the app's callers. What the x and y axes share: range,
// label count and text, axis and grid lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;
    // Smallest step between labels; 0 means no limit.
    private float granularity;
    private IAxisValueFormatter valueFormatter;
    private boolean customMinimum;
    private boolean customMaximum;
    private float axisMinimum;
    private float axisMaximum;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels are spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range from the data, where no minimum or maximum was set; never empty. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMinimum ? axisMinimum : dataMin;
        float max = customMaximum ? axisMaximum : dataMax;
        if (max - min == 0) {
            if (!customMaximum) {
                max += 1;
            }
            if (!customMinimum) {
                min -= 1;
            }
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    /** The values that get a label, inside the range. */
    public float[] getLabelValues() {
        float range = axisMaximum - axisMinimum;
        if (labelCount <= 0 || range <= 0) {
            return new float[0];
        }
        if (forceLabels) {
            float[] values = new float[labelCount];
            float step = labelCount > 1 ? range / (labelCount - 1) : 0;
            for (int i = 0; i < labelCount; i++) {
                values[i] = axisMinimum + i * step;
            }
            return values;
        }
        // A round step (1, 2 or 5 times a power of ten) giving about labelCount labels.
        double raw = range / Math.max(labelCount - 1, 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = magnitude * (raw <= magnitude ? 1 : raw <= 2 * magnitude ? 2 : raw <= 5 * magnitude ? 5 : 10);
        if (step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(axisMinimum / step) * step;
        int count = (int) Math.floor((axisMaximum - first) / step + 1e-6) + 1;
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    /** The label text of a value. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 10) / 10f);
    }
}
