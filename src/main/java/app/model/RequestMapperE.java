/*
 * Stateless mapper that casts its input to SyncBundle and returns DataSource.access$43000 of it.
 * It is shared via INSTANCE.
 */
package app.model;

import app.model.dWL;

final class RequestMapperE implements dWL {
   public static final RequestMapperE INSTANCE = new RequestMapperE();

   public RequestMapperE() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      SyncBundle bundle = (SyncBundle)value;
      return DataSource.access$43000(bundle);
   }
}
