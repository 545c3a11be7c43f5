package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A spring made by a BounceSpringSystem; its config sets tension and friction.
 */
public final class BounceSpring extends SpringMotion {
    public final List<BounceSpringListener> listeners = new ArrayList<>();
    public BounceSpringConfig config;

    public final double getCurrentValue() {
        return currentState.position;
    }

    @Override
    protected final void notifyUpdate() {
        if (config != null) {
            tension = config.tension;
            friction = config.friction;
        }
        super.notifyUpdate();
        for (BounceSpringListener listener : new ArrayList<>(listeners)) {
            listener.onSpringUpdate(this);
        }
    }
}
