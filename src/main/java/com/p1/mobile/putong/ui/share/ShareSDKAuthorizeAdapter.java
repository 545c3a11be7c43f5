/*
 * Extends the ShareSDK authorization adapter, adding one step that runs after the base onCreate
 * finishes.
 */
package com.p1.mobile.putong.ui.share;

import cn.sharesdk.framework.authorize.AuthorizeAdapter;

/**
 * 去掉分享授权认证界面的ShareSDK字样
 *
 */
public class ShareSDKAuthorizeAdapter extends AuthorizeAdapter {
    @Override
    public void onCreate() {
        super.onCreate();
        hideShareSDKLogo();
    }
}
