package app.model;

/**
 * Marker subtype that declares no members of its own.
 */
public interface ExtendedMarker extends Marker {
}
