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
        return page("v1/nearby");
    }

    public final dWe<Object> loadSection(String section) {
        return page("v1/nearby?section=" + section);
    }

    /** The page after the cursor's last moment; the first page for none. */
    public final dWe<Object> loadMore(Object cursor) {
        String after = cursor instanceof PagingInfo ? ((PagingInfo) cursor).nextCursor : null;
        return page(after == null ? "v1/nearby" : "v1/nearby?after=" + after);
    }

    /**
     * The moments of the users near the signed-in one, newest first, with the paging: its next
     * cursor is the last moment's id (null when the page is empty); their users are kept.
     */
    private static dWe<Object> page(String path) {
        return dWe.of(UserSession.send("GET", path, null, SyncBundle.jsonCodec).map(answer -> {
            if (UserSession.instance != null) {
                UserSession.instance.putUsers(answer);
            }
            java.util.List<Moment> moments = answer.data.moments == null ? new java.util.ArrayList<Moment>() : answer.data.moments;
            PagingInfo paging = new PagingInfo();
            paging.nextCursor = moments.isEmpty() ? null : moments.get(moments.size() - 1).id;
            return (Object) new Pair3<PagingInfo, java.util.List<Moment>>(paging, moments);
        }));
    }
}
