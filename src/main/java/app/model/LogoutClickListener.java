package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

/**
 * The logout button of the account details page: signs out as the user asked.
 */
public final class LogoutClickListener implements View.OnClickListener {
    private final AccountDetailsAct act;

    public LogoutClickListener(AccountDetailsAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        AccountDetailsAct.logout(act, "user");
    }
}
