package app.model;

import android.animation.TimeAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * A damped spring that moves its position towards the end value, stepped on each animation
 * frame. With tension 300 and friction 13 it overshoots 1.0 a little and settles in under a
 * second.
 */
public class SpringMotion {
    private static final double REST_SPEED = 0.005;
    private static final double REST_DISTANCE = 0.005;
    /** Steps longer than this are cut, so a stalled frame does not make the spring jump. */
    private static final double MAX_STEP = 0.064;

    /** Where the spring is and how fast it moves. */
    public static final class State {
        public double position;
        public double velocity;
    }

    public final State currentState = new State();
    public double tension = 300.0;
    public double friction = 13.0;
    public final List<SpringMotionListener> motionListeners = new ArrayList<>();
    private double endValue;
    private TimeAnimator ticker;

    public final double getEndValue() {
        return endValue;
    }

    /** Sets where the spring comes to rest and lets it run there. */
    public final void setEndValue(double value) {
        endValue = value;
        if (ticker == null) {
            ticker = new TimeAnimator();
            ticker.setTimeListener(new TimeAnimator.TimeListener() {
                @Override
                public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
                    step(Math.min(deltaTime / 1000.0, MAX_STEP));
                }
            });
        }
        if (!ticker.isStarted()) {
            ticker.start();
        }
    }

    public final boolean isAtRest() {
        return Math.abs(currentState.velocity) < REST_SPEED
                && Math.abs(endValue - currentState.position) < REST_DISTANCE;
    }

    /** Moves the spring on by the seconds given. */
    public final void step(double seconds) {
        double acceleration = tension * (endValue - currentState.position) - friction * currentState.velocity;
        currentState.velocity += acceleration * seconds;
        currentState.position += currentState.velocity * seconds;
        boolean rest = isAtRest();
        if (rest) {
            currentState.position = endValue;
            currentState.velocity = 0.0;
        }
        notifyUpdate();
        if (rest) {
            if (ticker != null) {
                ticker.end();
            }
            for (SpringMotionListener listener : new ArrayList<>(motionListeners)) {
                listener.onAtRest(this);
            }
        }
    }

    protected void notifyUpdate() {
        for (SpringMotionListener listener : new ArrayList<>(motionListeners)) {
            listener.onUpdate(this);
        }
    }
}
