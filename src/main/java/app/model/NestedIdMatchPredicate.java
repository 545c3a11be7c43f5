/*
 * Predicate that is true when a LiveRoom's nested room has the same id as the given room's nested
 * room.
 */
package app.model;

final class NestedIdMatchPredicate implements Func1 {
    private final LiveRoom room;

    public NestedIdMatchPredicate(LiveRoom liveRoom) {
        this.room = liveRoom;
    }

    @Override
    public final Object call(Object o) {
        return ((LiveRoom) o).room.id.equals(this.room.room.id);
    }
}
