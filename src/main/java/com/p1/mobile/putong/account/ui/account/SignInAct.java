/*
 * Sign-in screen that plugs a SignInPresenter and SignInViewModel into the shared MVP base; the
 * view model builds the layout, and the presenter receives the launch extra, supplies tracking
 * data and refreshes on each resume.
 */
package com.p1.mobile.putong.account.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import l.BasePresenter;
import l.BaseViewModel;
import app.model.ListUtils;
import l.Separator;
import l.SignInPresenter;
import l.SignInViewModel;

public class SignInAct extends SignInBaseActMVP {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return ((SignInViewModel) viewModel).createView(inflater, container);
    }

    /**
     * Stores the "after_signin" extra (0 when absent) on the presenter before calling
     * super.onActCreate, so the presenter already holds it during base creation.
     */
    @Override
    public final void onActCreate(Bundle bundle) {
        ((SignInPresenter) presenter).afterSignInType = getIntent().getIntExtra("after_signin", 0);
        super.onActCreate(bundle);
    }

    @Override
    public final List<Object> getTrackingParams() {
        // Yields three items: a label, the stored type and a separator marker.
        return ListUtils.listOf(new Object[]{"after sign in", ((SignInPresenter) presenter).afterSignInType, Separator.ITEM});
    }

    @Override
    public final void onActResume() {
        super.onActResume();
        ((SignInPresenter) presenter).refresh();
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new SignInPresenter(this);
    }

    @Override
    protected final BaseViewModel createViewModel() {
        return new SignInViewModel(this);
    }
}
