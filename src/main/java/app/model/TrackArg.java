package app.model;

/**
 * Markers in a tracked event's arguments: NEXT closes one name/value pair, LAST the list.
 */
public enum TrackArg {
    NEXT,
    LAST
}
