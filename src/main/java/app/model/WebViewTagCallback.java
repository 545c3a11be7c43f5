/*
 * Action1 that casts its argument to EventType2 and passes it, with the captured fragment, to
 * WebViewFrag.destroyWebView.
 */
package app.model;

import com.p1.mobile.putong.ui.WebViewFrag;

public final class WebViewTagCallback implements Action1 {
    private final WebViewFrag webViewFrag;

    public WebViewTagCallback(WebViewFrag webViewFrag) {
        this.webViewFrag = webViewFrag;
    }

    @Override
    public final void call(Object obj) {
        WebViewFrag.destroyWebView(this.webViewFrag, (EventType2) obj);
    }
}
