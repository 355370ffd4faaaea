package com.valnovik.device.ui.home.fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

class LabelAxisFormatter implements IAxisValueFormatter {
    final List labels;
    final PowerObservaFragment observaFragment;

    LabelAxisFormatter(PowerObservaFragment powerObservaFragment, List list) {
        this.observaFragment = powerObservaFragment;
        this.labels = list;
    }

    // Maps an axis index to its label; indices outside the list give an empty label.
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero. So 2.7 shows label 2, and -0.5 becomes 0 and shows the
        // first label.
        return this.labels.size() > ((int) value) && ((int) value) >= 0 ? (String) this.labels.get((int) value) : "";
    }
}
