/*
 * Holds an okhttp3 RequestBody and, on each call(), returns CreditScoreApi.targetValue for that
 * body.
 */
package app.model;

import okhttp3.RequestBody;

public final class TargetSupplierTask implements ResultCallable4 {
  private final RequestBody target;

  public TargetSupplierTask(RequestBody target) {
    this.target = target;
  }

  @Override
  public final Object call() {
    return CreditScoreApi.targetValue(target);
  }
}
