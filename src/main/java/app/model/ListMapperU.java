/*
 * Stateless mapper that casts its input to List and returns FeedLoader2.access$10800 of it. It is
 * shared through INSTANCE.
 */
package app.model;

import java.util.List;
import app.model.dWL;

final class ListMapperU implements dWL {
   public static final ListMapperU INSTANCE = new ListMapperU();

   public ListMapperU() {
   }

   @Override
   public final Object ˋᶥ(Object value) {
      List list = (List)value;
      return FeedLoader2.access$10800(list);
   }
}
