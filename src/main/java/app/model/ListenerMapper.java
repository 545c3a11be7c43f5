/*
 * Maps a Moment through MomentRepository.access$21500, passing the repository and a dWB callback
 * captured at construction along with it. Whether and when that callback is used is decided inside
 * the helper, not here.
 */
package app.model;

import app.model.dWB;
import app.model.dWL;

final class ListenerMapper implements dWL {
   private final dWB listener;

   private final MomentRepository repository;

   public ListenerMapper(MomentRepository repository, dWB listener) {
      this.repository = repository;
      this.listener = listener;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      MomentRepository repository = this.repository;
      dWB listener = this.listener;
      Moment moment = (Moment)value;
      return MomentRepository.access$21500(repository, listener, moment);
   }
}
