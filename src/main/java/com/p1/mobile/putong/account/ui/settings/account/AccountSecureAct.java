/*
 * Shows the account and security screen. initPresenters creates a view delegate and a presenter
 * and attaches them. createView inflates through that delegate, and resumePresenter passes resume
 * on to the presenter.
 */
package com.p1.mobile.putong.account.ui.settings.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import l.AccountSecurePresenter;
import l.AccountSecureView;

public class AccountSecureAct extends PutongAct {
    private AccountSecurePresenter presenter;
    private AccountSecureView viewDelegate;

    @Override
    public final String getViewName() {
        return "p_account_and_security_view";
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Uses viewDelegate, so it needs initPresenters to have run first or it throws a
        // NullPointerException.
        return this.viewDelegate.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void initState(Bundle bundle) {
        super.initState(bundle);
    }

    @Override
    public final void resumePresenter() {
        super.resumePresenter();
        // Resumes the presenter after the base class has resumed.
        this.presenter.resume();
    }

    @Override
    public final void initPresenters() {
        super.initPresenters();
        // The base initPresenters runs before the delegate and presenter are created.
        this.viewDelegate = new AccountSecureView(this);
        this.presenter = new AccountSecurePresenter(this);
        this.presenter.attach(this.viewDelegate);
    }
}
