/*
 * Drives a screen for answering one talk question. createIntent puts a talk id and question text
 * into the launch intent, and initPresenters builds a presenter and a view and attaches them.
 * onViewsReady then starts the presenter. The presenter holds the id and question, writes them out
 * on save and gets the bundle back on restore.
 */
package com.p1.mobile.putong.core.newui.talk.answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.SendMenuClickListener;
import app.model.TalkAnswerPresenter;
import app.model.TalkAnswerView;

public class TalkAnswerAct extends PutongAct {

    private TalkAnswerPresenter presenter;
    private TalkAnswerView view;

    /**
     * Stores talkId and question under the same two keys that onSaveInstanceState writes, so the
     * launch extras and the saved state share names.
     */
    public static Intent createIntent(Act act, String talkId, String question) {
        Intent intent = new Intent(act, TalkAnswerAct.class);
        intent.putExtra("param_talk_id", talkId);
        intent.putExtra("param_talk_question", question);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        setFeatureEnabled(false);
        super.onActCreate(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Needs presenter, so initPresenters must have run before state is restored.
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read from the presenter, not the intent, so the bundle holds whatever
        // the presenter carries at save time.
        outState.putString("param_talk_id", presenter.talkId);
        outState.putString("param_talk_question", presenter.question);
    }

    @Override
    public final void initPresenters() {
        super.initPresenters();
        presenter = new TalkAnswerPresenter(this);
        view = new TalkAnswerView(this);
        presenter.attach(view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (view != null) {
            // Flag 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, which keeps the item in the action bar.
            // With no view the menu stays empty, but returning true still lets it display.
            menu.add(view.act.translate("\u53d1\u9001")).setShowAsActionFlags(2)
                    .setOnMenuItemClickListener(new SendMenuClickListener(view));
        }
        return true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // view is null until initPresenters runs, so this must come after it.
        return view.createView(inflater, parent);
    }

    @Override
    public void onBackPressed() {
        ((TalkAnswerView) presenter.view).act.setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public final void onViewsReady() {
        super.onViewsReady();
        presenter.start();
    }

    @Override
    public final String getPageId() {
        return "p_talk_answer";
    }
}
