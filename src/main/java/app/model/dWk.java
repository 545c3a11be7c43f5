package app.model;

import rx.Subscriber;

/**
 * A subscriber of the app's observables.
 */
public abstract class dWk<T> extends Subscriber<T> {

    protected dWk() {
    }

    protected dWk(Subscriber<?> op) {
        super(op);
    }
}
