package app.model;

import rx.internal.operators.OperatorOnBackpressureDrop;

/** The drop-on-backpressure operator; If.dpw is its shared instance. */
public class cdK<T> extends OperatorOnBackpressureDrop<T> {

    public cdK() {
        super(null);
    }

    public static final class If {
        public static final cdK<Object> dpw = new cdK<>();

        private If() {
        }
    }
}
