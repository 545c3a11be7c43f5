package app.model;

import com.p1.mobile.android.app.Frag;

/**
 * Hands a frag's view events to its bundle callback (on CreateView) and its destroy callback
 * (on DESTROY_VIEW).
 */
public final class ViewEventAction implements dWB<Object> {

    private final Action1 bundleCallback;
    private final VoidCallback2 destroyCallback;

    public ViewEventAction(Action1 bundleCallback, VoidCallback2 destroyCallback) {
        this.bundleCallback = bundleCallback;
        this.destroyCallback = destroyCallback;
    }

    @Override
    public void call(Object event) {
        Frag.handleViewEvent(bundleCallback, destroyCallback, (EventType2) event);
    }
}
