package app.model;

import rx.Observable;

/**
 * Copies the answered live states onto the rooms shown now and publishes the updated state again;
 * the rooms still live keep theirs.
 */
final class LiveStateUpdateFunc implements Func1 {
   private final NearbyPresenter presenter;

   public LiveStateUpdateFunc(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      SyncBundle bundle = (SyncBundle) value;
      MergeableRoomState current = presenter.resultSubject.getValue();
      if (current != null && bundle != null && bundle.data != null && bundle.data.liveRooms != null) {
         current.syncStatus(bundle.data.liveRooms, current.users.size());
         presenter.resultSubject.onNext(current);
      }
      presenter.loading = false;
      return Observable.just(DefaultHolder.INSTANCE);
   }
}
