/*
 * Delayed merge step for SuggestedPresenter. Whatever the input, it merges target into item in
 * place, publishes a new Pair3 of item and the current tabs on pageSubject, and returns
 * DefaultHolder.INSTANCE.
 */
package app.model;

import rx.internal.operators.NotificationLite;

final class SuggestedMergeAction implements Func1 {
   private final SuggestedPresenter presenter;
   private final MergeableRoomState item;
   private final MergeableRoomState target;

   public SuggestedMergeAction(SuggestedPresenter presenter, MergeableRoomState item, MergeableRoomState target) {
      this.presenter = presenter;
      this.item = item;
      this.target = target;
   }

   @Override
   public final Object call(Object value) {
      SuggestedPresenter presenter = this.presenter;
      MergeableRoomState item = this.item;
      item.mergeFrom(this.target);
      Object latest;
      // The tabs come from pageSubject's latest pair, so only the state half changes; the subject
      // must already hold a pair.
      presenter.pageSubject.onNext(new Pair3(item,
            ((Pair3) (NotificationLite.isNext(latest = NotificationLite.next(presenter.pageSubject.getValue())) ? NotificationLite.getValue(latest) : null)).second));
      return DefaultHolder.INSTANCE;
   }
}
