/*
 * Binds one FeedLoader2 instance, a key and a GiftRequest. call passes all three to
 * FeedLoader2.access$12900 and returns its result. Nothing runs until call is invoked.
 */
package app.model;

import app.model.dWE;

final class OwnerKeyOptionsCallable implements dWE {
   private final FeedLoader2 feedLoader;

   private final String key;

   private final GiftRequest request;

   public OwnerKeyOptionsCallable(FeedLoader2 feedLoader, String key, GiftRequest request) {
      this.feedLoader = feedLoader;
      this.key = key;
      this.request = request;
   }

   @Override
   public final Object call() {
      FeedLoader2 feedLoader = this.feedLoader;
      String key = this.key;
      GiftRequest request = this.request;
      return FeedLoader2.access$12900(feedLoader, key, request);
   }
}
