package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

/**
 * A shared, stateless Runnable that calls the static WelcomeAct.trackWechatSuccess each time it
 * runs.
 */
public final class WelcomeResumeRunnable
    implements Runnable {

    public static final WelcomeResumeRunnable INSTANCE = new WelcomeResumeRunnable();

    @Override
    public final void run() {
        WelcomeAct.trackWechatSuccess();
    }
}
