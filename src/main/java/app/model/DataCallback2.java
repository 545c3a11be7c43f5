/*
 * Stateless shared action that casts its single value to DefaultHolder and forwards it to
 * VerificationCenterFrag.onPayloadReceived; any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

public final class DataCallback2 implements SingleArgAction {

    public static final DataCallback2 INSTANCE = new DataCallback2();

    @Override
    public final void call(final Object value) {
        VerificationCenterFrag.onPayloadReceived((DefaultHolder) value);
    }
}
