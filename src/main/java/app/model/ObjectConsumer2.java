package app.model;

import app.model.dWB;

/**
 * Shared stateless consumer passing each value to PutongApp.consumeObject.
 */
final class ObjectConsumer2 implements dWB {
   public static final ObjectConsumer2 INSTANCE = new ObjectConsumer2();

   public ObjectConsumer2() {
   }

   @Override
   public final void call(Object value) {
      PutongApp.consumeObject(value);
   }
}
