package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: toggles the server-unavailable flag.
 */
public final class HomeDebugServerToggleAction implements Callback {

    public static final HomeDebugServerToggleAction INSTANCE = new HomeDebugServerToggleAction();

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.toggleDebugServer();
    }
}
