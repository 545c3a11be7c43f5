/*
 * Timer-tick function that ignores the tick, copies the incoming room state into the held one, and
 * emits the held state again through the presenter's subject. It then returns the placeholder.
 */
package app.model;

final class RoomStateAction implements Func1 {
   private final NearbyPresenter presenter;
   private final MergeableRoomState current;
   private final MergeableRoomState incoming;

   @Override
   public final Object call(Object value) {
       NearbyPresenter presenter = this.presenter;
       MergeableRoomState current = this.current;
       current.replaceFrom(incoming);
       presenter.resultSubject.onNext(current);
       return DefaultHolder.INSTANCE;
   }

   public RoomStateAction(NearbyPresenter presenter, MergeableRoomState current, MergeableRoomState incoming) {
      this.presenter = presenter;
      this.current = current;
      this.incoming = incoming;
   }
}
