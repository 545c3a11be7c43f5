/*
 * dWz action that calls MomentRepository.access$33600 with the repository and key given to its
 * constructor. call returns no value.
 */
package app.model;

import app.model.dWz;

final class KeyRunnable implements dWz {
   private final String key;

   private final MomentRepository repository;

   public KeyRunnable(MomentRepository repository, String key) {
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final void call() {
      MomentRepository repository = this.repository;
      String key = this.key;
      MomentRepository.access$33600(repository, key);
   }
}
