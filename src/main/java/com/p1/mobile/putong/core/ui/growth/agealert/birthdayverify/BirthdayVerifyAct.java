/*
 * Hosts the birthday verification screen. initPresenter creates a BirthdayVerifyPresenter and a
 * BirthdayVerifyView and binds them, createView hands layout to that view, and onActivityReady
 * starts the presenter. initPresenter must therefore run before createView, or view is still null
 * there. The back key is swallowed, and the page reports itself as p_birthday_tips_view.
 */
package com.p1.mobile.putong.core.ui.growth.agealert.birthdayverify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import l.BirthdayVerifyPresenter;
import l.BirthdayVerifyView;

public class BirthdayVerifyAct extends PutongAct {

    private BirthdayVerifyView view;
    private BirthdayVerifyPresenter presenter;

    @Override
    public final void initPresenter() {
        super.initPresenter();
        presenter = new BirthdayVerifyPresenter(this);
        view = new BirthdayVerifyView(this);
        presenter.bind(view);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup root) {
        return view.createView(layoutInflater, root);
    }

    @Override
    public final void onActivityReady() {
        super.onActivityReady();
        presenter.start();
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public final String getPageName() {
        return "p_birthday_tips_view";
    }

    @Override
    public final void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
    }
}
