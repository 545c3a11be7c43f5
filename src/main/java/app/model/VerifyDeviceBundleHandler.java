package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.VerifyDeviceIntroAct;

/**
 * Bundle consumer for the device verification screen.
 * <p>
 * Delegates to {@link VerifyDeviceIntroAct#setUp}.
 */
public final class VerifyDeviceBundleHandler implements Action1 {
    /** The verify device intro activity. */
    private final VerifyDeviceIntroAct activity;

    @Override
    public final void call(Object obj) {
        // The value must be a Bundle or null. Any other type fails the cast before setUp.
        VerifyDeviceIntroAct.setUp(this.activity, (Bundle) obj);
    }

    /**
     * Creates a new verify device bundle handler.
     *
     * @param act the verify device intro activity
     */
    public VerifyDeviceBundleHandler(VerifyDeviceIntroAct act) {
        this.activity = act;
    }
}
