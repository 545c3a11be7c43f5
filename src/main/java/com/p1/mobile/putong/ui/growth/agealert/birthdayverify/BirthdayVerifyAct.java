/*
 * Hosts the birthday verification page by handing the work to a presenter and a view object.
 * beforeCreate builds both and attaches the view to the presenter, createView returns the view's
 * layout, and afterCreate passes control to the presenter. Both objects must exist before
 * createView and afterCreate run, so beforeCreate has to come first.
 */
package com.p1.mobile.putong.ui.growth.agealert.birthdayverify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.BirthdayVerifyPresenter;
import app.model.BirthdayVerifyView;
public class BirthdayVerifyAct extends PutongAct {

    private BirthdayVerifyPresenter presenter;
    private BirthdayVerifyView viewDelegate;


    @Override
    public final void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);
    }

    @Override
    public final void beforeCreate() {
        super.beforeCreate();
        presenter = new BirthdayVerifyPresenter(this);
        viewDelegate = new BirthdayVerifyView(this);

        presenter.attachView(viewDelegate);
    }

    @Override
    public final void afterCreate() {
        super.afterCreate();
        presenter.afterCreate();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return viewDelegate.createView(inflater, container);
    }
    
    @Override
    public final String pageId() {
        return "p_birthday_tips_view";
    }

    /**
     * Back presses are ignored because the body is empty and the base handling never runs.
     */
    @Override
    public void onBackPressed() {
            }
}
