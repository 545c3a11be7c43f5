package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

/**
 * Click listeners for the name row: AccountDetailsAct.editName.
 */
public final class NameRowClickListener {

    private NameRowClickListener() {
    }

    public static View.OnClickListener create(AccountDetailsAct act) {
        return view -> AccountDetailsAct.editName(act, view);
    }
}
