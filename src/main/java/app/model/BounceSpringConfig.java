package app.model;

/**
 * How a spring pulls (tension) and how it is slowed (friction).
 */
public final class BounceSpringConfig {
    public final double tension;
    public final double friction;

    public BounceSpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
