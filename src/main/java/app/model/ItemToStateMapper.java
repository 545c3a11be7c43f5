/*
 * Turns a loaded SyncBundle into a LiveSquareState built from its activities, lives, rooms and
 * pagination, so the state arrives already sorted and filtered by its constructor.
 */
package app.model;

import java.util.List;

final class ItemToStateMapper implements Func1 {
    public static final ItemToStateMapper INSTANCE = new ItemToStateMapper();

    public ItemToStateMapper() {
    }

    @Override
    public final Object call(Object obj) {
        SyncBundle syncBundle = (SyncBundle) obj;
        return new LiveSquareState(syncBundle.data.liveActivities, syncBundle.data.lives, syncBundle.data.rooms, syncBundle.pagination);
    }
}
