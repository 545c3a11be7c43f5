/*
 * Callback that ignores its value and clears the publish presenter's preparing flag, which
 * StartLiveTask sets.
 */
package app.model;

final class ResetPushingAction implements ObjectCallback {
    private final LivePublishPresenter presenter;

    @Override
    public final void call(Object o) {
        presenter.preparing = false;
    }

    public ResetPushingAction(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }
}
