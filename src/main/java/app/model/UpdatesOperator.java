package app.model;

import rx.Observable;
import rx.Subscriber;

/** Hands a presenter's updates on; an error of the updates ends them quietly. */
public final class UpdatesOperator implements Observable.Operator<Object, Object> {

    public static final class Holder {
        public static final UpdatesOperator INSTANCE = new UpdatesOperator();

        private Holder() {
        }
    }

    @Override
    public Subscriber<? super Object> call(final Subscriber<? super Object> child) {
        return new Subscriber<Object>(child) {
            @Override
            public void onNext(Object update) {
                child.onNext(update);
            }

            @Override
            public void onError(Throwable error) {
                child.onCompleted();
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
