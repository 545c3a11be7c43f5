/*
 * Shared stateless no-argument callback that delegates entirely to the static ignoreCallback.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class IgnoreCallbackAction implements VoidCallback2 {
    public static final IgnoreCallbackAction INSTANCE = new IgnoreCallbackAction();

    @Override
    public final void call() {
        NewHomeBaseFrag.ignoreCallback();
    }
}
