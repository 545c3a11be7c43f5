package cn.sharesdk.wechat.utils;

/** Stand-in for the ShareSDK (not served by a registry): only what the app calls. */
public class WechatHandlerActivity extends android.app.Activity {

}
