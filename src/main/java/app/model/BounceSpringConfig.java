package app.model;

import com.facebook.rebound.SpringConfig;

/**
 * How a spring pulls (tension) and how it is slowed (friction), taken as Rebound's raw values.
 */
public final class BounceSpringConfig extends SpringConfig {

    public BounceSpringConfig(double tension, double friction) {
        super(tension, friction);
    }
}
