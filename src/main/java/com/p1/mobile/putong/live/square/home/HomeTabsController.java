package com.p1.mobile.putong.live.square.home;

import com.p1.mobile.android.app.Act;

import app.model.ErrorLogger;
import app.model.LiveSettings;
import app.model.PutongApp;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the live square's settings for the home page and shows their tabs. Nothing loads before
 * attach(); a page shown before it ever loaded loads then.
 */
public final class HomeTabsController {
    private final LiveSquareHomeFrag host;
    public LiveSquareTabsView tabsView;
    private Subscription request;
    private boolean attached;
    private boolean loaded;
    public boolean visible;

    public HomeTabsController(Act activity, LiveSquareHomeFrag host) {
        this.host = host;
    }

    public final void init() {
        this.loaded = false;
    }

    public final void setTabsView(LiveSquareTabsView tabsView) {
        this.tabsView = tabsView;
    }

    public final void attach() {
        this.attached = true;
    }

    /** Asks the server for the settings; one under way is kept unless forced. */
    public final void refresh(boolean force) {
        if (!this.attached || this.request != null && !this.request.isUnsubscribed() && !force) {
            return;
        }
        if (this.request != null) {
            this.request.unsubscribe();
        }
        this.request = this.host.bindLifecycle(PutongApp.appComponent.settingStore.settingStream())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSettings, ErrorLogger::log);
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        if (visible && !this.loaded) {
            refresh(false);
        }
    }

    private void onSettings(Object settings) {
        this.loaded = true;
        if (settings instanceof LiveSettings && this.tabsView instanceof LiveSquareHomeTabs) {
            ((LiveSquareHomeTabs) this.tabsView).showTabs(((LiveSettings) settings).liveSquareTabs);
        }
    }
}
