/*
 * Passes each emitted List, with the captured NearbyPresenter, to NearbyPresenter.access$14200 and
 * returns that call's result.
 */
package app.model;

import java.util.List;

final class ListLoadMapper implements Func1 {
   private final NearbyPresenter presenter;

   public ListLoadMapper(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      return NearbyPresenter.access$14200(this.presenter, (List) value);
   }
}
