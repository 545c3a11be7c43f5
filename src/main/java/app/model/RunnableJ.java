/*
 * Stateless Runnable whose run invokes MomentRepository.access$32200(). It is shared via INSTANCE.
 */
package app.model;

final class RunnableJ implements Runnable {
   public static final RunnableJ INSTANCE = new RunnableJ();

   public RunnableJ() {
   }

   @Override
   public final void run() {
      MomentRepository.access$32200();
   }
}
