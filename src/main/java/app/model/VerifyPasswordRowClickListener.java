package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

/**
 * Click listeners for the password-verification row: AccountDetailsAct.openPasswordVerification.
 */
public final class VerifyPasswordRowClickListener {

    private VerifyPasswordRowClickListener() {
    }

    public static View.OnClickListener create(AccountDetailsAct act) {
        return view -> AccountDetailsAct.openPasswordVerification(act, view);
    }
}
