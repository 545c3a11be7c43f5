package com.sina.weibo.sdk.share;

/** Stand-in for the Weibo SDK (not served by a registry): what the Weibo app answered to a share. */
public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
