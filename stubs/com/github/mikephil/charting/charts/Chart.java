// Stand-in for MPAndroidChart's Chart base: keeps its data, axes, description, legend, marker and listeners, and draws them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws only the left axis, x axis, description, data and marker, with no legend. Unlike the
 * library, it has no viewport, so every entry always shows.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private MarkerView marker;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private final RectF extraOffsets = new RectF();
    private Entry selected;
    private Highlight highlight;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The plot area in pixels, and the value ranges it shows. */
    protected final RectF content = new RectF();
    protected float minX, maxX, minY, maxY;
    protected final float density;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    /** Room left and right of the outermost entries, in x units. */
    protected abstract float xSpace();

    protected abstract void drawData(Canvas canvas);

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** Kept for its switches only: the right axis is never drawn. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        // This plain chart always shows all its data: there is nothing to drag.
    }

    public void setScaleEnabled(boolean enabled) {
        // This plain chart does not zoom.
    }

    public void setPinchZoom(boolean enabled) {
        // This plain chart does not zoom.
    }

    /** Extra room around the plot, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets.set(left, top, right, bottom);
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        selected = null;
        invalidate();
    }

    /** Redraws from the data's current values (the data's ranges come from its notifyDataChanged). */
    public void notifyDataSetChanged() {
        selected = null;
        invalidate();
    }

    public void animateX(int durationMillis) {
        // No animation engine here: the data is drawn at once.
        invalidate();
    }

    public void clearValues() {
        data = null;
        selected = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    protected float px(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        minX = data.getXMin() - xSpace();
        maxX = data.getXMax() + xSpace();
        if (maxX == minX) {
            minX -= 0.5f;
            maxX += 0.5f;
        }
        // With no minimum set, the lowest value sits on the bottom edge, because no room is added
        // below it. The library's YAxis adds its spaceBottom (10 percent by default). Example:
        // values 20..80 give minY 20 and maxY = 80 + 60 × 10/100 = 86.
        minY = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : data.getYMin();
        maxY = Math.max(data.getYMax(), minY);
        if (maxY == minY) {
            maxY = minY + 1;
        }
        maxY += (maxY - minY) * axisLeft.getSpaceTop() / 100f;

        int yCount = Math.max(2, axisLeft.getLabelCount());
        float yStep = (maxY - minY) / (yCount - 1);
        int digits = yStep >= 1 ? 0 : (int) Math.ceil(-Math.log10(yStep));
        paint.setTextSize(axisLeft.getTextSize() * density);
        float yLabelWidth = paint.measureText(label(axisLeft, maxY, digits)) + 4 * density;
        float bottomRoom = 4 * density;
        if (showLabels(xAxis)) {
            bottomRoom += (xAxis.getTextSize() + 4) * density;
        }
        if (description.isEnabled() && description.getText().length() > 0) {
            bottomRoom += (description.getTextSize() + description.getYOffset()) * density;
        }
        content.set((extraOffsets.left + 4) * density + (showLabels(axisLeft) ? yLabelWidth : 0),
                (extraOffsets.top + 4) * density,
                getWidth() - (extraOffsets.right + 4) * density,
                getHeight() - extraOffsets.bottom * density - bottomRoom);

        for (int i = 0; i < yCount; i++) {
            float value = minY + i * yStep;
            float y = py(value);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                drawLine(canvas, content.left, y, content.right, y, 1, axisLeft);
            }
            drawLabel(canvas, axisLeft, label(axisLeft, value, digits), content.left - 2 * density, y, Paint.Align.RIGHT);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            drawLine(canvas, content.left, content.top, content.left, content.bottom, axisLeft.getAxisLineWidth(), null);
        }

        // Granularity (1 by default) always bounds the x step here. The library applies it only
        // once setGranularity enables it. Example: x 0..3 with 6 labels gives ceil(0.5) = 1, so
        // labels fall at 0, 1, 2 and 3.
        float xStep = Math.max(xAxis.getGranularity(), (float) Math.ceil((maxX - minX) / xAxis.getLabelCount()));
        for (float x = (float) Math.ceil(minX); x <= maxX; x += xStep) {
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                drawLine(canvas, px(x), content.top, px(x), content.bottom, 1, xAxis);
            }
            drawLabel(canvas, xAxis, label(xAxis, x, 0), px(x), content.bottom + (xAxis.getTextSize() + 2) * density, Paint.Align.CENTER);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            drawLine(canvas, content.left, content.bottom, content.right, content.bottom, xAxis.getAxisLineWidth(), null);
        }
        if (description.isEnabled()) {
            paint.setTextSize(description.getTextSize() * density);
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, getHeight() - (extraOffsets.bottom + description.getYOffset()) * density, paint);
        }

        drawData(canvas);

        if (selected != null && marker != null) {
            marker.refreshContent(selected, highlight);
            marker.draw(canvas, px(selected.getX()), py(selected.getY()));
        }
    }

    private boolean showLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private String label(AxisBase axis, float value, int digits) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis)
                : Utils.formatNumber(value, digits, false);
    }

    private void drawLabel(Canvas canvas, AxisBase axis, String text, float x, float y, Paint.Align align) {
        if (showLabels(axis)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(axis.getTextSize() * density);
            paint.setColor(axis.getTextColor());
            paint.setTextAlign(align);
            canvas.drawText(text, x, y, paint);
        }
    }

    /** A grey line; a grid line (gridOf not null) is dashed when its axis asks for it. */
    private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, float widthDp, AxisBase gridOf) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(gridOf == null ? Color.GRAY : Color.LTGRAY);
        paint.setStrokeWidth(widthDp * density);
        paint.setPathEffect(gridOf == null ? null : gridOf.getGridDashPathEffect());
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    /** A tap selects the entry nearest to it along x and shows the marker there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        // Only a lifted finger is acted on, and only onChartSingleTapped is reported. The library
        // also reports gesture start and end, long presses, double taps and flings.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            select(event.getX());
            if (gestureListener != null) {
                gestureListener.onChartSingleTapped(event);
            }
        }
        return true;
    }

    private void select(float touchX) {
        selected = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(px(e.getX()) - touchX);
                // Tapping the selected entry again keeps it selected, whereas the library clears
                // the highlight and reports onNothingSelected. Here that call comes only when the
                // data holds no entries.
                if (distance < best) {
                    best = distance;
                    selected = e;
                    highlight = new Highlight();
                }
            }
        }
        if (selectionListener != null) {
            if (selected != null) {
                selectionListener.onValueSelected(selected, highlight);
            } else {
                selectionListener.onNothingSelected();
            }
        }
        invalidate();
    }
}
