/*
 * Func0 that calls manager.fetchPage with the captured string whenever call() runs and returns its
 * result.
 */
package app.model;

import rx.functions.Func0;

public final class TokenCallable implements Func0 {

    private final ContentManager manager;
    private final String value;

    public TokenCallable(ContentManager manager, String value) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final Object call() {
        return this.manager.fetchPage(this.value);
    }
}
