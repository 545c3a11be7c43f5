/*
 * Splash screen that sets up page tracking and push, then picks the next screen and closes itself.
 * onCreate unwraps the launch intent that SplashProxyAct forwards under "extra_intent", records
 * launch events and starts the idle timer for logged-in users. It then calls navigateNext. While a
 * token refresh is due, navigateNext posts a SplashStartRunnable every 100 ms for up to 5000 ms.
 * After that it opens a push target, a scheme handler, the logged-in URI route or the welcome
 * screen. The context overrides report mobile country code 310 when the region is US territory.
 */
package com.p1.mobile.putong.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.p1.mobile.putong.api.push.HWPushReceiver;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import java.util.concurrent.TimeUnit;

import app.model.ABManager;
import app.model.AbTestFlags;
import app.model.Analytics;
import app.model.ApiClient2;
import app.model.BasePage;
import app.model.FragNotifier;
import app.model.LaunchImageHelper;
import app.model.LongLinkPref;
import app.model.NotificationHelper2;
import app.model.PushIntentHelper;
import app.model.PutongApp;
import app.model.RegionFlags;
import app.model.SchemeHelper;
import app.model.SplashStartRunnable;
import app.model.StatisticsManager2;
import app.model.UiHandler;
import app.model.TrackingEvent;

public class SplashAct extends Activity {

    private TrackingEvent landingHelper = null;
    /**
     * Upper bound in milliseconds on the total refresh wait; at 100 ms per post, that allows at
     * most 50 posts.
     */
    private final int TIMEOUT = 5000;

    /**
     * Sum of the delays posted so far, not measured wall time; it grows by 100 on each post.
     */
    private int elapsedWaitMs = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tracks this screen as page "p_landing_view". Its callback decides whether the listener,
        // resume and pause steps below take part in tracking.
        landingHelper = new TrackingEvent(new BasePage() {
            @Override
            public String getPageName() {
                return "p_landing_view";
            }
        }, SplashAct.class.getName());
        // The same skip test guards the unregister in onDestroy, so registration and removal stay
        // paired.
        if (!landingHelper.callback.skipsPageTracking()) {
            FragNotifier.register(landingHelper.pageListener);
        }

        LaunchImageHelper.setLaunchImage(this);

        Intent intent = null;
        // A missing or unreadable extra is ignored; intent stays null and the activity keeps its
        // own launch intent.
        try {
            intent = getIntent().getParcelableExtra("extra_intent");
        } catch (Exception e1) {
        }
        if (intent != null) {
            // Replaces the wrapper intent, so getIntent in navigateNext reads the original launch
            // data, extras and scheme.
            setIntent(intent);
            if (intent.getData() != null
                    && "l.app.example".equals(intent.getData().getHost())) {
                PutongApp.eventTracker.track(true, "application_create", false,
                        new Object[] { "source", "sms.url.open" });
            }
            if (intent.getBooleanExtra("bundle_from_notification", false)
                    && "AD_systempush".equals(
                    intent.getStringExtra("bundle_notify_type"))) {
                PutongApp.eventTracker.track(true,
                        "AD_systempush.click.go", false,
                        new Object[] { "groupName",
                                AbTestFlags.getAdSystemPush() });
            }
        }

        NotificationHelper2.reportNotificationState();
        LongLinkPref.getInstance().pushEnabled = true;
        HWPushReceiver.connect(this);

        // The idle timer starts only for a logged-in account, with 5 minutes, that is 300000 ms.
        if (PutongApp.accountManager.isLoggedIn()) {
            PutongApp.idleTimer.startTimer(TimeUnit.MINUTES.toMillis(5));
        }

        navigateNext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!landingHelper.callback.skipsPageTracking()) {
            FragNotifier.unregister(landingHelper.pageListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        landingHelper.onResumed(landingHelper.callback.skipsPageTracking());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!landingHelper.callback.skipsPageTracking()) {
            landingHelper.pauseTimeMs = System.currentTimeMillis();
            StatisticsManager2.trackEvent(landingHelper.createPageEvent());
        }
    }

    /**
     * Re-entered for each poll. For example, if a refresh stays due, posts go out at elapsed 0,
     * 100, … 4900. At 5000 the wait test fails, ABManager.activate(1) runs, and routing continues.
     */
    private void navigateNext() {
        // while logged in and a refresh is due, poll every 100 ms up to TIMEOUT
        if (PutongApp.accountManager.isLoggedIn() && elapsedWaitMs < TIMEOUT
                && ApiClient2.isRefreshDue()) {
            UiHandler
                    .postDelayedOn(this, new SplashStartRunnable(this), 100);
            elapsedWaitMs += 100;
            return;
        }

        // True only when the wait ran out; if the refresh stopped being due earlier, this step is
        // skipped.
        if (elapsedWaitMs >= TIMEOUT) {
            ABManager.activate(1);
        }

        // A push target takes priority over scheme and login routing, and it opens with no
        // animation in either direction.
        Intent pushIntent = PushIntentHelper.extractIntent(getIntent());
        if (pushIntent != null) {
            pushIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(pushIntent);
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        boolean launchedByScheme = false;
        Intent launchIntent = getIntent();
        if (launchIntent != null) {
            // A true result means the launch helper consumed this intent. Clearing it stops a
            // later getIntent from handing the same data on again.
            launchedByScheme = Analytics.launchHelper.handleIntent(launchIntent);
            if (launchedByScheme) {
                setIntent(null);
            }
        }

        if (!launchedByScheme) {
            if (PutongApp.accountManager.isLoggedIn()) {
                Analytics.launchHelper.setLaunchFlag(false);
                // Passes null data when there is no launch intent, leaving the choice of screen to
                // SchemeHelper.
                SchemeHelper.openUri(this, launchIntent != null ? launchIntent.getData() : null);
            } else {
                Intent welcomeIntent = new Intent(this, WelcomeAct.class);
                welcomeIntent.putExtra("from_splash", true);
                startActivity(welcomeIntent);
            }

            if (launchIntent != null && launchIntent.getData() != null) {
                Uri uri = launchIntent.getData();
                // A link carrying a non-empty "channel" query parameter is tracked as a push
                // click, with all its query parameters.
                if (!TextUtils.isEmpty(uri.getQueryParameter("channel"))) {
                    PutongApp.eventTracker
                            .trackParams("push.received.click", SchemeHelper.getQueryParams(uri));
                }
            }

        }
        // Every path past the wait and the push branch finishes here, using the splash's own exit
        // animations.
        finish();
        overridePendingTransition(2130772003, 2130772005);
    }

    /**
     * From API 24 (N) on, a new context built from the edited configuration replaces newBase.
     * Older versions edit the existing resources in place instead.
     */
    @Override protected void attachBaseContext(Context newBase) {
        if (RegionFlags.isUsTerritory()) {
            // report the US mobile country code
            Configuration config = newBase.getResources().getConfiguration();
            config.mcc = 310;

            // create a context with updated configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newBase = newBase.createConfigurationContext(config);
            } else {
                newBase.getResources()
                       .updateConfiguration(config, newBase.getResources().getDisplayMetrics());
            }
        }
        super.attachBaseContext(newBase);
    }

    /**
     * Applies the same country code again on each configuration change, so a new configuration
     * does not drop the override.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        if (RegionFlags.isUsTerritory()) {
            newConfig.mcc = 310;
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Static entry that lets another class resume routing on this instance, as the posted runnable
     * needs.
     */
    public static void proceedToNext(SplashAct act) {
        act.navigateNext();
    }
}
