/*
 * Password-reset number verification screen on the MVP activity base: the presenter created here
 * also builds the view, a separate controller is created alongside it, and the page name is fixed.
 */
package com.p1.mobile.putong.account.ui.accountnew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.Presenter;
import app.model.Presenter;
import app.model.PhoneNumberVerifyController;
import app.model.PhoneNumberVerifyPresenter;

public class PhoneNumberVerifyAct extends PutongMvpAct {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Casts the base's presenter, so it relies on createMvpPresenter having supplied a
        // PhoneNumberVerifyPresenter.
        return ((PhoneNumberVerifyPresenter) mvpPresenter).createView(inflater, container);
    }

    @Override
    public final Presenter createMvpPresenter() {
        return new PhoneNumberVerifyPresenter(this);
    }

    @Override
    public final Presenter createMvpController() {
        return new PhoneNumberVerifyController(this);
    }

    @Override
    public final String getPageName() {
        return "p_reset_password_verify_number_view";
    }
}
