package com.p1.mobile.share_sdk;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where the share apps' answers land: each platform's listener turns its answer into a
 * ShareResult, and the last result waits in result for the screen that started the share.
 */
public final class ShareListeners {
    public static final int SUCCESS = 0;
    public static final int CANCELLED = 1;
    public static final int FAILED = 2;

    /** The last share's result; null before the first answer. */
    public static volatile ShareResult result;

    private ShareListeners() {
    }

    public static void setResult(ShareResult shareResult) {
        result = shareResult;
    }

    /** How a share ended (SUCCESS, CANCELLED or FAILED) and the platform's message, if any. */
    public static final class ShareResult {
        public final int code;
        public final String message;

        public ShareResult(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public static final IWXAPIEventHandler WECHAT = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
            int code = resp.errCode == BaseResp.ErrCode.ERR_OK ? SUCCESS
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? CANCELLED : FAILED;
            setResult(new ShareResult(code, resp.errStr));
        }
    };

    /** The QQ SDK's answers: onComplete, onError and onCancel of its UI listener. */
    public static final class QqListener {
        public void onComplete(Object response) {
            setResult(new ShareResult(SUCCESS, null));
        }

        public void onError(Object error) {
            setResult(new ShareResult(FAILED, String.valueOf(error)));
        }

        public void onCancel() {
            setResult(new ShareResult(CANCELLED, null));
        }
    }

    public static final QqListener QQ = new QqListener();

    public static final WbShareCallback WEIBO = new WbShareCallback() {
        @Override
        public void onWbShareSuccess() {
            setResult(new ShareResult(SUCCESS, null));
        }

        @Override
        public void onWbShareCancel() {
            setResult(new ShareResult(CANCELLED, null));
        }

        @Override
        public void onWbShareFail() {
            setResult(new ShareResult(FAILED, null));
        }
    };
}
