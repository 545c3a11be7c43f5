package app.model;

import rx.Observable;

/**
 * A page whose life can be watched: lifecycle() emits its lifecycle events (an activity's
 * EventType2, a fragment's EventType2), so a stream can be tied to it.
 */
public interface LifecycleSource<E> {

    Observable<E> lifecycle();
}
