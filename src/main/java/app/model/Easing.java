package app.model;

import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * The easings an animation can be given by name ("accelerate", or "accelerate_3" with a
 * parameter): each makes its interpolator from the parameter. InterpolatorHolder parses the names.
 */
public enum Easing {
    linear(new InterpolatorFactory() {
        @Override
        public Interpolator createInterpolator(int n) {
            return new LinearInterpolator();
        }
    }),
    accelerate(AccelerateFactory.INSTANCE),
    decelerate(DecelerateFactory.INSTANCE),
    anticipate(AnticipateFactory.INSTANCE),
    overshoot(OvershootFactory.INSTANCE),
    bounce(BounceFactory.INSTANCE),
    cycle(CycleFactory.INSTANCE),
    elastic(ElasticFactory.INSTANCE),
    path(PathFactory.INSTANCE),
    /** A quick back-and-forth: n cycles. */
    shake(CycleFactory.INSTANCE);

    /** Makes the interpolator of an easing from its parameter. */
    public interface InterpolatorFactory {
        Interpolator createInterpolator(int n);
    }

    public final InterpolatorFactory factory;

    Easing(InterpolatorFactory factory) {
        this.factory = factory;
    }

    // ---- the curves

    /** Accelerates: v to the power n. */
    static float access$9000(int n, float v) {
        return (float) Math.pow(v, n);
    }

    /** Decelerates: the mirror of accelerating. */
    static float access$10500(int n, float v) {
        return 1f - (float) Math.pow(1f - v, n);
    }

    /** Accelerates through the first half and decelerates through the second. */
    static float access$10800(int n, float v) {
        return v < 0.5f ? 0.5f * (float) Math.pow(2f * v, n) : 1f - 0.5f * (float) Math.pow(2f * (1f - v), n);
    }

    /** The default ease in and out: half a cosine. */
    static float access$21200(float v) {
        return (float) (Math.cos((v + 1) * Math.PI) / 2.0) + 0.5f;
    }

    // ---- the interpolators the factories make

    static Interpolator access$17400(int n) {
        return new CurveInterpolatorA(n);
    }

    static Interpolator access$18700(int n) {
        return new CurveInterpolatorB(n);
    }

    static Interpolator access$19700(int n) {
        return new CurveInterpolatorC(n);
    }

    static Interpolator access$20000(int n) {
        return new AnticipateInterpolator(n);
    }

    static Interpolator access$17700(int n) {
        return new OvershootInterpolator(n);
    }

    static Interpolator access$20100(int n) {
        return new BounceInterpolator();
    }

    static Interpolator access$20300(int n) {
        return new CycleInterpolator(n);
    }

    /** Springs past the end and settles, n half-swings. */
    static Interpolator access$14700(final int n) {
        return new Interpolator() {
            @Override
            public float getInterpolation(float v) {
                return 1f - (float) (Math.pow(2, -10 * v) * Math.cos(v * n * Math.PI));
            }
        };
    }
}
