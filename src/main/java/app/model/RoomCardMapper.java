/*
 * Maps each LiveRoom to the result of LiveSquareRecommendPanel.findCardForRoom, using the id
 * captured at construction.
 */
package app.model;

final class RoomCardMapper implements Func1 {
    private final String id;

    public RoomCardMapper(String str) {
        this.id = str;
    }

    @Override
    public final Object call(Object obj) {
        return LiveSquareRecommendPanel.findCardForRoom(this.id, (LiveRoom) obj);
    }
}
