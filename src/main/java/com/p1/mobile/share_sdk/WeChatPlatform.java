package com.p1.mobile.share_sdk;

/**
 * The WeChat share target: its name in the "platform" extra and the app's id with WeChat.
 */
public final class WeChatPlatform {
    public static final String NAME = "wechat";
    // the AppId the app registers in the Tencent Open Platform, as WXEntryActivity registers it
    static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private WeChatPlatform() {
    }
}
