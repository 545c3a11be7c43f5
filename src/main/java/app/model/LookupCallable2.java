/*
 * Defers ResponseTypes.access$20000 for a fixed key until call() runs.
 */
package app.model;

final class LookupCallable2
implements ResultCallable4 {
    private final String key;

    public LookupCallable2(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return ResponseTypes.access$20000(this.key);
    }
}
