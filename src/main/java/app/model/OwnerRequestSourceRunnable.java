/*
 * Deferred action over a repository, a SyncBundle and a source Moment, all fixed at construction.
 * call passes them in that order to MomentRepository.access$34200 and returns nothing. Every call
 * reuses the same three references.
 */
package app.model;

import app.model.dWz;

final class OwnerRequestSourceRunnable implements dWz {
   private final SyncBundle bundle;

   private final Moment source;

   private final MomentRepository repository;

   public OwnerRequestSourceRunnable(MomentRepository repository, SyncBundle bundle, Moment source) {
      this.repository = repository;
      this.bundle = bundle;
      this.source = source;
   }

   @Override
   public final void call() {
      MomentRepository repository = this.repository;
      SyncBundle bundle = this.bundle;
      Moment source = this.source;
      MomentRepository.access$34200(repository, bundle, source);
   }
}
