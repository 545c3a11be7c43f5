package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

/**
 * Click listeners for the change-password row: AccountDetailsAct.openPasswordChange.
 */
public final class ChangePasswordRowClickListener {

    private ChangePasswordRowClickListener() {
    }

    public static View.OnClickListener create(AccountDetailsAct act) {
        return view -> AccountDetailsAct.openPasswordChange(act, view);
    }
}
