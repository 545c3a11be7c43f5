package app.model;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;

final class RankingRefreshFunc implements Func1 {
   private final SuggestedPresenter presenter;
   private final List ranking;

   public RankingRefreshFunc(SuggestedPresenter presenter, List ranking) {
      this.presenter = presenter;
      this.ranking = ranking;
   }

   @Override
   public final Object call(Object value) {
      SuggestedPresenter presenter = this.presenter;
      List ranking = this.ranking;
      Pair3 fetched = (Pair3) value;
      Object latest = NotificationLite.next(presenter.pageSubject.getValue());
      Pair3 current = (Pair3) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
      Observable result;
      // A latest page without a room state yields one placeholder and changes nothing.
      if (current.first == null) {
         result = Observable.just(DefaultHolder.INSTANCE);
      } else {
         // count is the diffCount of shown versus fetched users, and zero means no change.
         // Otherwise count rows from ranking are inserted, and a new Pair3 with the same state and
         // tabs is emitted.
         int count = LiveListUtils.diffCount(((MergeableRoomState) current.first).users, ((MergeableRoomState) fetched.first).users);
         if (count == 0) {
            result = Observable.just(DefaultHolder.INSTANCE);
         } else {
            ((MergeableRoomState) current.first).insertItems(ranking, count);
            presenter.pageSubject.onNext(new Pair3(current.first, current.second));
            // merge the fetched page in after a short delay
            Observable delay = Observable.timer(3000L, TimeUnit.MILLISECONDS);
            RankingDelayAction merge = new RankingDelayAction(presenter, current, fetched);
            OnSubscribeMap mapped = new OnSubscribeMap<>(delay, merge);
            result = Observable.unsafeCreate(mapped);
         }
      }
      return result;
   }
}
