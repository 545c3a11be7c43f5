/*
 * Lets a room through only when the presenter's play state is preview and isLiveActive accepts the
 * room. The state subject must already hold a value.
 */
package app.model;

import rx.internal.operators.NotificationLite;

final class PreviewRoomFilter implements Func1 {
  private final LivePublishPresenter owner;

  @Override
  public final Object call(Object room) {
    Object value = owner.model.stateSubject.getValue();
    return ((PlayState) (value)).isPreview()
            && LivePublishPresenter.isLiveActive((LiveRoom) room);
  }

  public PreviewRoomFilter(LivePublishPresenter owner) {
    this.owner = owner;
  }
}
