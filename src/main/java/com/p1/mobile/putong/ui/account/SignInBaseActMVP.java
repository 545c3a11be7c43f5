/*
 * Abstract activity base that builds a presenter and view model from subclass factories whenever
 * the activity starts, then attaches the view model to the presenter.
 */
package com.p1.mobile.putong.ui.account;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongAct;

public abstract class SignInBaseActMVP<Presenter extends mvp.Presenter, ViewModel extends mvp.ViewModel> extends
		PutongAct {

	/**
	 * Null until the first onActStart, so onActCreate code cannot use these.
	 */
	protected Presenter presenter;
	protected ViewModel viewModel;

	@Override
	public void onActStart() {
		super.onActStart();
		// Runs on every start, replacing any earlier presenter and view model.
		presenter = createPresenter();
		viewModel = createViewModel();
		presenter.attachViewModel(viewModel);
	}

	@Override
	public void onActCreate(Bundle savedInstanceState) {
		super.onActCreate(savedInstanceState);
		getIntent();
	}

	protected abstract Presenter createPresenter();

	protected abstract ViewModel createViewModel();

	@Override
	public void onActDestroy() {
		super.onActDestroy();
	}
}
