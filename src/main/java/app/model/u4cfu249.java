package app.model;

import com.facebook.rebound.SpringSystem;

/**
 * Makes springs; a Rebound SpringSystem steps them on the main thread's animation frames.
 */
public final class u4cfu249 {

    private final SpringSystem system;

    private u4cfu249(SpringSystem system) {
        this.system = system;
    }

    public static u4cfu249 ՙˈ() {
        return new u4cfu249(SpringSystem.create());
    }

    public final u4c0u13f ͺₗ() {
        return new u4c0u13f(system.createSpring());
    }
}
