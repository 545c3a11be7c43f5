/*
 * Maps a List through DataSource.access$44400, passing along the DataSource instance captured at
 * construction. Input that is not a List throws ClassCastException.
 */
package app.model;

import java.util.List;
import app.model.dWL;

final class ListOwnerMapper implements dWL {
   private final DataSource dataSource;

   public ListOwnerMapper(DataSource dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      DataSource dataSource = this.dataSource;
      List list = (List)value;
      return DataSource.access$44400(dataSource, list);
   }
}
