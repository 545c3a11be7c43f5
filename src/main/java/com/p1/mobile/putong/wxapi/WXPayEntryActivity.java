/*
 * Receives payment results from the WeChat SDK and forwards them to the app. The API object
 * created in onCreate is kept in a field so that onNewIntent can reuse it when a running instance
 * gets a fresh intent. onResp acts only on pay responses: it publishes a PaymentOrder on
 * PutongApp.paymentBus.paymentResults and closes the activity. Responses of other types leave the
 * activity open.
 */
package com.p1.mobile.putong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.model.PutongApp;
import app.model.OrderStatus;
import app.model.PaymentOrder;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is not locked on API level 26
        if(Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_PAY_APP_ID");

        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent that is now being handled.
        setIntent(intent);
        // api was set in onCreate, which runs before any onNewIntent, so the same registered
        // object is reused.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            PaymentOrder s = new PaymentOrder();
            // Only errCode 0 counts as purchased. Cancellation and every error map to failed, so
            // subscribers cannot tell them apart.
            if (resp.errCode == 0) {
                s.orderStatus = OrderStatus.purchased;
            } else {
                s.orderStatus = OrderStatus.failed;
            }
            PutongApp.paymentBus.paymentResults.onNext(s);
            finish();
        }
    }
}
