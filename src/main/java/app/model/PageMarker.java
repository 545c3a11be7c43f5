package app.model;

/**
 * Marks an activity that is a page of its own (the pages the user reaches from the settings and
 * account screens). It carries no members.
 */
public interface PageMarker {
}
