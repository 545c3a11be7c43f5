/*
 * Works on two bundles: the one captured at construction and the one arriving as input. ˋᶥ passes
 * them in that order, after the repository, to MomentRepository.access$17700 and returns its
 * result.
 */
package app.model;

import app.model.dWL;

final class RequestMapperL implements dWL {
   private final SyncBundle bundle;

   private final MomentRepository repository;

   public RequestMapperL(MomentRepository repository, SyncBundle bundle) {
      this.repository = repository;
      this.bundle = bundle;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      SyncBundle bundle = this.bundle;
      SyncBundle other = (SyncBundle)value;
      return MomentRepository.access$17700(this.repository, bundle, other);
   }
}
