/*
 * True for rooms with the same id as the given room; applyItems uses it to remove the kept room
 * from new lists.
 */
package app.model;

final class SelfIdPredicate implements Func1 {
    private final LiveRoom room;

    public SelfIdPredicate(LiveRoom liveRoom) {
        this.room = liveRoom;
    }

    @Override
    public final Object call(Object o) {
        return ((LiveRoom) o).id.equals(this.room.id);
    }
}
