/*
 * Hosts a verification web page on top of the live web-view activity and passes verification
 * outcomes back to that page through its JS bridge. The activity is launched with a page-type
 * extra, which readPageType stores before the base class reads its own arguments. A result for
 * request code 9 forwards the returned query string to the core verify service. A result for
 * request code 10002 tells the page that verification succeeded. The static methods take the
 * activity explicitly and report success, failure or server error codes through bridge.callback;
 * releaseBridge frees the bridge when the data request ends.
 */
package com.p1.mobile.putong.live.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.p1.mobile.putong.live.webview.LiveWebViewAct;

import l.ApiErrors;
import app.model.PutongApp;
import l.AuthUtils;
import l.BridgeReleaseAction;
import app.model.ErrorAction;
import app.model.ErrorTrace;
import l.HybridWebView;
import l.LiveJsBridge;
import app.model.EventType2;
import app.model.ResponseMapper;
import app.model.ResultAction;
import app.model.ResultCallback;
import l.UrlUtils;
import l.WebHelper;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

/**
 * 验证页面, 通过 extra_page_type 区分页面类型.
 */
public final class LiveVerificationAct extends LiveWebViewAct {

    /**
     * start() always tags its intent with this value.
     */
    public static int PAGE_TYPE_A = 2;
    public static int PAGE_TYPE_B = 1;
    /**
     * Sent to the page only on a successful 10002 result; while it is null nothing is sent.
     */
    public String url2;
    public int pageType;
    /**
     * Set in createJsBridge; releaseBridge checks it for null before releasing.
     */
    private LiveJsBridge bridge;

    /**
     * Carries only the url, so an activity started with this intent reads page type 0 in
     * readPageType.
     */
    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, LiveVerificationAct.class);
        intent.putExtra("url", url);
        return intent;
    }

    public static Intent newIntent(Context context, String url, int type) {
        Intent intent = newIntent(context, url);
        intent.putExtra(pageTypeKey, type);
        return intent;
    }

    /**
     * As a static initializer, it is assigned when the class loads, so the newIntent and
     * readPageType that appear above it still see the key.
     */
    private static String pageTypeKey = "extra_page_type";

    /**
     * A null context is silently ignored; the url is normalized first and the page type is always
     * PAGE_TYPE_A.
     */
    public static void start(Context context, String url) {
        if (context == null) {
            return;
        }
        url = UrlUtils.normalize(url);
        int pageType = LiveVerificationAct.PAGE_TYPE_A;
        Intent newIntent = LiveVerificationAct.newIntent(context, url, pageType);
        context.startActivity(newIntent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //验证结果回调
        if (requestCode == 9) {
            // Any result other than RESULT_OK, including a cancelled verification, is dropped
            // without notifying the page.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri uri = (Uri) data.getParcelableExtra("verification_result");
            if (uri != null) {
                // Only the encoded query part of the result uri is sent, so the verify call
                // receives the parameters still percent-encoded.
                String query = uri.getEncodedQuery();
                Observable observable = PutongApp.services.core.verify(query);
                bindRequest(observable).subscribe(new ResultCallback(ErrorTrace.of(new Exception()),
                        new ResultAction(this, false), new ErrorAction(this)));
            }
            return;
        }
        //通知页面验证成功
        if (requestCode == 10002) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // On success the page receives url2 as the callback argument.
            if (url2 != null) {
                bridge.callback.onSuccess(url2);
            }
            return;
        }
    }

    @Override
    public final void readPageType() {
        // The extra is stored before delegating so the base implementation already sees it; a
        // missing extra yields 0.
        pageType = getIntent().getIntExtra(pageTypeKey, 0);
        super.readPageType();
    }

    @Override
    public final LiveJsBridge createJsBridge(String url, HybridWebView webView) {
        // Kept in a field so activity results and the static callbacks can reach the same bridge
        // that the page talks to.
        bridge = new LiveJsBridge(this, url, webView);
        return bridge;
    }

    @Override
    public final void onBackPressed() {
        // Steps back through web history, but finishes when there is no history or the view shows
        // WebHelper.BLANK_URL.
        if (!WebHelper.BLANK_URL.equals(webView.getUrl()) && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        Observable observable = requestData();
        // Wrapping requestData in OnSubscribeMap through unsafeCreate has the same effect as
        // map(ResponseMapper.MAPPER); this is a second subscription next to the one made in
        // super.onCreate.
        OnSubscribeMap operator = new OnSubscribeMap<>(observable, ResponseMapper.MAPPER);
        Observable filtered = Observable.unsafeCreate(operator);
        filtered.subscribe(new ResultCallback(ErrorTrace.of(new Exception()), new BridgeReleaseAction(this)));
    }

    @Override
    public final String getAuthorization() {
        // Builds the header from two null arguments instead of the core service's authorization
        // used by the base class.
        return AuthUtils.buildAuthorization(null, null);
    }

    public static void onVerifyResult(LiveVerificationAct act, boolean finish, Boolean success) {
        // true reports onSuccess and false reports onError, each with an empty argument array;
        // finish then closes the activity after reporting.
        if (success) {
            act.bridge.callback.onSuccess(new String[0]);
        } else if (!success) {
            act.bridge.callback.onError(new String[0]);
        }
        if (finish) {
            act.finish();
        }
    }

    public static void onVerifyError(LiveVerificationAct act, Throwable e) {
        // Only server exceptions reach the page, with the numeric code as a string, e.g. code 403
        // becomes {"403"}; other throwables are ignored.
        if (e instanceof ApiErrors.Server.ServerException) {
            String code = Integer.toString(((ApiErrors.Server.ServerException) e).code);
            act.bridge.callback.onError(new String[]{code});
        }
    }

    public static Boolean isComplete(EventType2 state) {
        return state.equals(EventType2.COMPLETE);
    }

    public static void releaseBridge(LiveVerificationAct act, EventType2 state) {
        // The state argument is not checked, so the bridge is released on any call.
        if (act.bridge != null) {
            act.bridge.release();
        }
    }
}
