/*
 * Hosts the swipe main page. initPresenter creates and binds SwipeView and SwipePresenter, and
 * createContentView and onCreateOptionsMenu delegate to that view. The page is tracked as
 * p_hepaidu_index. The class also extends the inherited debug menu and offers static helpers that
 * open the match screen, throw a crash, or do nothing.
 */
package com.p1.mobile.putong.core.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.CollectionUtils;
import lib.DebugAction;
import lib.FilterResult;
import lib.MakeCrashAction;
import lib.ShowMatchClickListener;
import lib.SwipePresenter;
import lib.SwipeView;
import lib.TestCrashAction;

public class SoulSwipeMainAct extends PutongAct {

    private SwipeView swipeView;
    private SwipePresenter swipePresenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, SoulSwipeMainAct.class);
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        swipeView = new SwipeView();
        swipePresenter = new SwipePresenter(this, this);
        swipePresenter.bind(swipeView);
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup parent) {
        return swipeView.inflateView(layoutInflater, parent);
    }

    @Override
    public final void setupPage() {
        super.setupPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return swipeView.createMenu(getMenuInflater(), menu);
    }

    @Override
    public final String getPageName() {
        return "p_hepaidu_index";
    }

    @Override
    public final ArrayList<FilterResult<String, DebugAction>> getDebugMenuItems() {
        // Appends three labelled actions to the list built by the superclass, so the base entries
        // come first.
        ArrayList<FilterResult<String, DebugAction>> debugMenu = super.getDebugMenuItems();
        debugMenu.add(CollectionUtils.pair("show match act", new ShowMatchClickListener(this)));
        debugMenu.add(CollectionUtils.pair("testJavaCrash", TestCrashAction.INSTANCE));
        debugMenu.add(CollectionUtils.pair("Make the app crash", MakeCrashAction.INSTANCE));
        return debugMenu;
    }

    public static void openMatchAct(SoulSwipeMainAct soulSwipeMainAct) {
        // Launches SoulMatchAct through hostAct with a fixed uid string and request code -1,
        // passing the typed result callback declared in SoulMatchAct.
        Intent intent = SoulMatchAct.createIntent(soulSwipeMainAct.hostAct, "114566");
        soulSwipeMainAct.hostAct.startForResult(intent, -1, new SoulMatchAct.ActivityResultCallback<>());
    }

    public static void triggerTestCrash() {
        // Always throws an unchecked RuntimeException, so the calling thread ends here unless
        // something up the stack catches it.
        throw new RuntimeException("This Crash create for Test! You can go to ttmonitor see more detail!");
    }

    public static void doNothing() {
        //donothing
    }
}
