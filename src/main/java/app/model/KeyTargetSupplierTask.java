/*
 * Captures a key and a RequestBody; the CreditScoreApi.keyTarget call happens only when call()
 * runs, and its result is returned.
 */
package app.model;

import okhttp3.RequestBody;

final class KeyTargetSupplierTask implements ResultCallable4 {
  private final String key;
  private final RequestBody target;

  public KeyTargetSupplierTask(String key, RequestBody target) {
    this.key = key;
    this.target = target;
  }

  @Override
  public final Object call() {
    return CreditScoreApi.keyTarget(key, target);
  }
}
