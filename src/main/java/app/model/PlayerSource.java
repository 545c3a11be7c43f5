package app.model;

/**
 * Where a live player plays from.
 */
public interface PlayerSource {
}
