/*
 * Applies each LiveState to the player overlay and to RoomPlayPresenter flags. LiveEnd stops and
 * mutes playback and shows the end view. Living resumes a paused stream, or attaches and starts a
 * fresh one and then replaces the heartbeat poll with a new interval timer. Suspended either
 * pauses or mutes the player and shows a waiting message, while Unknown changes nothing. The flags
 * playStarted, errorShown and pauseOnSuspend and the pollSubscription are shared with the other
 * presenter handlers.
 */
package app.model;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.operators.NotificationLite;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class LivePlayStateHandler implements Action1 {
    
    private final RoomPlayPresenter presenter;
    
    public LivePlayStateHandler(RoomPlayPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void call(Object arg0) {
        RoomPlayPresenter presenter = this.presenter;
        LiveState state = (LiveState)arg0;
        // Every state except Unknown shows the watermark labelled with the current user's id.
        if (LiveState.Unknown != state) {
            presenter.playerView.setWaterMarkVisible(true);
            presenter.playerView.setWaterMarkUserId(presenter.roomModel.getCurrentUser().id);
        }
        switch (state) {
            case LiveEnd: {
                // Clearing playStarted means a later stop message, arriving before playback
                // restarts, is only held as pendingStop.
                presenter.playStarted = false;
                presenter.errorShown = false;
                presenter.playerView.setLoadingVisible(false);
                LiveRoomOverlay playerView = presenter.playerView;
                playerView.paused = false;
                playerView.livePlayer.setMuted(true);
                ViewUtils.setVisible(presenter.playerView.liveEndView, true);
                presenter.playerView.videoView.onDestroy();
                LiveRoomOverlay playerView1 = presenter.playerView;
                if (playerView1.errorView != null) {
                    ViewUtils.setVisible(playerView1.errorView, false);
                }
                presenter.pauseOnSuspend = false;
                // Only a room not marked initialized triggers the extra repository call.
                if (!presenter.roomModel.getRoom().initialized) {
                    DataSource api = PutongApp.liveRepository.dataSource;
                    PutongApp.liveRepository.execute(DataSource.decode(16, 89, '\ub176').intern(), 0, new ApiCall(api), true);
                }
                break;
            }
            case Living: {
                presenter.roomFrag.act().onLiveStarted();
                ViewUtils.setVisible(presenter.playerView.liveEndView, false);
                presenter.roomModel.updateRoom(false, presenter.roomModel.getRoom());
                if (presenter.playerView.isPlayerPaused()) {
                    // the stream was only paused, so resume it
                    LiveRoomOverlay playerView = presenter.playerView;
                    playerView.paused = false;
                    playerView.livePlayer.resume();
                    LiveRoomOverlay playerView1 = presenter.playerView;
                    if (playerView1.errorView != null) {
                        ViewUtils.setVisible(playerView1.errorView, false);
                    }
                    break;
                }
                LiveRoomOverlay playerView = presenter.playerView;
                String playUrl = presenter.playUrl;
                // A player that is still running is muted before it is attached to the video view
                // again and given the presenter's listener.
                if (playerView.livePlayer.isPlaying()) {
                    playerView.paused = false;
                    playerView.livePlayer.setMuted(true);
                }
                playerView.livePlayer.attachView(playerView.videoView);
                playerView.livePlayer.setListener(presenter.playerListener);
                playerView.paused = false;
                // The call returns an int; any non-zero value is tracked as live.play.error.occur
                // with that code and handed to handlePlayError, and no poll is started.
                int result = playerView.livePlayer.getIntSetting(playUrl, 1);
                if (result != 0) {
                    List params = LiveAnalyticsUtil.buildStreamParams(presenter.playUrl, presenter.roomModel.getRoom().id);
                    params.add(CollectionUtils.pairOf("code", String.valueOf(result)));
                    PutongApp.tracker.track("live.play.error.occur", params);
                    presenter.handlePlayError();
                    break;
                }
                PutongApp.tracker.track("live.play.start.begin",
                        LiveAnalyticsUtil.buildStreamParams(presenter.roomModel.getRoom().streamUrl.pullFlvUrl, presenter.roomModel.getRoom().id));
                // The previous poll is cancelled first, so only one heartbeat timer runs per
                // presenter.
                Subscription pollSubscription = presenter.pollSubscription;
                if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
                    pollSubscription.unsubscribe();
                }
                // poll interval in seconds, taken from the config when it is set
                LiveRoomRepository store = PutongApp.config.live;
                // The default is 300 seconds. It stays when the settings have no config, no
                // heartbeat or a non-positive interval.
                int interval = 300;
                Object value = store.liveSettingSubject.getValue();
                if (value != null && ((LiveSettings) value).liveConfig != null) {
                    HeartbeatConfig heartbeat = ((LiveSettings) value).liveConfig.heartbeat;
                    if (heartbeat != null && heartbeat.intervalSeconds > 0) {
                        interval = heartbeat.intervalSeconds;
                    }
                }
                // With a heartbeat of 60 seconds the timer fires at 60, 120, 180 seconds and so
                // on, because Observable.interval waits one full period before its first tick.
                Observable timer = Observable.interval(interval, TimeUnit.SECONDS);
                Scheduler scheduler = Schedulers.io();
                Observable onSubscribe = timer.subscribeOn(scheduler);
                // Ticks are produced on the io scheduler and delivered to PollAction on the main
                // thread with a buffer of RxRingBuffer.SIZE; the subscription is kept so a reset
                // or the next Living state can cancel it.
                presenter.pollSubscription = onSubscribe
                        .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                        .subscribe(PollAction.INSTANCE);
                break;
            }
            case Suspended: {
                // pauseOnSuspend decides between pausing the player, with paused set, and letting
                // it run muted.
                if (presenter.pauseOnSuspend) {
                    LiveRoomOverlay playerView = presenter.playerView;
                    playerView.paused = true;
                    playerView.livePlayer.pause();
                } else {
                    LiveRoomOverlay playerView = presenter.playerView;
                    playerView.paused = false;
                    playerView.livePlayer.setMuted(true);
                }
                presenter.playerView.setLoadingVisible(false);
                presenter.playerView.showError("\u4e3b\u64ad\u6682\u505c\u76f4\u64ad\uff0c\u8bf7\u7a0d\u5019");
                LiveRoomOverlay playerView = presenter.playerView;
                // The error view keeps the waiting text while one of its child views is hidden.
                if (playerView.errorView != null) {
                    ViewUtils.setVisible(playerView.errorView.findViewById(2131297010), false);
                }
                break;
            }
            default:
                break;
        }
    }
}
