package com.p1.mobile.putong.core.ui.onlinematch.audio.home;

import android.view.View;

import app.model.HomeView;

/**
 * The quick audio home page's stop button: ends the search for a partner.
 */
public final class MatchClickListener implements View.OnClickListener {
    private final HomeView view;

    public MatchClickListener(HomeView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.controller.stop();
    }
}
