package app.model;

/**
 * Hears the outcome of a push client's action (turning push on): 0 is success, other codes are
 * failures.
 */
public interface StateListener {
    void onStateChanged(int state);
}
