/*
 * Stateless Callable whose call returns UiHandler.drainQueue's result; because it has no fields,
 * the shared INSTANCE can be reused.
 */
package app.model;

import java.util.concurrent.Callable;

final class ConstantCallable3 implements Callable {
   public static final ConstantCallable3 INSTANCE = new ConstantCallable3();

   public ConstantCallable3() {
   }

   @Override
   public final Object call() {
      return UiHandler.drainQueue();
   }
}
