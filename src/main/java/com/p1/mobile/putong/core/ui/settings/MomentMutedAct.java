/*
 * Shows the muted-moments settings screen. onInit creates the presenter and view and attaches
 * them, createContentView inflates through that view, and onPostInit starts the presenter, so
 * onInit has to run before both.
 */
package com.p1.mobile.putong.core.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import common.MomentMutedView;
import common.MomentMutedPresenter;

public class MomentMutedAct extends PutongAct {

    private MomentMutedPresenter presenter;
    /**
     * Public, unlike presenter; it stays null until onInit runs.
     */
    public MomentMutedView contentView;

    @Override
    public final void onInit() {
        super.onInit();
        presenter = new MomentMutedPresenter(this);
        contentView = new MomentMutedView(this);
        presenter.attach(contentView);
    }

    @Override
    public final void onPostInit() {
        super.onPostInit();
        presenter.start();
    }


    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return contentView.createView(inflater, container);
    }

    @Override
    public final String pageName() {
        return "p_blocked_users_view";
    }
}
