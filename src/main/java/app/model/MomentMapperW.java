/*
 * Stateless mapper that casts its input to Moment and returns MomentRepository.access$47300 of it.
 * INSTANCE is shared.
 */
package app.model;

import app.model.dWL;

final class MomentMapperW implements dWL {
   public static final MomentMapperW INSTANCE = new MomentMapperW();

   public MomentMapperW() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      Moment moment = (Moment)value;
      return MomentRepository.access$47300(moment);
   }
}
