/*
 * Holds a request body and, when called, returns CreditScoreApi.access$29100 applied to it.
 */
package app.model;

import okhttp3.RequestBody;

final class ConfigTaskC implements ResultCallable4 {
   private final RequestBody body;

   public ConfigTaskC(RequestBody body) {
      this.body = body;
   }

   @Override
   public final Object call() {
      return CreditScoreApi.access$29100(this.body);
   }
}
