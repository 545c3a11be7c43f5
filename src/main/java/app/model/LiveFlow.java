package app.model;

/**
 * A step sequence of the live module (entering, leaving a room).
 */
public interface LiveFlow {
}
