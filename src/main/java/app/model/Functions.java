package app.model;

import rx.Observable;

/**
 * Shared helpers for building observable chains.
 */
final class Functions {
    /**
     * Shared instance; the helpers hold no state.
     */
    public static final Functions INSTANCE = new Functions();

    private Functions() {
    }

    /** The chain a loader starts from: the given observable itself, subscribed once per caller. */
    public final Observable source(Observable observable) {
        return observable;
    }
}
