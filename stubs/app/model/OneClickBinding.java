package app.model;

import android.app.Activity;

/**
 * One-click phone binding through the mobile carrier: the carrier reads the SIM's number and the
 * user binds it with one tap. This build carries no carrier SDK, so the carrier never hands a
 * number and binding stays unavailable.
 */
public final class OneClickBinding {
    private static final OneClickBinding INSTANCE = new OneClickBinding();

    /** Whether the carrier can bind the number on this device. */
    public boolean available;
    /** The user's choice in the contacts dialog: bind the number too. */
    public boolean bindPhone;

    public static OneClickBinding getInstance() {
        return INSTANCE;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final boolean isBindChecked() {
        return available && bindPhone;
    }

    /**
     * Asks the carrier for the device's phone number; the action gets it, or an empty string
     * when the carrier gives none.
     */
    public final void fetchPhoneNumber(Activity activity, boolean silent, rx.functions.Action1 onNumber,
            boolean track) {
        available = false;
        onNumber.call("");
    }
}
