package app.model;

/**
 * Makes springs; each runs on the animation frames of the main thread.
 */
public final class BounceSpringSystem {
    private BounceSpringSystem() {
    }

    public static BounceSpringSystem create() {
        return new BounceSpringSystem();
    }

    public final BounceSpring createSpring() {
        return new BounceSpring();
    }
}
