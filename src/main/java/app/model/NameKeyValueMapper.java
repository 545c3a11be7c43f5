/*
 * Takes no input. call returns MomentRepository.access$23800 applied to the repository, key and
 * value captured at construction, in that order. key and value are both Strings, so their
 * positions in the constructor call must match.
 */
package app.model;

import app.model.dWE;

final class NameKeyValueMapper implements dWE {
   private final String key;

   private final String value;

   private final MomentRepository repository;

   public NameKeyValueMapper(MomentRepository repository, String key, String value) {
      this.repository = repository;
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object call() {
      MomentRepository repository = this.repository;
      String key = this.key;
      String value = this.value;
      return MomentRepository.access$23800(repository, key, value);
   }
}
