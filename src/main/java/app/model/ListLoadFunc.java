/*
 * Passes each fetched List, with the captured SuggestedPresenter, to access$14200 and returns the
 * observable that uses that list as ranking.
 */
package app.model;

import java.util.List;

final class ListLoadFunc implements Func1 {
   private final SuggestedPresenter presenter;

   public ListLoadFunc(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      return SuggestedPresenter.access$14200(this.presenter, (List) value);
   }
}
