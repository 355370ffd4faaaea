/*
 * Hands every MotionEvent on a WaveProgressView to its GestureDetector; when the detector returns
 * true the event counts as consumed and the view's own onTouchEvent is skipped.
 */
package com.valnovik.device.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class WaveTouchListener implements View.OnTouchListener {
    final WaveProgressView view;
    final GestureDetector detector;

    WaveTouchListener(WaveProgressView view, GestureDetector detector) {
        this.view = view;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
