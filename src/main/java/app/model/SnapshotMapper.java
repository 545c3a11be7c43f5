package app.model;

import java.util.ArrayList;

/**
 * Copies each count snapshot as it arrives, so the tab binds counts that later updates of the
 * shared snapshot do not change under it.
 */
public final class SnapshotMapper implements Func1<ResponseTypes.CountSnapshot, ResponseTypes.CountSnapshot> {

    public static final SnapshotMapper INSTANCE = new SnapshotMapper();

    @Override
    public final ResponseTypes.CountSnapshot call(ResponseTypes.CountSnapshot source) {
        ResponseTypes.CountSnapshot copy = new ResponseTypes.CountSnapshot();
        copy.likeCount = source.likeCount;
        copy.coinCount = source.coinCount;
        copy.unreadCount = source.unreadCount;
        copy.totalCount = source.totalCount;
        copy.pendingCount = source.pendingCount;
        copy.newLikes = source.newLikes;
        copy.newVisitors = source.newVisitors;
        copy.unread = source.unread;
        copy.pendingItem = source.pendingItem;
        copy.purchaseType = source.purchaseType;
        copy.likers = new ArrayList<>(source.likers);
        copy.profiles = copy.likers;
        return copy;
    }
}
