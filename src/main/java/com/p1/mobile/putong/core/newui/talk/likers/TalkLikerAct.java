/*
 * Drives the talk-liker screen. initPresenters creates the presenter and view and attaches them.
 * createContentView inflates that view through TalkLikerViews, and onViewsReady starts the
 * presenter. Activity results go to the presenter after super, and two debug entries are added.
 */
package com.p1.mobile.putong.core.newui.talk.likers;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.Pair3;
import app.model.LoadCallback;
import app.model.TalkLikerDebugModeAction;
import app.model.TalkLikerPresenter;
import app.model.TalkLikerStateEmptyAction;
import app.model.TalkLikerView;
import app.model.TalkLikerViews;

public class TalkLikerAct extends PutongAct {

    private TalkLikerPresenter presenter;
    private TalkLikerView view;

    public static Intent createIntent(Act act) {
        return new Intent(act, TalkLikerAct.class);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup convertView) {
        // Passes the view field, which stays null until initPresenters has run.
        return TalkLikerViews.inflate(view, inflater, convertView);

    }

    @Override
    public final void initPresenters() {
        super.initPresenters();
        presenter = new TalkLikerPresenter(this);
        view = new TalkLikerView(this);
        presenter.attach(view);
    }

    @Override
    public final void onViewsReady() {
        super.onViewsReady();
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final ArrayList<Pair3<String, LoadCallback>> debugActions() {
        ArrayList<Pair3<String, LoadCallback>> result = super.debugActions();
        // Both actions hold the presenter reference taken here, so it is null if this runs before
        // initPresenters. The pair is appended after the parent's entries.
        List<Pair3<String, LoadCallback>> actions = new ArrayList<>();
        actions.add(new Pair3<>("stateToEmpty", new TalkLikerStateEmptyAction(presenter)));
        actions.add(new Pair3<>("talk debug mode", new TalkLikerDebugModeAction(presenter)));
        result.addAll(actions);
        return result;
    }

    @Override
    public final String getPageId() {
        return "p_talk_see";
    }
}
