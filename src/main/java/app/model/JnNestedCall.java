package app.model;

/**
 * Passes the wrapped dWE itself to DataSource.runNested when call() runs, and returns whatever
 * that method returns.
 */
final class JnNestedCall implements dWE {
    private final dWE callable;

    public JnNestedCall(dWE callable) {
        this.callable = callable;
    }

    @Override
    public final Object call() {
        return DataSource.runNested(callable);
    }
}
