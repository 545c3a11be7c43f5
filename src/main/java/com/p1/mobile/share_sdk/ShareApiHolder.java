package com.p1.mobile.share_sdk;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The one WeChat API of the share SDK, registered with the app's id on first use.
 */
public final class ShareApiHolder {
    private static IWXAPI api;

    private ShareApiHolder() {
    }

    public static synchronized IWXAPI getInstance(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
            api.registerApp(WeChatPlatform.APP_ID);
        }
        return api;
    }
}
