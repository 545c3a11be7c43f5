package app.model;

import java.util.List;

import rx.Observable;

/**
 * The red packets the signed-in user received, page by page as the red packet screen loads them.
 * The pages come from the app's servers.
 */
public final class RedPacketStore {

    public final dZB<List<Object>> dataSource = dZB.Ho();

    /** Loads the page after the cursor, or the first page for null. */
    public final Observable<DefaultHolder> fetchPage(Object cursor) {
        return ServerRequests.get("red-packets" + (cursor == null ? "" : "?cursor=" + cursor)).map(answer -> {
            dataSource.onNext(new java.util.ArrayList<Object>(answer.data.redPackets == null
                    ? java.util.Collections.emptyList() : answer.data.redPackets));
            return DefaultHolder.INSTANCE;
        });
    }
}
