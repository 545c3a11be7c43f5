/*
 * Entry activity that waits for the required permissions and then forwards to SplashAct, wrapping
 * its own launch intent under "extra_intent". If the permissions are already granted, onCreate
 * forwards at once. Otherwise onResume asks for them on each resume and passes a
 * SplashProxyStartCall as the callback. A launcher MAIN intent arriving when this activity is not
 * the task root closes it at once, unless the intent carries the "custom" extra.
 */
package com.p1.mobile.putong.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.model.LaunchImageHelper;
import app.model.PermissionChecker;
import app.model.PermissionChecker2;
import app.model.SplashProxyRunnable;
import app.model.SplashProxyStartCall;
import app.model.UiHandler;

public class SplashProxyAct extends Activity implements PermissionChecker2.PermissionCallback {

    /**
     * Turns false after the first onResume; its negation goes to requestPermission, so only the
     * first request is marked as not a repeat.
     */
    private boolean firstResume = true;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SplashProxyAct.class);
        // Clearing the task makes this activity the root of a fresh task, which the task-root test
        // in onCreate relies on.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LaunchImageHelper.setLaunchImage(this);

        Intent launchIntent = getIntent();
        if (!isTaskRoot() && launchIntent != null) {
            String action = launchIntent.getAction();
            if (launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && TextUtils
                    .equals(Intent.ACTION_MAIN, action)
                    && !launchIntent.hasExtra("custom")) {
                // launcher launch the sub activity when main activity has already
                // been started.
                finish();
                return;
            }
        }

        if (PermissionChecker.hasPermission(PermissionChecker.requiredPermission)) {
            forwardToSplash();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks on every resume until forwarding finishes the activity, so returning from the
        // permission settings screen triggers another check.
        PermissionChecker.requestPermission(this, !firstResume, false, false, new SplashProxyStartCall(this), null,
                PermissionChecker.requiredPermission);
        firstResume = false;
    }

    private void forwardToSplash() {
        Intent launchIntent = getIntent();
        Intent data = new Intent();
        // The whole launch intent travels inside the extra; SplashAct unwraps it and makes it its
        // own intent.
        data.putExtra("extra_intent", launchIntent);
        startActivity(data.setClass(this, SplashAct.class));
        finish();
        overridePendingTransition(0, 0);
    }

    public static void postLaunchSplash(SplashProxyAct act) {
        UiHandler.post(new SplashProxyRunnable(act));
    }

    public static void relaunchSplash(SplashProxyAct act) {
        act.forwardToSplash();
    }

}
