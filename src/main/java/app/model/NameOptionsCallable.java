/*
 * Defers FeedLoader2.access$17700 on a name and a GiftRequest until call runs. The constructor
 * takes the name first, and the helper receives the two in that same order.
 */
package app.model;

import app.model.dWE;

final class NameOptionsCallable implements dWE {
   private final GiftRequest request;

   private final String name;

   public NameOptionsCallable(String name, GiftRequest request) {
      this.name = name;
      this.request = request;
   }

   @Override
   public final Object call() {
      String name = this.name;
      GiftRequest request = this.request;
      return FeedLoader2.access$17700(name, request);
   }
}
