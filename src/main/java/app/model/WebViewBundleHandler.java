/*
 * Casts each received object to Bundle and forwards it with the stored WebViewFrag to
 * WebViewFrag.onBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.WebViewFrag;

public final class WebViewBundleHandler implements dWB {
    private final WebViewFrag fragment;

    public WebViewBundleHandler(WebViewFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object o) {
        WebViewFrag.onBundle(this.fragment, (Bundle) o);
    }
}
