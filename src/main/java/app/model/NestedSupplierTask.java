/*
 * Wraps another ResultCallable4 and, when called, returns CreditScoreApi.loadCallable applied to
 * that inner callable.
 */
package app.model;

final class NestedSupplierTask implements ResultCallable4 {
    private final ResultCallable4 inner;

    public NestedSupplierTask(ResultCallable4 inner) {
        this.inner = inner;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.loadCallable(inner);
    }
}
