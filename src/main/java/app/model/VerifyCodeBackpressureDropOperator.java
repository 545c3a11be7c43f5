package app.model;

import rx.internal.operators.OperatorOnBackpressureDrop;

/** The drop-on-backpressure operator; If.dpw is its shared instance. */
public class VerifyCodeBackpressureDropOperator<T> extends OperatorOnBackpressureDrop<T> {

    public VerifyCodeBackpressureDropOperator() {
        super(null);
    }

    public static final class If {
        public static final VerifyCodeBackpressureDropOperator<Object> dpw = new VerifyCodeBackpressureDropOperator<>();

        private If() {
        }
    }
}
