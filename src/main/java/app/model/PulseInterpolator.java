package app.model;

import android.animation.TimeInterpolator;

/**
 * Eases the pulse out: fast at first, slowing into its end.
 */
public final class PulseInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float input) {
        return 1.0f - (1.0f - input) * (1.0f - input);
    }
}
