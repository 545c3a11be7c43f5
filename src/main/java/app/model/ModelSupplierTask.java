/*
 * Holds a UserActivity and, on each call(), returns CreditScoreApi.userActivity for it.
 */
package app.model;

public final class ModelSupplierTask implements ResultCallable4 {
    private final UserActivity model;

    public ModelSupplierTask(UserActivity model) {
        this.model = model;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.userActivity(model);
    }
}
