package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

/**
 * Click listeners for the female option of the gender dialog: AccountDetailsAct.selectFemale.
 */
public final class FemaleOptionClickListener {

    private FemaleOptionClickListener() {
    }

    public static View.OnClickListener create(AccountDetailsAct act, Dialog2 dialog, Callback<Runnable> confirmThenEdit) {
        return view -> AccountDetailsAct.selectFemale(act, dialog, confirmThenEdit, view);
    }
}
