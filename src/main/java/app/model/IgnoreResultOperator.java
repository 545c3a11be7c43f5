package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Drops every value and passes on only the end of the stream: its completion or its error.
 */
public final class IgnoreResultOperator implements Observable.Operator<Object, Object> {

    private static final IgnoreResultOperator INSTANCE = new IgnoreResultOperator();

    public static IgnoreResultOperator instance() {
        return INSTANCE;
    }

    @Override
    public Subscriber<? super Object> call(final Subscriber<? super Object> child) {
        return new Subscriber<Object>(child) {
            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
