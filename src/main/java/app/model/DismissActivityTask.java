package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Task that dismisses the progress indicator on the activity.
 * <p>
 * Used as the negative button callback of the dialog in {@link LoginFailureHandler}.
 */
final class DismissActivityTask implements Runnable {
    /** The parent {@link AccountKitLoginHandler}. */
    private final AccountKitLoginHandler handler;

    @Override
    public final void run() {
        // Reads the weak reference when the task runs. If the activity is already gone, there is
        // no progress to dismiss and nothing happens.
        Act act = this.handler.welcomeActRef.get();
        if (act != null) {
            act.dismissProgress();
        }
    }

    /**
     * Creates a new dismiss-activity task.
     *
     * @param handler the parent AccountKit login handler
     */
    public DismissActivityTask(AccountKitLoginHandler handler) {
        this.handler = handler;
    }
}
