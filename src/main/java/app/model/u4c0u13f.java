package app.model;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A spring made by SpringFactory, run by a Rebound Spring. XT is the config it runs with, XX the
 * listeners it tells, XY.Yk where it is now.
 */
public final class u4c0u13f {

    /** Where the spring is; kept up to date before the listeners hear of a step. */
    public static final class State {
        public double Yk;
    }

    public SpringParams XT;
    public final Set<SpringStepListener> XX = new CopyOnWriteArraySet<>();
    public final State XY = new State();
    private final Spring spring;

    u4c0u13f(Spring spring) {
        this.spring = spring;
        XY.Yk = spring.getCurrentValue();
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring updated) {
                XY.Yk = updated.getCurrentValue();
                for (SpringStepListener listener : XX) {
                    listener.ˋ(u4c0u13f.this);
                }
            }

            @Override
            public void onSpringAtRest(Spring rested) {
                XY.Yk = rested.getCurrentValue();
                for (SpringStepListener listener : XX) {
                    listener.ˏ(u4c0u13f.this);
                }
            }
        });
    }

    /** Sets where the spring comes to rest and lets it run there with the config in XT. */
    public final void ॱ(double endValue) {
        if (XT != null) {
            spring.setSpringConfig(XT);
        }
        spring.setEndValue(endValue);
    }

    /** Stops the spring and takes it out of its system. */
    public final void destroy() {
        spring.destroy();
    }
}
