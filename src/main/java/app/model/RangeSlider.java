/*
 * Draws a horizontal range selector whose two thumbs sit at the pixel x coordinates leftPosition
 * and rightPosition, with bars joining them, tick marks on each thumb and an optional pointer bar
 * at pointIndex. Touches other than up or cancel go to gestureDetector, which callers assign, for
 * example with the nested RangeSlider$4 listener, which picks a thumb on down and moves it on
 * scroll within rightLimit, maxSpan, spanLimit and minSpan. While dragging, listener gets the
 * positions with false, and when the finger lifts or the touch is cancelled it gets them with
 * true.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RangeSlider extends View {

    //Параметры для вычисления размеров и положения
    int thumbWidth = DisplayUtils.dpToPx(14);
    private int trackHeight = DisplayUtils.dpToPx(2);
    private int tickTop = DisplayUtils.dpToPx(27);
    private int tickBottom = DisplayUtils.dpToPx(41);
    private int tickInsetRight = DisplayUtils.dpToPx(9);
    private int tickOuterRight = DisplayUtils.dpToPx(6.5f);
    private int tickInsetLeft = DisplayUtils.dpToPx(7.5f);
    private int trackInset = DisplayUtils.dpToPx(3.5f);
    private int pointerWidth = DisplayUtils.dpToPx(4.5f);
    private int tickOuterLeft = DisplayUtils.dpToPx(5);

    //текущее положение границ
    public int leftPosition;
    public int rightPosition;
    //масимально возможное положение правой границы
    public int rightLimit;
    //положение указателя, pointIndex = leftPosition + num
    public int pointIndex = 0;
    //ограничение ширины диапазона при перетаскивании левой границы
    public int spanLimit;
    /**
     * Bounds on rightPosition - leftPosition that onScroll enforces for both thumbs.
     */
    public int maxSpan, minSpan;
    //если левая граница, то true
    boolean draggingLeft;
    /**
     * Cleared by onDown when a thumb drag starts; nothing in this class sets it back.
     */
    public boolean highlightVisible = true;
    //инстанс пэйнтов для отрисовки
    public Paint trackPaint = new Paint();
    public Paint tickPaint = new Paint();
    public Paint pointerPaint = new Paint();
    public GestureDetector gestureDetector;
    public Action3<Integer,Integer,Boolean> listener;

    public RangeSlider(Context context) {
        super(context);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clamps num to 0..width and then offsets it by leftPosition, so the pointer stays on the
     * selected range; for example left 100, right 300 and num 250 give num 200 and pointIndex 300.
     */
    public void setPointIndex(int num) {
        if(num > rightPosition - leftPosition)
            num = rightPosition - leftPosition;
        else
        if(num < 0)
            num = 0;
        this.pointIndex = leftPosition + num;
        // postInvalidate, unlike invalidate, may be called off the UI thread.
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reports the final range with true on every lift or cancel, even if no thumb moved, and
        // consumes the event.
        if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            if (listener != null)
                listener.call4(leftPosition, rightPosition, true);
            return true;
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Clipping to thumbWidth while the rounded rectangle extends pointerWidth further right
        // leaves only the outer corners rounded and the inner edge square.
        canvas.clipRect(leftPosition, trackInset, leftPosition + thumbWidth, getHeight() - trackInset);
        canvas.drawRoundRect(leftPosition, trackInset, leftPosition + thumbWidth + pointerWidth, getHeight() - trackInset, pointerWidth, pointerWidth, trackPaint);
        canvas.restore();
        canvas.save();
        // Mirrors the left thumb, so the rounded corners face the right edge.
        canvas.clipRect(rightPosition - thumbWidth, trackInset, rightPosition, getHeight() - trackInset);
        canvas.drawRoundRect(rightPosition - thumbWidth - pointerWidth, trackInset, rightPosition, getHeight() - trackInset, pointerWidth, pointerWidth, trackPaint);
        canvas.restore();
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // Top and bottom bars of trackHeight, inset by trackInset, span only the gap between the
        // thumbs.
        canvas.drawRect(leftPosition + trackInset, trackInset, rightPosition - trackInset, 0 + trackHeight + trackInset, trackPaint);
        canvas.drawRect(leftPosition + trackInset, getHeight() - trackHeight - trackInset, rightPosition - trackInset, getHeight() - trackInset, trackPaint);
        // Each thumb gets two vertical ticks, with the right thumb's pair mirrored from the left's
        // offsets.
        canvas.drawRect(leftPosition + tickOuterLeft, tickTop, leftPosition + tickOuterRight, tickBottom, tickPaint);
        canvas.drawRect(leftPosition + tickInsetLeft, tickTop, leftPosition + tickInsetRight, tickBottom, tickPaint);
        canvas.drawRect(rightPosition - tickOuterRight, tickTop, rightPosition - tickOuterLeft, tickBottom, tickPaint);
        canvas.drawRect(rightPosition - tickInsetRight, tickTop, rightPosition - tickInsetLeft, tickBottom, tickPaint);
        if(highlightVisible)
            canvas.drawRoundRect(pointIndex, 0, pointIndex + pointerWidth, getHeight(), trackInset, trackInset, pointerPaint);
        canvas.restore();
    }

    /**
     * обработка жестов для перетаскивания границ слайдера
     */
    public static final class RangeSlider$4 extends GestureDetector.SimpleOnGestureListener {

        final RangeSlider slider;

        public RangeSlider$4(RangeSlider rangeSlider) {
            super();
            this.slider = rangeSlider;
        }

        @Override
        public final boolean onDown(MotionEvent event) {
            float x = event.getX();
            // The left thumb is tested first, so when the two hit zones of 20 pixels either side
            // overlap, the left one wins; returning false means no scroll events follow.
            if (x > slider.leftPosition - 20 && x < slider.leftPosition + slider.thumbWidth + 20) {
                slider.highlightVisible = false;
                slider.draggingLeft = true;
                return true;
            }
            if (x < slider.rightPosition + 20 && x > slider.rightPosition - slider.thumbWidth - 20) {
                slider.highlightVisible = false;
                slider.draggingLeft = false;
                return true;
            }
            return false;
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float f, float f1) {
            if(slider.draggingLeft) {
                // Scroll distance is previous minus current x, so subtracting it moves the thumb
                // with the finger; the cast drops the fraction.
                slider.leftPosition -= (int)f;
                if(slider.leftPosition < 0)
                    slider.leftPosition = 0;
                // Only one of the span rules applies, maxSpan taking precedence; with right 500,
                // maxSpan 300 and spanLimit 200, dragging left to 250 moves it to 300.
                if(slider.leftPosition < slider.rightPosition - slider.maxSpan)
                    slider.leftPosition = slider.rightPosition - slider.maxSpan;
                else
                if(slider.leftPosition < slider.rightPosition - slider.spanLimit)
                    slider.leftPosition = slider.rightPosition - slider.spanLimit;
                else
                if(slider.leftPosition > slider.rightPosition - slider.minSpan)
                    slider.leftPosition = slider.rightPosition - slider.minSpan;
            } else {
                slider.rightPosition -= (int)f;
                // The right thumb is capped at rightLimit first and then held within
                // minSpan..maxSpan of the left thumb.
                if(slider.rightPosition > slider.rightLimit)
                    slider.rightPosition = slider.rightLimit;
                if(slider.rightPosition > slider.leftPosition + slider.maxSpan)
                    slider.rightPosition = slider.leftPosition + slider.maxSpan;
                else
                if(slider.rightPosition < slider.leftPosition + slider.minSpan)
                    slider.rightPosition = slider.leftPosition + slider.minSpan;
            }
            if(slider.listener != null)
                slider.listener.call4(slider.leftPosition, slider.rightPosition, false);
            slider.invalidate();
            return true;
        }
    }
}
