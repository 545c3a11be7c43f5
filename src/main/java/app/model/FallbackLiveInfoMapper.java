/*
 * Maps a refetched entry pair to the LiveRoom to re-enter. It takes the pair's userInfo first,
 * then the store's current room, then a default room built from the given id. The default room
 * keeps the token in remark, where ReenterAction reads it back.
 */
package app.model;

final class FallbackLiveInfoMapper implements Func1 {
   private final RoomPlayPresenter presenter;
   private final String roomId;
   private final String roomToken;

   @Override
   public final Object call(Object result) {
      Pair3 pair = (Pair3) result;
      LiveRoom room = null;
      if(pair != null) {
         room = ((LiveRoomEntry) pair.first).userInfo;
      }
      if(room == null) {
         room = this.presenter.store.getCurrentRoom();
         if(room == null) {
            room = LiveRoom.createWithDefaults();
            room.id = this.roomId;
            room.remark = this.roomToken;
         }
      }

      return room;
   }

   public FallbackLiveInfoMapper(RoomPlayPresenter presenter, String roomId, String roomToken) {
      this.presenter = presenter;
      this.roomId = roomId;
      this.roomToken = roomToken;
   }
}
