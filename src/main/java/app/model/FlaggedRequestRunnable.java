/*
 * Holds a repository, a flag and a SyncBundle chosen at construction. When call runs, it passes
 * all three to MomentRepository.access$46600. Unlike the mapper variants, the bundle comes from
 * the constructor rather than from an upstream value.
 */
package app.model;

import app.model.dWz;

final class FlaggedRequestRunnable implements dWz {
   private final boolean flag;

   private final SyncBundle bundle;

   private final MomentRepository repository;

   public FlaggedRequestRunnable(MomentRepository repository, boolean flag, SyncBundle bundle) {
      this.repository = repository;
      this.flag = flag;
      this.bundle = bundle;
   }

   @Override
   public final void call() {
      MomentRepository repository = this.repository;
      boolean flag = this.flag;
      SyncBundle bundle = this.bundle;
      MomentRepository.access$46600(repository, flag, bundle);
   }
}
