package app.model;

/**
 * How the main screen animates when it switches tabs.
 */
public enum TabAnimation {
    NONE
}
