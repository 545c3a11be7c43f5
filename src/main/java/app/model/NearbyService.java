package app.model;

/**
 * The nearby feed: its pages, and the events the feed's screen listens to (a live started, the
 * feed asked to refresh, a follow or a like changed). The pages come from the app's servers.
 */
public final class NearbyService {

    public final dZB<Object> liveSubject = dZB.Ho();
    public final dZB<Object> refreshSubject = dZB.Ho();
    public final dZB<Object> followSubject = dZB.Ho();
    public final dZB<Object> likeSubject = dZB.Ho();

    public final dWe<Object> loadInitial() {
        return UserSession.noServer("nearby feed");
    }

    public final dWe<Object> loadSection(String section) {
        return UserSession.noServer("nearby feed " + section);
    }

    public final dWe<Object> loadMore(Object cursor) {
        return UserSession.noServer("nearby feed page");
    }
}
