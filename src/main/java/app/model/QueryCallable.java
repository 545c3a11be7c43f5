/*
 * Callable that returns MediaPlayerView.fetchQuery's result for the stored query string each time
 * it is called.
 */
package app.model;

import java.util.concurrent.Callable;

final class QueryCallable implements Callable {
   private final String query;

   public QueryCallable(String query) {
      this.query = query;
   }

   @Override
   public final Object call() {
      return MediaPlayerView.fetchQuery(this.query);
   }
}
