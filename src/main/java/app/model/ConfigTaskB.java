/*
 * Holds a request body and, when called, returns CreditScoreApi.access$11500 applied to it.
 */
package app.model;

import okhttp3.RequestBody;

final class ConfigTaskB implements ResultCallable4 {
   private final RequestBody body;

   public ConfigTaskB(RequestBody body) {
      this.body = body;
   }

   @Override
   public final Object call() {
      return CreditScoreApi.access$11500(this.body);
   }
}
