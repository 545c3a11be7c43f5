/*
 * Hosts the live square tab as a fragment. initPresenter builds a SquarePresenter and its
 * SquareTabLoader, and onViewCreated then wires one PageChangeListener into both, starts the
 * loader and runs a first non-forced refresh. Visibility changes drive a page tracker and are
 * passed on to the loader. Static helpers subscribe lifecycle-bound streams for live data, moments
 * and session changes, and turn close or change events into a forced refresh.
 */
package com.p1.mobile.putong.live.square.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.p1.mobile.putong.app.PutongFrag;

import app.model.Pair3;
import app.model.CollectionUtils;
import app.model.PutongApp;
import app.model.CloseEvent;
import app.model.ErrorTrace;
import app.model.EventType;
import app.model.HeaderView;
import app.model.IconButton;
import com.p1.mobile.putong.R;
import app.model.LiveBannerView;
import app.model.LiveTracker;
import app.model.TrackingEvent;
import app.model.ResultSubscriber;
import app.model.SessionManager;
import app.model.FragNotifier;
import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class LiveSquareTabFrag extends PutongFrag {
    private TrackingEvent pageTracker;


    public SquarePresenter presenter;
    public FrameLayout headerContainer;
    public TabLayout tabLayout;
    public HeaderView headerView;
    public IconButton liveListView;
    public LiveBannerView bannerView;
    public LinearLayout footerLayout;
    public TextView titleText;

    {
        {
            // Runs for every instance before any constructor body, so the tracker exists before
            // any lifecycle callback; its extras hold one key/value pair turned into params by
            // LiveTracker.
            pageTracker = new TrackingEvent("p_live_explore", this.getClass().getSimpleName());
            Pair3[] actions = {
                    CollectionUtils.pair("live_square_recommend_sorce", "explore_live_tab")};
            pageTracker.pageInfo.extras = LiveTracker.toParams(actions);
        }
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        // onViewCreated reads presenter.loader with no null check, so this must have run before
        // it.
        this.presenter = new SquarePresenter(getHostActivity(), this);
        this.presenter.loader = new SquareTabLoader(this.presenter.host, this.presenter.owner);
        this.presenter.loader.init();
    }

    @Override
    public final void bindEvents() {
        super.bindEvents();
        registerAction(new ShowTask(this));
    }

    /**
     * Forced refresh shared by both event handlers: it first stores from=5 in the presenter's
     * arguments, then calls refresh(true). It does nothing before initPresenter has set the
     * presenter.
     */
    private void refreshFromTab() {
        if (this.presenter != null) {
            SquarePresenter squarePresenter = this.presenter;
            Bundle bundle = new Bundle();
            bundle.putInt("from", 5);
            squarePresenter.updateArgs(bundle);
            this.presenter.loader.refresh(true);
        }
    }

    @Override
    public final void onStart(Bundle bundle) {
        super.onStart(bundle);
    }

    @Override
    public final void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        SquarePresenter squarePresenter = this.presenter;
        PageChangeListener pageChangeListener = new PageChangeListener(this);
        // The same listener object goes to the loader and is kept on the presenter; start runs
        // before the first refresh, which passes false, unlike the forced refresh in
        // refreshFromTab.
        squarePresenter.loader.setListener(pageChangeListener);
        squarePresenter.loader.start();
        squarePresenter.loader.refresh(false);
        squarePresenter.listener = pageChangeListener;
    }

    public final void setVisibleToUser(boolean isVisibleToUser) {
        // Showing announces entry, then marks the tracker started and shown; hiding stamps the end
        // time and sends the built event before announcing the leave. Each step is skipped while
        // the page id is empty.
        if (isVisibleToUser) {
            TrackingEvent x = this.pageTracker;
            if (!TextUtils.isEmpty(x.pageInfo.pageId)) {
                FragNotifier.enter(x.pageInfo);
            }
            x = this.pageTracker;
            if (!TextUtils.isEmpty(x.pageInfo.pageId)) {
                x.started = true;
                x.markShown(false);
            }
        } else {
            TrackingEvent x = this.pageTracker;
            if (!TextUtils.isEmpty(x.pageInfo.pageId)) {
                x.endTime = System.currentTimeMillis();
                LiveTracker.track(x.buildEvent());
            }
            x = this.pageTracker;
            if (!TextUtils.isEmpty(x.pageInfo.pageId)) {
                FragNotifier.leave(x.pageInfo);
            }
        }
        // Visibility reaches the loader only once a presenter exists; earlier calls still update
        // tracking.
        if (this.presenter != null) {
            this.presenter.loader.setUserVisible(isVisibleToUser);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Views are bound by child position, not by id: child 0 holds the tab layout and header,
        // child 1 the list button with the banner inside it, child 2 the footer with its title.
        // Reordering the layout makes these casts fail.
        View view = layoutInflater.inflate(R.layout.live_square_tab, viewGroup, false);
        this.headerContainer = (FrameLayout) ((ViewGroup) view).getChildAt(0);
        this.tabLayout = (TabLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        this.headerView = (HeaderView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        this.liveListView = (IconButton) ((ViewGroup) view).getChildAt(1);
        this.bannerView = (LiveBannerView) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0);
        this.footerLayout = (LinearLayout) ((ViewGroup) view).getChildAt(2);
        this.titleText = (TextView) ((ViewGroup) ((ViewGroup) view).getChildAt(2)).getChildAt(0);
        return view;
    }

    public static void loadData(LiveSquareTabFrag frag, Bundle savedInstanceState) {
        // Each stream is wrapped by bindLifecycle so its subscription is tied to the fragment;
        // live results reach LiveListCallback through a ResultSubscriber that carries a trace
        // built at this call site.
        Observable liveObservable = frag.bindLifecycle(PutongApp.components.live.service().load());
        LiveListCallback liveListCallback = new LiveListCallback(frag);
        String liveTrace = ErrorTrace.traceOf(new Exception());
        liveObservable.subscribe(new ResultSubscriber(liveTrace, liveListCallback));
        frag.bindLifecycle(PutongApp.components.momentRepository.momentSubject).forEach(new MomentCallback(frag));
        // Observe session changes on the scheduler, bound to this fragment
        Observable sessionObservable = SessionManager.getInstance().changes;
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Observable scheduledSubscribe = sessionObservable.subscribeOn(scheduler);
        Observable recommendObservable = frag.bindLifecycle(scheduledSubscribe);
        RecommendCallback recommendCallback = new RecommendCallback(frag);
        String recommendTrace = ErrorTrace.traceOf(new Exception());
        recommendObservable.subscribe(new ResultSubscriber(recommendTrace, recommendCallback));
    }

    /**
     * Both handlers ignore their payload and run the same forced refresh.
     */
    public static void onRefreshEvent(LiveSquareTabFrag frag, CloseEvent closeEvent) {
        frag.refreshFromTab();
    }

    public static void onRefreshChanged(LiveSquareTabFrag frag, Boolean isChanged) {
        frag.refreshFromTab();
    }

}
