/*
 * Password-reset screen that pairs a PasswordResetPresenter with a PasswordResetView and gives the
 * presenter the VerifyData passed in through createIntent. setupPresenters builds and attaches
 * both and then sets verifyData. onCreateView inflates through the view, and onActStart starts the
 * presenter.
 */
package com.p1.mobile.putong.account.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import l.PasswordResetPresenter;
import l.PasswordResetView;
import l.VerifyData;

/**
 * 重置密码界面
 */
public class PasswordResetAct extends PutongAct {

    private PasswordResetView view;
    private PasswordResetPresenter presenter;


    @Override
    public final void setupPresenters() {
        super.setupPresenters();
        presenter = new PasswordResetPresenter(this);
        view = new PasswordResetView(this);
        presenter.attachView(view);
        // The key matches createIntent; verifyData stays null if the extra is absent.
        presenter.verifyData = (VerifyData) getIntent().getSerializableExtra("verify_data");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container){
        return view.inflate(inflater, container);
    }

    /**
     * The VerifyData is stored as a serializable extra under the key setupPresenters reads.
     */
    public static Intent createIntent(Act act, VerifyData verificationData) {
        Intent intent = new Intent(act, PasswordResetAct.class);
        intent.putExtra("verify_data", verificationData);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final void onActStart() {
        super.onActStart();
        // The presenter starts only after setupPresenters has attached the view and set
        // verifyData.
        presenter.start();
    }

    @Override
    public void finish() {
        super.finish();
    }

}
