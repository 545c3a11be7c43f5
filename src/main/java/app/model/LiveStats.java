package app.model;

/**
 * The numbers of a live room (viewers, gifts).
 */
public interface LiveStats {
}
