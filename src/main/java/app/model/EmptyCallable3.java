/*
 * Stateless dWE whose call returns DataSource.access$42400(). It holds no fields, so the single
 * INSTANCE can be shared.
 */
package app.model;

import app.model.dWE;

final class EmptyCallable3 implements dWE {
   public static final EmptyCallable3 INSTANCE = new EmptyCallable3();

   public EmptyCallable3() {
   }

   @Override
   public final Object call() {
      return DataSource.access$42400();
   }
}
