/*
 * Decides what a nearby refresh does with a freshly fetched MergeableRoomState. It reads the state
 * now held by presenter.roomSubject and uses LiveListUtils.diffCount to count how its users differ
 * from the fetched users. A count of zero yields DefaultHolder.INSTANCE at once. Otherwise count
 * rows from ranking go into the current state, the state is pushed again, and three seconds later
 * NearbyDelayAction merges the fetched state in.
 */
package app.model;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;

final class NearbyRefreshFunc implements Func1 {
   private final NearbyPresenter presenter;
   private final List ranking;

   public NearbyRefreshFunc(NearbyPresenter presenter, List ranking) {
      this.presenter = presenter;
      this.ranking = ranking;
   }

   @Override
   public final Object call(Object value) {
      NearbyPresenter presenter = this.presenter;
      List ranking = this.ranking;
      MergeableRoomState fetched = (MergeableRoomState) value;
      Object latest = NotificationLite.next(presenter.roomSubject.getValue());
      MergeableRoomState current = (MergeableRoomState) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
      int count = LiveListUtils.diffCount(current.users, fetched.users);
      Observable result;
      if (count == 0) {
         result = Observable.just(DefaultHolder.INSTANCE);
      } else {
         // The current state is changed in place before it is pushed, so subscribers see the
         // inserted rows right away.
         current.insertItems(ranking, count);
         presenter.roomSubject.onNext(current);
         // merge the fetched state in after a short delay
         Observable delay = Observable.timer(3000L, TimeUnit.MILLISECONDS);
         NearbyDelayAction merge = new NearbyDelayAction(presenter, current, fetched);
         OnSubscribeMap mapped = new OnSubscribeMap<>(delay, merge);
         result = Observable.unsafeCreate(mapped);
      }
      return result;
   }
}
