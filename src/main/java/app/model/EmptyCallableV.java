/*
 * Stateless dWE whose call returns FeedLoader2.access$14200(). It holds no fields, so INSTANCE can
 * be shared.
 */
package app.model;

import app.model.dWE;

final class EmptyCallableV implements dWE {
   public static final EmptyCallableV INSTANCE = new EmptyCallableV();

   public EmptyCallableV() {
   }

   @Override
   public final Object call() {
      return FeedLoader2.access$14200();
   }
}
