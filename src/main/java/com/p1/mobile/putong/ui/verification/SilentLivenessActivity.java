/*
 * Hosts the silent liveness verification page. Before the content view is made, it builds a
 * presenter and a view and attaches one to the other. It then returns that view's inflated layout
 * as the content and destroys the presenter when the activity ends.
 */
package com.p1.mobile.putong.ui.verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.SilentLivenessPresenter;
import app.model.SilentLivenessView;
public class SilentLivenessActivity extends PutongAct {

    private SilentLivenessPresenter presenter;
    private SilentLivenessView view;

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        super.onPreCreateView(savedInstanceState);
        // createContentView and onActDestroy dereference these fields, so this hook must have run
        // before either of them.
        this.presenter = new SilentLivenessPresenter(this);
        this.view = new SilentLivenessView(this);
        this.presenter.attachView(this.view);
    }

    @Override
    public final void onActDestroy() {
        super.onActDestroy();
        this.presenter.destroy();
    }

    @Override
    public final String getPageId() {
        return "p_sensetime_verification_page_show";
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container) {
        return this.view.inflate(inflater, container);
    }
}
