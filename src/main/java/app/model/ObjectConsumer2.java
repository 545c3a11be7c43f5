package app.model;

import app.model.dWB;

/**
 * Shared stateless consumer passing each value to AppContext4.consumeObject.
 */
final class ObjectConsumer2 implements dWB {
   public static final ObjectConsumer2 INSTANCE = new ObjectConsumer2();

   public ObjectConsumer2() {
   }

   @Override
   public final void call(Object value) {
      AppContext4.consumeObject(value);
   }
}
