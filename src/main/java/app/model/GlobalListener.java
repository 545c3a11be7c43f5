package app.model;

/**
 * Hands the app-wide events (GlobalEvents) to a moment details pager's handler while the pager
 * lives.
 */
public final class GlobalListener {

    public GlobalListener(MomentDetailEventHandler handler) {
        handler.act.bindToLifecycle(GlobalEvents.observe()).subscribe(handler, com.p1.mobile.android.app.Act.errorHandler);
    }
}
