/*
 * Stateless callback with one shared INSTANCE. Each call runs the static clearVerifyRejected and
 * needs no fragment reference.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class ClearVerifyRejectedAction implements VoidCallback2 {
    public static final ClearVerifyRejectedAction INSTANCE = new ClearVerifyRejectedAction();

    @Override
    public final void call() {
        NewHomeBaseFrag.clearVerifyRejected();
    }
}
