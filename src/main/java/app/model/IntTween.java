/*
 * Tweens an integer between two values through the configured interpolator, truncating the scaled
 * difference to a whole number.
 */
package app.model;

public final class IntTween extends Tween<Integer> {

    @Override
    public final Integer valueAt(float time) {
        return intValueAt(time);
    }

    @Override
    public final IntTween setValues(Integer from, Integer to) {
        start = from;
        end = to;
        delta = to - from;
        return this;
    }

    public IntTween(Integer from, Integer to) {
        super(from, to);
    }

    public final IntTween setRange(Integer from, Integer to) {
        start = from;
        end = to;
        delta = to - from;
        return this;
    }

    public final Integer intValueAt(float time) {
        float interpolated = config.interpolator.getInterpolation(time);
        // The cast truncates toward zero. From 0 to 10 with 0.55 gives 5 (not 6), and from 10 to 0
        // gives 10 + (int) -5.5 = 10 - 5 = 5.
        return start + (int) (delta * interpolated);
    }
}
