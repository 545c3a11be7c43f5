/*
 * Hosts a teen-mode page whose kind and text come from the launching intent. Four static starters
 * each send a fixed page_type from 1 to 4 plus a content string. initModules reads those extras,
 * builds the presenter from them and binds a fresh view to it. onCreate then starts the presenter,
 * and createView hands layout building to that view. Back presses go through the presenter, and
 * closing plays a custom exit animation.
 */
package com.p1.mobile.putong.live.teenmode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.live.module.arch.LiveBaseAct;

import app.model.AppContextHolder;
import app.model.LayoutIds;
import app.model.TeenPresenter;
import app.model.TeenView;

public class LiveTeenDialogAct extends LiveBaseAct {

    private TeenPresenter teenPresenter;
    private TeenView teenView;
    /**
     * Starts empty but is replaced by getStringExtra, which gives null when the intent has no
     * page_content extra.
     */
    private String pageContent = "";
    /**
     * The starters only send 1 to 4; 0 is what getIntExtra falls back to when page_type is
     * missing.
     */
    private int pageType;

    public LiveTeenDialogAct() {
    }

    /**
     * Each starter builds its intent from AppContextHolder.context rather than a calling activity,
     * and FLAG_ACTIVITY_NEW_TASK lets that start run in a new task.
     */
    public static void startTeenPageType1(String content) {
        Intent intent = new Intent(AppContextHolder.context, LiveTeenDialogAct.class);
        intent.putExtra("page_type", 1);
        intent.putExtra("page_content", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.context.startActivity(intent);
    }

    public static void startTeenPageType2(String content) {
        Intent intent = new Intent(AppContextHolder.context, LiveTeenDialogAct.class);

        intent.putExtra("page_type", 2);
        intent.putExtra("page_content", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.context.startActivity(intent);
    }

    public static void startTeenPageType3(String content) {
        Intent intent = new Intent(AppContextHolder.context, LiveTeenDialogAct.class);

        intent.putExtra("page_type", 3);
        intent.putExtra("page_content", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.context.startActivity(intent);
    }

    public static void startTeenPageType4(String content) {
        Intent intent = new Intent(AppContextHolder.context, LiveTeenDialogAct.class);

        intent.putExtra("page_type", 4);
        intent.putExtra("page_content", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.context.startActivity(intent);
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        this.setDefaultStyleEnabled(false);
        this.pageContent = this.getIntent().getStringExtra("page_content");
        this.pageType = this.getIntent().getIntExtra("page_type", 0);
    }

    @Override
    public final void initModules() {
        super.initModules();
        // The extras are read again right before the presenter is built, so it gets the intent's
        // values whichever of the two callbacks runs first.
        this.pageContent = this.getIntent().getStringExtra("page_content");
        this.pageType = this.getIntent().getIntExtra("page_type", 0);
        this.teenPresenter = new TeenPresenter(this, this.pageContent, this.pageType);
        this.teenView = new TeenView();
        this.teenPresenter.bindView(teenView);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // This relies on initModules having already created teenPresenter; otherwise it throws
        // NullPointerException.
        this.teenPresenter.start();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // teenView is only created in initModules, so that call must come before this one.
        return this.teenView.createView(inflater, container);
    }

    @Override
    public void onBackPressed() {
        // When canExit is false, the back press is dropped and the page stays open.
        if (this.teenPresenter.canExit()) {
            super.onBackPressed();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Enter animation 0 means none; only the exit animation resource is played as the page
        // closes.
        this.overridePendingTransition(0, LayoutIds.anim.exitAnim);
    }
}
