/*
 * Runs one share request per launch and closes itself once the share is handed off or answered.
 * onCreate reads the target platform from the launching intent. WeChat and QQ requests go to
 * ShareDispatcher. Weibo requests are built into a message here and sent through the Weibo SDK.
 * Any other intent is treated as a WeChat callback. The chosen platform is kept in a field so that
 * onActivityResult can route results to ShareListeners and decide when to finish, and so onResume
 * can close launches that carried no platform.
 */
package com.p1.mobile.share_sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.tauth.Tencent;

import com.p1.mobile.share_sdk.ShareData;
import com.p1.mobile.share_sdk.ThumbCompressor;
import com.p1.mobile.share_sdk.QqPlatform;
import com.p1.mobile.share_sdk.ShareListeners;
import com.p1.mobile.share_sdk.WeChatPlatform;
import com.p1.mobile.share_sdk.ShareDispatcher;
import com.p1.mobile.share_sdk.ShareApiHolder;
import com.p1.mobile.share_sdk.WeiboPlatform;

public class ShareEventActivity extends Activity
{

    /**
     * Holds the "platform" intent extra, which is null when the extra is absent; onActivityResult
     * and onResume branch on it after onCreate has set it.
     */
    String platform;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Portrait is requested on every API level except 26, where the orientation is left unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Tapping the content area dismisses the activity; the isFinishing check keeps a repeated
        // tap from calling finish twice.
        findViewById(android.R.id.content).setOnClickListener(v -> {if (!isFinishing()) finish();});
        final Intent data = getIntent();
        platform = data.getStringExtra("platform");

        if (!TextUtils.isEmpty(platform)
                && (platform.equals(WeChatPlatform.NAME) || platform.equals(QqPlatform.NAME)))
        {
            // The deserialized ShareData is passed along unchecked, together with this activity.
            ShareDispatcher.share(platform, this, (ShareData) data.getSerializableExtra("share_data"));
        }
        else if(TextUtils.equals(platform, WeiboPlatform.NAME))
        {
            // Without the Weibo client, the activity finishes without posting any result to
            // ShareListeners.
            if (WbSdk.isWbInstall(this))
            {
                final ShareData shareData = (ShareData) data.getSerializableExtra("share_data");
                try
                {
                    // If checkInit throws a RuntimeException, the catch installs the SDK with the
                    // application context before the share handler is created and registered.
                    WbSdk.checkInit();
                }
                catch (RuntimeException e)
                {
                    AuthInfo authInfo =
                            new AuthInfo(getApplicationContext(), "YOUR_WEIBO_APP_KEY", "http://share.example", "key_scope");
                    WbSdk.install(getApplicationContext(), authInfo);
                }
                WbShareHandler shareHandler = new WbShareHandler(this);
                shareHandler.registerApp();
                WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();

                // Type codes other than 1, 2 and 3 match no case, so an empty message is still
                // sent.
                switch (shareData.getType())
                {
                // text
                case 1:
                    TextObject textObject = new TextObject();
                    textObject.text = shareData.getText();
                    weiboMultiMessage.textObject = textObject;
                    break;

                // image
                case 2:
                    ImageObject imageObject = new ImageObject();
                    imageObject.imagePath = shareData.getImagePath();
                    weiboMultiMessage.imageObject = imageObject;
                    break;

                // web page; without a url, image and text are shared instead
                case 3:
                    // Only null counts as missing here; an empty url string still builds a web
                    // page object.
                    if (shareData.getUrl() == null) {
                        ImageObject weiboImage = new ImageObject();
                        weiboImage.imagePath = shareData.getImagePath();
                        weiboMultiMessage.imageObject = weiboImage;

                        TextObject weiboText = new TextObject();
                        weiboText.text = shareData.getText();
                        weiboMultiMessage.textObject = weiboText;
                    } else {
                        WebpageObject webpage = new WebpageObject();
                        webpage.identify = Utility.generateGUID();
                        webpage.title = shareData.getTitle();
                        webpage.description = shareData.getText();
                        // The thumbnail is decoded from the file at the thumb path and shrunk by
                        // ThumbCompressor before it is attached as bytes.
                        webpage.thumbData = ThumbCompressor.compress(BitmapFactory.decodeFile(shareData.getThumbPath()));
                        webpage.defaultText = shareData.getText();
                        webpage.actionUrl = shareData.getUrl();
                        weiboMultiMessage.mediaObject = webpage;
                    }
                    break;
                }
                shareHandler.shareMessage(weiboMultiMessage, true);
            }
            else
                finish();
        }
        else
        {
            // Reached for any other platform value, including null. Because platform is then
            // empty, onResume finishes the activity after this callback is handled.
            ShareApiHolder.getInstance(this).handleIntent(data, ShareListeners.WECHAT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 10103 / 10104: QQ and Qzone share requests
        if (requestCode == 10103 || requestCode == 10104)
        {
            Tencent.onActivityResultData(requestCode, resultCode, data, ShareListeners.QQ);
        }
        else if (WeiboPlatform.NAME.equals(platform))
        {
            // Weibo results map as follows: null data posts ShareResult(2, null); an error code
            // that is absent or equal to -31 posts ShareResult(1, null), since -31 is also the
            // default; any other code goes to the SDK with the WEIBO listener.
            if (data == null)
            {
                ShareListeners.setResult(new ShareListeners.ShareResult(2, null));
            }
            else if (data.getIntExtra("_weibo_resp_errcode", -31) == -31)
            {
                ShareListeners.setResult(new ShareListeners.ShareResult(1, null));
            }
            else
            {
                WbShareHandler shareHandler = new WbShareHandler(this);
                shareHandler.doResultIntent(data, ShareListeners.WEIBO);
            }
        }

        // WeChat finishes 800 ms later on the main looper, again guarded by isFinishing. Every
        // other platform, QQ and Weibo included, finishes right after its result is dispatched.
        if(WeChatPlatform.NAME.equals(platform))
        {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {if (!isFinishing()) finish();}, 800);
        }
        else
        {
            finish();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if(TextUtils.isEmpty(platform))
        {
            finish();
        }

    }
}
