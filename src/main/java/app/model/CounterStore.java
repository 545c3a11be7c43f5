package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The dating counter of the conversation list: the count as the server last sent it, and its
 * changes.
 */
public final class CounterStore {

    public final BehaviorSubject<Integer> countSubject = BehaviorSubject.create(0);
    public final Observable<Integer> countStream = countSubject.skip(1);

    public final Observable<Integer> observeCount() {
        return countSubject;
    }
}
