package app.model;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A spring made by a BounceSpringSystem; its config sets tension and friction.
 */
public final class BounceSpring extends SpringMotion {
    public final List<BounceSpringListener> listeners = new CopyOnWriteArrayList<>();
    public BounceSpringConfig config;

    BounceSpring(Spring spring) {
        super(spring);
    }

    public final double getCurrentValue() {
        return currentState.position;
    }

    /** Runs with config once one is set, else with the default 300 and 13. */
    @Override
    protected final SpringConfig springConfig() {
        return config != null ? config : super.springConfig();
    }

    @Override
    protected final void notifyUpdate() {
        super.notifyUpdate();
        for (BounceSpringListener listener : listeners) {
            listener.onSpringUpdate(this);
        }
    }
}
