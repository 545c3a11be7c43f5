/*
 * Deferred action over a repository, a key and a flag, and call forwards all three to
 * MomentRepository.access$32600. All three are final fields, so repeated calls always pass the
 * same arguments.
 */
package app.model;

import app.model.dWz;

final class KeyFlagRunnable implements dWz {
   private final String key;

   private final boolean flag;

   private final MomentRepository repository;

   public KeyFlagRunnable(MomentRepository repository, String key, boolean flag) {
      this.repository = repository;
      this.key = key;
      this.flag = flag;
   }

   @Override
   public final void call() {
      MomentRepository repository = this.repository;
      String key = this.key;
      boolean flag = this.flag;
      MomentRepository.access$32600(repository, key, flag);
   }
}
