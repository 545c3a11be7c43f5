package app.model;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;

/**
 * The next-page form of RankingRefreshFunc: the fetched room state is compared with the shown one,
 * the new rooms' count of ranking rows goes in at once, and the fetched page is merged in after the
 * same delay.
 */
final class RefreshMoreMergeFunc implements Func1 {
   private final SuggestedPresenter presenter;
   private final List ranking;

   public RefreshMoreMergeFunc(SuggestedPresenter presenter, List ranking) {
      this.presenter = presenter;
      this.ranking = ranking;
   }

   @Override
   public final Object call(Object value) {
      MergeableRoomState fetched = (MergeableRoomState) value;
      Object latest = NotificationLite.next(presenter.pageSubject.getValue());
      Pair3 current = (Pair3) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
      // Without a shown room state there is nothing to merge into; one placeholder is emitted.
      if (current == null || current.first == null) {
         return Observable.just(DefaultHolder.INSTANCE);
      }
      int count = LiveListUtils.diffCount(((MergeableRoomState) current.first).users, fetched.users);
      if (count == 0) {
         return Observable.just(DefaultHolder.INSTANCE);
      }
      ((MergeableRoomState) current.first).insertItems(ranking, count);
      presenter.pageSubject.onNext(new Pair3(current.first, current.second));
      Observable delay = Observable.timer(3000L, TimeUnit.MILLISECONDS);
      RankingDelayAction merge = new RankingDelayAction(presenter, current, new Pair3(fetched, current.second));
      return Observable.unsafeCreate(new OnSubscribeMap<>(delay, merge));
   }
}
