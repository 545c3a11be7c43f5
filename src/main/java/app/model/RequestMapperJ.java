/*
 * Stateless mapper that casts its input to SyncBundle and returns DataSource.access$44000 of it.
 * It is shared via INSTANCE.
 */
package app.model;

import app.model.dWL;

final class RequestMapperJ implements dWL {
   public static final RequestMapperJ INSTANCE = new RequestMapperJ();

   public RequestMapperJ() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      SyncBundle bundle = (SyncBundle)value;
      return DataSource.access$44000(bundle);
   }
}
