/*
 * Drives a screen for composing or editing a talk. Callers launch it with createIntent, or with
 * createFromIntent to record a request origin. initPresenters pairs a presenter and a view, and
 * onViewsReady starts the presenter. The presenter's editFrom and talkData go into the state
 * bundle and are handed back on restore. The static showView and hideView toggle the view's panel
 * and post a delayed runnable.
 */
package com.p1.mobile.putong.core.newui.talk.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.Pair3;
import app.model.LoadCallback;
import app.model.UiHandler;

public class TalkEditAct extends PutongAct {

    private TalkEditView view;
    private TalkEditPresenter presenter;

    /**
     * Stores req under the same key that onSaveInstanceState uses for presenter.editFrom.
     * createIntent leaves this extra out entirely.
     */
    public static Intent createFromIntent(Act from, String req) {
        Intent intent = new Intent(from, TalkEditAct.class);
        intent.putExtra("param_talk_edit_from", req);
        return intent;
    }

    public static Intent createIntent(Act from) {
        return new Intent(from, TalkEditAct.class);
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        setFeatureEnabled(false);
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // view must already be set by initPresenters, or inflation gets null.
        return TalkEditViews.inflate(view, inflater, parent);
    }

    @Override
    public final void initPresenters() {
        super.initPresenters();
        presenter = new TalkEditPresenter(this);
        view = new TalkEditView(this);
        presenter.attach(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("param_talk_edit_from", presenter.editFrom);
        // talkData is stored with putSerializable, so anything it references must also be
        // serializable when the bundle is written.
        outState.putSerializable("param_talk_data", presenter.talkData);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Needs presenter from initPresenters. It reads back the keys written in
        // onSaveInstanceState.
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public final ArrayList<Pair3<String, LoadCallback>> debugActions() {
        // Entries are appended to the list returned by super, so the parent's debug actions come
        // first and these two follow.
        ArrayList<Pair3<String, LoadCallback>> result = super.debugActions();
        result.add(new Pair3<>("state to  female", new StateFemaleAction(this)));
        result.add(new Pair3<>("state to male", new StateMaleAction(this)));
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (view != null) {
            // Flag 2 is MenuItem.SHOW_AS_ACTION_ALWAYS. The listener receives the view, and while
            // the view is null the menu is left empty.
            menu.add(view.act.translate("\u53d1\u5e03")).setShowAsActionFlags(2)
                    .setOnMenuItemClickListener(new PublishMenuClickListener(view));
        }
        return true;
    }

    @Override
    public final void onViewsReady() {
        super.onViewsReady();
        presenter.start();
    }

    // 显示面板，并延迟 200ms 执行后续操作
    public static void showView(TalkEditAct act) {
        // Requires initPresenters to have run; otherwise act.view is null and this throws.
        TalkEditView editView = act.view;
        editView.panel.setVisibility(View.VISIBLE);
        // The runnable runs 200 ms after the panel becomes visible. It is posted through the
        // handler tied to the view's activity.
        UiHandler.postDelayed(editView.act, new ShowViewRunnable(editView), 200L);
    }

    // 隐藏面板，并延迟 200ms 执行后续操作
    public static void hideView(TalkEditAct act) {
        // Has the same precondition as showView: act.view must already be set.
        TalkEditView editView = act.view;
        editView.panel.setVisibility(View.GONE);
        UiHandler.postDelayed(editView.act, new HideViewRunnable(editView), 200L);
    }

    @Override
    public final String getPageId() {
        return "p_mytalk";
    }

    // 切换女生/男生状态（调试入口用）
    static void setFemale(TalkEditAct act, boolean female) {
        // Package-private, so only code in this package can call it. The change itself is left to
        // the presenter.
        act.presenter.setFemale(female);
    }
}
