/*
 * Handles taps on the live bell: when a push quota is known and no push is allowed yet it shows a
 * toast and leaves the bell unchanged, and otherwise it toggles the bell's selection.
 */
package app.model;

import android.view.View;

final class LiveBellClick implements View.OnClickListener {
    private final LiveControlView view;

    @Override
    public final void onClick(View clicked) {
        LivePublishPresenter presenter = view.presenter;
        if (presenter.quota != null) {
            // milliseconds until the next push is allowed
            long waitMillis = (long) presenter.quota.availableTime - PutongApp.timeProvider.now();
            // Integer division means any wait under one second counts as allowed; e.g.
            // availableTime 5000 ms ahead gives 5000/1000 = 5 and is blocked, while 800 ms ahead
            // gives 0 and is allowed.
            boolean canPush = presenter.quota.remaining > 0 && waitMillis / 1000L <= 0L;
            if (!canPush) {
                // With pushes left the toast shows a countdown of waitMillis; with none left it
                // says today's pushes are used up.
                if (presenter.quota.remaining > 0) {
                    ToastUtil.showToast(DateUtils2.formatCountdown(waitMillis) + "后可再发送推送通知~", true, true);
                    return;
                }
                ToastUtil.showToast("今日推送次数已用完");
                return;
            }
        }

        // A null quota skips every check, so the bell always toggles.
        LiveControlView controlView = presenter.view;
        if (controlView.liveView.isLiveBellSelected()) {
            controlView.liveView.setLiveBellSelected(false);
        } else {
            controlView.liveView.setLiveBellSelected(true);
        }
    }

    public LiveBellClick(LiveControlView view) {
        this.view = view;
    }
}
