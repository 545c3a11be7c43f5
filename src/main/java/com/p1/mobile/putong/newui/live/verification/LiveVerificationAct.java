/*
 * Hosts a verification web page and connects its JavaScript bridge to two native flows. When the
 * page asks for authorization, onAuthResult saves the success and failure JavaScript callbacks and
 * starts ZhiMaAuthAct with request code 9. The returned Uri's query is then checked through
 * verifyApi, and onVerifyResult or onVerifyError calls back into the page. A recharge request
 * saves its callback, opens the coin screen with code 10002 and replays the callback on RESULT_OK.
 * The static helpers take the activity explicitly and read its private fields; webClient has to
 * exist from createBridge before any of them run.
 */
package com.p1.mobile.putong.newui.live.verification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;
import com.p1.mobile.putong.ui.vip.LotteryWebViewAct;

import app.model.ApiErrorException;
import app.model.PutongApp;
import app.model.ApiUrls;
import app.model.DataCallable;
import app.model.EventType2;
import app.model.JsBridge;
import app.model.TrayWebViewClient;
import app.model.VerificationErrorAction;
import app.model.VerificationMapper;
import app.model.VerificationResultAction;
import app.model.VerificationStateAction;
import app.model.dWY;
import app.model.dWe;
import app.model.dZB;
import app.model.dZw;

public final class LiveVerificationAct extends LotteryWebViewAct implements JsBridge.RechargeListener {

    /**
     * JavaScript callbacks saved by onAuthResult; while either is null, onVerifyResult skips that
     * branch and only the finish step can still apply.
     */
    private String successUrl;
    private String failUrl;
    /**
     * Saved by jumpRecharge and not cleared after use, so every later RESULT_OK for code 10002
     * replays the last one saved.
     */
    private String pendingRechargeUrl;
    /**
     * Assigned only in createBridge; onDestroyEvent is the only method here that checks it for
     * null.
     */
    private JsBridge webClient;

    /**
     * The page address travels under the "url" extra.
     */
    public static Intent createIntent(Context context, String url) {
        Intent in = new Intent(context, LiveVerificationAct.class);
        in.putExtra("url", url);
        return in;
    }

    /** Another name the live cover screen uses for createIntent: the page of a VerificationSource. */
    public static Intent newIntent(Context context, String url) {
        return createIntent(context, url);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 9 belongs to the ZhiMaAuthAct launch in onAuthResult and code 10002 to the coin
        // screen in jumpRecharge; any other code is left to the superclass alone.
        switch (requestCode) {
            case 9:
                if (resultCode == RESULT_OK) {
                    // ZhiMaAuthAct sets RESULT_OK only together with an intent that carries
                    // "verification_result", so data is read only on that path.
                    final Uri verificationResult = data.getParcelableExtra("verification_result");
                    if (verificationResult != null) {
                        final String token = verificationResult.getEncodedQuery();
                        final dWe<Boolean> verify = PutongApp.userSession.verifyApi.checkZhiMaResult(token);
                        withLoading(new DataCallable(verify), true).subscribe(new VerificationResultAction(this, false),
                                new VerificationErrorAction(this));
                    }
                }
            break;
            case 10002: {
                if (resultCode == RESULT_OK) {
                    if (pendingRechargeUrl != null) {
                        webClient.callJs(pendingRechargeUrl, null);
                    }
                }
            }
            break;
        }
    }

    @Override
    public final JsBridge createBridge(final String url, final WebView webView) {
        // Registering this activity as rechargeListener is how the page's recharge requests reach
        // jumpRecharge.
        webClient = new JsBridge(this, url, webView);
        webClient.rechargeListener = this;
        return webClient;
    }

    public final String getDefaultUrl() {
        return ApiUrls.authUrl;
    }

    @Override
    public final void onSetup() {
        super.onSetup();
        // Release the JS bridge when the matching lifecycle event arrives.
        final rx.Observable events = this.lifecycleEvents;
        final VerificationMapper isDestroy = VerificationMapper.INSTANCE;
        final dWY onSubscribe = new dWY<>(events, isDestroy);
        new dWe<>(dZw.ˊ(onSubscribe)).ॱˋ(new VerificationStateAction(this));
    }

    @Override
    public final void jumpRecharge(String url) {
        pendingRechargeUrl = url;
        startActivityForResult(LiveCoinAct.createIntent(this, 1, "sendGiftRechargeClick"), 10002);
    }

    @Override
    public final void onAuthResult(String pageUrl, String onSuccess, String onError) {
        // The callbacks are stored before the launch so that they are available when request code
        // 9 returns.
        failUrl = onError;
        successUrl = onSuccess;
        // "from_h5" arrives in ZhiMaAuthAct as its "from" extra.
        startActivityForResult(ZhiMaAuthAct.createIntent(this, pageUrl, "from_h5"), 9);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the screen on the bridge's entry page or when the web view has no history;
        // otherwise it steps back one page.
        if (TrayWebViewClient.ENTRY_URL.equals(webView.getUrl()) || !webView.canGoBack()) {
            finish();
        } else {
            webView.goBack();
        }
    }

    /**
     * The success callback runs only for true and the failure callback only for false, each only
     * when its URL was saved; finishing is decided separately, so with verified false, failUrl
     * null and finish true the activity just closes.
     */
    public static void onVerifyResult(LiveVerificationAct act, boolean finish, Boolean verified) {
        if (verified && act.successUrl != null) {
            act.webClient.callJs(act.successUrl, null);
        } else if (!verified && act.failUrl != null) {
            act.webClient.callJs(act.failUrl, null);
        }
        if (finish) {
            act.finish();
        }
    }

    /**
     * Only ApiErrorException reaches the page: a code of 4001 is sent as the string "4001"
     * together with failUrl. Any other throwable is dropped with no callback.
     */
    public static void onVerifyError(LiveVerificationAct act, Throwable e) {
        if (e instanceof ApiErrorException) {
            String code = Integer.toString(((ApiErrorException) e).code);
            act.webClient.callJsWithCode(act.failUrl, null, code);
        }
    }

    public static Boolean isDestroy(EventType2 event) {
        return event.equals(EventType2.DESTROY);
    }

    /**
     * Unsubscribes the bind subscription, dismisses the bind dialog and clears the bridge's
     * remaining subscriptions, skipping whichever is null.
     */
    public static void onDestroyEvent(LiveVerificationAct act, EventType2 event) {
        if (act.webClient != null) {
            JsBridge webClient = act.webClient;
            if (webClient.bindSubscription != null) {
                webClient.bindSubscription.unsubscribe();
            }
            if (webClient.bindDialog != null) {
                webClient.bindDialog.dismiss();
            }
            webClient.subscriptions.clear();
        }
    }

    /**
     * Delegates to isDestroy, so it is true only for DESTROY.
     */
    public static Boolean isSuccess(EventType2 event) {
        return isDestroy(event);
    }

    public static void release(LiveVerificationAct act, EventType2 event) {
        onDestroyEvent(act, event);
    }
}
