/*
 * Holds a request body and, when called, returns CreditScoreApi.access$31500 applied to it.
 */
package app.model;

import okhttp3.RequestBody;

final class ConfigTaskD implements ResultCallable4 {
   private final RequestBody body;

   public ConfigTaskD(RequestBody body) {
      this.body = body;
   }

   @Override
   public final Object call() {
      return CreditScoreApi.access$31500(this.body);
   }
}
