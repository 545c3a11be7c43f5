package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.AccountDeleteAct;

/**
 * Action1 that casts its argument to Bundle and passes it with the activity to
 * AccountDeleteAct.initPage.
 */
public final class AccountDeleteArgsAction implements Action1 {
    private final AccountDeleteAct activity;

    public AccountDeleteArgsAction(AccountDeleteAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        AccountDeleteAct.initPage(this.activity, (Bundle) obj);
    }
}
