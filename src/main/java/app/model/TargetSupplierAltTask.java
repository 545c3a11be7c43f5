/*
 * Holds an okhttp3 RequestBody and returns CreditScoreApi.targetAlt for it when call() runs;
 * TargetSupplierTask uses targetValue instead.
 */
package app.model;

import okhttp3.RequestBody;

final class TargetSupplierAltTask implements ResultCallable4 {
    private final RequestBody target;

    public TargetSupplierAltTask(RequestBody target) {
        this.target = target;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.targetAlt(target);
    }
}
