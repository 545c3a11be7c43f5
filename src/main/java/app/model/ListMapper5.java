/*
 * Stateless mapper that casts its input to List and returns DataSource.access$43300 of it. It is
 * shared through INSTANCE.
 */
package app.model;

import java.util.List;
import app.model.dWL;

final class ListMapper5 implements dWL {
   public static final ListMapper5 INSTANCE = new ListMapper5();

   public ListMapper5() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      List list = (List)value;
      return DataSource.access$43300(list);
   }
}
