/*
 * Maps an incoming Moment using a key and a separate source Moment fixed at construction. ˋᶥ
 * passes the repository, key, source and then the input moment to MomentRepository.access$20300.
 * The two Moments share a type, so their order matters.
 */
package app.model;

import app.model.dWL;

final class SourceKeyMapper implements dWL {
   private final String key;

   private final Moment source;

   private final MomentRepository repository;

   public SourceKeyMapper(MomentRepository repository, String key, Moment source) {
      this.repository = repository;
      this.key = key;
      this.source = source;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      String key = this.key;
      Moment source = this.source;
      Moment moment = (Moment)value;
      return MomentRepository.access$20300(this.repository, key, source, moment);
   }
}
