package app.model;

import rx.Observable;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * The album picker's operator (if_.fTB): a value passes only when it differs from the one before,
 * so the same list of pictures is not shown twice.
 */
public final class DistinctOperatorHolder {

    private DistinctOperatorHolder() {
    }

    public static final class if_ {

        public static final Observable.Operator fTB = OperatorDistinctUntilChanged.instance();

        private if_() {
        }
    }
}
