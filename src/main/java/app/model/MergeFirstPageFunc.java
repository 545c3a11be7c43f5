package app.model;

import java.util.List;

import rx.Observable;

/**
 * Publishes a freshly loaded first page of rooms and refills the caller's room list with it.
 */
final class MergeFirstPageFunc implements Func1 {
   private final NearbyPresenter presenter;
   private final List list;

   public MergeFirstPageFunc(NearbyPresenter presenter, List list) {
      this.presenter = presenter;
      this.list = list;
   }

   @Override
   public final Object call(Object value) {
      MergeableRoomState page = (MergeableRoomState) value;
      presenter.resultSubject.onNext(page);
      presenter.loading = false;
      if (list != null && page.users != null) {
         list.clear();
         list.addAll(page.users);
      }
      return Observable.just(page);
   }
}
