package com.p1.mobile.putong.live.square.tab;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;

import app.model.ErrorLogger;
import app.model.LiveRoom;
import app.model.PutongApp;
import app.model.SyncBundle;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the live square's rooms (the app's servers' v2/lives) for the tab and hands each page to
 * its listener. Nothing loads before start(); a refresh while one is under way is skipped unless
 * forced; a tab shown before it ever loaded loads then.
 */
public final class SquareTabLoader {
    private final LiveSquareTabFrag owner;
    private PageChangeListener listener;
    private CompositeSubscription requests;
    private boolean started;
    private boolean loading;
    private boolean loaded;
    public boolean userVisible;
    /** The rooms of the last page loaded. */
    public List<LiveRoom> rooms = new ArrayList<>();

    /** The host screen is the presenter's; the tab's lifecycle bounds each request. */
    public SquareTabLoader(Act host, LiveSquareTabFrag owner) {
        this.owner = owner;
    }

    public final void init() {
        this.requests = new CompositeSubscription();
    }

    public final void setListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public final void start() {
        this.started = true;
    }

    public final void refresh(boolean force) {
        if (!this.started || this.loading && !force) {
            return;
        }
        this.requests.clear();
        this.loading = true;
        this.requests.add(this.owner.bindLifecycle(PutongApp.userSession.liveApi.fetchSquare(force))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPage, this::onFailure));
    }

    public final void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
        if (userVisible && !this.loaded) {
            refresh(false);
        }
    }

    private void onPage(SyncBundle page) {
        this.loading = false;
        this.loaded = true;
        this.rooms = page.data != null && page.data.lives != null ? page.data.lives : new ArrayList<LiveRoom>();
        if (this.listener != null) {
            this.listener.onPageChanged(this.rooms);
        }
    }

    private void onFailure(Throwable error) {
        this.loading = false;
        ErrorLogger.log(error);
    }
}
