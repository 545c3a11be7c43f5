package app.model;

import rx.functions.Action1;

/**
 * Hands the live settings, once fetched, to the waiting callback.
 */
public final class LiveConfigCallback implements Action1<Object> {
    private final fOe callback;

    public LiveConfigCallback(fOe callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object settings) {
        callback.ॱ(settings);
    }
}
