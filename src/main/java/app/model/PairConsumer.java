/*
 * Shows a loaded page: the pair's first, a MergeableRoomState, and its second, a list, both go to
 * the presenter's fragment through showPage.
 */
package app.model;

import java.util.List;

public final class PairConsumer implements Action1 {
   private final SuggestedPresenter presenter;

   public PairConsumer(SuggestedPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      SuggestedPresenter presenter = this.presenter;
      Pair3 pair = (Pair3) value;
      presenter.frag.showPage((MergeableRoomState) pair.first, (List) pair.second);
   }
}
