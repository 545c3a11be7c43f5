package app.model;

/**
 * Hears each step of a bounce spring.
 */
public interface BounceSpringListener {
    void onSpringUpdate(BounceSpring spring);
}
