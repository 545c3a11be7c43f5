/*
 * Error handler for starting the push: it resets startStep to -1, hides loading and forwards the
 * error to onError.
 */
package app.model;

final class StartPreviewError implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        LivePushController presenter = this.presenter;
        Throwable error = (Throwable) o;
        // With -1 the step-2 check in LifecycleAction no longer matches, so only canReconnect can
        // restart pushing on resume.
        presenter.startStep = -1;
        presenter.view.fragment.getHostActivity().hideLoading();
        presenter.onError(error);
    }

    public StartPreviewError(LivePushController presenter) {
        this.presenter = presenter;
    }
}
