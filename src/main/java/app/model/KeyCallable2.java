/*
 * dWE whose call returns MomentRepository.access$22900 applied to the repository and the String
 * key captured by the constructor. Nothing is computed until call runs.
 */
package app.model;

import app.model.dWE;

final class KeyCallable2 implements dWE {
   private final String key;

   private final MomentRepository repository;

   public KeyCallable2(MomentRepository repository, String key) {
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object call() {
      MomentRepository repository = this.repository;
      String key = this.key;
      return MomentRepository.access$22900(repository, key);
   }
}
