package app.model;

import java.util.Date;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A time kept in the app's preferences, as the TBH play page keeps its lock: read() reads it, set
 * writes it and sends it to changes(). The reader keeps the last value read in cached, and reads
 * again while stale (set makes it stale).
 */
public final class DatePref {

    private final String id;
    private final Date defaultValue;
    public boolean stale = true;
    public Object cached;
    private BehaviorSubject<Date> subject;

    public DatePref(String id, Date defaultValue) {
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public final Date read() {
        return new Date(AppContext2.instance.getSharedPreferences("preferences", 0).getLong(id, defaultValue.getTime()));
    }

    public final void set(Date value) {
        AppContext2.instance.getSharedPreferences("preferences", 0).edit().putLong(id, value.getTime()).apply();
        stale = true;
        if (subject != null) {
            subject.onNext(value);
        }
    }

    /** The time now and each one set after. */
    public final Observable<Date> changes() {
        if (subject == null) {
            subject = BehaviorSubject.create(read());
        }
        return subject;
    }
}
