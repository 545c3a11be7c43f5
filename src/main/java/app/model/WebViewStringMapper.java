/*
 * Maps each input, cast to String, to whatever WebViewAct.mapUrl returns for it and the stored
 * activity.
 */
package app.model;

import com.p1.mobile.putong.ui.WebViewAct;

public final class WebViewStringMapper implements dWL {
    private final WebViewAct activity;

    public WebViewStringMapper(WebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return WebViewAct.mapUrl(this.activity, (String) o);
    }
}
