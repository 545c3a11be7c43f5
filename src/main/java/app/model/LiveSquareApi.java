package app.model;

import java.util.List;

import rx.Observable;

/**
 * The live square's requests: the nearby and suggested rooms page by page, the live states of the
 * rooms shown, the square's lists and the unread count. All of them go to the app's servers: the
 * rooms' lists and states under v2/lives (with "ids" for given rooms), the followed anchors' rooms
 * under v2/lives/follows.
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

    /** Marks the followed users' rooms up to the sequence read; the follow summary comes back. */
    public final Observable<SyncBundle> fetchUnread(String userId, long sequence) {
        return ServerRequests.send("PUT", DataSource.ROOMS + "/unread?user=" + android.net.Uri.encode(userId) + "&seq=" + sequence, "{}");
    }

    public final Observable<SyncBundle> fetchSquare(boolean refresh) {
        return ServerRequests.get(DataSource.ROOMS);
    }

    /** The live rooms of the users the user follows, as the square's recommend panel shows them. */
    public final Observable<LoadResult> followStream = Observable.defer(() -> follows(null))
            .map(page -> (LoadResult) new LoadResult<Model>(page.data));

    /** The page of the followed users' live rooms after the cursor. */
    public final Observable<FollowPage> fetchFollowPage(String cursor) {
        return follows(cursor);
    }

    /**
     * The followed users' live rooms after the cursor (from the first for null), with their anchors
     * and the summary of the unread ones (the answer's liveActivitySummaries, which the square reads
     * as its alert list); the server's list is one page, so it names no next cursor.
     */
    static Observable<FollowPage> follows(String cursor) {
        return ServerRequests.get(DataSource.ROOMS + "/follows" + (cursor == null ? "" : "?cursor=" + android.net.Uri.encode(cursor))).map(bundle -> {
            FollowPage page = new FollowPage();
            page.data = bundle.data != null ? bundle.data : Model.createEmpty();
            page.data.alertList = page.data.liveActivitySummaries;
            page.paging = new PagingInfo();
            return page;
        });
    }

    /** The anchors board of the square's tab: the ranked anchors with their users and rooms. */
    @SuppressWarnings("unchecked")
    public final <T> Observable<T> fetchAnchorsBoard(LiveInfo tab) {
        return ServerRequests.get(DataSource.ROOMS + "/anchors-board?tab=" + android.net.Uri.encode(tab == null ? "" : tab.id)).map(bundle -> {
            AnchorsBoardData board = new AnchorsBoardData();
            if (bundle.data != null && bundle.data.lives != null) {
                for (LiveRoom room : bundle.data.lives) {
                    AnchorRankItem item = new AnchorRankItem();
                    item.id = room.id;
                    item.anchor = new AnchorRankItem.Anchor();
                    item.anchor.userId = room.anchor.id;
                    item.room = room.room;
                    board.items.add(item);
                    board.rooms.add(room);
                }
            }
            if (bundle.data != null && bundle.data.users != null) {
                for (UserProfile7 anchor : bundle.data.users) {
                    UserProfile user = new UserProfile();
                    user.id = anchor.id;
                    user.name = anchor.name;
                    user.mediaList = anchor.mediaList;
                    user.location = anchor.location;
                    user.relation = anchor.relation;
                    board.users.add(user);
                }
            }
            return (T) board;
        });
    }

    /** The first count live rooms of the users the user follows, each with its activity (see follows). */
    public final Observable<SyncBundle> fetchLiveList(int count) {
        return ServerRequests.get(DataSource.ROOMS + "/follows?limit=" + count);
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
     * The live rooms of the category, with their anchors and their cards; the server's list is one
     * page, so a later page is empty.
     */
    static Observable<MergeableRoomState> roomPage(String category, PageInfo2 after) {
        return ServerRequests.get(DataSource.ROOMS + "?category=" + android.net.Uri.encode(String.valueOf(category)))
                .map(bundle -> new MergeableRoomState(after != null ? new java.util.ArrayList<LiveRoom>() : bundle.data.lives,
                        bundle.data.rooms != null ? bundle.data.rooms : new java.util.ArrayList<Collection2>(), bundle.data.users, bundle.pagination));
    }

    /** The tabs the suggested list shows over the rooms of the category. */
    public final Observable<List<TabRow>> fetchMeta(String category) {
        return UserSession.send("GET", DataSource.ROOMS + "/tabs?category=" + android.net.Uri.encode(String.valueOf(category)), null, JsonAdapter.listOf(TabRow.jsonSchema));
    }

    /** The rooms of the ids again, with their current state. */
    public final Observable<SyncBundle> fetchBatch(List<String> roomIds) {
        return ServerRequests.get(DataSource.ROOMS + "?ids=" + android.net.Uri.encode(android.text.TextUtils.join(",", roomIds)));
    }
}
