package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

/**
 * Click listeners for the gender row: AccountDetailsAct.showGenderDialog, which asks first on the
 * first edit.
 */
public final class GenderRowClickListener {

    private GenderRowClickListener() {
    }

    public static View.OnClickListener create(AccountDetailsAct act, Callback<Runnable> confirmThenEdit) {
        return view -> AccountDetailsAct.showGenderDialog(act, confirmThenEdit, view);
    }
}
