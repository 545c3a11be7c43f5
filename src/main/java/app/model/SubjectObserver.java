package app.model;

/**
 * The app's short name for a subject: an observer that hands what it gets on to its subscribers.
 */
public interface SubjectObserver<T> extends rx.Observer<T> {
}
