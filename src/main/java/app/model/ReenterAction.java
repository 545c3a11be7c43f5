/*
 * Success path of the refetch in EnterErrorHandler: it re-enters the room described by the
 * fallback LiveRoom.
 */
package app.model;

final class ReenterAction implements Action1 {
   private final RoomPlayPresenter presenter;
   private final ResultCallable4 refetcher;
   private final boolean retry;

   @Override
   public final void call(Object result) {
      RoomPlayPresenter presenter = this.presenter;
      ResultCallable4 refetcher = this.refetcher;
      boolean retry = this.retry;
      LiveRoom room = (LiveRoom) result;
      // The room's remark holds the room token, as FallbackLiveInfoMapper sets it, and retry is
      // passed on as enterRoom's autoPlay flag.
      presenter.enterRoom(room.id, refetcher, room.remark, retry);
   }

   public ReenterAction(RoomPlayPresenter presenter, ResultCallable4 refetcher, boolean retry) {
      this.presenter = presenter;
      this.refetcher = refetcher;
      this.retry = retry;
   }
}
