/*
 * Func0 that calls ContentManager.clearSession with the captured string when invoked and returns
 * its result.
 */
package app.model;

import rx.functions.Func0;

final class ClearSessionCallable implements Func0 {

    private final String value;

    public ClearSessionCallable(String value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return ContentManager.clearSession(this.value);
    }
}
