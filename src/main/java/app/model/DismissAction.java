/*
 * Error handler that only hides the presenter activity's loading indicator. It shows no message
 * and ignores the error.
 */
package app.model;

final class DismissAction implements Action1 {
    private final SignatureEditPresenter presenter;

    public final void call(Object error) {
        this.presenter.activity.hideLoading();
    }

    public DismissAction(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
