/*
 * dWz action whose call invokes MomentRepository.access$29400 with the repository and flag
 * captured at construction. It returns no result.
 */
package app.model;

import app.model.dWz;

final class FlagRunnable implements dWz {
   private final boolean flag;

   private final MomentRepository repository;

   public FlagRunnable(MomentRepository repository, boolean flag) {
      this.repository = repository;
      this.flag = flag;
   }

   @Override
   public final void call() {
      MomentRepository repository = this.repository;
      boolean flag = this.flag;
      MomentRepository.access$29400(repository, flag);
   }
}
