package app.model;

import com.facebook.rebound.SpringConfig;

/**
 * A spring's pull (tension) and slowing (friction), taken as Rebound's raw values.
 */
public final class SpringParams extends SpringConfig {

    public SpringParams(double tension, double friction) {
        super(tension, friction);
    }
}
