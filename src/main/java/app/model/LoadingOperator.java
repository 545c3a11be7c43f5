package app.model;

import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies the stream it holds to an activity's loading wrapper, which subscribes to it while the
 * progress dialog shows.
 */
final class LoadingOperator implements Func0<Observable> {
    private final Observable stream;

    public LoadingOperator(Observable stream) {
        this.stream = stream;
    }

    @Override
    public final Observable call() {
        return stream;
    }
}
