/*
 * Runnable that finishes the host activity of the controller's fragment; JailedHandler uses it as
 * its dialog's confirm action.
 */
package app.model;

public final class FinishRunnable implements Runnable {
    private final LivePushController presenter;

    @Override
    public final void run() {
        presenter.view.fragment.getHostActivity().finish();
    }

    public FinishRunnable(LivePushController presenter) {
        this.presenter = presenter;
    }
}
