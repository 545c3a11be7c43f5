package app.model;

/**
 * Hears each step of a spring's motion.
 */
public abstract class SpringMotionListener {
    public abstract void onUpdate(SpringMotion spring);

    /** The spring has come to rest at its end value. */
    public void onAtRest(SpringMotion spring) {
    }
}
