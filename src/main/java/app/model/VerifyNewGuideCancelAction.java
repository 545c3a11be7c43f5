/*
 * Shared stateless no-argument callback that runs the static onVerifyNewGuideCancel.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class VerifyNewGuideCancelAction implements VoidCallback2 {
    public static final VerifyNewGuideCancelAction INSTANCE = new VerifyNewGuideCancelAction();

    @Override
    public final void call() {
        NewHomeBaseFrag.onVerifyNewGuideCancel();
    }
}
