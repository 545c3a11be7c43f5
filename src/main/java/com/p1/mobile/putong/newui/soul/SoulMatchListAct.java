/*
 * Hosts the match list page. It builds a MatchListView and a MatchListPresenter on content init
 * and binds them, then asks the presenter to load its data once the base initData has run.
 */
package com.p1.mobile.putong.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.MatchListPresenter;
import app.model.MatchListView;

public class SoulMatchListAct extends PutongAct {

    private MatchListPresenter listPresenter;
    private MatchListView listView;

    public static Intent newIntent(Context context) {
        return new Intent(context, SoulMatchListAct.class);
    }

    @Override
    public final void onInitContent() {
        super.onInitContent();
        // Unlike the other pages, here the view takes the activity, and the presenter takes it
        // only once.
        this.listView = new MatchListView(this);
        this.listPresenter = new MatchListPresenter(this);
        this.listPresenter.bind(listView);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return listView.onCreateView(inflater, container);
    }

    @Override
    public final void initData() {
        super.initData();
        // Loading is delegated to the presenter after the base initData; onInitContent must have
        // run first or listPresenter is null.
        this.listPresenter.initData();
    }

    @Override
    public final String getPageTag() {
        return "p_chat_list";
    }
}
