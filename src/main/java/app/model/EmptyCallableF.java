/*
 * Stateless dWE whose call returns DataSource.access$43600(). It holds no fields, so INSTANCE can
 * be shared.
 */
package app.model;

import app.model.dWE;

final class EmptyCallableF implements dWE {
   public static final EmptyCallableF INSTANCE = new EmptyCallableF();

   public EmptyCallableF() {
   }

   @Override
   public final Object call() {
      return DataSource.access$43600();
   }
}
