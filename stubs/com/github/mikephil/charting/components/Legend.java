// Stand-in for MPAndroidChart's Legend: its switches only; this plain chart draws no legend box.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendPosition {
        RIGHT_OF_CHART_INSIDE
    }

    public void setPosition(LegendPosition position) {
        // No legend box is drawn, so there is nothing to place.
    }
}
