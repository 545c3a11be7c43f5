/*
 * Opens the official-topic screen: createIntent tags the launch with a source string, and the
 * activity lifecycle then builds a TopicOfficialView and a TopicOfficialPresenter, binds them,
 * inflates the view and resumes the presenter once started.
 */
package com.p1.mobile.putong.feed.newui.topic.topiclist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import l.TopicOfficialPresenter;
import l.TopicOfficialView;

public class TopicOfficialAct extends PutongAct {
    private TopicOfficialView view;
    private TopicOfficialPresenter presenter;

    /**
     * The caller's source string is stored under "key_from"; this class never reads it back
     * itself.
     */
    public static Intent createIntent(Context context, String from) {
        Intent intent = new Intent(context, TopicOfficialAct.class);
        intent.putExtra("key_from", from);
        return intent;
    }

    @Override
    public final void initPresenter() {
        // The view is created before the presenter, so it receives a null presenter here.
        this.view = new TopicOfficialView(this, this.presenter);
        this.presenter = new TopicOfficialPresenter(this);
        // bindView links the presenter to the view built above; createView later uses this.view,
        // so initPresenter must run before it.
        this.presenter.bindView(this.view);
        super.initPresenter();
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return this.view.createView(layoutInflater, viewGroup);
    }

    @Override
    public final void startPresenter() {
        super.startPresenter();
        // onResume runs after the base start logic, so the presenter begins its work only once the
        // activity has started.
        this.presenter.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding any items still shows an empty options menu.
        return true;
    }

    @Override
    public final String getPageName() {
        return "p_tantan_topic";
    }
}
