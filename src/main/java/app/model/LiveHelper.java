package app.model;

/**
 * The live module's helper that other modules hold.
 */
public interface LiveHelper {
}
