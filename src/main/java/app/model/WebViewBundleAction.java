/*
 * Casts each received object to Bundle and forwards it with the stored WebViewAct to
 * WebViewAct.onBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.WebViewAct;

public final class WebViewBundleAction implements dWB {
    private final WebViewAct activity;

    public WebViewBundleAction(WebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        WebViewAct.onBundle(this.activity, (Bundle) o);
    }
}
