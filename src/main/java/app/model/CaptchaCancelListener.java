/*
 * Handles cancelling the captcha dialog: it runs the verifier's cancel callback, if one is set,
 * and then logs the canceled event.
 */
package app.model;

import android.content.DialogInterface;

final class CaptchaCancelListener implements DialogInterface.OnCancelListener {

    private final NeteaseCaptchaVerifier verifier;

    public CaptchaCancelListener(NeteaseCaptchaVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public final void onCancel(DialogInterface arg) {
        NeteaseCaptchaVerifier verifier = this.verifier;
        // cancelCallback stays null when only setSuccessCallback was used, hence the check.
        if (verifier.cancelCallback != null) {
            verifier.cancelCallback.call();
        }
        PutongApp.eventTracker.trackEvent(true,
                "signup_puzzlevericode_netease_canceled", true, new Object[0]);
    }
}
