package app.model;

/**
 * The server experiments whose values the main screen follows.
 */
public enum ExperimentKey {
    svipTest201904
}
