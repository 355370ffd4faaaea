package com.valnovik.device.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.valnovik.device.R;

import java.util.List;

/**
 * A chart marker that shows the value of the highlighted entry and, for plain entries, the label
 * taken from the list passed in.
 */
public class MyMarkerView extends MarkerView {
    /**
     * These initializers run after the MarkerView constructor has inflated layoutResource, so both
     * views can already be found.
     */
    private TextView contentView = (TextView)findViewById(R.id.tvContent),
                    timeView = (TextView)findViewById(R.id.tv_marker_time);
    private List<String> labels;
    public MyMarkerView(Context context, int layoutResource,List< String > xVals) {
        super(context, layoutResource);
        labels = xVals;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            // A candle entry shows only its high value, with 0 decimal digits, and timeView is
            // left as it was.
            contentView.setText( Utils.formatNumber(ce.getHigh(), 0, true));
        } else {

            contentView.setText (Utils.formatNumber(e.getY(), 0, true));
            // The x value is truncated to an index into the labels list: an x of 3.0 shows
            // labels.get(3). An x outside the list throws.
            String time = labels.get((int)e.getX());
            timeView.setText(time);
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // This centers the marker horizontally over the point and puts it just above: a 100×40
        // marker is shifted by (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
