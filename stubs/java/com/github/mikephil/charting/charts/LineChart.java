// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), not served by the registry:
// a small working replacement written from the app's callers. A View that draws its data sets as
// lines on Canvas, with x and y axes (labels, axis and grid lines), value texts, legend and
// description; a tap picks the nearest point and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private LineData data;
    private MarkerView marker;
    private Highlight highlighted;
    private boolean touchEnabled = true;

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /** Sets the data; call invalidate() to draw it. */
    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
    }

    public LineData getData() {
        return data;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** A tap picks the nearest point (and shows the marker) only while touch is enabled. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** This chart does not zoom, so there is no double-tap zoom to switch. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    private float dp(float value) {
        return value * density;
    }

    private YAxis axisOf(LineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    // Sets each axis range from the entries (a y axis with no data set of its own takes the other's).
    private void calculateRanges() {
        float[] x = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (LineDataSet set : data.getDataSets()) {
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            for (Entry e : set.getValues()) {
                x[0] = Math.min(x[0], e.getX());
                x[1] = Math.max(x[1], e.getX());
                y[0] = Math.min(y[0], e.getY());
                y[1] = Math.max(y[1], e.getY());
            }
        }
        if (left[0] > left[1]) {
            left = right;
        }
        if (right[0] > right[1]) {
            right = left;
        }
        xAxis.calculate(x[0] > x[1] ? 0 : x[0], x[0] > x[1] ? 0 : x[1]);
        // The y ranges come straight from the data minimum and maximum, with no extra room;
        // MPAndroidChart's YAxis adds 10 percent of the range above and below by default.
        axisLeft.calculate(left[0] > left[1] ? 0 : left[0], left[0] > left[1] ? 0 : left[1]);
        axisRight.calculate(right[0] > right[1] ? 0 : right[0], right[0] > right[1] ? 0 : right[1]);
    }

    private float pixelX(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * c.width();
    }

    private float pixelY(float y, YAxis axis) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * c.height();
    }

    private void useText(int color, float sizeDp) {
        textPaint.setColor(color);
        textPaint.setTextSize(dp(sizeDp));
    }

    private float labelWidth(YAxis axis) {
        useText(axis.getTextColor(), axis.getTextSize());
        float width = 0;
        for (float value : axis.getLabelValues()) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width;
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing at all, unlike MPAndroidChart, which draws its
        // no-data text in the middle of the chart.
        if (data == null) {
            return;
        }
        calculateRanges();
        float gap = dp(5);
        float left = gap;
        float top = gap;
        float right = getWidth() - gap;
        float bottom = getHeight() - gap;
        if (legend.isEnabled()) {
            useText(legend.getTextColor(), legend.getTextSize());
            bottom -= textPaint.getTextSize() + gap;
        }
        if (showsLabels(xAxis)) {
            useText(xAxis.getTextColor(), xAxis.getTextSize());
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= textPaint.getTextSize() + gap;
            } else {
                top += textPaint.getTextSize() + gap;
            }
        }
        if (showsLabels(axisLeft)) {
            left += labelWidth(axisLeft) + gap;
        }
        if (showsLabels(axisRight)) {
            right -= labelWidth(axisRight) + gap;
        }
        RectF content = viewPortHandler.getContentRect();
        content.set(left, top, right, bottom);

        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        List<LineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            drawDataSet(canvas, sets.get(i), i);
        }
        drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            useText(description.getTextColor(), description.getTextSize());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - gap, getHeight() - gap, textPaint);
        }
        drawMarker(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = viewPortHandler.getContentRect();
        float edge = isLeft ? c.left : c.right;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(dp(0.5f));
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(edge, c.top, edge, c.bottom, linePaint);
        }
        useText(axis.getTextColor(), axis.getTextSize());
        textPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = isLeft ? edge - dp(5) : edge + dp(5);
        for (float value : axis.getLabelValues()) {
            float y = pixelY(value, axis);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(c.left, y, c.right, y, linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), textX, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        RectF c = viewPortHandler.getContentRect();
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = atBottom ? c.bottom : c.top;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(dp(0.5f));
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(c.left, edge, c.right, edge, linePaint);
        }
        useText(xAxis.getTextColor(), xAxis.getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textY = atBottom ? edge + dp(5) + textPaint.getTextSize() : edge - dp(5);
        for (float value : xAxis.getLabelValues()) {
            float x = pixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, c.top, x, c.bottom, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                canvas.drawText(xAxis.getFormattedLabel(value), x, textY, textPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, int index) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) {
            return;
        }
        YAxis axis = axisOf(set);
        RectF c = viewPortHandler.getContentRect();
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = pixelX(entries.get(i).getX());
            float y = pixelY(entries.get(i).getY(), axis);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(pixelX(entries.get(entries.size() - 1).getX()), c.bottom);
            fill.lineTo(pixelX(entries.get(0).getX()), c.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            int count = canvas.save();
            canvas.clipPath(fill);
            if (drawable != null) {
                drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                drawable.draw(canvas);
            } else {
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(85);
                canvas.drawRect(c, fillPaint);
            }
            canvas.restoreToCount(count);
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, linePaint);

        fillPaint.setColor(set.getCircleColor());
        useText(set.getValueTextColor(), 9);
        textPaint.setTextAlign(Paint.Align.CENTER);
        IValueFormatter formatter = set.getValueFormatter();
        for (Entry e : entries) {
            float x = pixelX(e.getX());
            float y = pixelY(e.getY(), axis);
            canvas.drawCircle(x, y, dp(3), fillPaint);
            // Values are drawn for every entry, however many there are; MPAndroidChart draws them
            // only while the chart holds fewer entries than its maximum visible count, which is
            // 100 by default.
            if (set.isDrawValuesEnabled()) {
                String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, index, viewPortHandler)
                        : String.valueOf(e.getY());
                canvas.drawText(text, x, y - dp(6), textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        useText(legend.getTextColor(), legend.getTextSize());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float size = textPaint.getTextSize();
        float x = dp(5);
        float baseline = getHeight() - dp(5);
        for (LineDataSet set : data.getDataSets()) {
            if (legend.getForm() != Legend.LegendForm.NONE) {
                fillPaint.setColor(set.getColor());
                canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, fillPaint);
                x += size;
            }
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + dp(10);
        }
    }

    private void drawMarker(Canvas canvas) {
        if (marker == null || highlighted == null) {
            return;
        }
        LineDataSet set = data.getDataSets().get(highlighted.getDataSetIndex());
        for (Entry e : set.getValues()) {
            if (e.getX() == highlighted.getX() && e.getY() == highlighted.getY()) {
                marker.refreshContent(e, highlighted);
                marker.draw(canvas, pixelX(e.getX()), pixelY(e.getY(), axisOf(set)));
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX(), event.getY());
            invalidate();
            performClick();
        }
        return true;
    }

    // Picks the entry nearest to the tap, in pixels; nothing when the chart has no entries.
    private void highlightNearest(float touchX, float touchY) {
        // Any tap picks a point, however far away it is, and a second tap on the same point keeps
        // it picked; MPAndroidChart ignores points beyond its maximum highlight distance and
        // clears the highlight when the same point is tapped again.
        highlighted = null;
        float best = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            YAxis axis = axisOf(sets.get(i));
            for (Entry e : sets.get(i).getValues()) {
                float dx = pixelX(e.getX()) - touchX;
                float dy = pixelY(e.getY(), axis) - touchY;
                float distance = dx * dx + dy * dy;
                if (distance < best) {
                    best = distance;
                    highlighted = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
    }
}
