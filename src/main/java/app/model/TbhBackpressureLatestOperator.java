package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorOnBackpressureLatest;

/** The operator that keeps only the latest value for a slow subscriber (RxJava's onBackpressureLatest). */
public final class TbhBackpressureLatestOperator implements Observable.Operator<Object, Object> {

    private TbhBackpressureLatestOperator() {
    }

    @Override
    public Subscriber<? super Object> call(Subscriber<? super Object> child) {
        return OperatorOnBackpressureLatest.instance().call(child);
    }

    /** Its one instance. */
    public static final class u2ca {
        public static final TbhBackpressureLatestOperator caD = new TbhBackpressureLatestOperator();

        private u2ca() {
        }
    }
}
