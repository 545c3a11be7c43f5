/*
 * Rx filter over live rooms: a room whose live is still active while resumeCount is below 1
 * triggers the interrupt dialog, and every other room passes through.
 */
package app.model;

import rx.functions.Func1;

final class LiveCheckFilter implements Func1 {
    private final LivePublishPresenter presenter;

    @Override
    public final Object call(Object o) {
        LivePublishPresenter presenter = this.presenter;
        LiveRoom room = (LiveRoom) o;
        boolean liveActive = LivePublishPresenter.isLiveActive(room);
        // E.g. an active room with resumeCount 0 shows the dialog and is dropped unless showing it
        // raised the count to 1 or more.
        if (liveActive && presenter.resumeCount < 1) {
            presenter.showInterruptDialog(room);
        }

        // the count is read again after the dialog was shown
        return !(liveActive && presenter.resumeCount < 1);
    }

    public LiveCheckFilter(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }
}
