/*
 * Supplies MPAndroidChart axis text from a label list fixed when the formatter is built.
 */
package com.valnovik.device.ui.station.fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * 坐标轴格式化：按下标取列表中的标签，越界时返回空串
 */
class StringListAxisFormatter implements IAxisValueFormatter {
    final List labels;

    StringListAxisFormatter(StationDatalFragment stationDatalFragment, List labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase base) {
        int index = (int) value;
        // Elements must be Strings or the cast fails; with three labels, 3.0 gives index 3 and
        // returns "".
        return labels.size() > index && index >= 0 ? (String) labels.get(index) : "";
    }
}
