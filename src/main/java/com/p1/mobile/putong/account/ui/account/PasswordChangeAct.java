/*
 * Password-change screen that builds a PasswordChangePresenter and a PasswordChangeView, attaches
 * the view, and delegates layout and startup to them. onCreateView and onActStart use both fields,
 * so setupPresenters must have run first.
 */
package com.p1.mobile.putong.account.ui.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.PageMarker;
import l.PasswordChangePresenter;
import l.PasswordChangeView;

/**
 * 修改密码act
 * 使用mvp实现
 */
public class PasswordChangeAct extends PutongAct implements PageMarker {

    private PasswordChangeView view;
    private PasswordChangePresenter presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Layout comes entirely from the view object created in setupPresenters.
        return view.inflate(inflater, container);
    }

    @Override
    public final void setupPresenters() {
        super.setupPresenters();
        this.presenter = new PasswordChangePresenter(this);
        this.view = new PasswordChangeView(this);
        // Attaching before start lets the presenter reach the view.
        presenter.attachView(this.view);
    }

    @Override
    public final String getPageName() {
        return "p_edit_password_view";
    }

    @Override
    public final void onActStart() {
        super.onActStart();
        presenter.start();
    }

}
