/*
 * Func1 that casts its argument to a String and returns WebViewFrag.shouldOverrideUrl's result for
 * the captured fragment and that string.
 */
package app.model;

import com.p1.mobile.putong.ui.WebViewFrag;

public final class WebViewUrlFunction implements Func1 {
    private final WebViewFrag webViewFrag;

    public WebViewUrlFunction(WebViewFrag webViewFrag) {
        this.webViewFrag = webViewFrag;
    }

    @Override
    public final Object call(Object obj) {
        return WebViewFrag.shouldOverrideUrl(this.webViewFrag, (String) obj);
    }
}
