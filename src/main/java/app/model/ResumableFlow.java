package app.model;

import android.app.Activity;
import android.os.Handler;

import com.facebook.accountkit.ui.AccountKitConfiguration;

/**
 * A login screen that tells the login controller when it is shown (notifyPhoneLogin, on each
 * resume) and when it is left (onExitFlow). A screen may post a delayed step on handler; it is
 * dropped when the screen is left or posts again.
 */
public abstract class ResumableFlow {
    public final AccountKitConfiguration configuration;
    protected Handler handler;
    protected Runnable pendingRunnable;

    protected ResumableFlow(AccountKitConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The screen is shown. */
    protected void notifyPhoneLogin() {
    }

    /** The screen is left. */
    protected void onExitFlow() {
    }

    public void onResume(Activity activity) {
        notifyPhoneLogin();
    }

    public void onExit() {
        cancelPending();
        onExitFlow();
    }

    /** Drops the delayed step posted on handler, if any. */
    protected final void cancelPending() {
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        handler = null;
        pendingRunnable = null;
    }
}
