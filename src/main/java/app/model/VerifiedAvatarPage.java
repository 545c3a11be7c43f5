package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;

/**
 * The verified avatar page: the verification center, opened for one user's verification.
 */
public final class VerifiedAvatarPage {
    public static final String EXTRA_VERIFICATION_ID = "verification_id";

    private VerifiedAvatarPage() {
    }

    public static void open(Act act, String verificationId) {
        Intent intent = VerificationCenterAct.createIntent(act, false);
        intent.putExtra(EXTRA_VERIFICATION_ID, verificationId);
        act.startActivity(intent);
    }
}
