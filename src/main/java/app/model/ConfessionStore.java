package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The heart confessions the signed-in user received: the pages loaded so far, and the id the next
 * page starts after. The records come from the app's servers.
 */
public final class ConfessionStore {

    public final Map<Long, UserProfile> recordsCache = new HashMap<>();
    public final dZB<ResultHolder<UserProfile>> recordsSubject = dZB.Ho();
    public long lastId;

    /** Loads the page after the id; 0 loads the first page anew. */
    public final void updateLastId(long id) {
        lastId = id;
        if (id == 0L) {
            recordsCache.clear();
        }
        UserSession.start(dWe.of(UserSession.send("GET", "confessions?after=" + id, null, SyncBundle.jsonCodec).map(answer -> {
            java.util.List<UserProfile> records = new java.util.ArrayList<>();
            for (UserProfile7 user : answer.data.users) {
                UserProfile record = UserSession.asProfile(user);
                recordsCache.put((long) recordsCache.size() + 1, record);
                records.add(record);
            }
            // the page holds every record after the id: there is no next page
            ListMeta meta = ListMeta.create();
            meta.pageInfo = new PagingInfo();
            return new ResultHolder<>(records, meta);
        })), recordsSubject::onNext);
    }
}
