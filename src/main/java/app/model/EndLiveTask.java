/*
 * Ends the current live broadcast: it flags the stop as requested, stops the pusher, shows a
 * loading message and asks the server to end the current room.
 */
package app.model;

final class EndLiveTask implements Runnable {
    private final LivePushController presenter;

    @Override
    public final void run() {
        final LivePushController presenter = this.presenter;
        final String roomId = presenter.session.getCurrentRoom().id;

        presenter.stopRequested = true;
        presenter.pusher.stopLive();
        presenter.view.fragment.getHostActivity().showLoading("正在结束直播...");
        UserSession userSession = PutongApp.userSession;
        // bindLifecycle ties the request to the controller's lifecycle, and both subscribers call
        // finishLive, so the same finishing step runs whether ending succeeds or fails.
        presenter.bindLifecycle(userSession.endLive(roomId, true))
                .subscribe(new RefreshOnEndAction2(presenter), new RefreshOnEndAction(presenter));
    }

    public EndLiveTask(LivePushController presenter) {
        this.presenter = presenter;
    }
}
