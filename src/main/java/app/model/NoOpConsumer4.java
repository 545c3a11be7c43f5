/*
 * Shared stateless consumer that accepts any value, including null, and does nothing.
 */
package app.model;

import app.model.dWB;

public final class NoOpConsumer4 implements dWB {
   public static final NoOpConsumer4 INSTANCE = new NoOpConsumer4();

   @Override
   public final void call(Object value) {
      // ignores the value
   }
}
