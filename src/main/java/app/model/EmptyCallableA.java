/*
 * Stateless dWE whose call returns MomentRepository.access$27700(). It holds no fields, so
 * INSTANCE can be shared.
 */
package app.model;

import app.model.dWE;

final class EmptyCallableA implements dWE {
   public static final EmptyCallableA INSTANCE = new EmptyCallableA();

   public EmptyCallableA() {
   }

   @Override
   public final Object call() {
      return MomentRepository.access$27700();
   }
}
