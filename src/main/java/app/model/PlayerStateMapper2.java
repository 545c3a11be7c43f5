/*
 * Shared, stateless function that casts its input to LiveRoom and maps it through
 * RoomPagerAdapter.mapLiveRoom.
 */
package app.model;

final class PlayerStateMapper2 implements Func1 {
   public static final PlayerStateMapper2 INSTANCE = new PlayerStateMapper2();

   public PlayerStateMapper2() {
   }

   @Override
   public final Object call(Object liveRoom) {
      return RoomPagerAdapter.mapLiveRoom((LiveRoom)liveRoom);
   }
}
