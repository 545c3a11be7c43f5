package app.model;

import rx.functions.Action0;

/** Ends the cover upload's loading dialog, after a success and after an error alike. */
public final class UploadFinishAction implements Action0 {
    private final LiveCoverPresenter presenter;

    public UploadFinishAction(LiveCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.host.hideLoading();
    }
}
