// Stand-in for MPAndroidChart's XAxis: the horizontal axis, labels drawn below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        // BOTTOM is the only position here, and the labels are always drawn there.
    }
}
