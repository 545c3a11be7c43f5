/*
 * Takes a String key as input and returns MomentRepository.access$34400, with the source Moment
 * captured at construction passed first.
 */
package app.model;

import app.model.dWL;

final class SourceMapper implements dWL {
   private final Moment source;

   public SourceMapper(Moment source) {
      this.source = source;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      Moment source = this.source;
      String key = (String)value;
      return MomentRepository.access$34400(source, key);
   }
}
