package com.p1.mobile.share_sdk;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

/**
 * Hands a share to WeChat or QQ. WeChat gets a text, an image or a web page (with its thumbnail),
 * sent to a chat; QQ gets the same as its share bundle. The answer comes back through
 * ShareListeners.
 */
public final class ShareDispatcher {
    private ShareDispatcher() {
    }

    public static void share(String platform, Activity activity, ShareData data) {
        if (data == null) {
            ShareListeners.setResult(new ShareListeners.ShareResult(ShareListeners.FAILED, "no share data"));
            return;
        }
        if (WeChatPlatform.NAME.equals(platform)) {
            shareToWeChat(activity, data);
        } else if (QqPlatform.NAME.equals(platform)) {
            Bundle params = new Bundle();
            params.putString("title", data.getTitle());
            params.putString("summary", data.getText());
            params.putString("targetUrl", data.getUrl());
            params.putString("imageLocalUrl", data.getType() == ShareData.TYPE_IMAGE ? data.getImagePath() : data.getThumbPath());
            if (!Tencent.shareToQQ(activity, params, ShareListeners.QQ)) {
                ShareListeners.setResult(new ShareListeners.ShareResult(ShareListeners.FAILED, "QQ did not take the share"));
            }
        }
    }

    private static void shareToWeChat(Activity activity, ShareData data) {
        WXMediaMessage message = new WXMediaMessage();
        message.title = data.getTitle();
        message.description = data.getText();
        switch (data.getType()) {
            case ShareData.TYPE_TEXT:
                WXTextObject text = new WXTextObject();
                text.text = data.getText();
                message.mediaObject = text;
                break;
            case ShareData.TYPE_IMAGE:
                WXImageObject image = new WXImageObject();
                image.setImagePath(data.getImagePath());
                message.mediaObject = image;
                message.thumbData = ThumbCompressor.compress(BitmapFactory.decodeFile(data.getImagePath()));
                break;
            default:
                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = data.getUrl();
                message.mediaObject = page;
                message.thumbData = ThumbCompressor.compress(BitmapFactory.decodeFile(data.getThumbPath()));
                break;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (!ShareApiHolder.getInstance(activity).sendReq(req)) {
            ShareListeners.setResult(new ShareListeners.ShareResult(ShareListeners.FAILED, "WeChat did not take the share"));
        }
    }
}
