package app.model;

/**
 * Something with a lifecycle that it publishes as ActivityEvent values.
 */
public interface LifecycleProvider {

    rx.Observable<ActivityEvent> asObservable();
}
