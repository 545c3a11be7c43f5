/*
 * Callback that ignores its value, hides loading and tells the navigator the stream was toggled
 * off, passing null as the extra argument.
 */
package app.model;

final class StopPreviewAction implements ObjectCallback {
    private final LivePublishPresenter presenter;

    @Override
    public final void call(Object o) {
        presenter.frag.getHostActivity().hideLoading();
        presenter.navigator.onStreamToggled(false, null);
    }

    public StopPreviewAction(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }
}
