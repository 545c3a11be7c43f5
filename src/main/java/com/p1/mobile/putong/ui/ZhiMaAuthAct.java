/*
 * Opens a verification URL inside Alipay through an alipays deep link and reports the outcome to
 * the caller as this activity's result. During lifecycle setup, a callback reads the "url" and
 * "from" extras and launches the link. It cancels and finishes at once if the URL is empty or no
 * app can open the link. A returning link carrying data, whether at creation or through
 * onNewIntent, is stored as "verification_result" with RESULT_OK. A subscription to ACTIVE
 * lifecycle events uses pendingFinish to close the screen on its second activation.
 */
package com.p1.mobile.putong.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

import java.net.URLEncoder;

import app.model.fNL;
import app.model.fOJ;
import app.model.fRd;
import app.model.EventType2;
import app.model.ErrorTrace;
import app.model.ResultSubscriber;
public class ZhiMaAuthAct extends Act {

    private String fromSource;
    /**
     * Starts true so the first ACTIVE event only clears it, and the next ACTIVE event finishes the
     * activity.
     */
    private boolean pendingFinish = true;

    /**
     * The "url" and "from" extras set here are read back by launchAlipay.
     */
    public static Intent buildIntent(Context context, String url, String from) {
        Intent intent = new Intent(context, ZhiMaAuthAct.class);
        intent.putExtra("url", url);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        final Intent intent = getIntent();
        // The result is only set when the intent carries a Uri, so a plain launch leaves the
        // result unset.
        final Uri data = intent.getData();
        if (data != null) {
            final Intent resultIntent = new Intent();
            resultIntent.putExtra("verification_result", data);
            setResult(RESULT_OK, resultIntent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives the returning deep link here, and this overwrites any earlier
        // result.
        final Uri data = intent.getData();
        if (data != null) {
            final Intent resultIntent = new Intent();
            resultIntent.putExtra("verification_result", data);
            setResult(RESULT_OK, resultIntent);
        }
    }

    @Override
    public final void initLifecycle() {
        super.initLifecycle();
        addCallback(bundle -> launchAlipay(this, bundle));
        // Keep only the events where the page becomes active again
        rx.Observable lifecycle = lifecycleEvents();
        fOJ activeOnly = new fOJ<>(lifecycle, event -> isResultOk((EventType2) event));
        fNL activeEvents = new fNL<>(fRd.ॱ(activeOnly));
        // The stack trace is captured where the subscription is made and handed to the subscriber.
        String trace = ErrorTrace.describe(new Exception());
        activeEvents.ॱ(new ResultSubscriber(trace, event -> handleResult(this, (EventType2) event)));
    }

    @Override
    public final void onActResume() {
        super.onActResume();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super, whose default behaviour finishes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    public static void launchAlipay(ZhiMaAuthAct act, Bundle bundle) {
        final String url = act.getIntent().getStringExtra("url");
        act.fromSource = act.getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(url)) {
            act.setResult(RESULT_CANCELED);
            act.finish();
            return;
        }

        final Intent intent = new Intent("android.intent.action.VIEW");
        // Encoding the URL keeps its own query characters from merging into the outer link's query
        // string.
        final Uri data = Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(url));
        intent.setData(data);
        try {
            act.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            act.setResult(RESULT_CANCELED);
            act.finish();
        }
    }

    public static Boolean isResultOk(final EventType2 pageState) {
        return pageState.equals(EventType2.ACTIVE);
    }

    // The first activation is the launch itself; the next one means the user came back from Alipay
    public static void handleResult(ZhiMaAuthAct act, EventType2 pageState) {
        // With two ACTIVE events, the first changes pendingFinish from true to false and the
        // second calls finish.
        if (!act.pendingFinish) {
            act.finish();
        } else {
            act.pendingFinish = false;
        }
    }

}
