package app.model;

import android.view.animation.Interpolator;

/**
 * Ease in and out: slow at both ends and fastest in the middle (a cubic curve), so 0 maps to 0,
 * 0.5 to 0.5 and 1 to 1.
 */
final class CustomInterpolator implements Interpolator {

    public CustomInterpolator() {
    }

    @Override
    public final float getInterpolation(float v) {
        if (v < 0.5f) {
            return 4f * v * v * v;
        }
        final float t = 2f * v - 2f;
        return 0.5f * t * t * t + 1f;
    }
}
