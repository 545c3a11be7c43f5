/*
 * Maps each incoming Moment through MomentRepository.access$21600, supplying the repository and
 * key captured at construction first. Input that is not a Moment fails with ClassCastException.
 */
package app.model;

import app.model.dWL;

final class KeySourceMapper implements dWL {
   private final String key;

   private final MomentRepository repository;

   public KeySourceMapper(MomentRepository repository, String key) {
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      MomentRepository repository = this.repository;
      String key = this.key;
      Moment moment = (Moment)value;
      return MomentRepository.access$21600(repository, key, moment);
   }
}
