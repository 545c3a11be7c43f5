package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorObserveOn;

/**
 * The preview screens' operators (lifted into a cbT by LoginPreviewLiftedSource); u2cb.doG hands each value on on the
 * main thread.
 */
public abstract class MomentsPreviewMainThreadOperator<T> implements Observable.Operator<T, T> {

    public static final class u2cb {
        public static final MomentsPreviewMainThreadOperator doG = new MainThread();

        private u2cb() {
        }
    }

    static final class MainThread<T> extends MomentsPreviewMainThreadOperator<T> {
        private final OperatorObserveOn<T> observeOn = new OperatorObserveOn<T>(com.p1.mobile.android.app.Act.mainThread, false);

        @Override
        public final Subscriber<? super T> call(Subscriber<? super T> child) {
            return observeOn.call(child);
        }
    }
}
