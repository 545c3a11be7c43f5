package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

/**
 * A Runnable that calls WelcomeAct.pickAvatar with the activity and sign-up record captured at
 * construction, passing that same record on every run.
 */
public final class WelcomeStartRunnable
    implements Runnable {
    private final WelcomeAct activity;
    private final SessionHolder2.SignUpInfo item;

    public WelcomeStartRunnable(WelcomeAct welcomeact, SessionHolder2.SignUpInfo signUpInfo) {
        activity = welcomeact;
        item = signUpInfo;
    }

    @Override
    public final void run() {
        WelcomeAct.pickAvatar(activity, item);
    }
}
