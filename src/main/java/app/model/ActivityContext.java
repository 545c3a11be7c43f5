package app.model;

import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;

/**
 * The subjects a call's steps report through: a plain one, and one that replays what it was
 * handed (the last size values, or all with a size of 0).
 */
public final class ActivityContext {
    private ActivityContext() {
    }

    public static <T> PublishSubject<T> createSubject() {
        return PublishSubject.create();
    }

    public static <T> ReplaySubject<T> createReplay(int size) {
        return size > 0 ? ReplaySubject.<T>createWithSize(size) : ReplaySubject.<T>create();
    }
}
