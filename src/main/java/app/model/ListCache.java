package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A list the session keeps in memory: its records, newest last, and a stream that fires on each
 * change. reload drops what is held, so the next session starts empty.
 */
public final class ListCache {
    public final List<ListRecord> items = new ArrayList<>();
    public final BehaviorSubject<Object> changes = BehaviorSubject.create((Object) null);

    public final void reload() {
        synchronized (items) {
            items.clear();
        }
        changes.onNext(null);
    }

    /** The records, copied at each change. */
    public final dWe<List<ListRecord>> observe() {
        return dWe.of(changes.map(change -> snapshot()));
    }

    /** The ids of the records, at each change. */
    public final Observable<List<String>> latest() {
        return changes.map(change -> {
            final List<String> ids = new ArrayList<>();
            for (ListRecord record : snapshot()) {
                ids.add(record.id);
            }
            return ids;
        });
    }

    final List<ListRecord> snapshot() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }
}
