/*
 * Shows the match and chat list page. initPresenter creates a MatchListView tied to this activity
 * and a MatchListPresenter, then binds them. createContentView inflates that view, and setupPage
 * asks the presenter to refresh its data.
 */
package com.p1.mobile.putong.core.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import lib.MatchListPresenter;
import app.model.MatchListView;

public class SoulMatchListAct extends PutongAct {

    private MatchListView matchListView;
    private MatchListPresenter matchListPresenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, SoulMatchListAct.class);
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        matchListView = new MatchListView(this);
        matchListPresenter = new MatchListPresenter(this);
        matchListPresenter.bind(matchListView);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return matchListView.inflateView(inflater, container);
    }

    @Override
    public final void setupPage() {
        super.setupPage();
        // Relies on initPresenter having already created the presenter; each call to setupPage
        // triggers one refresh.
        matchListPresenter.refresh();
    }

    @Override
    public final String getPageName() {
        return "p_chat_list";
    }
}
