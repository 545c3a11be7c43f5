package app.model;

import java.util.List;

import rx.Observable;

/**
 * The live square's requests: the nearby and suggested rooms page by page, the live states of the
 * rooms shown, the square's lists and the unread count. All of them go to the live servers; the
 * rooms' lists and states are asked of the app's (GET v2/lives, with "ids" for given rooms).
 */
public final class LiveSquareApi extends ScopedSubscriber {

    /** Whether the nearby list refreshes itself while it is shown. */
    public boolean autoRefresh;

    public LiveSquareApi(UserSession session) {
        super(session);
    }

    public final void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /** The first page of nearby rooms of the category, count rooms from the index. */
    public final Observable<MergeableRoomState> fetchNearby(String category, int index, int count) {
        return roomPage(category, null);
    }

    /** The page of nearby rooms after the one given. */
    public final Observable<MergeableRoomState> fetchNearbyMore(PageInfo2 page, String category) {
        return roomPage(category, page);
    }

    /** Whether each of the rooms is still live. */
    public final Observable<SyncBundle> fetchLiveStates(List<String> roomIds) {
        return fetchBatch(roomIds);
    }

    public final Observable<SyncBundle> fetchUnread(String userId, long sequence) {
        return UserSession.noServer("live unread");
    }

    public final Observable<SyncBundle> fetchSquare(boolean refresh) {
        return ServerRequests.get(DataSource.ROOMS);
    }

    /** The live rooms of the users the user follows, as the square's recommend panel shows them. */
    public final Observable<LoadResult> followStream = UserSession.noServer("live follows");

    /** The page of the followed users' live rooms after the cursor. */
    public final Observable<FollowPage> fetchFollowPage(String cursor) {
        return UserSession.noServer("live follows");
    }

    /** The anchors board of the square's tab: the ranked anchors with their users and rooms. */
    public final <T> Observable<T> fetchAnchorsBoard(LiveInfo tab) {
        return UserSession.noServer("anchors board");
    }

    public final Observable<SyncBundle> fetchLiveList(int count) {
        return ServerRequests.get(DataSource.ROOMS + "?limit=" + count);
    }

    // ---- the suggested rooms

    /** Whether the suggested list shows its loading state. */
    public boolean loading;

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The first page of suggested rooms of the category, count rooms from the index. */
    public final Observable<MergeableRoomState> fetchPage(String category, int index, int count) {
        return roomPage(category, null);
    }

    public final Observable<MergeableRoomState> fetchMore(PageInfo2 page, String category) {
        return roomPage(category, page);
    }

    /**
     * The live rooms of the category, with their anchors; the server's list is one page, so a
     * later page is empty.
     */
    static Observable<MergeableRoomState> roomPage(String category, PageInfo2 after) {
        return ServerRequests.get(DataSource.ROOMS + "?category=" + android.net.Uri.encode(String.valueOf(category)))
                .map(bundle -> new MergeableRoomState(after != null ? new java.util.ArrayList<LiveRoom>() : bundle.data.lives,
                        new java.util.ArrayList<Collection2>(), bundle.data.users, bundle.pagination));
    }

    /** The tabs the suggested list shows over the rooms of the category. */
    public final Observable<List<TabRow>> fetchMeta(String category) {
        return UserSession.noServer("suggested tabs");
    }

    /** The rooms of the ids again, with their current state. */
    public final Observable<SyncBundle> fetchBatch(List<String> roomIds) {
        return ServerRequests.get(DataSource.ROOMS + "?ids=" + android.net.Uri.encode(android.text.TextUtils.join(",", roomIds)));
    }
}
