/*
 * Damps a drag delta once it passes a per-direction threshold. applyTension passes small deltas
 * through unchanged. Beyond the threshold it eases the excess with a decelerating curve toward
 * tensionStart plus tensionRange, and it caps the result there once the excess reaches
 * overscrollLimit.
 */
package app.model;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class OverscrollTension {
    public float overscrollLimit;

    public float tensionRange;

    public TensionBorder topBorder;

    public TensionBorder bottomBorder;

    public float downY;

    public float angle;

    private Interpolator interpolator = new DecelerateInterpolator(2);

    public float applyTension(float delta, TensionBorder border) {
        float actualDelta = Math.abs(delta);
        // A delta of zero counts as positive and uses positiveTensionStart.
        float sign = (delta >= 0 ? 1 : -1);

        float tensionStart = (sign == +1 ? border.positiveTensionStart : border.negativeTensionStart);

        if (actualDelta < tensionStart) {
            return delta;
        }

        float tensionDelta = actualDelta - tensionStart;
        float maxResult = tensionStart + tensionRange;
        // Example: with tensionStart 100, overscrollLimit 200 and tensionRange 50, a delta of 300
        // or more returns 150. A delta of 200 gives ltr 0.5, the curve gives 0.9375, and the
        // result is 146.875.
        if (actualDelta >= tensionStart + overscrollLimit) {
            return maxResult * sign;
        }

        // A zero overscrollLimit never reaches this division, because the cap check above already
        // returns.
        float ltr = tensionDelta / overscrollLimit;
        return (tensionStart + tensionRange * interpolator.getInterpolation(ltr)) * sign;
    }

    public static final class TensionBorder {

        float positiveTensionStart;

        float negativeTensionStart;

        private TensionBorder(float negativeTensionStart, float positiveTensionStart) {
            // Negative thresholds are clamped to zero, so tension then starts with the first
            // movement.
            this.negativeTensionStart = Math.max(negativeTensionStart, 0);
            this.positiveTensionStart = Math.max(positiveTensionStart, 0);
        }

        @Override
        public String toString() {
            return "TensionBorder{" +
                    "negativeTensionStart=" + negativeTensionStart +
                    ", positiveTensionStart=" + positiveTensionStart +
                    '}';
        }
    }
}
