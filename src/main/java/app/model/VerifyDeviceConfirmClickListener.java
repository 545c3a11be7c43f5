package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.VerifyDeviceIntroAct;

/**
 * Click listener on the verify device intro screen.
 * <p>
 * Delegates to {@link VerifyDeviceIntroAct#onChangeNumberClick}.
 */
public final class VerifyDeviceConfirmClickListener implements View.OnClickListener {
    /** The verify device intro activity. */
    private final VerifyDeviceIntroAct activity;
    /** The token request passed on. */
    private final TokenRequest request;

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // onChangeNumberClick is static, so the activity, the request captured at construction and
        // the clicked view are all passed explicitly.
        VerifyDeviceIntroAct.onChangeNumberClick(this.activity, this.request, view);
    }

    /**
     * Creates a new verify device click listener.
     *
     * @param act     the verify device intro activity
     * @param request the token request passed on
     */
    public VerifyDeviceConfirmClickListener(VerifyDeviceIntroAct act, TokenRequest request) {
        this.activity = act;
        this.request = request;
    }
}
