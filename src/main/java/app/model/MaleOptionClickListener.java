package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

/**
 * Click listeners for the male option of the gender dialog: AccountDetailsAct.selectMale.
 */
public final class MaleOptionClickListener {

    private MaleOptionClickListener() {
    }

    public static View.OnClickListener create(AccountDetailsAct act, Dialog2 dialog, Callback<Runnable> confirmThenEdit) {
        return view -> AccountDetailsAct.selectMale(act, dialog, confirmThenEdit, view);
    }
}
