package app.model;

/**
 * One place of the places score list.
 */
public final class PlaceScore {
}
