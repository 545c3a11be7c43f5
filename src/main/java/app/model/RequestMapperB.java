/*
 * Stateless mapper that casts its input to SyncBundle and returns DataSource.access$42200 of it.
 * It is shared via INSTANCE.
 */
package app.model;

import app.model.dWL;

final class RequestMapperB implements dWL {
   public static final RequestMapperB INSTANCE = new RequestMapperB();

   public RequestMapperB() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      SyncBundle bundle = (SyncBundle)value;
      return DataSource.access$42200(bundle);
   }
}
