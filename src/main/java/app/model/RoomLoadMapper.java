/*
 * Caches the room on the presenter and returns its preparing value. Unless the presenter is
 * interrupted, it also sets resumeBlocked, which makes RoomJoinMapper skip joining.
 */
package app.model;

final class RoomLoadMapper implements Func1 {
  private final LivePublishPresenter owner;

  @Override
  public final Object call(Object room) {
    final LiveRoom roomInstance = (LiveRoom) room;
    if (!owner.isInterrupted()) {
      owner.resumeBlocked = true;
    }
    owner.cachedState = roomInstance;
    return owner.preparing;
  }

  public RoomLoadMapper(LivePublishPresenter owner) {
    this.owner = owner;
  }
}
