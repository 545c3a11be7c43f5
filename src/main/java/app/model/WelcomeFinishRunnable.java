package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

/**
 * A shared, stateless Runnable that calls the static WelcomeAct.trackWechatSuccessOneClick each
 * time it runs.
 */
public final class WelcomeFinishRunnable
    implements Runnable {

    public static final WelcomeFinishRunnable INSTANCE = new WelcomeFinishRunnable();

    @Override
    public final void run() {
        WelcomeAct.trackWechatSuccessOneClick();
    }
}
