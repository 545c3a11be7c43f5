/*
 * Stateless mapper that casts its input to Moment and returns MomentRepository.access$47400 of it.
 * INSTANCE is shared.
 */
package app.model;

import app.model.dWL;

final class MomentMapperJ implements dWL {
   public static final MomentMapperJ INSTANCE = new MomentMapperJ();

   public MomentMapperJ() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      Moment moment = (Moment)value;
      return MomentRepository.access$47400(moment);
   }
}
