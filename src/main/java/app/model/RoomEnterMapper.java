/*
 * Handles a loaded room entry and profile while entering a room. It applies the play info to the
 * presenter, swaps the refreshed LiveRoom into the room fragment's pager list, and picks the next
 * Observable to emit.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;
import rx.Observable;

final class RoomEnterMapper implements Func1 {
    private final RoomPlayPresenter presenter;
    private final String action;
    
    public RoomEnterMapper(RoomPlayPresenter presenter, String action) {
        this.presenter = presenter;
        this.action = action;
    }
    
    @Override
    public final Object call(Object arg0) {
        RoomPlayPresenter presenter = this.presenter;
        String action = this.action;
        
        Pair3<LiveRoomEntry, UserProfile7> result = (Pair3<LiveRoomEntry, UserProfile7>)arg0;
        LiveRoomEntry entry = result.first;
        UserProfile7 profile = result.second;
        
        presenter.applyPlayInfo(profile, entry);
        
        if (presenter.roomFrag != null) {
            RoomFrag roomFrag = presenter.roomFrag;
            LiveRoom talk = entry.userInfo;
            MessageListBuffer messageListBuffer = roomFrag.pager;
            int idx = CollectionUtils.indexOfFirst(
                    messageListBuffer.items, new NestedIdMatchPredicate(talk));
            // Only an existing match is replaced; when no item fits, the list is left unchanged.
            if (idx != -1) {
                messageListBuffer.items.set(idx, talk);
            }
        }
        
        // For "start" and "recover", the tags LiveMessageHandler passes to enterRoom, a
        // placeholder DefaultHolder is emitted; any other action fetches the room again by its id.
        return !"start".equals(action) && 
                !"recover".equals(action) ? 
                        RoomApi.fetchRoom(false, entry.roomInfo.id) : 
                            Observable.just(DefaultHolder.INSTANCE);
    }
}
