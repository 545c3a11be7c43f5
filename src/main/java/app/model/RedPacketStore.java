package app.model;

import java.util.List;

import rx.Observable;

/**
 * The red packets the signed-in user received, page by page as the red packet screen loads them.
 * The pages come from the app's servers.
 */
public final class RedPacketStore {

    /** The packets loaded so far and the cursor of the next page (null after the last), as RedPacketFrag.updateList reads them. */
    public final dZB<Pair3<List<Object>, String>> dataSource = dZB.Ho();

    private final List<Object> loaded = new java.util.ArrayList<>();

    /** Loads the page after the cursor, or the first page for null. */
    public final Observable<DefaultHolder> fetchPage(Object cursor) {
        return ServerRequests.get("red-packets" + (cursor == null ? "" : "?cursor=" + cursor)).map(answer -> {
            synchronized (loaded) {
                if (cursor == null)
                    loaded.clear();
                if (answer.data.redPackets != null)
                    loaded.addAll(answer.data.redPackets);
                dataSource.onNext(new Pair3<List<Object>, String>(new java.util.ArrayList<>(loaded),
                        answer.pagination == null || answer.pagination.links == null ? null : answer.pagination.links.nextCursor));
            }
            return DefaultHolder.INSTANCE;
        });
    }
}
