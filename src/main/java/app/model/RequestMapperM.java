/*
 * Maps a SyncBundle through MomentRepository.access$45400, using the repository bound at
 * construction, and returns that helper's result.
 */
package app.model;

import app.model.dWL;

final class RequestMapperM implements dWL {
   private final MomentRepository repository;

   public RequestMapperM(MomentRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      SyncBundle bundle = (SyncBundle)value;
      return MomentRepository.access$45400(this.repository, bundle);
   }
}
