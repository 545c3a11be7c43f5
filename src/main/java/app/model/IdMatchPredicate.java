/*
 * Predicate that is true for any LiveRoom whose id equals the id of the room given to its
 * constructor.
 */
package app.model;

public final class IdMatchPredicate implements Func1 {
    private final LiveRoom room;

    public IdMatchPredicate(LiveRoom liveRoom) {
        this.room = liveRoom;
    }

    @Override
    public final Object call(Object o) {
        return ((LiveRoom) o).id.equals(this.room.id);
    }
}
