package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Tells the chat and notification settings screen to reload the user's settings. It starts with
 * one value, so a new screen loads once when it subscribes.
 */
public final class ReloadTrigger {

    private static final BehaviorSubject<DefaultHolder> trigger = BehaviorSubject.create(DefaultHolder.INSTANCE);

    private ReloadTrigger() {
    }

    /** The reload signals, the latest first. */
    public static Observable<DefaultHolder> get() {
        return trigger;
    }
}
