/*
 * Stateless dWB that casts each received value to ComboConfig and passes it to
 * FeedLoader2.access$19700. It returns nothing.
 */
package app.model;

import app.model.dWB;

final class ListenerUnit implements dWB {
   public static final ListenerUnit INSTANCE = new ListenerUnit();

   public ListenerUnit() {
   }

   @Override
   public final void call(Object value) {
      ComboConfig config = (ComboConfig)value;
      FeedLoader2.access$19700(config);
   }
}
