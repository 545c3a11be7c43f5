/*
 * Base activity holding a generic presenter and view model: bindMvp gets both from the subclass
 * factory methods and attaches the view model to the presenter, so subclass code that reads these
 * fields depends on bindMvp having run first.
 */
package com.p1.mobile.putong.account.ui.account;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongAct;

import l.BasePresenter;
import l.BaseViewModel;

public abstract class SignInBaseActMVP<Presenter extends BasePresenter, ViewModel extends BaseViewModel> extends PutongAct {

    protected Presenter presenter;
    protected ViewModel viewModel;

    @Override
    public void bindMvp() {
        super.bindMvp();
        presenter = createPresenter();
        viewModel = createViewModel();
        presenter.attachView(viewModel);
    }

    @Override
    public void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        getIntent();
    }

    @Override
    public void onActResume() {
        super.onActResume();
    }

    protected abstract ViewModel createViewModel();

    protected abstract Presenter createPresenter();
}
