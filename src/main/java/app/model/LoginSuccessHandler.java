package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;

/**
 * Success handler for AccountKit login.
 * <p>
 * Tracks the successful login event and starts the given intent.
 */
final class LoginSuccessHandler implements Action1 {
    /** The activity to start the intent from. */
    private final Act act;
    /** The intent to launch after successful login. */
    private final Intent intent;

    /**
     * Tracks login success and starts the intent.
     *
     * @param obj the login result (unused)
     */
    @Override
    public final void call(Object obj) {
        Act act = this.act;
        Intent intent = this.intent;
        // Tracked before the intent is started, so the event is recorded even if startActivity
        // throws.
        PutongApp.eventTracker.track(true, "verifynum_succeed_old_signin", true, new Object[0]);
        act.startActivity(intent);
        // Runs after startActivity, with the same activity that launched the intent.
        ErrorLogger2.finishErrorFlow(act);
    }

    /**
     * Creates a new login success handler.
     *
     * @param act    the activity to start the intent from
     * @param intent the intent to launch on success
     */
    public LoginSuccessHandler(Act act, Intent intent) {
        this.act = act;
        this.intent = intent;
    }
}
