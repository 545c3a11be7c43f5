package app.model;

import java.util.List;

import rx.Observable;
import rx.internal.operators.OperatorToObservableList;

/** The operator that gathers a stream's values into one list sent when it completes (RxJava's toList). */
public final class TbhToListOperator {

    private TbhToListOperator() {
    }

    /** Its one instance. */
    public static final class iF {
        public static final Observable.Operator<List<Object>, Object> cbn = OperatorToObservableList.instance();

        private iF() {
        }
    }
}
