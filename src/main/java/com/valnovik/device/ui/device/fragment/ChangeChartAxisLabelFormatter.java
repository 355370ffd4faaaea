/*
 * Maps chart axis positions to text labels taken by index from a list.
 */
package com.valnovik.device.ui.device.fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * 坐标轴标签格式化
 */
class ChangeChartAxisLabelFormatter implements IAxisValueFormatter {
  final ChangeChartFragment fragment;

  final List labels;

  ChangeChartAxisLabelFormatter(ChangeChartFragment fragment,
      List labels) {
    this.fragment = fragment;
    this.labels = labels;
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    String label = "";
    // The float is truncated, so 2.7 reads labels.get(2); an out-of-range index gives an empty
    // label, and every entry must be a String or the cast throws.
    int index = (int) value;
    if (labels.size() > index && index >= 0) {
      label = (String) labels.get(index);
    }
    return label;
  }
}
