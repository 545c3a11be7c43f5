package app.model;

/**
 * The main screen's tabs whose badges and events the session keeps.
 */
public enum HomeTab {
    Live
}
