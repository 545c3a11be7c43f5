/*
 * Password check used while changing the phone number, judging by its page name. PutongMvpAct
 * obtains the presenter and the view from the two factory methods, and this class only supplies
 * them and the page name.
 */
package com.p1.mobile.putong.account.ui.account;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.Presenter;
import l.PasswordVerificationPresenter;
import l.PasswordVerificationView;
import app.model.Presenter;

/**
 * 修改手机号时的密码验证页面
 * 
 */
public class PasswordVerificationAct extends PutongMvpAct {

    @Override
    public final Presenter createPresenter() {
        return new PasswordVerificationPresenter(this);
    }

    @Override
    public final Presenter createView() {
        // The view is returned under the Presenter type that the base class declares.
        return new PasswordVerificationView(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public final String getPageName() {
        return "p_modify_phone_number_password_verification_view";
    }
}
