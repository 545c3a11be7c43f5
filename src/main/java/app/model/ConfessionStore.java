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
        UserSession.start(UserSession.<ResultHolder<UserProfile>>noServer("confessions"), recordsSubject::onNext);
    }
}
