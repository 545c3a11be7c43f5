/*
 * Defers FeedLoader2.access$9000 on a UrlBuilder captured at construction until call runs, then
 * returns that helper's result.
 */
package app.model;

import app.model.dWE;

final class HolderCallable implements dWE {
   private final UrlBuilder builder;

   public HolderCallable(UrlBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final Object call() {
      UrlBuilder builder = this.builder;
      return FeedLoader2.access$9000(builder);
   }
}
