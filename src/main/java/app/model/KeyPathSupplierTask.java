/*
 * Captures a key, a path and a RequestBody; each call() returns CreditScoreApi.keyPathTarget for
 * them in that order.
 */
package app.model;

import okhttp3.RequestBody;

final class KeyPathSupplierTask implements ResultCallable4 {
  private final String key;
  private final String path;
  private final RequestBody target;

  public KeyPathSupplierTask(String key, String path, RequestBody target) {
    this.key = key;
    this.path = path;
    this.target = target;
  }

  @Override
  public final Object call() {
    // key and path are both Strings, so swapping them would still compile.
    return CreditScoreApi.keyPathTarget(key, path, target);
  }
}
