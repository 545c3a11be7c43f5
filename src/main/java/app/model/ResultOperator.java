package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Turns a stream's values into successful Results and its error into a failed Result that ends
 * the stream normally, so a refresh chain always gets an outcome to act on.
 */
public final class ResultOperator implements Observable.Operator<Result, Object> {

    public static final class Holder {
        public static final ResultOperator INSTANCE = new ResultOperator();

        private Holder() {
        }
    }

    public static ResultOperator instance() {
        return Holder.INSTANCE;
    }

    @Override
    public Subscriber<? super Object> call(final Subscriber<? super Result> child) {
        Subscriber<Object> parent = new Subscriber<Object>(child) {
            @Override
            public void onNext(Object value) {
                child.onNext(Result.success(value));
            }

            @Override
            public void onError(Throwable error) {
                child.onNext(Result.failure(error));
                child.onCompleted();
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
        return parent;
    }
}
