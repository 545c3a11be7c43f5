/*
 * Plain Runnable that, when run, calls MomentRepository.access$31500 on the repository captured at
 * construction.
 */
package app.model;

final class OwnerRunnable2 implements Runnable {
   private final MomentRepository repository;

   public OwnerRunnable2(MomentRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void run() {
      MomentRepository.access$31500(this.repository);
   }
}
