package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

/**
 * Click listeners for the birthday row: AccountDetailsAct.editBirthday.
 */
public final class BirthdayRowClickListener {

    private BirthdayRowClickListener() {
    }

    public static View.OnClickListener create(AccountDetailsAct act) {
        return view -> AccountDetailsAct.editBirthday(act, view);
    }
}
