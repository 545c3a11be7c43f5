/*
 * Func0 returning ContentManager.readSession for the string captured at construction.
 */
package app.model;

import rx.functions.Func0;

final class ReadSessionCallable implements Func0 {

    private final String value;

    public ReadSessionCallable(String value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return ContentManager.readSession(this.value);
    }
}
