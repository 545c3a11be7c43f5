package app.model;

import rx.subjects.BehaviorSubject;

/**
 * Tells the settings screen to reload the current user's profile. It starts with one signal, so
 * a new screen loads once when it subscribes.
 */
public final class RefreshEvents {

    private static final BehaviorSubject<Signal> events = BehaviorSubject.create(Signal.INSTANCE);

    private RefreshEvents() {
    }

    /** The refresh signals, the latest first. */
    public static dWe<Signal> observe() {
        return dWe.of(events);
    }
}
