/*
 * Stateless mapper that casts its input to LiveRoom and returns DataSource.access$43400 of it. It
 * is shared via INSTANCE.
 */
package app.model;

import app.model.dWL;

final class SessionMapper implements dWL {
   public static final SessionMapper INSTANCE = new SessionMapper();

   public SessionMapper() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      LiveRoom room = (LiveRoom)value;
      return DataSource.access$43400(room);
   }
}
