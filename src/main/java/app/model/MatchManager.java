package app.model;

import rx.subjects.BehaviorSubject;

/**
 * The matches part of the session's component, and the quick audio match's state. changes emits
 * the time of the last change to the matches (0 before any), so the countdowns that combine it
 * with other sources start at once. The quick audio page keeps one manager in instance: matching
 * runs only while enabled.
 */
public final class MatchManager {
    public static MatchManager instance;

    public final Object owner;
    public final BehaviorSubject<Long> changes = BehaviorSubject.create(0L);
    public boolean enabled;

    public MatchManager() {
        this(null);
    }

    public MatchManager(Object owner) {
        this.owner = owner;
    }

    /** A quick audio match is under way while matching is enabled. */
    public final boolean isActive() {
        return enabled;
    }
}
