package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.PasswordChangeAct;
import com.p1.mobile.putong.ui.settings.AccountDeleteAct;
import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

/**
 * Binds the account-and-security rows: the signed-in user's phone, and each row's screen.
 */
public final class AccountSecurePresenter {

    private final Act act;
    private AccountSecureView view;

    public AccountSecurePresenter(Act act) {
        this.act = act;
    }

    /** The view must have made its rows (onCreateView) before start. */
    public final void attach(AccountSecureView view) {
        this.view = view;
    }

    public final void start() {
        ViewUtils.onClick(view.passwordRow, v -> act.startActivity(new Intent(act, PasswordChangeAct.class)));
        ViewUtils.onClick(view.detailsRow, v -> act.startActivity(new Intent(act, AccountDetailsAct.class)));
        ViewUtils.onClick(view.phoneRow, v -> act.startActivity(new Intent(act, AccountDetailsAct.class)));
        ViewUtils.onClick(view.deleteRow, v -> act.startActivity(AccountDeleteAct.createIntent(act)));
        act.bind(PutongApp.userSession.observeMe()).subscribe(user -> view.showPhone(user.phoneNumber),
                e -> ErrorLogger2.reportError(e));
    }
}
