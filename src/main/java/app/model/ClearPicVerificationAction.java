/*
 * Stateless callback with one shared INSTANCE. Each call runs the static clearPicVerificationFlag
 * and needs no fragment reference.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class ClearPicVerificationAction implements VoidCallback2 {
    public static final ClearPicVerificationAction INSTANCE = new ClearPicVerificationAction();

    @Override
    public final void call() {
        NewHomeBaseFrag.clearPicVerificationFlag();
    }
}
