/*
 * Callable that defers SyncRepository.loadSource for the captured Conversation and returns the
 * resulting Activity3 when invoked.
 */
package app.model;

import java.util.concurrent.Callable;

final class SessionCallable implements Callable {
    private final Conversation source;

    public SessionCallable(Conversation source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        Conversation src = this.source;
        Activity3 bundle = SyncRepository.loadSource(src);
        return bundle;
    }
}
