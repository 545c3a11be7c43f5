/*
 * Binds a fixed count to a mapping step: ˋᶥ casts its input to List and passes the count and the
 * list to MomentRepository.access$18700.
 */
package app.model;

import java.util.List;
import app.model.dWL;

public final class CountMapper implements dWL {
   private final int count;

   public CountMapper(int count) {
      this.count = count;
   }

   @Override
   public final Object ˋᶥ(Object value) {
      int count = this.count;
      List list = (List)value;
      return MomentRepository.access$18700(count, list);
   }
}
