package app.model;

import android.content.Intent;

import com.p1.mobile.putong.ui.splash.SplashProxyAct;

/**
 * Where a screen sends the user when the app can't run it yet, such as before the storage
 * permission is granted: the start path, which asks for what is missing.
 */
public final class LaunchRouter {

    private LaunchRouter() {
    }

    /**
     * The splash in a fresh task, carrying the screen's launch extras so that a launch from a
     * notification is still counted.
     */
    public static Intent createRedirectIntent(Intent launchIntent) {
        Intent intent = SplashProxyAct.createIntent(PutongApp.context);
        if (launchIntent != null && launchIntent.getExtras() != null) {
            intent.putExtras(launchIntent.getExtras());
        }
        return intent;
    }
}
