package com.p1.mobile.putong.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.AccountSecurePresenter;
import app.model.AccountSecureView;
/**
 * Account-and-security page that only wires a view to its presenter.
 */
public class AccountSecureAct extends PutongAct {

    private AccountSecurePresenter accountPresenter;
    private AccountSecureView accountView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // accountView is made in onInitContent, so this must run after it.
        return accountView.onCreateView(inflater, container);
    }

    @Override
    public final void onStartContent() {
        super.onStartContent();
        accountPresenter.start();
    }

    @Override
    public final void onInitContent() {
        super.onInitContent();
        // The view is created and attached before start() runs in onStartContent.
        accountView = new AccountSecureView(this);
        accountPresenter = new AccountSecurePresenter(this);
        accountPresenter.attach(accountView);
    }

    @Override
    public final void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
    }

    @Override
    public final String getPageName() {
        return "p_account_and_security_view";
    }
}
