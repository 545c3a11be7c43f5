/*
 * Casts each received object to EventType2 and passes it with the stored WebViewAct to
 * WebViewAct.onLifecycleEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.WebViewAct;

public final class WebViewResultHandler implements dWB {
    private final WebViewAct activity;

    public WebViewResultHandler(WebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        WebViewAct.onLifecycleEvent(this.activity, (EventType2) o);
    }
}
