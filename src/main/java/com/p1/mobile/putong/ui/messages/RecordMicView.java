/*
 * Recording indicator that draws a stack of white rounded bars whose count follows the microphone
 * amplitude. setAmplitude turns a raw amplitude into a bar count and redraws. The view always
 * measures itself to the fixed size of all seven bars.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.model.DisplayUtils;
public class RecordMicView extends View {
    private final int barSpacing = DisplayUtils.dp(4f);
    private final int barStep = DisplayUtils.dp(3f);
    private final int barHeight = DisplayUtils.dp(6f);
    private final int barRadius = DisplayUtils.dp(3f);

    private final int barCount = 7;
    private final int baseWidth = DisplayUtils.dp(15.0F);
    /**
     * Sized for the widest (top) bar: the base width plus six steps of three dp each.
     */
    private final int viewWidth = this.baseWidth + (barCount - 1) * this.barStep;
    /**
     * Seven bars six dp tall with six gaps of four dp between them, so 66 dp in all.
     */
    private final int viewHeight = this.barHeight * barCount + (barCount - 1) * this.barSpacing;

    private final int minLevel = 0;
    private final int maxAmplitude = 500;
    private int level = 1;

    public RecordMicView(Context context) {
        super(context);
    }

    public RecordMicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordMicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void setLevel(int level) {
        this.level = level;
        this.invalidate();
    }

    public void setAmplitude(int amp) {
        amp -= this.minLevel;
        // Each 500 of amplitude adds one bar, starting from one: 0 gives 500/500 = 1, 250 gives
        // 1.5 and truncates to 1, 1000 gives 3; a negative value also gives 1.
        int level = amp < 0 ? 1 : (int) ((amp + this.maxAmplitude) / (this.maxAmplitude * 1.0));
        this.setLevel(level);
    }

    // Draws the bars bottom-up, each one wider than the one below.
    private void drawBars(int barCount, Canvas canvas) {
        Paint barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(Color.WHITE);
        barPaint.setAntiAlias(true);

        // Amplitudes above 3000 would ask for more than seven bars, so the count is clamped to the
        // bars that fit.
        if (barCount > this.barCount) {
            barCount = this.barCount;
        }

        int baseWidth = this.baseWidth;
        int baseTopY = this.viewHeight - this.barHeight;

        for (int i = 0; i < barCount; i++) {
            RectF bar = new RectF(0, baseTopY, baseWidth, baseTopY + this.barHeight);
            canvas.drawRoundRect(bar, this.barRadius, this.barRadius, barPaint);

            baseWidth += this.barStep;
            baseTopY -= this.barHeight + this.barSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawBars(this.level, canvas);
    }
}
