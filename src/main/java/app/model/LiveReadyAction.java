/*
 * Success handler for the resume chain: hands the room and the current isInterrupted() result to
 * the navigator's onStreamToggled.
 */
package app.model;

final class LiveReadyAction implements Action1 {
    private final LivePublishPresenter presenter;

    public LiveReadyAction(LivePublishPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public final void call(Object o) {
        LiveRoom state = (LiveRoom) o; final LivePublishPresenter livePublishPresenter = presenter;
        livePublishPresenter.navigator.onStreamToggled(livePublishPresenter.isInterrupted(), state);
    }
}
