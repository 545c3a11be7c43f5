package app.model;

import java.util.List;

import rx.Observable;

/**
 * Merges the next page of rooms into the state shown now, publishes it again and refills the
 * caller's room list with the merged rooms.
 */
final class MergeMoreFunc implements Func1 {
   private final NearbyPresenter presenter;
   private final List list;

   public MergeMoreFunc(NearbyPresenter presenter, List list) {
      this.presenter = presenter;
      this.list = list;
   }

   @Override
   public final Object call(Object value) {
      MergeableRoomState page = (MergeableRoomState) value;
      MergeableRoomState current = presenter.resultSubject.getValue();
      if (current == null) {
         current = page;
      } else {
         current.mergeFrom(page);
      }
      presenter.resultSubject.onNext(current);
      presenter.loading = false;
      if (list != null && current.users != null) {
         list.clear();
         list.addAll(current.users);
      }
      return Observable.just(current);
   }
}
