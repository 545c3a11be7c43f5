/*
 * Maps a SyncBundle with a key and a flag fixed at construction. ˋᶥ forwards the repository, key,
 * flag and cast bundle to MomentRepository.access$31900 and returns whatever that helper produces.
 */
package app.model;

import app.model.dWL;

final class KeyFlagRequestMapper implements dWL {
   private final String key;

   private final boolean flag;

   private final MomentRepository repository;

   public KeyFlagRequestMapper(MomentRepository repository, String key, boolean flag) {
      this.repository = repository;
      this.key = key;
      this.flag = flag;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      String key = this.key;
      boolean flag = this.flag;
      SyncBundle bundle = (SyncBundle)value;
      return MomentRepository.access$31900(this.repository, key, flag, bundle);
   }
}
