// Stand-in for MPAndroidChart's ChartTouchListener: only its gesture kinds, as named in OnChartGestureListener.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        SINGLE_TAP
    }
}
