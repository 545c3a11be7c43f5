package app.model;

/**
 * The measurement components' switch of each app's markers (a ComponentHost gives it, through
 * getMarkers): whether the one of the app with the given id is on.
 */
interface MarkerStore {

    boolean isEnabled(String appId);
}
