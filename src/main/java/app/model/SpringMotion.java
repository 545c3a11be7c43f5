package app.model;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A damped spring that moves its position towards the end value, run by a Rebound Spring that
 * steps it on the main thread's animation frames. With tension 300 and friction 13 it overshoots
 * 1.0 a little and settles in under a second.
 */
public class SpringMotion {

    /** Where the spring is and how fast it moves; kept up to date before the listeners hear of a step. */
    public static final class State {
        public double position;
        public double velocity;
    }

    public final State currentState = new State();
    public final List<SpringMotionListener> motionListeners = new CopyOnWriteArrayList<>();
    private final SpringConfig defaultConfig = new SpringConfig(300.0, 13.0);
    private final Spring spring;

    SpringMotion(Spring spring) {
        this.spring = spring;
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring updated) {
                readState(updated);
                // The config is read again on each step, so a change takes effect on the next one.
                updated.setSpringConfig(springConfig());
                notifyUpdate();
            }

            @Override
            public void onSpringAtRest(Spring rested) {
                readState(rested);
                for (SpringMotionListener listener : motionListeners) {
                    listener.onAtRest(SpringMotion.this);
                }
            }
        });
    }

    private void readState(Spring source) {
        currentState.position = source.getCurrentValue();
        currentState.velocity = source.getVelocity();
    }

    /** The tension and friction the spring runs with, as Rebound's raw values. */
    protected SpringConfig springConfig() {
        return defaultConfig;
    }

    public final double getEndValue() {
        return spring.getEndValue();
    }

    /** Sets where the spring comes to rest and lets it run there. */
    public final void setEndValue(double value) {
        spring.setSpringConfig(springConfig());
        spring.setEndValue(value);
    }

    public final boolean isAtRest() {
        return spring.isAtRest();
    }

    protected void notifyUpdate() {
        for (SpringMotionListener listener : motionListeners) {
            listener.onUpdate(this);
        }
    }
}
