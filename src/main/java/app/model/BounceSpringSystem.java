package app.model;

import com.facebook.rebound.SpringSystem;

/**
 * Makes springs; a Rebound SpringSystem steps them on the animation frames of the main thread.
 */
public final class BounceSpringSystem {
    private final SpringSystem system;

    private BounceSpringSystem(SpringSystem system) {
        this.system = system;
    }

    public static BounceSpringSystem create() {
        return new BounceSpringSystem(SpringSystem.create());
    }

    public final BounceSpring createSpring() {
        return new BounceSpring(system.createSpring());
    }
}
