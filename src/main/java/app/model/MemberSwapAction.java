/*
 * Function that checks a freshly loaded room state against the one held by the presenter's
 * subject. When the incoming users hold no new items, it emits the placeholder at once. Otherwise
 * it updates the held state, publishes it again, and after a 3000 ms timer passes the tick to a
 * PaginationHandler built from both states.
 */
package app.model;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;

final class MemberSwapAction implements Func1 {
   private final NearbyPresenter presenter;
   private final List items;

   @Override
   public final Object call(Object value) {
       NearbyPresenter presenter = this.presenter;
       List items = this.items;
       MergeableRoomState incoming = (MergeableRoomState) value;
       // Latest value held by the subject, or null if it has none
       Object latest = NotificationLite.next(presenter.resultSubject.getValue());
       MergeableRoomState current = (MergeableRoomState) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
       // countNewItems compares the held users with the incoming ones; a count of 0 takes the
       // immediate placeholder path.
       int newCount = LiveListUtils.countNewItems(current.users, incoming.users);
       Observable result;
       if (newCount == 0) {
           result = Observable.just(DefaultHolder.INSTANCE);
       } else {
           // syncStatus gets the items and the count, and subscribers get the changed held state
           // right away, 3000 ms before the handler runs.
           current.syncStatus(items, newCount);
           presenter.resultSubject.onNext(current);
           Observable timer = Observable.timer(3000L, TimeUnit.MILLISECONDS);
           PaginationHandler handler = new PaginationHandler(presenter, current, incoming);
           OnSubscribeMap operator = new OnSubscribeMap<>(timer, handler);
           result = Observable.unsafeCreate(operator);
       }
       return result;
   }

   public MemberSwapAction(NearbyPresenter presenter, List items) {
      this.presenter = presenter;
      this.items = items;
   }
}
