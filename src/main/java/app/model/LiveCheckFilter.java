package app.model;

/**
 * Yields true only when the room is not live or resumeCount is at least 1; otherwise shows the
 * interrupt dialog first.
 */
final class LiveCheckFilter implements Mapper {
    private final LivePublishPresenter presenter;

    @Override
    public final Object map(Object o) {
        LivePublishPresenter presenter = this.presenter;
        LiveRoom room = (LiveRoom) o;
        boolean liveActive = LivePublishPresenter.isLiveActive(room);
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
