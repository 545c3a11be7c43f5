package app.model;

import com.p1.mobile.putong.ui.account.VerifyDeviceIntroAct;

/**
 * Success callback for the device verification screen.
 * <p>
 * Delegates to {@link VerifyDeviceIntroAct#onQuestionResult}.
 */
public final class VerifyDeviceResultHandler implements Action1 {
    /** The verify device intro activity. */
    private final VerifyDeviceIntroAct activity;
    /** The token request passed on. */
    private final TokenRequest request;

    @Override
    public final void call(Object obj) {
        // Pairs the QuestionSet result with the TokenRequest captured at construction. A value of
        // another type fails the cast.
        VerifyDeviceIntroAct.onQuestionResult(this.activity, this.request, (QuestionSet) obj);
    }

    /**
     * Creates a new verify device success handler.
     *
     * @param act     the verify device intro activity
     * @param request the token request passed on
     */
    public VerifyDeviceResultHandler(VerifyDeviceIntroAct act, TokenRequest request) {
        this.activity = act;
        this.request = request;
    }
}
