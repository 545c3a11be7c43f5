/*
 * Maps a SyncBundle using one bound MomentRepository instance. ˋᶥ casts the input and calls
 * MomentRepository.access$29200 with the repository, the captured flag and the bundle, in that
 * order.
 */
package app.model;

import app.model.dWL;

final class FlaggedRequestMapperG implements dWL {
   private final boolean flag;

   private final MomentRepository repository;

   public FlaggedRequestMapperG(MomentRepository repository, boolean flag) {
      this.repository = repository;
      this.flag = flag;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      boolean flag = this.flag;
      SyncBundle bundle = (SyncBundle)value;
      return MomentRepository.access$29200(this.repository, flag, bundle);
   }
}
