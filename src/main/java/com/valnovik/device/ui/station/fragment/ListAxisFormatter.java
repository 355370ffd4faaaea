/*
 * MPAndroidChart axis formatter backed by a list of labels given at construction.
 */
package com.valnovik.device.ui.station.fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * 坐标轴格式化：按下标取列表中的标签，越界时返回空串
 */
class ListAxisFormatter implements IAxisValueFormatter {
    final List labels;

    ListAxisFormatter(StationDatalFragment stationDatalFragment, List labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase base) {
        // Casting truncates toward zero: 2.7 reads index 2, and -0.5 also gives index 0, showing
        // the first label.
        int index = (int) value;
        return labels.size() > index && index >= 0 ? (String) labels.get(index) : "";
    }
}
