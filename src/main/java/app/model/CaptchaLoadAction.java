/*
 * Prepares the captcha session's puzzle web view and loads the captcha page into it, ignoring the
 * emitted value. The width is worked out first because it is stored on the session and also sent
 * in the page query.
 */
package app.model;

import android.os.Build;

final class CaptchaLoadAction implements Action1 {

    private final NeteaseCaptchaVerifier captchaSession;

    @Override
    public void call(Object result) {
        NeteaseCaptchaVerifier captchaSession = this.captchaSession;
        StringBuilder builder = new StringBuilder();
        // Pixel width divided by display density gives the width in dp, truncated to an int. For
        // example, 1080 px at density 3.0 gives "360".
        captchaSession.captchaSize = builder.append((int) ((float) captchaSession.captchaView.puzzleView.getWidth() / DisplayUtils.getDisplayMetrics2().density)).toString();
        PuzzleCaptchaLayout captchaView = captchaSession.captchaView;
        TrayWebViewClient webViewClient = new TrayWebViewClient(captchaView.getContext());
        webViewClient.listener = new PuzzleCaptchaLayoutListener(captchaView, captchaSession);
        captchaView.puzzleView.setWebViewClient(webViewClient);
        captchaView.puzzleView.setVerticalScrollBarEnabled(false);
        // Registered before loadUrl so the loaded page can call it under the name JSInterface.
        captchaView.puzzleView.addJavascriptInterface(new NeteaseCaptchaVerifier.NeteaseJsBridge(captchaSession.dialog, captchaSession.listener), "JSInterface");
        captchaView.puzzleView.loadUrl(new StringBuilder().append("https://c.dun.163yun.com/api/v1/mobile.html?captchaId=").append(captchaSession.captchaId).append("&deviceId=").append(DeviceInfo2.getIMEI()).append("&os=android&osVer=").append(Build.VERSION.RELEASE).append("&sdkVer=1.0.0&title=").append(captchaSession.title).append("&width=").append(captchaSession.captchaSize).toString());
    }

    public CaptchaLoadAction(NeteaseCaptchaVerifier captchaSession) {
        this.captchaSession = captchaSession;
    }
}
