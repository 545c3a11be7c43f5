package app.model;

import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies a stream that is already built.
 */
public final class StreamRequest implements Func0<Observable> {
    private final Observable stream;

    public StreamRequest(Observable stream) {
        this.stream = stream;
    }

    @Override
    public final Observable call() {
        return stream;
    }
}
