/*
 * Holds a paged room feed: the room list (users, which rooms also refers to), two more item lists
 * and the page info. mergeFrom appends a further page and skips items whose ids are already held.
 * replaceFrom refreshes by putting new rooms into slots whose rooms are neither live nor
 * suspended. syncStatus copies ended states over from a fresh list. All lists are changed in
 * place, so anyone holding them sees each change.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class MergeableRoomState {
    public PageInfo2 roomInfo;
    public List<LiveRoom> users;
    /** The same room list as users (never replaced, only changed in place). */
    public List<LiveRoom> rooms;
    public List<Collection2> messages;
    public List<UserProfile7> gifts;
    /**
     * Result of LiveListUtils.hasMinimumItems for the last state given, set in the constructor and
     * in mergeFrom.
     */
    private boolean dirty;

    public MergeableRoomState(List<LiveRoom> list, List<Collection2> list2, List<UserProfile7> list3, PageInfo2 pageInfo) {
        this.users = list;
        this.rooms = list;
        this.messages = list2;
        this.gifts = list3;
        this.roomInfo = pageInfo;
        this.dirty = LiveListUtils.hasMinimumItems(this);
    }

    public final void mergeFrom(MergeableRoomState roomState) {
        // Computed before the null return, so even a null argument updates the flag with whatever
        // hasMinimumItems gives for null.
        this.dirty = LiveListUtils.hasMinimumItems(roomState);
        if (roomState == null)
            return;
        // Collects the ids held now, and incoming rooms with any of those ids are skipped, so an
        // overlapping page adds no copies. The same list is cleared and refilled for the messages
        // and gifts lists.
        List uids = CollectionUtils.mapToList((Collection) this.users, (Func1) IdExtractor.INSTANCE);
        this.users.addAll(CollectionUtils.filterToList((Collection) roomState.users, (Func1) new NotInListPredicate(uids)));
        uids.clear();
        uids.addAll(CollectionUtils.mapToList2((Collection) this.messages, (rx.functions.Func1) RoomCardIdMapper.INSTANCE));
        this.messages.addAll(CollectionUtils.filter((Collection) roomState.messages, (rx.functions.Func1) new ExcludeLiveIdFilter(uids)));
        uids.clear();
        uids.addAll(CollectionUtils.mapToList2((Collection) this.gifts, (rx.functions.Func1) SquareItemIdMapper.INSTANCE));
        this.gifts.addAll(CollectionUtils.filter((Collection) roomState.gifts, (rx.functions.Func1) new ExcludeSquareIdFilter(uids)));
        // The incoming page info replaces the current one.
        this.roomInfo = roomState.roomInfo;
    }

    /**
     * Refreshes without changing the room list's size; a null argument only resets every room's
     * state to onlive.
     */
    public final void replaceFrom(MergeableRoomState roomState) {
        if (roomState == null) {
            resetStatus();
            return;
        }
        // Candidates are the incoming rooms that UnselectedLiveFilter accepts against this state.
        List<LiveRoom> canUse = CollectionUtils.filter(roomState.users, new UnselectedLiveFilter(this));
        int k = 0;
        // fill the slots of rooms that are no longer live with new rooms
        for (int i = 0; i < this.users.size(); i++) {
            if (!LiveListUtils.isLiveOrSuspended(this.users.get(i)) && k < canUse.size()) {
                LiveRoom liveRoom = canUse.get(k);
                this.users.set(i, liveRoom);
                k++;
            }
        }
        List uids = new ArrayList();
        uids.addAll(CollectionUtils.mapToList2((Collection) this.messages, (rx.functions.Func1) RoomCardIdSelector.INSTANCE));
        this.messages.addAll(CollectionUtils.filter((Collection) roomState.messages, (rx.functions.Func1) new ExcludeRoomCardFilter(uids)));
        uids.clear();
        uids.addAll(CollectionUtils.mapToList2((Collection) this.gifts, (rx.functions.Func1) SquareItemIdSelector.INSTANCE));
        this.gifts.addAll(CollectionUtils.filterToList((Collection) roomState.gifts, (Func1) new NotInIdListPredicate(uids)));
        // State is reset after the slots are filled, so the new rooms also read as onlive.
        resetStatus();
        this.roomInfo = roomState.roomInfo;
    }

    /**
     * Copies state from list into held rooms with the same id, but only when the fresh room is
     * neither live nor suspended, and returns after count such copies. Example: count 2 with three
     * matching ended rooms updates the first two and leaves the third. With count 0, the loop
     * returns right after the first room, which can still be updated.
     */
    public final void syncStatus(List<LiveRoom> list, int count) {
        // Indexes the fresh list by id for lookups inside the loop.
        HashMap map = CollectionUtils.associate(list, LiveItemIdMapper.INSTANCE::call, IdentityMapper.INSTANCE);
        int done = 0;
        for (LiveRoom liveRoom : this.users) {
            if (map.containsKey(liveRoom.id)) {
                LiveRoom other = (LiveRoom) map.get(liveRoom.id);
                if (!LiveListUtils.isLiveOrSuspended(other)) {
                    liveRoom.state = other.state;
                    done += 1;
                }
            }
            if (done < count)
                continue;
            return;
        }

    }

    public final void insertItems(List<LiveRoom> list, int count) {
        syncStatus(list, count);
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    private void resetStatus() {
        for (LiveRoom liveRoom : this.users)
            liveRoom.state = LiveStatus.onlive;
    }
}
