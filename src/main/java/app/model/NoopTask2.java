/*
 * Runnable whose run does nothing; INSTANCE and instance both refer to the same shared object.
 */
package app.model;

final class NoopTask2 implements Runnable {
   public static final NoopTask2 INSTANCE = new NoopTask2();
   public static final NoopTask2 instance = INSTANCE;

   public NoopTask2() {
   }

   @Override
   public final void run() {
   }
}
