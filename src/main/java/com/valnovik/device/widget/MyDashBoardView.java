/*
 * Draws a dial as a grey 270° track with a coloured arc over it covering mCurrentValue / mMax,
 * plus the value and the range written in the centre. Each setter stores its value and calls
 * invalidate, so onDraw recomputes everything from the view's current size. The unit flag divides
 * the shown numbers by 1000 but does not change the arc's fraction.
 */
package com.valnovik.device.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valnovik.device.R;

/**
 * 仪表盘: a 270° dial whose arc fills with the current power against the maximum (kW), with the
 * value written in the middle. With the unit changed both are shown in MW.
 */
public class MyDashBoardView extends View {
    private int mMax;
    private boolean mIsChangeUnit;
    private float mCurrentValue;
    private Paint arcPaint;
    private Paint textPaint;
    private RectF arcRect = new RectF();

    public MyDashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(context.getResources().getColor(R.color.homecolor1));
    }

    //仪表最大值
    public void setmMax(int mMax) {
        this.mMax = mMax;
        invalidate();
    }

    public void setmIsChangeUnit(boolean mIsChangeUnit) {
        this.mIsChangeUnit = mIsChangeUnit;
        invalidate();
    }

    //仪表当前值
    public void setCurrentValue(float mCurrentValue) {
        this.mCurrentValue = mCurrentValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller side bounds the dial; for a 240px view, stroke is 20 and radius 100, so the
        // stroke's outer edge at 110 stays inside the 120 half-size.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        float radius = size / 2 - stroke;
        arcRect.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(0xFFE0E0E0);
        // Canvas angles run clockwise from the right, so starting at 135° and sweeping 270° leaves
        // the gap at the bottom.
        canvas.drawArc(arcRect, 135, 270, false, arcPaint);
        arcPaint.setColor(getResources().getColor(R.color.homecolor1));
        // Clamped to a full arc and set to 0 when mMax is not positive, which avoids dividing by
        // zero; 30 of 40 gives 0.75, or 202.5°.
        float part = mMax > 0 ? Math.min(mCurrentValue / mMax, 1f) : 0;
        canvas.drawArc(arcRect, 135, part * 270, false, arcPaint);

        String unit = mIsChangeUnit ? "MW" : "kW";
        // Values are held in kW, so 2500 is shown as 2.50MW.
        float scale = mIsChangeUnit ? 1000f : 1f;
        textPaint.setTextSize(radius / 3);
        canvas.drawText(String.format("%.2f", mCurrentValue / scale) + unit, getWidth() / 2f, getHeight() / 2f, textPaint);
        textPaint.setTextSize(radius / 5);
        // The int cast truncates the range, so a maximum of 1500 shows as 0 - 1MW.
        canvas.drawText("0 - " + (int) (mMax / scale) + unit, getWidth() / 2f, getHeight() / 2f + radius * 0.6f, textPaint);
    }
}
