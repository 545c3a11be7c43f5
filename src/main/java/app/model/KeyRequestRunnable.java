/*
 * Runs MomentRepository.access$35100 with a repository, a key and a SyncBundle, all fixed at
 * construction. It takes no input and returns nothing, so any outcome comes only through what that
 * helper does.
 */
package app.model;

import app.model.dWz;

final class KeyRequestRunnable implements dWz {
   private final String key;

   private final SyncBundle bundle;

   private final MomentRepository repository;

   public KeyRequestRunnable(MomentRepository repository, String key, SyncBundle bundle) {
      this.repository = repository;
      this.key = key;
      this.bundle = bundle;
   }

   @Override
   public final void call() {
      MomentRepository repository = this.repository;
      String key = this.key;
      SyncBundle bundle = this.bundle;
      MomentRepository.access$35100(repository, key, bundle);
   }
}
