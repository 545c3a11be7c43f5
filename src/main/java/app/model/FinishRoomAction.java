/*
 * Closes the room by finishing the fragment's host activity; EnterErrorHandler runs it from the
 * kick-out dialog's button.
 */
package app.model;

final class FinishRoomAction implements VoidCallback2 {
   private final RoomPlayPresenter presenter;

   @Override
   public final void call() {
      this.presenter.roomFrag.getHostActivity().finish();
   }

   public FinishRoomAction(RoomPlayPresenter presenter) {
      this.presenter = presenter;
   }
}
