package app.model;

/**
 * Publishes a reloaded first page to the presenter's subscribers and passes it on.
 */
final class PublishResultFunc implements Func1 {
   private final NearbyPresenter presenter;

   public PublishResultFunc(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      MergeableRoomState state = (MergeableRoomState) value;
      presenter.resultSubject.onNext(state);
      return state;
   }
}
