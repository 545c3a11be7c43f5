package app.model;

import rx.Observable;
import rx.Subscriber;

/** Drops a stream's values and hands on its end: for chains run only to their completion. */
public final class CompleteOperator implements Observable.Operator<Object, Object> {

    public static final class Holder {
        public static final CompleteOperator INSTANCE = new CompleteOperator();

        private Holder() {
        }
    }

    @Override
    public Subscriber<? super Object> call(final Subscriber<? super Object> child) {
        return new Subscriber<Object>(child) {
            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                child.onError(error);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
