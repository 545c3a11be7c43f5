package app.model;

import com.facebook.rebound.SpringSystem;

/**
 * Makes springs; a Rebound SpringSystem steps them on the main thread's animation frames.
 */
public final class SpringFactory {

    private final SpringSystem system;

    private SpringFactory(SpringSystem system) {
        this.system = system;
    }

    public static SpringFactory ՙˈ() {
        return new SpringFactory(SpringSystem.create());
    }

    public final u4c0u13f ͺₗ() {
        return new u4c0u13f(system.createSpring());
    }
}
