package app.model;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * обработка жестов для перетаскивания границ слайдера
 */
public final class RangeSlider$4 extends GestureDetector.SimpleOnGestureListener {

    final RangeSlider slider;

    /**
     * Turns drags near either thumb into new positions on the slider it is given.
     */
    public RangeSlider$4(RangeSlider rangeSlider) {
        super();
        this.slider = rangeSlider;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        float x = event.getX();
        // Each hit zone reaches 20 px past the thumb. The left thumb is tested first, so it wins
        // where the two zones overlap.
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
            // distanceX is the previous x minus the current x, so subtracting it moves the thumb
            // with the finger.
            slider.leftPosition -= (int)f;
            if(slider.leftPosition < 0)
                slider.leftPosition = 0;
            // Only one span rule applies per event, in this order: maxSpan, then spanLimit, then
            // minSpan.
            if(slider.leftPosition < slider.rightPosition - slider.maxSpan)
                slider.leftPosition = slider.rightPosition - slider.maxSpan;
            else
            if(slider.leftPosition < slider.rightPosition - slider.spanLimit)
                slider.leftPosition = slider.rightPosition - slider.spanLimit;
            else
            if(slider.leftPosition > slider.rightPosition - slider.minSpan)
                slider.leftPosition = slider.rightPosition - slider.minSpan;
        } else {
            // The right thumb is held by rightLimit, maxSpan and minSpan, but not by spanLimit.
            slider.rightPosition -= (int)f;
            if(slider.rightPosition > slider.rightLimit)
                slider.rightPosition = slider.rightLimit;
            if(slider.rightPosition > slider.leftPosition + slider.maxSpan)
                slider.rightPosition = slider.leftPosition + slider.maxSpan;
            else
            if(slider.rightPosition < slider.leftPosition + slider.minSpan)
                slider.rightPosition = slider.leftPosition + slider.minSpan;
        }
        // Sends false while dragging. The true value only comes on release.
        if(slider.listener != null)
            slider.listener.call4(slider.leftPosition, slider.rightPosition, false);
        slider.invalidate();
        return true;
    }
}
