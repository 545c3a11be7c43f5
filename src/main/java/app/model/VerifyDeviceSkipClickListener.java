package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.VerifyDeviceIntroAct;

/**
 * Click listener on the verify device intro screen.
 * <p>
 * Delegates to {@link VerifyDeviceIntroAct#onContinueClick}.
 */
public final class VerifyDeviceSkipClickListener implements View.OnClickListener {
    /** The verify device intro activity. */
    private final VerifyDeviceIntroAct activity;
    /** The token request passed on. */
    private final TokenRequest request;

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // onContinueClick is static and gets the activity, the request captured at construction
        // and the clicked view.
        VerifyDeviceIntroAct.onContinueClick(this.activity, this.request, view);
    }

    /**
     * Creates a new verify device click listener.
     *
     * @param act     the verify device intro activity
     * @param request the token request passed on
     */
    public VerifyDeviceSkipClickListener(VerifyDeviceIntroAct act, TokenRequest request) {
        this.activity = act;
        this.request = request;
    }
}
