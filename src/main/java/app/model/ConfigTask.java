/*
 * Defers a CreditScoreApi call: the two strings and request body captured at construction go
 * unchanged to access$27700 when call runs, and its result is returned.
 */
package app.model;

import okhttp3.RequestBody;

final class ConfigTask implements ResultCallable4 {
   private final String first;
   private final String second;
   private final RequestBody body;

   public ConfigTask(String first, String second, RequestBody body) {
      this.first = first;
      this.second = second;
      this.body = body;
   }

   @Override
   public final Object call() {
      return CreditScoreApi.access$27700(this.first, this.second, this.body);
   }
}
