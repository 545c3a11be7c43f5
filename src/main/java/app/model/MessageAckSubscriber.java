package app.model;

import app.model.dWB;

/**
 * Passes each RoomBroadcast to postRequestedMessage along with the held room.
 */
final class MessageAckSubscriber implements dWB {
  private final LiveMessageController room;

  public MessageAckSubscriber(LiveMessageController room) {
    this.room = room;
  }

  @Override
  public final void call(final Object arg) {
    LiveMessageController.postRequestedMessage(this.room, (RoomBroadcast) arg);
  }
}
