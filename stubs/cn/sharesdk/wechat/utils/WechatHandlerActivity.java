package cn.sharesdk.wechat.utils;

import android.app.Activity;

/** Stand-in for ShareSDK (not served by a registry): the activity that WeChat calls back with a message. */
public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage message) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage message) {
    }
}
