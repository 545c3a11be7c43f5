/*
 * Returns the presenter to a clean state before a new room or stream. It clears the playback
 * flags, hides the error view and cancels the heartbeat poll. It leaves the server room when a
 * viewer had joined, pushes Unknown, and restores the cover over a muted player.
 */
package app.model;

import rx.Subscription;

public final class LiveResetHandler implements Action1 {
    
    private final RoomPlayPresenter presenter;
    
    public LiveResetHandler(RoomPlayPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void call(Object arg0) {
        RoomPlayPresenter presenter = this.presenter;
        presenter.playStarted = false;
        presenter.errorShown = false;
        presenter.pendingStop = false;
        presenter.pauseOnSuspend = false;
        LiveRoomOverlay playerView = presenter.playerView;
        if (playerView.errorView != null) {
            ViewUtils.setVisible(playerView.errorView, false);
        }
        Subscription pollSubscription = presenter.pollSubscription;
        if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
        // Anchors never send the leave request; joinedRoom is cleared first, so repeated resets
        // send it once.
        if (presenter.joinedRoom && !presenter.roomModel.isAnchor()) {
            presenter.joinedRoom = false;
            DataSource.leaveRoom(presenter.roomModel.getLiveInfo().id, PutongApp.accountManager.getToken());
        }
        LiveRoomModel roomModel = presenter.roomModel;
        LiveState state = LiveState.Unknown;
        // LivePlayStateHandler does nothing for Unknown, not even the watermark.
        roomModel.liveStateSubject.onNext(state);
        ViewUtils.setVisible(presenter.playerView.liveEndView, false);
        LiveRoomOverlay playerView1 = presenter.playerView;
        if (playerView1.livePlayer != null) {
            playerView1.paused = false;
            playerView1.livePlayer.setMuted(true);
        }
        playerView1.videoView.clearLastFrame(true);
        playerView1.setPlayerCoverVisible(true);
    }
}
