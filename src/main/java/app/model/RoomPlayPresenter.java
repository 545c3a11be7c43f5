/*
 * Drives playback for one live room: entering it, refreshing its data, reacting to player events
 * and leaving it. enterRoom resets the overlay, fetches the room entry, and routes success to
 * OnEnterSuccessAction and failure to EnterErrorHandler. refreshRoom fetches the current room
 * again and routes to OnPlayInfoAction or OnRetryErrorAction. Those handler classes write the
 * package-private flags and streamId directly, and playerListener reads the same flags, so these
 * fields are the state shared between network results and player callbacks. handlePlayError,
 * onPaused and OnRetryErrorAction all end in checkNetwork, which picks the overlay's error
 * message.
 */
package app.model;

import android.os.Bundle;
import android.os.SystemClock;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

import java.util.List;
import rx.Observable;
import rx.Subscription;

final public class RoomPlayPresenter {
    public RoomStateHolder store;
    /**
     * Set to true by OnEnterSuccessAction once the room is entered.
     */
    boolean entered = false;
    boolean playStarted;
    boolean loading = false;
    boolean liveEnded;
    /**
     * Set by the error paths; cleared by prepareEnter, refreshRoom and onRecovered.
     */
    boolean errorShown = false;
    /**
     * Elapsed-realtime milliseconds of the last reported net status, used to throttle onNetStatus;
     * it starts at 0.
     */
    long lastNetStatusTime;
    /**
     * Pull FLV URL recorded on entry by OnEnterSuccessAction and cleared by release; onBlocked
     * reports it.
     */
    String streamId;
    LiveRoomOverlay playerView;
    Subscription subscription;
    public RoomFrag roomFrag;
    public FragmentTransformer rxBinder;
    /** The same fragment, binder and store under the names the room's handlers use. */
    public final RoomFrag host;
    public final FragmentTransformer binder;
    public final RoomStateHolder roomData;
    /** The store's room, live info and play state, as the room's play handlers read them. */
    public final LiveRoomModel roomModel;
    /** The play state the room's handlers keep between the player's callbacks. */
    boolean pauseOnSuspend;
    boolean pendingStop;
    boolean joinedRoom;
    Subscription pollSubscription;
    String playUrl;
    PlayerListener playerListener = new PlayerListener() {
        @Override
        public void onFirstFrame() {
            if (liveEnded) {
                store.status.onNext(LiveState.LiveEnd);
            } else {
                loading = true;
                playerView.setLoadingVisible(true);
            }
        }

        @Override
        public void onResumed() {
            // A resume is handled as a recovery, clearing the same flags and overlays.
            onRecovered();
        }

        @Override
        public void onLiveEnded() {
            store.status.onNext(LiveState.LiveEnd);
        }

        @Override
        public void onRecovered() {
            errorShown = false;
            loading = false;
            playerView.setLoadingVisible(false);
            if (playerView.errorView != null) {
                ViewUtils.setVisible(playerView.errorView, false);
            }
        }

        @Override
        public void onPaused() {
            // A pause is treated as an error: loading and errorShown are set, the player is
            // paused, and checkNetwork chooses the message.
            loading = true;
            errorShown = true;
            playerView.paused = true;
            playerView.livePlayer.pause();
            checkNetwork();
        }

        @Override
        public void onPlayStarted() {
            // Reads the current room twice, so a room must be set before the player starts.
            PutongApp.tracker.track("live.play.start.end", LiveAnalyticsUtil.buildStreamParams(store.getCurrentRoom().streamUrl.pullFlvUrl, store.getCurrentRoom().id));
            loading = false;
            playStarted = true;
            playerView.setLoadingVisible(false);
            playerView.setPlayerCoverVisible(false);
        }

        @Override
        public void onNetUnstable() {
            ToastUtil.showToast("当前网络不稳定", true);
        }

        @Override
        public void onStopped() {
            if (liveEnded)
                store.status.onNext(LiveState.LiveEnd);
        }

        @Override
        public void onNetStatus(Bundle status) {
            // Player statistics are reported at most once every 20 seconds
            long now = SystemClock.elapsedRealtime();
            // For example, with the last report at 100000 ms, a status at 115000 is dropped (15000
            // is not over 20000), while one at 121000 is sent and becomes the new mark.
            if (now - lastNetStatusTime > 20000L) {
                lastNetStatusTime = now;
                List params = LiveAnalyticsUtil.buildStreamParams(store.getCurrentRoom().streamUrl.pullFlvUrl, store.getCurrentRoom().id);
                params.addAll(LiveAnalyticsUtil.buildStatsParams(status));
                // Quality joins three ints from the status bundle with "|"; for example, 5, 40 and
                // 42 give "5|40|42".
                params.add(CollectionUtils.pairOf("quality", status.getInt("V_DEC_CACHE_SIZE") + "|" + status.getInt("AV_RECV_INTERVAL") + "|" + status.getInt("AV_PLAY_INTERVAL")));
                PutongApp.tracker.track("live.play.state", params);
            }
        }

        @Override
        public void onBlocked() {
            ToastUtil.showToast("当前网络不稳定", true);
            // Uses streamId, the URL saved on entry, rather than reading the room's stream URL
            // again.
            PutongApp.tracker.track("live.play.block.rate", LiveAnalyticsUtil.buildStreamParams(streamId, store.getCurrentRoom().id));
        }
    };

    RoomPlayPresenter(RoomFrag roomFrag, LiveRoomOverlay playerView, FragmentTransformer rxBinder) {
        this.playerView = playerView;
        this.roomFrag = roomFrag;
        this.rxBinder = rxBinder;
        this.store = new RoomStateHolder();
        // The aliases are final copies taken here, so they keep this first fragment, binder and
        // store even if the public fields are reassigned later.
        this.host = roomFrag;
        this.binder = rxBinder;
        this.roomData = store;
        this.roomModel = new LiveRoomModel(store);
    }

    /** A failed start of the player: loading ends and the error overlay tells why. */
    final void handlePlayError() {
        errorShown = true;
        checkNetwork();
    }

    final void checkNetwork() {
        // Lack of connection is checked before stuttering; the third message is shown only when
        // both checks pass.
        if (!NetworkUtil.isConnected()) {
            playerView.setLoadingVisible(false);
            playerView.showError("网络异常，请检查网络连接");
            return;
        }
        if (NetworkUtil.isNetworkStuttering()) {
            playerView.setLoadingVisible(false);
            playerView.showError("网络卡顿，请检查网络连接");
            return;
        }
        playerView.setLoadingVisible(false);
        playerView.showError("主播暂停直播，请稍候");
        // errorView can be null, so the child view is hidden only when the error view exists.
        if (playerView.errorView != null) {
            ViewUtils.setVisible(playerView.errorView.findViewById(2131297010), false);
        }
    }

    public final void release() {
        streamId = null;
        // Signals releaseEvents before the current room is left.
        store.releaseEvents.onNext(DefaultHolder.INSTANCE);
        store.leaveRoom(store.getCurrentRoom());
    }

    public final boolean isLiveEnded() {
        return store.getStatus2() == LiveState.LiveEnd;
    }

    public final void enterRoom(String roomId, ResultCallable4<Observable<Pair3<LiveRoomEntry, UserProfile>>> refetcher, String roomToken, boolean autoPlay) {
        // Dismisses any open dialog, hides the error view, shows loading and resets the flags,
        // including when EnterErrorHandler re-enters.
        prepareEnter();
        // The stream URL is not known before entry, so the start event carries an empty one.
        PutongApp.tracker.track("live.play.enter.start", LiveAnalyticsUtil.buildStreamParams("", roomId));
        Observable entryObservable = DataSource.fetchRoomEntry(roomId, roomToken)
                .map(new EntryRefetchMapper(autoPlay, roomToken, refetcher))
                .flatMap(new RoomEnterMapper(this, roomToken));
        // Errors go to EnterErrorHandler, which can call enterRoom again through ReenterAction
        // with the same refetcher and autoPlay flag.
        rxBinder.bindFrag(roomFrag, entryObservable)
                .subscribe(new OnEnterSuccessAction(this), new EnterErrorHandler(this, refetcher, roomId, roomToken, autoPlay));
    }

    final void applyPlayInfo(UserProfile7 anchor, LiveRoomEntry roomEntry) {
        store.setAnchor(anchor);
        store.setViewer(roomEntry.extraInfo);
        store.setRoom(roomEntry.userInfo);
        // roomInfo passes through toStatus, so a null roomInfo sets a null status.
        store.setStatus(toStatus(roomEntry.roomInfo));
    }

    /** The entered room as the store's live status: its id and title; none for no room. */
    private static LiveInfo toStatus(Collection2 room) {
        if (room == null) {
            return null;
        }
        LiveInfo status = LiveInfo.create();
        status.id = room.id;
        status.title = room.title;
        return status;
    }

    private void prepareEnter() {
        if (roomFrag.getHostActivity().getCurrentDialog() != null) {
            roomFrag.getHostActivity().getCurrentDialog().dismiss();
        }
        if (playerView.errorView != null) {
            ViewUtils.setVisible(playerView.errorView, false);
        }
        playerView.setLoadingVisible(true);
        // Reset on each entry so player callbacks for the new room do not act on the previous
        // room's ended or error flags.
        liveEnded = false;
        errorShown = false;
    }

    final void refreshRoom() {
        LiveRoom room = store.getCurrentRoom();
        errorShown = false;
        // The room's remark serves as the room token, matching how the fallback rooms built for
        // enterRoom store it.
        Observable<Pair3<LiveRoomEntry, UserProfile>> entryObservable = DataSource.fetchRoomEntry(room.id, room.remark);
        rxBinder.bindFrag(roomFrag, entryObservable)
                .subscribe(new OnPlayInfoAction(this), new OnRetryErrorAction(this));
        playerView.setLoadingVisible(true);
        if (playerView.errorView != null) {
            ViewUtils.setVisible(playerView.errorView, false);
        }
    }
}
