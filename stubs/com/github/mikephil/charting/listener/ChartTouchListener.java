// Stand-in for MPAndroidChart's ChartTouchListener: only its gesture type, as named in OnChartGestureListener (no kind is ever reported).
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
    }
}
