/*
 * Sets up the account deletion screen by giving the base MVP activity its view delegate and
 * presenter through two factory methods.
 */
package com.p1.mobile.putong.account.ui.settings;

import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongMvpAct;

import l.AccountDeletePresenter;
import l.AccountDeleteView;
import app.model.Presenter;
import app.model.Presenter;

public class AccountDeleteAct extends PutongMvpAct {
    public static Intent newIntent(Act act) {
        return new Intent(act, AccountDeleteAct.class);
    }

    /**
     * Both factories are declared to return Presenter, even though the first one builds the view.
     */
    @Override
    public final Presenter createViewDelegate() {
        return new AccountDeleteView(this);
    }

    @Override
    public final Presenter createPresenter() {
        return new AccountDeletePresenter(this);
    }
}
