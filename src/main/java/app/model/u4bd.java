package app.model;

import com.facebook.rebound.SpringConfig;

/**
 * A spring's pull (tension) and slowing (friction), taken as Rebound's raw values.
 */
public final class u4bd extends SpringConfig {

    public u4bd(double tension, double friction) {
        super(tension, friction);
    }
}
