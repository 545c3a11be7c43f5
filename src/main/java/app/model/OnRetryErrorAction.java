/*
 * Error path of RoomPlayPresenter.refreshRoom: it marks an error as shown and lets checkNetwork
 * pick the message to display.
 */
package app.model;

final class OnRetryErrorAction implements Action1 {
   private final RoomPlayPresenter presenter;

   @Override
   public final void call(Object error) {
      this.presenter.errorShown = true;
      this.presenter.checkNetwork();
   }

   public OnRetryErrorAction(RoomPlayPresenter presenter) {
      this.presenter = presenter;
   }
}
