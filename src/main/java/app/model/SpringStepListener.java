package app.model;

/**
 * Hears a u4c0u13f spring: each step of its motion, and when it comes to rest.
 */
public interface SpringStepListener {

    /** The spring has moved; its value is in XY.Yk. */
    void ˋ(u4c0u13f spring);

    /** The spring has come to rest at its end value. */
    void ˏ(u4c0u13f spring);
}
