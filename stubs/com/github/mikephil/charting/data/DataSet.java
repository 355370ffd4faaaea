// Stand-in for MPAndroidChart's DataSet: holds (and replaces) a list of entries and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<E extends Entry> implements IDataSet<E> {
    private List<E> values;
    /**
     * The library's default colour is a light blue, not this one.
     */
    private int[] colors = {Color.rgb(64, 89, 128)};

    /**
     * The label is dropped, so nothing can name this set.
     */
    public DataSet(List<E> values, String label) {
        this.values = values;
    }

    public void setValues(List<E> values) {
        this.values = values;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        // Values are never drawn here.
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public E getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
