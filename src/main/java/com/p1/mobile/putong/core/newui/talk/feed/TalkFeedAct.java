/*
 * Drives the talk feed screen. initPresenters creates the view first, then the presenter, and
 * attaches them. onViewsReady starts the presenter. The options menu is delegated to the view and
 * activity results go to the presenter. No screen state of its own is saved, and the debug menu
 * gains five feed entries.
 */
package com.p1.mobile.putong.core.newui.talk.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.Pair3;
import app.model.LoadCallback;

public class TalkFeedAct extends PutongAct {

    private TalkFeedView view;
    private TalkFeedPresenter presenter;

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only delegates to super. Nothing from the view or presenter is written to or read from
        // the bundle.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void initPresenters() {
        super.initPresenters();
        this.view = new TalkFeedView(this);
        this.presenter = new TalkFeedPresenter(this);
        this.presenter.attach(this.view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (this.view != null) {
            // The view decides what the menu holds and the return value. Without a view, true is
            // still returned for an empty menu.
            return this.view.createOptionsMenu(menu);
        }
        return true;
    }

    @Override
    public final void onViewsReady() {
        super.onViewsReady();
        this.presenter.start();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TalkFeedAct.class);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // Needs view from initPresenters.
        return view.createView(inflater, parent);
    }

    @Override
    public final ArrayList<Pair3<String, LoadCallback>> debugActions() {
        ArrayList<Pair3<String, LoadCallback>> result = super.debugActions();
        // Four of the actions capture the presenter field as it is at this moment, so they only
        // get a non-null presenter if initPresenters has run. TestSuggestAction shares one
        // INSTANCE.
        List<Pair3<String, LoadCallback>> actions = new ArrayList<>();
        actions.add(new Pair3<>("stateToEmpty", new StateEmptyAction(presenter)));
        actions.add(new Pair3<>("talk debug mode", new DebugModeAction(presenter)));
        actions.add(new Pair3<>("talk showNewLikeTip", new NewLikeTipAction(presenter)));
        actions.add(new Pair3<>("talk test suggest", TestSuggestAction.INSTANCE));
        actions.add(new Pair3<>("talk show like guide", new LikeGuideAction(presenter)));
        // The feed entries are appended after the parent's entries.
        result.addAll(actions);
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super handles the result first, then the presenter receives every result, whatever its
        // request code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final String getPageId() {
        return "p_talk_home";
    }
}
