/*
 * Func0 returning ContentManager.fetchSession for the string captured at construction.
 */
package app.model;

import rx.functions.Func0;

final class StringCallable implements Func0 {

    private final String value;

    public StringCallable(String value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return ContentManager.fetchSession(this.value);
    }
}
