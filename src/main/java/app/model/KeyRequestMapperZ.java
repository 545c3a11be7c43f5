/*
 * Maps a SyncBundle through MomentRepository.access$36500, passing the repository and a key
 * captured at construction ahead of the cast bundle, and returns that helper's result.
 */
package app.model;

import app.model.dWL;

final class KeyRequestMapperZ implements dWL {
   private final String key;

   private final MomentRepository repository;

   public KeyRequestMapperZ(MomentRepository repository, String key) {
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      String key = this.key;
      SyncBundle bundle = (SyncBundle)value;
      return MomentRepository.access$36500(this.repository, key, bundle);
   }
}
