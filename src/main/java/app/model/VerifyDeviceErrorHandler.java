package app.model;

import com.p1.mobile.putong.ui.account.VerifyDeviceIntroAct;

/**
 * Error callback for the device verification screen.
 * <p>
 * Delegates to {@link VerifyDeviceIntroAct#showRequestError}.
 */
public final class VerifyDeviceErrorHandler implements Action1 {
    /** The verify device intro activity. */
    private final VerifyDeviceIntroAct activity;
    /** The token request passed on. */
    private final TokenRequest request;

    @Override
    public final void call(Object obj) {
        // The error is shown with the TokenRequest captured at construction. obj must be a
        // Throwable or null, otherwise the cast throws.
        VerifyDeviceIntroAct.showRequestError(this.activity, this.request, (Throwable) obj);
    }

    /**
     * Creates a new verify device error handler.
     *
     * @param act     the verify device intro activity
     * @param request the token request passed on
     */
    public VerifyDeviceErrorHandler(VerifyDeviceIntroAct act, TokenRequest request) {
        this.activity = act;
        this.request = request;
    }
}
