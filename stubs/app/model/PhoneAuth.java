package app.model;

import rx.functions.Action1;

/**
 * Stand-in for the carrier's number authentication SDK (it reads the SIM's phone number through
 * the mobile carrier; no registry serves it): there is no carrier here, so every fetch fails at
 * once and no number is handed over.
 */
public final class PhoneAuth {

    private static final PhoneAuth INSTANCE = new PhoneAuth();

    public static PhoneAuth get() {
        return INSTANCE;
    }

    /**
     * Asks the carrier for the device's number under the app's id at the SDK; onNumber would get
     * it, onFailure hears that none came (false) within the timeout.
     */
    public final void fetchPhoneNumber(String appId, Action1<String> onNumber, Action1<Boolean> onFailure, int timeoutMs) {
        onFailure.call(Boolean.FALSE);
    }
}
