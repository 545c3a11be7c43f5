/*
 * Maps a room to an observable. It joins through LiveRoomApi.join when the presenter isn't
 * interrupted, the room is live and resume isn't blocked. Otherwise it emits the room itself at
 * once.
 */
package app.model;

import rx.Observable;

final class RoomJoinMapper implements Func1 {
  private final LivePublishPresenter owner;

  @Override
  public final Object call(Object room) {
    final LiveRoom roomInstance = (LiveRoom) room;
    Observable<LiveRoom> joinTask;
    if (!owner.isInterrupted()
            && LivePublishPresenter.isLiveActive(roomInstance)
            && !owner.resumeBlocked) {
      UserSession session = PutongApp.userSession;
      joinTask = LiveRoomApi.join(roomInstance.id, true);
    } else {
      joinTask = Observable.just(roomInstance);
    }
    return joinTask;
  }

  public RoomJoinMapper(LivePublishPresenter owner) {
    this.owner = owner;
  }
}
