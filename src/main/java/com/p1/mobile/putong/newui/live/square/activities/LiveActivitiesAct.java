/*
 * Shows a pull-to-refresh list of followed live streams, drawn by a LiveFollowAdapter and driven
 * by a LiveActivitiesPresenter that holds the loading flag, last page and refresh interval.
 * onSetup sets the interval from cached settings, then subscribes the presenter's state stream for
 * rendering and a lifecycle-bound timer for periodic reloads. setupViews starts the first page
 * load and adds a scroll listener that requests the next page by cursor near the end of the list.
 * Each load sets presenter.loading first, which keeps concurrent requests from starting.
 */
package com.p1.mobile.putong.newui.live.square.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.live.LiveAct;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.model.Annotation;
import app.model.BaseContainer;
import app.model.ContainerView;
import app.model.EmoticonTextView;
import app.model.FollowPage;
import app.model.FollowStreamFilter;
import app.model.IntervalOperator;
import app.model.LiveActivitiesBundleConsumer;
import app.model.LiveActivitiesPresenter;
import app.model.LiveActivitiesReloadSubscriber;
import app.model.LiveActivitiesNextPageSubscriber;
import app.model.LiveActivitiesFirstPageSubscriber;
import app.model.LiveActivitiesRefreshListener;
import app.model.LiveConfig;
import app.model.LiveFollowAdapter;
import app.model.LiveSettings;
import app.model.LoadMoreFinishAction;
import app.model.OrderedRecyclerView;
import app.model.RefreshLayout;
import app.model.PutongApp;
import app.model.RefreshFunc;
import app.model.RenderResultAction;
import app.model.TouchInterceptLayout;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class LiveActivitiesAct extends PutongAct implements View.OnClickListener, LiveFollowAdapter.SelectListener {
    public Toolbar toolbar;
    public TouchInterceptLayout backButton;
    public TouchInterceptLayout actionButton;
    public ContainerView toolbarIcon;
    public EmoticonTextView titleText;
    public RefreshLayout refreshLayout;
    public OrderedRecyclerView recyclerView;
    public BaseContainer loadingView;
    public ContainerView loadingIcon;
    public BaseContainer errorView;
    public ContainerView errorIcon;
    /**
     * Created with this activity, so it can reach the refresh layout and bind its requests to this
     * activity's lifecycle.
     */
    LiveActivitiesPresenter presenter = new LiveActivitiesPresenter(this);
    public LiveFollowAdapter adapter = new LiveFollowAdapter();
    private final String tag = LiveActivitiesAct.class.getSimpleName();

    public static Intent intent(Context context) {
        return newIntent(context);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, LiveActivitiesAct.class);
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final void onSetup() {
        super.onSetup();
        // latest cached settings value, if any
        Object latest = NotificationLite.next(PutongApp.appComponent.settingStore.subject.getValue());
        boolean hasValue = NotificationLite.isNext(latest);
        LiveConfig config = null;
        LiveSettings liveSettings = (LiveSettings) (hasValue ? NotificationLite.getValue(latest) : null);
        if (liveSettings != null) {
            config = liveSettings.liveConfig;
        }
        // Only a positive interval overrides the default, e.g. 30 gives a reload every 30 seconds,
        // while 0 or a negative value keeps the presenter's own value.
        if (config != null && config.liveSquareRefreshListInterval > 0) {
            // This must happen before the interval is built below, because Observable.interval
            // reads refreshIntervalSec only once, at creation.
            this.presenter.refreshIntervalSec = config.liveSquareRefreshListInterval;
        }
        LiveActivitiesPresenter presenter = this.presenter;
        Act host = presenter.activity;
        Observable followStream = presenter.stateSubject;
        Observable.Operator streamOperator = OperatorDistinctUntilChanged.instance();
        // Distinct-until-changed skips a state equal to the last one, and the filter then decides
        // which states reach the render action.
        Observable followLift = followStream.lift(streamOperator);
        Observable liftedFollow = followLift;
        host.bindObservable(liftedFollow, true).filter(FollowStreamFilter.INSTANCE).subscribe(new RenderResultAction(presenter));
        // periodic refresh of the list
        Act tickHost = presenter.activity;
        // Emits a tick every refreshIntervalSec seconds; each tick goes through the lifecycle
        // binding and IntervalOperator, then RefreshFunc turns it into a reload.
        Observable<Long> ticks = Observable.interval(presenter.refreshIntervalSec, TimeUnit.SECONDS);
        Observable boundTicks = tickHost.bindObservable(ticks, true);
        IntervalOperator intervalOperator = IntervalOperator.instance();
        Observable tickLift = boundTicks.lift(intervalOperator);
        tickLift.flatMap(new RefreshFunc(presenter)).subscribe(new LiveActivitiesReloadSubscriber(presenter));
        // Uses the shared default action, unlike the square screen, which supplies its own init
        // action.
        subscribeBundleWithAction(new LiveActivitiesBundleConsumer(this), Act.DEFAULT_ACTION);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297407:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSelect(Annotation item) {
        // Items without a reference id are ignored rather than opening the live screen with an
        // empty id.
        if (!TextUtils.isEmpty(item.reference.id)) {
            startActivity(LiveAct.newIntent(this, item.reference.id));
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View localView = inflater.inflate(2131427628, parent, false);
        ViewGroup localViewGroup = (ViewGroup) localView;
        this.toolbar = (Toolbar) localViewGroup.getChildAt(0);
        this.backButton = (TouchInterceptLayout) ((ViewGroup) localViewGroup.getChildAt(0)).getChildAt(0);
        this.actionButton = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) localViewGroup.getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.toolbarIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) localViewGroup.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.titleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) localViewGroup.getChildAt(0)).getChildAt(0)).getChildAt(2);
        // Children are bound by position, as in the square screen, except the recycler view, which
        // is looked up by id because it sits inside the refresh layout.
        this.refreshLayout = (RefreshLayout) ((ViewGroup) localViewGroup.getChildAt(1)).getChildAt(0);
        this.recyclerView = (OrderedRecyclerView) localView.findViewById(2131298467);
        this.loadingView = (BaseContainer) ((ViewGroup) localViewGroup.getChildAt(1)).getChildAt(1);
        this.loadingIcon = (ContainerView) ((ViewGroup) ((ViewGroup) localViewGroup.getChildAt(1)).getChildAt(1)).getChildAt(0);
        this.errorView = (BaseContainer) ((ViewGroup) localViewGroup.getChildAt(1)).getChildAt(2);
        this.errorIcon = (ContainerView) ((ViewGroup) ((ViewGroup) localViewGroup.getChildAt(1)).getChildAt(2)).getChildAt(0);
        return localView;
    }

    public static void trackPageView() {
        PutongApp.eventTracker.track(true, "live_follow.pageview", false, new Object[0]);
    }

    public static void setupViews(LiveActivitiesAct act, Bundle savedInstanceState) {
        act.setStatusBarDefault();
        act.getWindow().getDecorView().setSystemUiVisibility(0);
        act.recyclerView.setAdapter(act.adapter);
        RecyclerView recyclerView = act.recyclerView;
        RecyclerView.OnScrollListener loadMoreListener = new RecyclerView.OnScrollListener() {
            private boolean scrollingDown = false;

            @Override
            public final void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                // Fires when scrolling settles (state 0 is the idle state), the last gesture was
                // downward and the last visible item is within five of the end, e.g. with 20
                // items, position 15 qualifies and 14 does not.
                if (newState == 0 && this.scrollingDown && layoutManager.findLastVisibleItemPosition() >= act.adapter.getCount() - 5) {
                    LiveActivitiesPresenter presenter = act.presenter;
                    // Requires no load in flight, a previous page and a non-empty next cursor;
                    // without the cursor there are no more pages.
                    if (!presenter.loading && presenter.lastPage != null && !TextUtils.isEmpty(presenter.lastPage.paging.nextCursor)) {
                        // Set before the request starts so that another idle event cannot send a
                        // second one for the same cursor.
                        presenter.loading = true;
                        Act host = presenter.activity;
                        Observable<FollowPage> nextPage = PutongApp.liveComponent.liveApi.fetchFollowPage(presenter.lastPage.paging.nextCursor);
                        // The finish action is attached with doOnTerminate, so it runs whether the
                        // page request completes or fails.
                        host.bindObservable(nextPage, true).doOnTerminate(new LoadMoreFinishAction(presenter)).subscribe(new LiveActivitiesNextPageSubscriber(presenter));
                    }
                }
            }

            @Override
            public final void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Recomputed on every scroll callback; a purely horizontal or zero dy marks the
                // gesture as not downward.
                this.scrollingDown = dy > 0;
            }
        };
        recyclerView.addOnScrollListener(loadMoreListener);
        ViewUtils.setSafeClickListener(act.actionButton, act);
        act.refreshLayout.setOnRefreshListener(new LiveActivitiesRefreshListener(act));
        act.refreshLayout.setColorSchemeResources(2131100537, 2131100533, 2131100534, 2131100535);
        LiveActivitiesPresenter presenter = act.presenter;
        // The first load follows the same steps as refresh: mark loading, show the spinner, then
        // subscribe the first-page subscriber to loadList.
        presenter.loading = true;
        presenter.activity.refreshLayout.setRefreshing(true);
        presenter.loadList().subscribe(new LiveActivitiesFirstPageSubscriber(presenter));
    }

    /**
     * Delegates to refresh, so reload and pull-to-refresh share one code path.
     */
    public static void reloadData(LiveActivitiesAct act) {
        refresh(act);
    }

    public static void refresh(LiveActivitiesAct act) {
        LiveActivitiesPresenter presenter = act.presenter;
        // Refresh does not check presenter.loading, so it can start while a page request is
        // already running.
        presenter.loading = true;
        presenter.activity.refreshLayout.setRefreshing(true);
        presenter.loadList().subscribe(new LiveActivitiesFirstPageSubscriber(presenter));
    }
}
