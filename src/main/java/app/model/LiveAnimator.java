package app.model;

/**
 * The live module's animations, handed out to other modules.
 */
public interface LiveAnimator {
}
