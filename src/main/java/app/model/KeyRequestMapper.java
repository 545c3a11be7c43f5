/*
 * Maps a SyncBundle through MomentRepository.access$34000, passing the repository and a key
 * captured at construction ahead of the cast bundle, and returns that helper's result.
 */
package app.model;

import app.model.dWL;

final class KeyRequestMapper implements dWL {
   private final String key;

   private final MomentRepository repository;

   public KeyRequestMapper(MomentRepository repository, String key) {
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      String key = this.key;
      SyncBundle bundle = (SyncBundle)value;
      return MomentRepository.access$34000(this.repository, key, bundle);
   }
}
