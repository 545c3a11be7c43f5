/*
 * Hosts the main swipe page. It creates and binds a SwipeMainView and a SwipeMainPresenter in
 * initPresenters, where the other pages do this in onInitContent, and the view provides the layout
 * and the options menu. getTestHooks adds three named callbacks to the base list: one to show the
 * match page and two crash triggers. Static helpers open SoulMatchAct for a fixed opposite id and
 * throw a test exception.
 */
package com.p1.mobile.putong.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.ShowMatchClick;
import app.model.JavaCrashHandler;
import app.model.AppCrashHandler;
import app.model.SwipeMainPresenter;
import app.model.SwipeMainView;
import app.model.VoidCallback2;
import app.model.Pair3;
import app.model.Lists;

public class SoulSwipeMainAct extends PutongAct {

    private SwipeMainView swipeView;
    private SwipeMainPresenter swipePresenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, SoulSwipeMainAct.class);
    }

    @Override
    public final void initPresenters() {
        super.initPresenters();
        this.swipeView = new SwipeMainView();
        this.swipePresenter = new SwipeMainPresenter(this, this);
        this.swipePresenter.bind(swipeView);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return swipeView.onCreateView(inflater, container);
    }

    @Override
    public final void initData() {
        super.initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return swipeView.createOptionsMenu(getMenuInflater(), menu);
    }

    @Override
    public final ArrayList<Pair3<String, VoidCallback2>> getTestHooks() {
        // The three entries are appended after whatever the base class returned, and that same
        // list is handed back.
        ArrayList<Pair3<String, VoidCallback2>> testHooks = super.getTestHooks();
        testHooks.add(Lists.pair("show match act", new ShowMatchClick(this)));
        testHooks.add(Lists.pair("testJavaCrash", JavaCrashHandler.INSTANCE));
        testHooks.add(Lists.pair("Make the app crash", AppCrashHandler.INSTANCE));
        return testHooks;
    }

    public static void openMatchPage(SoulSwipeMainAct act) {
        // Launches SoulMatchAct through the act's activity with a fixed id, request code -1 and a
        // raw MatchResultCallback.
        act.activity.startActivityForResult(
                SoulMatchAct.newIntent(act.activity, "114566"), -1,
                new SoulMatchAct.MatchResultCallback()
        );
    }

    public static void triggerTestCrash() {
        // The exception is unchecked and nothing here catches it, so it propagates to whoever
        // calls this method.
        throw new RuntimeException("This Crash create for Test! You can go to ttmonitor see more detail!");
    }

    public static void doNothing() {
        return;
    }

    @Override
    public final String getPageTag() {
        return "p_hepaidu_index";
    }
}
