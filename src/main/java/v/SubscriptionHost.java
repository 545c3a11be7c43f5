package v;

import rx.Observable;

/**
 * Something with a lifetime that binds observables to it, as Act.bind does: a chat row binds its
 * loads to the screen that hosts it.
 */
public interface SubscriptionHost {

    <T> Observable<T> bind(Observable<T> source);
}
