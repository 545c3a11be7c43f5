package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorSingle;

/**
 * The last sign-out step: exactly one result reaches the screen (single), else an error.
 */
public final class SignOutActions implements Observable.Operator<Object, Object> {

    public static final class Holder {
        public static final SignOutActions signOut = new SignOutActions();
    }

    @Override
    public Subscriber<? super Object> call(Subscriber<? super Object> subscriber) {
        return OperatorSingle.instance().call(subscriber);
    }
}
