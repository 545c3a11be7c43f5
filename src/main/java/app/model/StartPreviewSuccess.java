/*
 * Success handler for starting the push: it hides loading, stores the returned room on the
 * session, emits LoadingState and reports the new step with the fragment's current lifecycle state
 * through onPushEvent.
 */
package app.model;

final class StartPreviewSuccess implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        LivePushController presenter = this.presenter;
        LiveRoom room = (LiveRoom) o;
        presenter.view.fragment.getHostActivity().hideLoading();
        presenter.session.setRoom(room);
        LiveSession session = presenter.session;
        LoadingState state = LoadingState.INSTANCE;
        session.stateSubject.onNext(state);
        // Step 4 is what LifecycleAction's PAUSE branch checks before calling resumeLive.
        presenter.startStep = 4;
        presenter.onPushEvent(presenter.startStep, presenter.view.fragment.getCurrentState());
    }

    public StartPreviewSuccess(LivePushController presenter) {
        this.presenter = presenter;
    }
}
