/*
 * Stateless mapper that casts its input to SyncBundle and returns DataSource.access$44300 of it.
 * It is shared via INSTANCE.
 */
package app.model;

import app.model.dWL;

final class RequestMapperH implements dWL {
   public static final RequestMapperH INSTANCE = new RequestMapperH();

   public RequestMapperH() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      SyncBundle bundle = (SyncBundle)value;
      return DataSource.access$44300(bundle);
   }
}
