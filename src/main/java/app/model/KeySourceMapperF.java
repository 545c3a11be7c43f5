/*
 * Maps each incoming Moment through MomentRepository.access$22600, supplying the repository and
 * key captured at construction first. Input that is not a Moment fails with ClassCastException.
 */
package app.model;

import app.model.dWL;

final class KeySourceMapperF implements dWL {
   private final String key;

   private final MomentRepository repository;

   public KeySourceMapperF(MomentRepository repository, String key) {
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      MomentRepository repository = this.repository;
      String key = this.key;
      Moment moment = (Moment)value;
      return MomentRepository.access$22600(repository, key, moment);
   }
}
