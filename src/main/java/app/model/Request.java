package app.model;

import rx.Observable;

/**
 * A request to the server as the app's observable: it is made when subscribed, and emits the
 * server's answer (the new like state of a moment, ...).
 */
public class Request<T> extends dWe<T> {

    public Request(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }
}
