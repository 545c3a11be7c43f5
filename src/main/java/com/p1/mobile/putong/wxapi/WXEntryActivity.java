/*
 * Receives the app's callbacks from the WeChat SDK. onCreate registers an API object and passes it
 * the launching intent, which routes the intent's content to onReq or onResp on this activity.
 * onResp acts only on SendAuth responses and turns each one into a login result. postLoginResult
 * records a tracking event and publishes a LiveRoomApi.ApiResponse of type 1 on
 * PutongApp.authBus.responses. Subscribers there see errCode 0 with the auth code in message on
 * success, ERR_USER_CANCEL on refusal, and -1 on any other failure.
 */
package com.p1.mobile.putong.wxapi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.model.PutongApp;
import app.model.LiveRoomApi;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    public static final String TAG = "WXEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is not locked on API level 26
        if(Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);

        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        //APP_ID The AppId that APP registers in the Tencent Open Platform
        api.registerApp("YOUR_WECHAT_APP_ID");

        // handleIntent comes after registerApp and hands the intent's request or response to onReq
        // or onResp on this object.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage req) {
        String packageName = getPackageName();
        Intent ix = getPackageManager().getLaunchIntentForPackage(packageName);
        startActivity(ix);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Only WXAppExtendObject payloads are handled: their extInfo text is shown as a short
        // toast, and any other message is ignored.
        if (msg != null && msg.mediaObject != null && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // A response of any type other than SendAuth passes through every branch without effect.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:                //用户同意
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    // Only this path carries the auth code, and the cast to SendAuth.Resp relies
                    // on the type check just above.
                    postLoginResult(0, ((SendAuth.Resp) resp).code);
                    // The success event is tracked after posting, in addition to the open event
                    // that postLoginResult always records.
                    PutongApp.EventTracker.track(true, "wechatlogin.authority.success", false, new Object[0]);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:        //用户拒绝授权
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    postLoginResult(BaseResp.ErrCode.ERR_USER_CANCEL, "");
                }
                break;
            default:                //失败
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                	// Any other error code becomes -1 with an empty message, so subscribers never
                	// see the SDK's own code.
                	postLoginResult(-1, "");
                }
                break;
        }
    }

    private static void postLoginResult(int errCode, String errMsg) {
        // This runs for every SendAuth outcome, so the open event is tracked on success, cancel
        // and failure alike.
        PutongApp.EventTracker.track(true, "wechatlogin.wechat.open", false, new Object[0]);

        LiveRoomApi.ApiResponse u = new LiveRoomApi.ApiResponse();
        u.errCode = errCode;
        u.message = errMsg;
        // Every response posted from here carries the fixed type 1.
        u.type = 1;
        PutongApp.authBus.responses.onNext(u);
    }
}
