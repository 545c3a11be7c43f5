package app.model;

import android.animation.TimeInterpolator;

/**
 * An ease-out that overshoots a little before it settles ("back" easing): ease(t) goes from start
 * at t = 0 to start + change at t = range, passing the end by up to about 10 % on the way. As an
 * animator's interpolator it runs from 0 to 1 over the animation.
 */
public final class EaseInterpolator implements TimeInterpolator {

    private static final float OVERSHOOT = 1.70158F;

    public float start;
    public float change;
    public float range;

    public EaseInterpolator() {
        this(0F, 1F, 1F);
    }

    public EaseInterpolator(float start, float change, float range) {
        this.start = start;
        this.change = change;
        this.range = range;
    }

    public final float ease(float t) {
        float x = t / range - 1F;
        return change * (x * x * ((OVERSHOOT + 1F) * x + OVERSHOOT) + 1F) + start;
    }

    @Override
    public final float getInterpolation(float input) {
        return ease(input * range);
    }
}
