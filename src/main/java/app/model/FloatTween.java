/*
 * Tweens a float from a start value to an end value. The elapsed fraction is passed through the
 * configured interpolator and used to scale the precomputed difference.
 */
package app.model;

public final class FloatTween extends Tween<Float> {


    @Override
    public final Float valueAt(float time) {
        // For example, from 2 to 6 with an interpolated fraction of 0.5 gives 2 + 4 * 0.5 = 4.
        return start + delta * config.interpolator.getInterpolation(time);
    }

    public FloatTween(Float from, Float to) {
        super(from, to);
    }

    @Override
    public final FloatTween setValues(Float from, Float to) {
        start = from;
        end = to;
        // delta is stored once so each frame needs only a multiply and an add; a null argument
        // throws when it is unboxed.
        delta = to - from;
        return this;
    }

    public FloatTween(Float from, Float to, String easing) {
        super(from, to, easing);
    }

    /**
     * Has the same effect as setValues.
     */
    public final FloatTween setRange(Float from, Float to) {
        start = from;
        end = to;
        delta = to - from;
        return this;
    }

    public final Float floatValueAt(float time) {
        return start + delta * config.interpolator.getInterpolation(time);
    }

}
