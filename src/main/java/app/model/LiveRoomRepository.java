package app.model;

import android.content.Context;

import com.p1.mobile.putong.newui.live.LiveAct;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live rooms the users broadcast in, as the profile and card screens show them: the live id
 * of each anchor, the label of the live banner, and the ways into a room (as audience) or into
 * the own broadcast (as anchor). The room lists and the live settings come from the servers.
 */
public final class LiveRoomRepository extends ScopedSubscriber {

    /** The live id of each anchor now broadcasting, by the anchor's user id. */
    public final Map<String, String> liveIds = new ConcurrentHashMap<>();
    public final Map<String, String> anchors = liveIds;
    /** The label the live banner shows over a broadcasting user. */
    public String label = "";

    public LiveRoomRepository(UserSession session) {
        super(session);
    }

    /** The live id of the user's broadcast, or null when the user is not live. */
    public final String getLiveId(String userId) {
        return userId == null ? null : liveIds.get(userId);
    }

    public final String liveIdFor(String userId) {
        return getLiveId(userId);
    }

    public final String liveIdOf(String userId) {
        return getLiveId(userId);
    }

    public final String getLiveLabel() {
        return label;
    }

    public final String liveTitle() {
        return label;
    }

    /** Opens the own broadcast, as its anchor. */
    public final void startLive(Context context) {
        context.startActivity(LiveAct.newAnchorIntent(context));
    }

    public final void startLive(Context context, boolean showJump) {
        startLive(context);
    }

    public final void openOwnLive(Context context, boolean showJump) {
        startLive(context);
    }

    /** Opens the live room as audience; from names the screen it was opened from. */
    public final void openLiveRoom(Context context, String liveId, String from) {
        if (liveId != null) {
            context.startActivity(LiveAct.newAudienceIntent(context, liveId, false));
        }
    }

    public final void openLiveRoom(Context context, String liveId, String from, String extra) {
        openLiveRoom(context, liveId, from);
    }

    public final void enterLiveRoom(Context context, String liveId, String from, String extra) {
        openLiveRoom(context, liveId, from);
    }

    /** Sets the media as the cover of the user's live room; the room comes back once the live servers took it. */
    public final dWe<LiveRoom> uploadCover(String roomId, String mediaId) {
        return UserSession.send("PUT", DataSource.ROOMS + "/" + roomId + "/cover?media=" + mediaId, "{}", LiveRoom.jsonAdapter);
    }

    /** The live player's licence settings, as the live servers keep them. */
    public final dWe<LiveSettings> fetchLiveSettings() {
        return UserSession.send("GET", DataSource.ROOMS + "/settings", null, LiveSettings.jsonMapper);
    }

    /**
     * Tells the live servers the user reached the live entry of the nearby page, so they greet the
     * user from the rooms on.
     */
    public final void greet() {
        UserSession.start(ServerRequests.send("POST", DataSource.ROOMS + "/greet", "{}"), result -> {
        });
    }

    // ---- what the app fetches of the live rooms when it starts

    /** The users the signed-in user blocked from the live rooms. */
    public final BlockList blockRepo = new BlockList();

    /** The blocked users' ids, once the list was fetched. */
    public static final class BlockList {
        public final java.util.Set<String> blockedIds = java.util.Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        private volatile boolean ready;

        /** Whether the list was fetched since the app started. */
        public final boolean isReady() {
            return ready;
        }

        /** Fetches the list; it takes the place of the kept one. */
        public final dWe<DefaultHolder> refresh() {
            return dWe.of(UserSession.start(UserSession.send("GET", DataSource.ROOMS + "/blocks", null, JsonAdapter.listOf(JsonAdapter.STRING_ADAPTER)), ids -> {
                blockedIds.clear();
                blockedIds.addAll(ids);
                ready = true;
            }).map(ids -> DefaultHolder.INSTANCE));
        }
    }

    /** The live settings last fetched; the square pages read them. */
    public final rx.subjects.BehaviorSubject<LiveSettings> liveSettingSubject = rx.subjects.BehaviorSubject.create();
    public final rx.subjects.BehaviorSubject<LiveSettings> settingsSubject = liveSettingSubject;

    /** Fetches the live rooms of the scope and gender, from the cursor on. */
    public final dWe<DefaultHolder> fetchLiveList(String scope, String gender, String cursor) {
        return dWe.of(ServerRequests.get(DataSource.ROOMS + "?scope=" + scope + "&gender=" + gender + (android.text.TextUtils.isEmpty(cursor) ? "" : "&cursor=" + cursor)).map(bundle -> {
            keepAnchors(bundle);
            return DefaultHolder.INSTANCE;
        }));
    }

    /** Fetches the gifts the live rooms offer. */
    public final dWe<DefaultHolder> fetchLiveGifts() {
        return dWe.of(ServerRequests.get(DataSource.ROOMS + "/gifts").map(answer -> DefaultHolder.INSTANCE));
    }

    /** Fetches the live settings; the watchers of liveSettingSubject get them. */
    public final dWe<DefaultHolder> fetchConfig() {
        return dWe.of(UserSession.start(UserSession.send("GET", DataSource.ROOMS + "/settings", null, LiveSettings.jsonMapper), liveSettingSubject::onNext)
                .map(settings -> DefaultHolder.INSTANCE));
    }

    /** Fetches the guide the live entry shows once. */
    public final dWe<DefaultHolder> fetchLiveGuide() {
        return dWe.of(ServerRequests.get(DataSource.ROOMS + "/guide").map(answer -> {
            keepAnchors(answer);
            return DefaultHolder.INSTANCE;
        }));
    }

    /** Keeps the live id of the anchor of each room of the answer that is live. */
    private void keepAnchors(SyncBundle answer) {
        if (answer.data != null && answer.data.lives != null) {
            for (LiveRoom room : answer.data.lives) {
                if (room.anchor != null && room.endTime == 0) {
                    liveIds.put(room.anchor.id, room.id);
                }
            }
        }
    }

    /** Forgets the rooms once the live screen closes. */
    public final void release() {
        liveIds.clear();
    }

    /**
     * Fetches the live rooms now broadcasting; the anchors' live ids replace the kept ones, and the
     * live dot's state follows.
     */
    public final void refreshConfig() {
        UserSession.start(ServerRequests.get(DataSource.ROOMS), new rx.functions.Action1<SyncBundle>() {
            @Override
            public void call(SyncBundle rooms) {
                liveIds.clear();
                keepAnchors(rooms);
                refreshLiveState(liveIds.size());
            }
        });
    }

    /**
     * Sends the live dot a new state: the rooms live now, and from the followed anchors' rooms the
     * ones live now (highlighted) and those opened since the user last read them.
     */
    private void refreshLiveState(final int activeCount) {
        UserSession.start(ServerRequests.get(DataSource.ROOMS + "/follows"), new rx.functions.Action1<SyncBundle>() {
            @Override
            public void call(SyncBundle follows) {
                LiveState state = new LiveState();
                state.activeCount = activeCount;
                if (follows.data != null && follows.data.lives != null) {
                    state.highlightCount = follows.data.lives.size();
                }
                if (follows.data != null && follows.data.liveActivitySummaries != null && !follows.data.liveActivitySummaries.isEmpty()) {
                    LiveRoom2 summary = follows.data.liveActivitySummaries.get(0);
                    if (summary.counters != null && summary.counters.squareSummary != null) {
                        state.unreadCount = summary.counters.squareSummary.unreadCount;
                    }
                }
                liveStates.onNext(state);
            }
        });
    }

    // ---- the live entry and the live dot of the feed page

    /** What the feed page's live dot shows: rooms live now, unread live news, highlighted rooms. */
    public static final class LiveState {
        public int activeCount;
        public int unreadCount;
        public int highlightCount;
    }

    /** The latest live dot state; it starts empty. */
    public final rx.subjects.BehaviorSubject<LiveState> liveStates = rx.subjects.BehaviorSubject.create(new LiveState());
    /** Emits true once the live settings were fetched. */
    public final rx.subjects.BehaviorSubject<Boolean> ready = rx.subjects.BehaviorSubject.create();
    /** Emits each time the start-live info arrives. */
    public final rx.subjects.PublishSubject<u43b> startLiveSubject = rx.subjects.PublishSubject.create();
    /** The start-live entry of the feed header. */
    public final LiveEntryManager entryManager = new LiveEntryManager();
    /** What the live settings allow on the feed page. */
    public final EntryConfig entryConfig = new EntryConfig();
    /** The start-live info last fetched, or null while the user may not start a broadcast. */
    public volatile LiveInfo.StartLiveApi startLiveInfo;

    /** What the live settings allow on the feed page: the start-live entry. */
    public static final class EntryConfig {
        public volatile boolean entryEnabled;

        public final boolean isEntryEnabled() {
            return entryEnabled;
        }
    }

    public final fNL<LiveState> liveState() {
        return fNL.of(liveStates);
    }

    public final EntryConfig config() {
        return entryConfig;
    }

    /** The repository loads the live settings itself; see fetch. */
    public final LiveRoomRepository configLoader() {
        return this;
    }

    /**
     * Fetches the live settings and hands them to the callback, if any; the watchers of
     * liveSettingSubject and readySignal get them too.
     */
    public final void fetch(final rx.functions.Action1<Object> callback) {
        UserSession.start(UserSession.send("GET", DataSource.ROOMS + "/settings", null, LiveSettings.jsonMapper), new rx.functions.Action1<LiveSettings>() {
            @Override
            public void call(LiveSettings settings) {
                liveSettingSubject.onNext(settings);
                ready.onNext(Boolean.TRUE);
                if (callback != null) {
                    callback.call(settings);
                }
            }
        });
    }

    public final rx.Observable<u43b> startLiveEvents() {
        return startLiveSubject.asObservable();
    }

    public final LiveInfo.StartLiveApi startLiveInfo() {
        return startLiveInfo;
    }

    public final LiveEntryManager entryManager() {
        return entryManager;
    }

    public final fNL<Boolean> readySignal() {
        return fNL.of(ready);
    }

    /** The feed screen's live tab. */
    private final LiveTabHelper tabHelper = new LiveTabHelper(this);

    public final LiveTabHelper tabHelper() {
        return tabHelper;
    }

    /** The room entry notice is a setting of the live servers: offered once the live settings were fetched. */
    public final boolean showEnterNoticeSetting() {
        return Boolean.TRUE.equals(ready.getValue());
    }

    /** Called when the feed page is created: the live settings and the live rooms are fetched for it. */
    public final void attach(com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag frag) {
        fetch(null);
        refreshConfig();
    }

    /** The repository under the name the live square tab asks it by. */
    public final LiveRoomRepository service() {
        return this;
    }

    /** Loads the live settings (the square's tabs among them) into liveSettingSubject. */
    public final dWe<DefaultHolder> load() {
        return fetchConfig();
    }
}
