package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: clears the photo-quality alert flags.
 */
public final class HomeDebugClearUglyAction implements Callback {

    public static final HomeDebugClearUglyAction INSTANCE = new HomeDebugClearUglyAction();

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.clearUglyFlags();
    }
}
