package app.model;

import java.util.HashSet;
import java.util.Set;

import rx.subjects.PublishSubject;

/**
 * The red-dot groups the server or a sync says are due, and a stream of the groups as they change.
 */
public final class RedDotStore {
    private final Set<Integer> shown = new HashSet<>();
    private final PublishSubject<Integer> changeSubject = PublishSubject.create();

    public final synchronized boolean isShown(int group) {
        return shown.contains(group);
    }

    public final void set(int group, boolean show) {
        boolean changed;
        synchronized (this) {
            changed = show ? shown.add(group) : shown.remove(group);
        }
        if (changed) {
            changeSubject.onNext(group);
        }
    }

    public final fNL<Integer> changes() {
        return fNL.of(changeSubject);
    }
}
