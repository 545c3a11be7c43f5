/*
 * Stateless mapper that casts its input to SyncBundle and returns FeedLoader2.access$10500 of it.
 * It is shared via INSTANCE.
 */
package app.model;

import app.model.dWL;

final class RequestMapperR implements dWL {
   public static final RequestMapperR INSTANCE = new RequestMapperR();

   public RequestMapperR() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      SyncBundle bundle = (SyncBundle)value;
      return FeedLoader2.access$10500(bundle);
   }
}
