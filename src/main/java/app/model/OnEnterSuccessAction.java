/*
 * Runs when entering a room succeeds: it counts this viewer, marks the presenter entered, records
 * the stream URL and publishes the room's live state.
 */
package app.model;

final class OnEnterSuccessAction implements Action1 {
   private final RoomPlayPresenter presenter;

   @Override
   public final void call(Object result) {
      this.presenter.store.getCurrentRoom().memberCount += 1.0;
      this.presenter.entered = true;
      LiveRoom room = this.presenter.store.getCurrentRoom();
      this.presenter.streamId = room.streamUrl.pullFlvUrl;
      // Living is published first; a stopped or suspended room then publishes LiveEnd or Suspended
      // right after it.
      this.presenter.store.status.onNext(LiveState.Living);
      if(room.state == LiveStatus.stopped) {
         this.presenter.store.status.onNext(LiveState.LiveEnd);
      } else if(room.state == LiveStatus.suspended) {
         this.presenter.store.status.onNext(LiveState.Suspended);
      }

   }

   public OnEnterSuccessAction(RoomPlayPresenter presenter) {
      this.presenter = presenter;
   }
}
