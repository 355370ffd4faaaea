/*
 * Forwards gestures detected on a WaveProgressView to the view's ClickListener, which is read at
 * each event; with no listener set, a single tap falls back to the default handling.
 */
package com.valnovik.device.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WaveGestureListener extends GestureDetector.SimpleOnGestureListener{
    final WaveProgressView view;

    WaveGestureListener(WaveProgressView view) {
        this.view = view;
    }

    /**
     * GestureDetector fires this only after the double-tap timeout passes with no second tap, so a
     * double tap never also arrives here as a single tap.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        System.out.println("sing click ");
        if (view.clickListener != null) {
            view.clickListener.onSingleTapEvent(e);
            return true;
        } else {
            return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.clickListener != null) {
            view.clickListener.onDoubleTapEvent(e);
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (view.clickListener != null) {
            view.clickListener.onLongPressEvent(e);
        }
        super.onLongPress(e);
    }
}
