/*
 * Shared stateless no-argument callback that runs the static toggleDebugServer.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class ToggleDebugServerAction implements VoidCallback2 {
    public static final ToggleDebugServerAction INSTANCE = new ToggleDebugServerAction();

    @Override
    public final void call() {
        NewHomeBaseFrag.toggleDebugServer();
    }
}
