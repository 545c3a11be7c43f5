/*
 * Stateless mapper that casts its input to LiveRoom and returns DataSource.access$44600 of it. It
 * is shared via INSTANCE.
 */
package app.model;

import app.model.dWL;

final class SessionMapperM implements dWL {
   public static final SessionMapperM INSTANCE = new SessionMapperM();

   public SessionMapperM() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      LiveRoom room = (LiveRoom)value;
      return DataSource.access$44600(room);
   }
}
