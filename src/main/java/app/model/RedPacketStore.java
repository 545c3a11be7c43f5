package app.model;

import java.util.List;

import rx.Observable;

/**
 * The red packets the signed-in user received, page by page as the red packet screen loads them.
 * The pages come from the app's servers; each packet becomes the rows RedPacketFrag binds.
 */
public final class RedPacketStore {

    /** The packets loaded so far and the cursor of the next page (null after the last), as RedPacketFrag.updateList reads them. */
    public final dZB<Pair3<List<Object>, String>> dataSource = dZB.Ho();

    private final List<Object> loaded = new java.util.ArrayList<>();

    /**
     * Loads the page after the cursor, or the first page for null. The request goes out now (the
     * screen's reloads drop the stream); the rows are handed on the main thread, where the list
     * binds them.
     */
    public final Observable<DefaultHolder> fetchPage(Object cursor) {
        return UserSession.start(dWe.of(ServerRequests.get("red-packets" + (cursor == null ? "" : "?cursor=" + cursor))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(answer -> {
            synchronized (loaded) {
                if (cursor == null)
                    loaded.clear();
                if (answer.data.redPackets != null)
                    for (RedPacketDetail packet : answer.data.redPackets)
                        rowsOf(packet);
                dataSource.onNext(new Pair3<List<Object>, String>(new java.util.ArrayList<>(loaded),
                        answer.pagination == null || answer.pagination.links == null ? null : answer.pagination.links.nextCursor));
            }
            return DefaultHolder.INSTANCE;
        })), done -> { });
    }

    /**
     * A received packet as the list's rows (ItemData): its header (type 0: the shares taken of all,
     * the shares left, when it was sent), then its sender's row (type 1: the user's own record).
     */
    private void rowsOf(RedPacketDetail packet) {
        ItemData header = new ItemData();
        header.likeCount = packet.receivedCount;
        header.commentCount = packet.totalCount;
        header.viewCount = packet.totalCount - packet.receivedCount;
        header.longitude = packet.redPacketSendTime;
        loaded.add(header);
        if (packet.recordsList != null)
            for (RedPacketRecord record : packet.recordsList)
                if (PutongApp.accountManager.currentUserId().equals(record.otherUser)) {
                    ItemData row = new ItemData();
                    row.dataType = 1;
                    row.location = record;
                    loaded.add(row);
                }
    }
}
