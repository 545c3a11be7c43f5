/*
 * Finishes a nearby load: clears the service's loading indicator, pushes the state to roomSubject,
 * and returns DefaultHolder.INSTANCE rather than the state.
 */
package app.model;

final class SubjectEmitAction implements Func1 {
   private final NearbyPresenter presenter;

   public SubjectEmitAction(NearbyPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object call(Object value) {
      NearbyPresenter presenter = this.presenter;
      MergeableRoomState state = (MergeableRoomState) value;
      PutongApp.userSession.liveService.setLoading(false);
      presenter.roomSubject.onNext(state);
      return DefaultHolder.INSTANCE;
   }
}
