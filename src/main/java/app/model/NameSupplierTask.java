/*
 * Holds a name string and returns CreditScoreApi.loadName for it each time call() runs.
 */
package app.model;

public final class NameSupplierTask implements ResultCallable4 {
    private final String name;

    public NameSupplierTask(String name) {
        this.name = name;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.loadName(name);
    }
}
