package com.valnovik.device.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewTreeObserver;

class WaveLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WaveProgressView view;

    WaveLayoutListener(WaveProgressView view) {
        this.view = view;
    }

    /**
     * Runs on every global layout and allocates a fresh bitmap of the current size. createBitmap
     * rejects a zero width or height, so a view with no size (gone, say) keeps what it had.
     */
    @Override
    public void onGlobalLayout() {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        view.viewHeight = view.getHeight();
        view.viewWidth = view.getWidth();
        view.bitmap = Bitmap.createBitmap(view.viewWidth, view.viewHeight, Bitmap.Config.ARGB_8888);
        view.bitmapCanvas = new Canvas(view.bitmap);
        // Must follow the size assignment because it reads viewHeight and viewWidth.
        view.updateWaveParams();
    }
}
