/*
 * Web activity that shows an H5 page whose URL carries the user's first photo, resized to 42dp,
 * and an isSee flag. loadUrl first fetches an "H5" token. onTokenLoaded then builds the JsBridge,
 * adds the token as an H5-Authorization header and runs the base load, while onTokenError shows
 * the bottom bar so a tap can retry. The page can offer an action through onPageEvent, which
 * reveals a menu item; selecting it runs the page's JavaScript callback. A first-visit guide
 * overlay, remembered per user, is dismissed by a tap or any key.
 */
package com.p1.mobile.putong.ui.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.WebViewAct;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.model.BaseApi;
import app.model.BooleanPreference;
import app.model.DailyPaperActErrorCallback;
import app.model.DailyPaperBundleConsumer;
import app.model.DailyPaperTokenCallback;
import app.model.DataCallable;
import app.model.DisplayUtils;
import app.model.JsBridge;
import app.model.PutongApp;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TokenResponse;
import app.model.TrackingHook;
import app.model.TrayWebViewClient;
import app.model.UiExperiment;
import app.model.UserLimits;
import app.model.UserProfile;
import app.model.UserSession;
import app.model.dWe;
import app.model.rM;
import app.model.DrawerArrowIcon;

public class DailyPaperAct extends WebViewAct implements JsBridge.PageActions, View.OnClickListener, TrackingHook {

    private JsBridge h5Bridge;
    private ObjectAnimator rotateAnimator;
    private boolean loadFailed;
    private MenuItem actionMenuItem;
    private String jsArg;
    private String jsCallback;
    private boolean fromNotif = false;
    private View guideView;
    /**
     * Per-user flag that starts true and is cleared the first time the guide is shown.
     */
    private BooleanPreference guideShownPref =
            new BooleanPreference("firstin_daily_paper_slidding_guide" + PutongApp.accountManager.getUserId(), true);

    @Override
    public final void onInit() {
        super.onInit();
        hideTitle = true;
        // Bundle handling is attached to the create event of this activity.
        subscribeBundleWithAction(new DailyPaperBundleConsumer(this), Act.createEvent);
    }

    public static Intent getStartIntent(Context context) {
        return newIntent(context);
    }

    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, DailyPaperAct.class);
        i.putExtra("url", getUrl());
        i.putExtra("title", "我的探探");
        i.putExtra("wideViewPort", true);
        return i;
    }

    /**
     * The same extras as newIntent plus fromNotif, which the tracking in setupActionBar reports as
     * "push" or "mytantan".
     */
    public static Intent newIntentFromNotif(Context context, boolean fromNotif) {
        Intent i = new Intent(context, DailyPaperAct.class);
        i.putExtra("fromNotif", fromNotif);
        i.putExtra("url", getUrl());
        i.putExtra("title", "我的探探");
        i.putExtra("wideViewPort", true);
        return i;
    }

    private static String getUrl() {
        // Reads the cached current profile on the main thread and otherwise loads the user from
        // the database by id.
        UserProfile mine = UiHandler.isMainThread()
                ? PutongApp.userSession.profileManager.getCurrentProfile()
                : PutongApp.userSession.profileManager.session.database.userDao.getUser(PutongApp.accountManager.getUserId());
        // Falls back to an empty avatar when there is no profile or no photo.
        String photoUrl = (mine != null && mine.photos.size() > 0) ? mine.photos.get(0).getImage().resize
                (DisplayUtils.dpToPx(42.0F)).url() : "";
        UserLimits curLimits = PutongApp.userSession.currentMatch;
        boolean hasSeeCount = (curLimits != null) && (curLimits.seeLimit.count > 0);
        // isSee is "1" only when a current match exists with a see-limit count above 0. Example: a
        // count of 3 gives "&isSee=1"; a null currentMatch gives "0".
        return BaseApi.buildUrl("?avatarURL=" + URLEncoder.encode(photoUrl) + "&isSee=" + (hasSeeCount ? "1" : "0"));
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        super.onCreateAct(savedInstanceState);
        // A missing extra defaults to false.
        fromNotif = getIntent().getBooleanExtra("fromNotif", false);
    }

    @Override
    public void onClick(View v) {
        // Tapping the bottom bar always starts the spinner but reloads only after a recorded
        // failure.
        if (v == bottomBar) {
            toggleLoading(true);
            if (getIntent() != null && loadFailed) {
                loadUrl(null);
            }
        } else if (v == guideView) {
            toggleGuide(false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (getIntent() != null && loadFailed) {
            loadUrl(null);
        }
    }

    /**
     * Returns true when it adds or removes the overlay, which lets onKeyDown consume the key. With
     * show true but the guide already seen, the call falls through and removes any overlay still
     * attached.
     */
    private boolean toggleGuide(boolean show) {
        if (show && guideShownPref.get()) {
            guideShownPref.set(false);
            // Inflated with no parent and added straight onto the window's decor view, so it
            // covers the whole screen.
            guideView = LayoutInflater.from(this).inflate(2131427466, null);
            ((FrameLayout) getWindow().getDecorView()).addView(guideView);
            guideView.setOnClickListener(this);
            return true;
        }

        if (guideView != null) {
            ((FrameLayout) getWindow().getDecorView()).removeView(guideView);
            guideView = null;
            return true;
        }

        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492887, menu);
        // The item stays hidden until the page calls onPageEvent.
        actionMenuItem = menu.findItem(2131297786);
        if (UiExperiment.isAnyNewUi()) {
            actionMenuItem.setIcon(2131231298);
        } else {
            actionMenuItem.setIcon(2131231297);
        }
        actionMenuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131297786) {
            // Backslashes are escaped before quotes, so the backslashes added for quotes are not
            // doubled. Example: a"b\c becomes a\"b\\c inside the call string. A null jsArg is sent
            // as "null".
            String script = String.format("javascript:%s(\"%s\")", jsCallback, String.valueOf(jsArg).replace("\\", "\\\\").replace("\"", "\\\""));
            h5Bridge.webView.loadUrl(script);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Object getJsInterface() {
        return h5Bridge;
    }

    @Override
    public final void loadUrl(Map<String, String> header) {
        // The web view is switched to a software layer before each load.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dWe<TokenResponse> token = PutongApp.accountManager.getToken("H5");
        subscribeData(new DataCallable(token), true).
                subscribe(new DailyPaperTokenCallback(this), new DailyPaperActErrorCallback(this));
    }

    @Override
    public final TrayWebViewClient.WebListener newWebListener() {
        return new TrayWebViewClient.WebListener() {
            @Override
            public final void onStart(String url) {
            }

            @Override
            public final void onPageFinished(String url) {
                loadFailed = true;
                // After a load finishes, the spinner, retry bar and progress bar are cleared, then
                // the first-visit guide is offered.
                toggleLoading(false);
                bottomBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                toggleGuide(true);
            }

            @Override
            public final void onError(int errorCode, String description, String failingUrl) {
                loadFailed = true;
                toggleLoading(false);
                // The bottom bar stays visible as the retry control that onClick handles.
                bottomBar.setVisibility(View.VISIBLE);
                ToastUtil.showToast("网络错误");
            }
        };
    }

    @Override
    public final void onPageEvent(String jsArg, String jsCallback) {
        // Relies on onCreateOptionsMenu having set actionMenuItem. The argument and callback are
        // kept for onOptionsItemSelected.
        actionMenuItem.setVisible(true);
        this.jsArg = jsArg;
        this.jsCallback = jsCallback;
    }

    @Override
    public final void onRefresh() {
        // Hides the action again until the page sends another event.
        actionMenuItem.setVisible(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key first dismisses the guide if one is attached and is consumed; only when there is
        // none does it reach the default handling.
        if (toggleGuide(false)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Cancels the previous animator before replacing it, so only one rotation runs: a 0–360° turn
     * of the bottom bar icon every 700 ms, repeated without end until cancelled.
     */
    private void toggleLoading(boolean toggle) {
        if (toggle) {
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
            rotateAnimator = ObjectAnimator.ofFloat(bottomBarIcon, "rotation", 0f, 360f).setDuration(700);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimator.start();
        } else {
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        }
    }

    public static void setupActionBar(DailyPaperAct activity, Bundle savedInstanceState) {
        activity.getSupportActionBar().setDisplayOptions(20);

        if (UiExperiment.isAnyNewUi()) {
            activity.getSupportActionBar().setHomeAsUpIndicator(2131230727);
        } else {
            DrawerArrowIcon arrowDrawable = new DrawerArrowIcon(activity);
            final int c = activity.getResources().getColor(2131100537);
            // The arrow's color and its ʾᵓ value are changed, and the drawable invalidated, only
            // when they differ from the wanted values.
            if (c != arrowDrawable.ᐩˊ.getColor()) {
                arrowDrawable.ᐩˊ.setColor(c);
                arrowDrawable.invalidateSelf();
            }
            if (arrowDrawable.ʾᵓ != 1.0f) {
                arrowDrawable.ʾᵓ = 1.0f;
                arrowDrawable.invalidateSelf();
            }
            activity.getSupportActionBar().setHomeAsUpIndicator(arrowDrawable);
        }

        activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
        activity.getSupportActionBar().setBackgroundDrawable(
                activity.getResources().getDrawable(2131231296));

        activity.getSupportActionBar().setElevation(0);
        // Toolbar elevation is also cleared on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Toolbar toolBar = (Toolbar) activity.findViewById(rM.u3b9.action_bar);
            toolBar.setElevation(0);
        }

        UserSession session = PutongApp.userSession;
        UserLimits limits = session.currentMatch;
        if (limits != null) {
            // Clears the unread badge and pushes the limits back through matchSubject so observers
            // see the change.
            limits.dailyPaperBadge.unread = 0;
            session.matchSubject.onNext(limits);
        }

        if (UiExperiment.isAnyNewUi()) {
            Toolbar toolBar = (Toolbar) activity.findViewById(rM.u3b9.action_bar);
            toolBar.setTitleTextColor(activity.getResources().getColor(R.color.white));
        } else {
            Toolbar toolBar = (Toolbar) activity.findViewById(rM.u3b9.action_bar);
            toolBar.setTitleTextColor(activity.getResources().getColor(2131099780));
        }

        activity.bottomBar.setOnClickListener(activity);
        // Reports "push" when opened from a notification and "mytantan" otherwise.
        PutongApp.eventTracker.track(true, "mytantan.pageview", false, new Object[]{"from", activity.fromNotif ? "push" : "mytantan"});
    }

    public static void onTokenLoaded(DailyPaperAct activity, TokenResponse tokenResponse) {
        // Clears the failure flag and replaces the bridge with one bound to the new token before
        // the page loads.
        activity.loadFailed = false;
        activity.h5Bridge = new JsBridge(activity, tokenResponse.accessToken, activity.webView);
        Map<String, String> header = new HashMap<String, String>();
        header.put("H5-Authorization", tokenResponse.accessToken);
        activity.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        activity.loadUrlWithHeader(header);
    }

    public static void onTokenError(DailyPaperAct activity, Throwable throwable) {
        // Marks the load failed so a bottom bar tap or a new intent retries, and leaves the bar
        // visible for that tap.
        activity.loadFailed = true;
        activity.toggleLoading(false);
        activity.bottomBar.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        ToastUtil.showToast("网络错误");
    }

    @Override
    public final String getPageName() {
        return "p_mytantan";
    }

    // loads the page through the base implementation, skipping the token request above
    private void loadUrlWithHeader(Map<String, String> header) {
        super.loadUrl(header);
    }
}
