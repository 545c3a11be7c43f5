/*
 * Deferred action that passes a repository and a SyncBundle, both fixed at construction, to
 * MomentRepository.access$45600 when call runs. It returns nothing.
 */
package app.model;

import app.model.dWz;

final class RequestRunnable implements dWz {
   private final SyncBundle bundle;

   private final MomentRepository repository;

   public RequestRunnable(MomentRepository repository, SyncBundle bundle) {
      this.repository = repository;
      this.bundle = bundle;
   }

   @Override
   public final void call() {
      MomentRepository.access$45600(this.repository, this.bundle);
   }
}
