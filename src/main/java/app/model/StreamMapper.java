/*
 * Stateless mapper that casts its input to UserProfile7 and returns MomentRepository.access$34300
 * of it. It is shared via INSTANCE.
 */
package app.model;

import app.model.dWL;

final class StreamMapper implements dWL {
   public static final StreamMapper INSTANCE = new StreamMapper();

   public StreamMapper() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      UserProfile7 profile = (UserProfile7)value;
      return MomentRepository.access$34300(profile);
   }
}
