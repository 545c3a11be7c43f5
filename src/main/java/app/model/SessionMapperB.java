/*
 * Stateless mapper that casts its input to Activity2 and returns MomentRepository.access$28800 of
 * it. It is shared via INSTANCE.
 */
package app.model;

import app.model.dWL;

final class SessionMapperB implements dWL {
   public static final SessionMapperB INSTANCE = new SessionMapperB();

   public SessionMapperB() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      Activity2 activity = (Activity2)value;
      return MomentRepository.access$28800(activity);
   }
}
