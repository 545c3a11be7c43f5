/*
 * Deferred factory for a room message request. Each call builds a CacheLoader around
 * MessagesRequestCall for the room id and token, passes it through ObserveOnIoMapper, and wraps
 * the result with a ViewerListMapper that carries the controller and the reconnect flag.
 */
package app.model;

import app.model.dWE;
import app.model.dWe;
import app.model.dXg;
import app.model.dZw;

final class RoomAckCallable implements dWE {

  private final LiveMessageController room;
  private final String roomId;
  private final String token;
  private final boolean reconnect;

  public RoomAckCallable(
    LiveMessageController room,
    String roomId,
    String token,
    boolean reconnect
  ) {
    this.room = room;
    this.roomId = roomId;
    this.token = token;
    this.reconnect = reconnect;
  }

  @Override
  public final Object call() {
    LiveMessageController room = this.room;
    String roomId = this.roomId;
    String token = this.token;
    boolean reconnect = this.reconnect;

    CacheLoader<SyncBundle> source =
        new CacheLoader<>(new MessagesRequestCall(roomId, token), SyncBundle.jsonCodec);
    dWe request = (dWe) ObserveOnIoMapper.instance.ˋᶥ(source);
    // The reconnect flag is used only by ViewerListMapper.
    ViewerListMapper mapper = new ViewerListMapper(room, reconnect);
    return new dWe<>(dZw.ˊ(new dXg<>(request, mapper)));
  }
}
