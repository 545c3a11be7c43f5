package com.p1.mobile.putong.newui.live.verification;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

import java.net.URLEncoder;

import app.model.EventType2;
import app.model.ZhiMaAuthCallback;
import app.model.ZhiMaAuthMapper;
import app.model.ZhiMaResultAction;
import app.model.dWY;
import app.model.dWe;
import app.model.dZB;
import app.model.dZw;

public class ZhiMaAuthAct extends Act {

    /**
     * Filled from the "from" extra inside launchAlipay.
     */
    private String fromSource;

    private boolean firstRestart = true;
    /**
     * Set only by returnResult; while it is false, onRestart treats the return as a cancellation.
     */
    private boolean resultReceived = false;

    /**
     * The order string goes under "url", which is the key launchAlipay reads it back from.
     */
    public static Intent createIntent(final Context context, final String orderString,
                                      final String from) {
        final Intent intent = new Intent(context, ZhiMaAuthAct.class);
        intent.putExtra("url", orderString);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    public final void onCreated(final Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // createIntent sets no data Uri, so a normal launch does nothing here; only a start that
        // carries a link returns a result at once.
        returnResult(getIntent().getData());
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A running instance that receives the returning link hands its Uri on in the same way.
        returnResult(intent.getData());
    }

    @Override
    public final void onSetup() {
        super.onSetup();
        subscribeBundleWithAction(new ZhiMaResultAction(this), Act.CREATE);
        final rx.Observable events = this.lifecycleEvents;
        final ZhiMaAuthMapper isResume = ZhiMaAuthMapper.INSTANCE;
        final dWY onSubscribe = new dWY<>(events, isResume);
        new dWe<>(dZw.ˊ(onSubscribe)).ॱˋ(new ZhiMaAuthCallback(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back without a result cancels the authorization.
        if (resultReceived == false) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final void onActDestroy() {
        super.onActDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() closes the activity, so the caller sees
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * A null Uri changes nothing, which lets both onCreated and onNewIntent call this
     * unconditionally.
     */
    private void returnResult(final Uri uri) {
        if (uri != null) {
            resultReceived = true;
            final Intent intent = new Intent();
            intent.putExtra("verification_result", uri);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * True only for RESUME events.
     */
    public static Boolean isCancelled(final EventType2 eventType) {
        return eventType.equals(EventType2.RESUME);
    }

    public static void launchAlipay(final ZhiMaAuthAct act,
                                    final Bundle activityLabel) {
        final String orderString = act.getIntent().getStringExtra("url");
        act.fromSource = act.getIntent().getStringExtra("from");
        // A missing or empty order string never opens the link and cancels at once.
        if (!TextUtils.isEmpty(orderString)) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // Encoding keeps the order inside one url parameter: "a=b&c" becomes "a%3Db%26c".
            final String alipayLink =
                    "alipays://platformapi/startapp?appId=20000067&"
                            + "url=" + URLEncoder.encode(orderString);
            intent.setData(Uri.parse(alipayLink));
            try {
                act.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                act.setResult(Activity.RESULT_CANCELED);
                act.finish();
            }
        } else {
            act.setResult(Activity.RESULT_CANCELED);
            act.finish();
        }
    }

    public static void onStatusChanged(final ZhiMaAuthAct act,
                                       final EventType2 eventType) {
        // The first event is skipped; any later one closes the activity.
        if (!act.firstRestart) {
            // No result is set here, so the caller gets whatever was set before or, if nothing
            // was, RESULT_CANCELED.
            act.finish();
        } else {
            act.firstRestart = false;
        }
    }
}
