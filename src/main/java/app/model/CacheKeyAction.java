package app.model;

import rx.functions.Action0;

/**
 * Drops UiHandler's cached counter of the key once the counter ends.
 */
final class CacheKeyAction implements Action0 {
    private final String key;

    CacheKeyAction(String key) {
        this.key = key;
    }

    @Override
    public final void call() {
        UiHandler.access$14700(key);
    }
}
