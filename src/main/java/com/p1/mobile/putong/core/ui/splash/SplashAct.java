/*
 * Launch activity that bootstraps the app, times the landing page, may show a vendor logo, unwraps
 * an intent forwarded from a notification, marks push as ready and then picks the next screen.
 * navigateNext waits in 100 ms steps while the user is logged in, online and under the timeout.
 * After that it routes through IntentResolver, then the deep-link router, then the URL opener or
 * the login flow, and finishes. The splashTimer made in onCreate is read again in onDestroy.
 * attachBaseContext and onConfigurationChanged force the same mobile country code whenever
 * LocaleHelper asks for it.
 */
package com.p1.mobile.putong.core.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garvolia.push.huawei.HWPushReceiver;

import java.util.concurrent.TimeUnit;

import common.AppBootstrap;
import app.model.PushState;
import common.NetworkStatus;
import common.DeepLinkHolder;
import common.MediaServiceHolder;
import app.model.PutongApp;
import app.model.ErrorLogger2;
import common.PushModels;
import common.UrlOpener;
import common.SplashStats;
import common.SplashRetryTask;
import app.model.HeaderView;
import common.UrlRouter;
import app.model.Res;
import common.IntentResolver;
import app.model.EventLogger;
import common.SplashLaunchTask;
import app.model.LiveTracker;
import common.TrackingSession;
import app.model.TrackingEvent;
import common.PageBase;
import common.LoggerHolder;
import app.model.UiHandler;
import common.LocaleHelper;
import app.model.Pair3;
import common.PushMessageCenter;

public class SplashAct extends Activity {

    /**
     * Set in onCreate and dereferenced in onDestroy without a null check, so onDestroy relies on
     * onCreate having run.
     */
    private TrackingEvent splashTimer = null;

    /**
     * Wait budget: navigateNext adds 100 per scheduled retry, so at most 5000 / 100 = 50 retries
     * happen before the timeout branch.
     */
    private final int timeoutMillis = 5_000 /* 5秒 */;
    /**
     * Counts scheduled waits, not wall-clock time, so a busy UI thread makes the real wait longer
     * than this value.
     */
    private int elapsedMillis = 0;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppBootstrap.initialize();

        super.onCreate(savedInstanceState);

        // Page启动时间
        splashTimer = new TrackingEvent(new PageBase() {
            @Override
            public final String getPageName() {
                return "p_landing_view";
            }
        }, SplashAct.class.getName());
        // The same isTrackingSkipped check guards unregistration in onDestroy, which keeps
        // registration and unregistration paired.
        if (!splashTimer.page.isTrackingSkipped()) {
            TrackingSession.register(splashTimer.sessionKey);
        }
        splashTimer.stopped = false;
        splashTimer.start(splashTimer.page.isTrackingSkipped());

        // 仅在 2019-08-31 00:00 (UTC+8) 之前显示渠道闪屏
        if ("com.p1.mobile.light".equals(getPackageName())
                && System.currentTimeMillis() < 1567180800000L) {

            // If the vendor matches neither value, this block sets no content view.
            if ("xiaomi".equals(PutongApp.vendor)) {
                setContentView(Res.Layout.splashLayout);
                HeaderView header = (HeaderView) findViewById(Res.Id.splashImage);
                header.setImageResource(Res.Drawable.xiaomiLogo);
            } else if ("sougou".equals(PutongApp.vendor)) {
                setContentView(Res.Layout.splashLayout);
                HeaderView header = (HeaderView) findViewById(Res.Id.splashImage);
                header.setImageResource(Res.Drawable.sougouLogo);
            }
        }

        ErrorLogger2.start();

        Intent intent = null;
        try {
            // Unparceling errors are reported and leave intent null, so the activity keeps its
            // original launch intent.
            intent = getIntent().getParcelableExtra("extra_intent");
        } catch (Exception err) {
            LoggerHolder.logger.report(err);
        }
        if (intent != null) {
            // From here on, getIntent returns the wrapped intent, and navigateNext and
            // IntentResolver both work on it.
            setIntent(intent);
            if (intent.getBooleanExtra("bundle_from_notification", false)) {

                final String systemNotificationType = intent.getStringExtra("system_notify_type");
                // Only a non-empty notification type logs the click and clears the pending push.
                if (!TextUtils.isEmpty(systemNotificationType)) {
                    // 统计点击通知按钮
                    LiveTracker.trackEvent("e_ad_systempush_go_button", "p_ad_systempush_view",
                            new Pair3<>("showarea", systemNotificationType)
                    );
                    PushMessageCenter.instance().clearPending();

                }

                if ("nearby".equals(systemNotificationType)
                        || "once".equals(systemNotificationType)) {
                    final PushModels.Message pendingMessage = PushMessageCenter.instance().pendingMessage;
                    // Queues the message at position 0; a missing message or media service skips
                    // this step.
                    if (pendingMessage != null && MediaServiceHolder.instance != null) {
                        MediaServiceHolder.instance.queue.add(pendingMessage, 0);
                    }
                }
            }
        }

        PushState.instance().ready = true;
        HWPushReceiver.connect(this);

        UiHandler.post(new SplashLaunchTask(this));
        if (PutongApp.app.account.isLoggedIn()) {
            // The refresh delay is 5 minutes, which is 300000 ms.
            PutongApp.taskScheduler.scheduleRefreshUserTask(TimeUnit.MINUTES.toMillis(5L));
        }

        // The first navigation pass runs right away; later passes reach navigateNext through
        // continueLaunch.
        navigateNext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // endTime is taken at destroy, so the page event spans the time from onCreate to
        // onDestroy.
        if (!splashTimer.page.isTrackingSkipped()) {
            splashTimer.endTime = System.currentTimeMillis();
            LiveTracker.trackPage(splashTimer.buildEvent());
        }
        if (!splashTimer.page.isTrackingSkipped()) {
            TrackingSession.unregister(splashTimer.sessionKey);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pending deep links are dispatched on every resume while the user is logged in.
        if (PutongApp.app.account.isLoggedIn()) {
            DeepLinkHolder.router.dispatchPending();
        }
    }

    private void navigateNext() {
        // Example: logged in and online, each pass waits 100 ms and adds 100. After 50 passes
        // elapsedMillis is 5000, the check fails and the timeout is recorded. A logged-out or
        // offline user skips waiting entirely.
        if (PutongApp.app.account.isLoggedIn()
                && elapsedMillis < timeoutMillis
                && NetworkStatus.isConnected()) {
            UiHandler.postDelayed(this, new SplashRetryTask(this), 100L);
            elapsedMillis += 100;
            return;
        }

        // Records a timeout only when the budget ran out, not when logout or lost network ended
        // the wait.
        if (elapsedMillis >= timeoutMillis) SplashStats.recordTimeout(1);

        // A resolved intent wins over deep-link handling and opens with no transition animation.
        final Intent nextIntent = IntentResolver.resolve(getIntent());
        if (nextIntent != null) {
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(nextIntent);
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        Intent currentIntent = getIntent();
        boolean handled = false;

        if (currentIntent != null) {
            handled = DeepLinkHolder.router.consume(currentIntent);
            if (handled) {
                // Clears the consumed intent so that later code cannot route it a second time.
                setIntent(null);
            }
        }

        if (!handled) {
            if (PutongApp.app.account.isLoggedIn()) {
                DeepLinkHolder.router.dispatchPending();
                // With no current intent, openUri receives a null Uri.
                UrlOpener.openUri(this, currentIntent != null ? currentIntent.getData() : null);
            } else {
                // Logged-out users go to login with the current intent, which may be null.
                PutongApp.app.account.startLogin(this, currentIntent);
            }

            // A non-empty channel query parameter marks a push click, and every URL parameter is
            // sent to analytics.
            if (currentIntent != null && currentIntent.getData() != null && !TextUtils.isEmpty(currentIntent.getData().getQueryParameter("channel"))) {
                final Uri data = currentIntent.getData();
                PutongApp.analytics.track("push.received.click", UrlRouter.parseParams(data));
            }
        }

        finish();
        // Paths that did not return early leave with this animation pair, while the IntentResolver
        // path uses 0, 0.
        overridePendingTransition(Res.Anim.enterAnim, Res.Anim.exitAnim);
    }

    @Override
    protected void attachBaseContext(Context base) {
        final Context newBase;
        // The MCC is forced before super receives the context, so resources are resolved with the
        // overridden value.
        if (LocaleHelper.shouldOverrideMcc()) {
            final Configuration configuration = base.getResources().getConfiguration();
            // 310: United States MCC
            configuration.mcc = 310;
            // API 24 and later get a new configuration context; older versions update the base
            // resources in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newBase = base.createConfigurationContext(configuration);
            } else {
                base.getResources().updateConfiguration(configuration, base.getResources().getDisplayMetrics());
                newBase = base;
            }
        } else {
            newBase = base;
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (LocaleHelper.shouldOverrideMcc()) {
            // Reapplies the forced MCC after a configuration change so it matches
            // attachBaseContext.
            newConfig.mcc = 310;
        }
        super.onConfigurationChanged(newConfig);
    }

    public static void trackAppOpen(SplashAct act) {
        EventLogger.logEvent(act, "app.open_initial");
    }

    /**
     * Static entry point that lets outside tasks rerun the private navigateNext on the given
     * activity.
     */
    public static void continueLaunch(SplashAct act) {
        act.navigateNext();
    }
}
