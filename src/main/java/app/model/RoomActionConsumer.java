/*
 * Rx action that passes each emitted Boolean to RoomFrag.onEndSuggestClick, together with the room
 * fragment, room and card captured at construction; a value that is not a Boolean fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomActionConsumer implements Action1 {
    private final RoomFrag room;
    private final LiveRoom item;
    private final Collection2 card;

    public RoomActionConsumer(RoomFrag room, LiveRoom item, Collection2 collection2) {
        this.room = room;
        this.item = item;
        this.card = collection2;
    }

    @Override
    public final void call(Object args_object) {
        RoomFrag.onEndSuggestClick(this.room, this.item, this.card, (Boolean) args_object);
    }
}
