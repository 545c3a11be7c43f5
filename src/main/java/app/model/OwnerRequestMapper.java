/*
 * Maps a SyncBundle through FeedLoader2.access$18700, using the FeedLoader2 instance given at
 * construction, and returns that helper's result.
 */
package app.model;

import app.model.dWL;

final class OwnerRequestMapper implements dWL {
   private final FeedLoader2 feedLoader;

   public OwnerRequestMapper(FeedLoader2 feedLoader) {
      this.feedLoader = feedLoader;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      FeedLoader2 feedLoader = this.feedLoader;
      SyncBundle bundle = (SyncBundle)value;
      return FeedLoader2.access$18700(feedLoader, bundle);
   }
}
