/*
 * Draws a circular gauge into an offscreen bitmap and then copies that bitmap onto the screen. The
 * gauge is a filled circle, a wave rising from the bottom in proportion to progress out of
 * maxProgress, and the value with a fixed label. A layout listener creates the bitmap and its
 * canvas once the view has a size and calls updateWaveParams, so onDraw depends on that pass.
 * setProgressValue clamps the value, notifies the listener and invalidates the view.
 */
package com.valnovik.device.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.valnovik.device.R;

public class WaveProgressView extends View {
	public int viewWidth = 150;
	public int viewHeight = 150;

	public int progress = 0;
	public int maxProgress = 100;
	private int amplitudeDivisor = 10; // select waveAmplitude
	/**
	 * These start from the 150-pixel default: amplitude 150/10 = 15, width 150/8 = 18 and count
	 * 150/18 = 8. updateWaveParams replaces them after layout.
	 */
	private int waveAmplitude = viewHeight / amplitudeDivisor;
	private int waveWidthDivisor = 8;// select waveWidth
	private int waveWidth = viewHeight / waveWidthDivisor;
	private int waveCount = (int) ((float) viewWidth / waveWidth);

	private Paint circlePaint;
	private Paint wavePaint;
	private Paint percentPaint;
	private Paint labelPaint;

	Bitmap bitmap;
	private Paint borderPaint;
	Canvas bitmapCanvas;
	private Path wavePath;
	private ProgressListener progressListener;
	ClickListener clickListener;

	/**
	 * This is set with the other fields, before any constructor calls init, so init can hand it to
	 * the GestureDetector.
	 */
	GestureDetector.SimpleOnGestureListener gestureListener = new WaveGestureListener(this);

	public WaveProgressView(Context context) {
		super(context);
		init(context);
	}

	public WaveProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		circlePaint = new Paint();
		circlePaint.setAntiAlias(true);
		circlePaint.setColor(context.getResources().getColor(R.color.homecolor1));

		borderPaint = new Paint();

		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(0xffffffff);
		borderPaint.setStrokeWidth(1.5f);

		wavePaint = new Paint();
		wavePaint.setAntiAlias(true);
		wavePaint.setColor(context.getResources().getColor(R.color.waveColor));
		// SRC_IN keeps the wave only where the bitmap already holds the circle, which clips the
		// wave to the circle.
		wavePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		percentPaint = new Paint();
		percentPaint.setAntiAlias(true);
		percentPaint.setColor(0xffffffff);
		percentPaint.setTextSize(30f);

		labelPaint = new Paint();
		labelPaint.setAntiAlias(true);
		labelPaint.setColor(0xffffffff);
		labelPaint.setTextSize(24f);

		wavePath = new Path();

		GestureDetector gestureDetector = new GestureDetector(gestureListener);

		setOnTouchListener(new WaveTouchListener(this, gestureDetector));

		setClickable(true);

		getViewTreeObserver().addOnGlobalLayoutListener(new WaveLayoutListener(this));
	}

	@SuppressWarnings("SuspiciousNameCombination")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		// Both sides take the smaller spec size, which makes the view square; onDraw relies on
		// this when it centres the circle using viewWidth on both axes.
		int width = Math.min(widthSpecSize, heightSpecSize);
		int height = width;

		setMeasuredDimension(width, height);
	}

	final void updateWaveParams() {
		// Taller views get larger divisors, so their waves stay relatively narrow and flat. The
		// fourth branch only sees heights 1000 to 1399. For example, height 500 gives amplitude
		// 500/16 = 31, width 500/14 = 35 and count 500/35 = 14.
		if (viewHeight < 400) {
			waveWidthDivisor = 8;
			amplitudeDivisor = 10;
		} else if (viewHeight < 600 && viewHeight >= 400) {
			waveWidthDivisor = 14;
			amplitudeDivisor = 16;
		} else if (viewHeight < 1000 && viewHeight >= 600) {
			waveWidthDivisor = 20;
			amplitudeDivisor = 20;
		} else if (viewHeight < 1400 && viewHeight >= 100) {
			waveWidthDivisor = 26;
			amplitudeDivisor = 24;
		} else {
			waveWidthDivisor = 30;
			amplitudeDivisor = 30;
		}

		waveAmplitude = viewHeight / amplitudeDivisor;
		waveWidth = viewHeight / waveWidthDivisor;
		// Each loop step in onDraw covers two waveWidths, so the wave runs about twice the view
		// width and the excess falls outside the bitmap.
		waveCount = (int) ((float) viewWidth / waveWidth);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		bitmapCanvas.drawCircle(viewWidth / 2, viewWidth / 2, (viewWidth / 2) - 1, circlePaint);
		bitmapCanvas.drawCircle(viewWidth / 2, viewWidth / 2, (viewWidth / 2), borderPaint);

		wavePath.reset();
		// The water line is measured from the top: progress 40 of 100 at height 300 gives y = 0.6
		// × 300 = 180.
		float y = (1 - (float) progress / maxProgress) * viewHeight;
		// The outline runs down the right side, along the bottom and up the left side; the waves
		// then run rightwards from the left edge until close joins the start.
		wavePath.moveTo(viewWidth, y);
		wavePath.lineTo(viewWidth, viewHeight);
		wavePath.lineTo(0, viewHeight);
		wavePath.lineTo(0, y);
		// The amplitude shrinks as progress grows: with a field amplitude of 30, progress 40 of
		// 100 gives 18, and full progress gives a flat line.
		int waveAmplitude = (int) ((1 - (float) progress / maxProgress) * this.waveAmplitude);
		// Even and odd progress values mirror the wave, so each step flips its crests and troughs.
		if (progress % 2 == 0) {
			for (int i = 0; i < waveCount; i++) {
				wavePath.rQuadTo(waveWidth / 2, -waveAmplitude, waveWidth, 0);
				wavePath.rQuadTo(waveWidth / 2, waveAmplitude, waveWidth, 0);
			}
		} else {
			for (int i = 0; i < waveCount; i++) {
				wavePath.rQuadTo(waveWidth / 2, waveAmplitude, waveWidth, 0);
				wavePath.rQuadTo(waveWidth / 2, -waveAmplitude, waveWidth, 0);
			}
		}
		wavePath.close();
		bitmapCanvas.drawPath(wavePath, wavePaint);

		String text = progress+"w";
		float textWidth = percentPaint.measureText(text);
		Paint.FontMetrics fm = percentPaint.getFontMetrics();
		// The ascent is negative, so this sum is negative for normal fonts; subtracting half of it
		// below lowers the baseline, which centres the text vertically before the 35-pixel offsets
		// are applied.
		float textHeight = fm.descent + fm.ascent;

		String label = "实时功率";

		float labelWidth = labelPaint.measureText(label);
		Paint.FontMetrics labelMetrics = labelPaint.getFontMetrics();
		float labelHeight = labelMetrics.descent + labelMetrics.ascent;


		 float textY = viewHeight/2 - textHeight/2;
		 float textX = viewWidth/2 - textWidth/2;

		 float labelY = viewHeight/2 - labelHeight/2;
		 float labelX = viewWidth/2 - labelWidth/2;

		bitmapCanvas.drawText(text,textX,textY+35f,percentPaint);
		bitmapCanvas.drawText(label,labelX,labelY-35f,labelPaint);

		canvas.drawBitmap(bitmap, 0, 0, null);
	}

	/**
	 * modify the progress of wave
	 */
	public void setProgressValue(int progress) {
		// The value is clamped to 0..maxProgress: -5 becomes 0, and 150 with a maximum of 100
		// becomes 100.
		if (progress <= 0) {
			progress = 0;
		} else if (progress > maxProgress) {
			progress = maxProgress;
		}

		this.progress = progress;
		if (progressListener != null)
			progressListener.onProgressChanged(this.progress);

		// This compares the clamped value, so an input above the maximum also reports completion.
		if (progress == maxProgress) {
			if (progressListener != null) {
				progressListener.onProgressComplete();
			}
		}
		invalidate();
	}

	/**
	 * set the maximum of progress, default 100
	 */
	public void setMaxProgress(int maxProgress) {
		// maxProgress divides progress in onDraw, so zero or negative values fall back to 100.
		if (maxProgress <= 0) {
			maxProgress = 100;
		}
		this.maxProgress = maxProgress;
	}

	public void setWaveOnClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;

	}

	public void setWaveOnProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	public interface ProgressListener {
		void onProgressChanged(int progress);

		void onProgressComplete();
	}

	public interface ClickListener {
		void onSingleTapEvent(MotionEvent e);

		void onDoubleTapEvent(MotionEvent e);

		void onLongPressEvent(MotionEvent e);
	}
}
