package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * One table of the session's local store: records by id, kept in memory for the session's life,
 * and oldest first dropped past the capacity when one is set. Watchers of a record get it again
 * after each save; watchers of the table get all its rows after each change.
 */
public final class RecordTable<T> {

    private final Func1<T, String> idOf;
    private final LinkedHashMap<String, T> rows = new LinkedHashMap<>(16, 0.75f, true);
    private final PublishSubject<String> changes = PublishSubject.create();
    private int capacity = -1;

    /** All the rows, as the places page reads the visits. */
    public final Rows allVisits = new Rows();

    public RecordTable(Func1<T, String> idOf) {
        this.idOf = idOf;
    }

    /** A table of records that carry their own id. */
    public static <R extends BaseRecord> RecordTable<R> records() {
        return new RecordTable<>(record -> record.id);
    }

    /** Keeps at most this many rows; the least recently read go first. */
    public final synchronized void setCapacity(int capacity) {
        this.capacity = capacity;
        trim();
    }

    private void trim() {
        Iterator<String> ids = rows.keySet().iterator();
        while (capacity >= 0 && rows.size() > capacity && ids.hasNext()) {
            ids.next();
            ids.remove();
        }
    }

    // ---- reads

    public final synchronized T get(String id) {
        return id == null ? null : rows.get(id);
    }

    public final T getCached(String id) {
        return get(id);
    }

    public final T findById(String id) {
        return get(id);
    }

    public final T findProfile(String id) {
        return get(id);
    }

    public final T findUser(String id) {
        return get(id);
    }

    public final T lookup(String id) {
        return get(id);
    }

    public final T getVisit(String id) {
        return get(id);
    }

    public final T getMeta(String id) {
        return get(id);
    }

    public final T getProfile(String id) {
        return get(id);
    }

    public final T getUser(String id) {
        return get(id);
    }

    /** The rows as a list, at most limit of them (all of them for a negative limit). */
    public final synchronized List<T> query(Object selection, Object order, int limit) {
        List<T> all = new ArrayList<>(rows.values());
        return limit >= 0 && all.size() > limit ? new ArrayList<>(all.subList(0, limit)) : all;
    }

    /**
     * The record of the id now and after each save. A missing record comes as null when
     * withMissing is set, and is left out otherwise.
     */
    public final dWe<T> observe(final String id, final boolean withMissing) {
        return dWe.of(changes.filter(changed -> changed.equals(id)).startWith(id)
                .map(changed -> get(id)).filter(record -> withMissing || record != null));
    }

    public final dWe<T> observeMeta(String id, boolean withMissing) {
        return observe(id, withMissing);
    }

    // ---- changes

    /** Puts the record in place of the one with its id; the callback runs once it is in. */
    public final void save(T record, Runnable done) {
        String id = idOf.call(record);
        synchronized (this) {
            rows.put(id, record);
            trim();
        }
        changes.onNext(id);
        if (done != null) {
            done.run();
        }
    }

    public final void saveVisit(T record, Runnable done) {
        save(record, done);
    }

    public final void saveMeta(T record, Runnable done) {
        save(record, done);
    }

    public final void insert(T record) {
        save(record, null);
    }

    public final void update(T record) {
        save(record, null);
    }

    public final void upsert(T record) {
        save(record, null);
    }

    public final void delete(String id) {
        synchronized (this) {
            rows.remove(id);
        }
        changes.onNext(id);
    }

    /** Deletes the row of a table keyed by a local number id, such as the moments'. */
    public final void delete(long localId) {
        delete(String.valueOf(localId));
    }

    public final void deleteAll() {
        List<String> ids;
        synchronized (this) {
            ids = new ArrayList<>(rows.keySet());
            rows.clear();
        }
        for (String id : ids) {
            changes.onNext(id);
        }
    }

    /** The whole table as a stream: its rows now and after each change. */
    public final class Rows {
        public final dWe<List<T>> observe() {
            return dWe.of(changes.map(changed -> (Object) changed).startWith(new Object())
                    .map(changed -> query(null, null, -1)));
        }
    }
}
