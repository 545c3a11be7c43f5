/*
 * Returns the signature view to status 0 and shows the idle layout if the dialog is showing. It
 * also cancels any pending timeout task so that task can't run later.
 */
package app.model;

final class StatusResetTask implements Runnable {
    private final SignatureEditPresenter presenter;

    @Override
    public void run() {
        SignatureEditView view = presenter.view;
        view.status = 0;
        if (view.isShowing()) {
            view.showIdle();
        }
        if (view.timeoutTask != null) {
            UiHandler.removeCallbacks(view.timeoutTask);
            view.timeoutTask = null;
        }
    }

    public StatusResetTask(SignatureEditPresenter presenter) {
        this.presenter = presenter;
    }
}
