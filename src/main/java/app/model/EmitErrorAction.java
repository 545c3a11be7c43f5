package app.model;

import rx.Emitter;

/**
 * Fails the so download's emitter with the error.
 */
public final class EmitErrorAction implements Action1<Throwable> {
    private final Emitter<?> emitter;

    public EmitErrorAction(final Emitter<?> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void call(final Throwable error) {
        this.emitter.onError(error);
    }
}
