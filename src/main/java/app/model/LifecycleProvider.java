package app.model;

/**
 * Something with a lifecycle that it publishes as EventType2 values.
 */
public interface LifecycleProvider {

    rx.Observable<EventType2> asObservable();
}
