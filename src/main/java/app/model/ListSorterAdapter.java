/*
 * Two-argument dWM: ˊˋ casts its first input to List and its second to ListMeta, then returns
 * MomentRepository.access$10500 with the bound repository. Swapped inputs throw
 * ClassCastException.
 */
package app.model;

import java.util.List;
import app.model.dWM;

final class ListSorterAdapter implements dWM {
   private final MomentRepository repository;

   public ListSorterAdapter(MomentRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object ˊˋ(Object first, Object second) {
      List list = (List)first;
      ListMeta meta = (ListMeta)second;
      return MomentRepository.access$10500(this.repository, list, meta);
   }
}
