/*
 * Maps a List through FeedLoader2.access$11500, using the FeedLoader2 instance supplied at
 * construction. Input that is not a List throws ClassCastException.
 */
package app.model;

import java.util.List;
import app.model.dWL;

final class OwnerListMapper implements dWL {
   private final FeedLoader2 feedLoader;

   public OwnerListMapper(FeedLoader2 feedLoader) {
      this.feedLoader = feedLoader;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      FeedLoader2 feedLoader = this.feedLoader;
      List list = (List)value;
      return FeedLoader2.access$11500(feedLoader, list);
   }
}
