/*
 * Drives the live square home page: it inflates a fixed view tree, builds a presenter with a tab
 * controller, and keeps the home-tab badge and the tab header in step with reactive streams.
 * onFragInit creates the presenter and controller before any view exists. onViewsCreated then
 * hands the controller a tabs view, attaches it and requests the live config. Static handlers take
 * the fragment as an argument and update badges, tab views or reloads. onHiddenChanged records
 * visits, clears unread state, publishes the hidden flag to a shared subject and starts or ends
 * exposure tracking.
 */
package com.p1.mobile.putong.live.square.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import android.support.v4.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareBaseFrag;

import java.util.concurrent.TimeUnit;

import app.model.BadgeType;
import app.model.BooleanPreference;
import app.model.ContainerLayout;
import app.model.ErrorIgnorer;
import app.model.HomeTab;
import app.model.BackgroundOperator;
import app.model.LiveConfig;
import com.p1.mobile.putong.R;
import app.model.LiveSquarePagerAdapter;
import app.model.LiveSwitch;
import app.model.MainThreadOperator;
import app.model.FragNotifier;
import app.model.TrackingEvent;
import app.model.Pair3;
import app.model.PutongApp;
import app.model.Tracker;
import app.model.TrackParams;
import app.model.ViewUtils;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import app.model.ResultSubscriber;
import app.model.ObserveOnIoMapper;
import app.model.ErrorTrace;
import rx.internal.operators.OperatorOnBackpressureLatest;

public class LiveSquareHomeFrag extends PutongFrag
{
    /**
     * The key includes the current user id, so each account keeps its own flag. It starts false
     * and is set to true the first time the page is shown. While it is false, updateLiveBadge
     * counts one extra red dot.
     */
    private BooleanPreference redDotPref = new BooleanPreference("live_home_reddot" + PutongApp.current.account.userId(), false);
    /**
     * Static, so every instance shares it and its last value. It receives the hidden flag, so true
     * means the page was hidden, and BehaviorSubject replays the latest value to each new
     * subscriber.
     */
    private static BehaviorSubject<Boolean> visibilitySubject = BehaviorSubject.create();
    public View recommendView;
    public ContainerLayout pageContainer;
    public TabTitleView titleView;
    public TabLayout tabLayout;
    public LiveSquareHomePresenter presenter;
    public ContainerLayout topContainer;
    public Toolbar toolbar;
    public TextView bottomText;
    public LinearLayout bottomLayout;
    /**
     * The view whose visibility updateLiveBadge toggles: the title view's dot or the recommend
     * view, chosen in updateTabViews. It stays null until updateTabViews runs, hence the null
     * check before use.
     */
    private View activeView;
    public TabIconView listContainer;
    public LiveViewPager liveList;
    private TrackingEvent exposureTracker = new TrackingEvent("p_live_explore", getClass().getSimpleName());

    public LiveSquareHomeFrag()
    {
        Pair3[] params =
        {
            TrackParams.of("live_square_recommend_sorce", "explore_live_tab")
        };
        // Extras are attached once here, so every exposure event this fragment sends carries the
        // same source parameter.
        this.exposureTracker.info.extras = Tracker.extras(params);
    }

    @Override
    public final void onFragInit()
    {
        super.onFragInit();
        // The controller is built and initialised here, before views exist. onViewsCreated later
        // gives it a tabs view and attaches it, so this must run first.
        this.presenter = new LiveSquareHomePresenter(act(), this);
        this.presenter.controller = new HomeTabsController(this.presenter.activity, this.presenter.host);
        this.presenter.controller.init();
    }

    @Override
    public final void onFragStart()
    {
        super.onFragStart();
        // runOnStart registers the callback only on the first start; later starts do not add it
        // again.
        runOnStart(new HomeStartCallback(this));
    }

    // counts: [0] live icon, [1] number badge total, [2] red dot
    private static final void tallyBadgeCount(int[] counts, BadgeType badge, int count)
    {
        // Non-positive counts and unknown types add nothing. liveIcon and redDot count
        // occurrences, while number sums counts. For example, number with 3 and then number with 2
        // leaves counts[1] at 5.
        if (count <= 0 || badge == null) return;
        switch (badge)
        {
        case liveIcon:
            counts[0]++;
            break;

        case number:
            counts[1] += count;
            break;

        case redDot:
            counts[2]++;
            break;

        default:
            break;
        }
    }

    private static final boolean isLiveEntryEnabled()
    {
        // All four checks must pass, so the entry is hidden whenever the user is already live, the
        // live switch is off, there are no tab updates, or the entry rules refuse.
        return !LiveStatusManager.get().isLiving() && LiveSwitch.isEnabled() && LiveManagers.tabState.hasUpdates() && LiveEntryRules.isAllowed();
    }

    private boolean isRedDotDismissed()
    {
        return !this.redDotPref.get().booleanValue();
    }

    private static final boolean hasUnreadLive()
    {
        return LiveManagers.tabState.hasUnreadDot();
    }

    public static void updateLiveBadge(LiveSquareHomeFrag frag, Pair3 action)
    {
        // All three badge kinds are cleared first so at most one kind is set below. If
        // action.first is null, the tab is left with no badge.
        PutongApp.current.core.setTabRedDot(frag.act(), HomeTab.Live, false);
        PutongApp.current.core.setTabLiveIcon(frag.act(), HomeTab.Live, false);
        PutongApp.current.core.setTabBadgeNumber(frag.act(), HomeTab.Live, 0);

        LiveUnreadInfo act = (LiveUnreadInfo) action.first;
        if (act != null)
        {
            int[] count =
            {
                0, 0, 0
            };
            Object cached = LiveManagers.config.cache.holder.value;
            // The config is read from the cache holder only when a stored value is present;
            // otherwise the badge type passed below is null and that count is skipped.
            LiveConfig config = (LiveConfig) (StoredValues.hasValue(cached) ? StoredValues.valueOf(cached) : null);
            tallyBadgeCount(count, config != null && config.data != null && config.data.entry != null ? config.data.entry.badgeType : null, act.count);
            tallyBadgeCount(count, LiveManagers.config.badgeType(), act.tabUnread.count);
            tallyBadgeCount(count, BadgeType.redDot, hasUnreadLive() ? 1 : 0);
            tallyBadgeCount(count, BadgeType.redDot, frag.isRedDotDismissed() ? 1 : 0);
            // Priority is live icon, then number, then red dot. With counts {0, 4, 1}, the tab
            // shows the number 4 and no red dot.
            if (count[0] > 0)
            {
                PutongApp.current.core.setTabLiveIcon(frag.act(), HomeTab.Live, true);
            }
            else if (count[1] > 0)
            {
                PutongApp.current.core.setTabBadgeNumber(frag.act(), HomeTab.Live, count[1]);
            }
            else if (count[2] > 0)
            {
                PutongApp.current.core.setTabRedDot(frag.act(), HomeTab.Live, true);
            }
            if (frag.activeView != null)
            {
                // The entry's visibility is recomputed on every badge update, not only when the
                // config loads.
                ViewUtils.setVisible(frag.activeView, isLiveEntryEnabled());
            }
        }
    }

    private final void loadWithSource()
    {
        // Does nothing before onFragInit has created the presenter.
        if (this.presenter != null)
        {
            LiveSquareHomePresenter presenter = this.presenter;
            Bundle data = new Bundle();
            data.putInt("from", 6);
            presenter.reload(data);
            // The controller refresh follows the presenter reload, with true as its argument,
            // unlike the false used in onViewsCreated.
            this.presenter.controller.refresh(true);
        }
    }

    @Override
    public final void onFragCreate(Bundle savedInstanceState)
    {
        super.onFragCreate(savedInstanceState);
    }

    @Override
    public final void onViewsCreated(Bundle data)
    {
        super.onViewsCreated(data);
        ViewUtils.fitStatusBar(new View[]
                {
                        this.toolbar
                });
        // -1 is opaque white as an ARGB int.
        ViewUtils.setBackgroundColor(-1, new View[]
                {
                        this.toolbar
                });
        ViewUtils.addStatusBarPadding(new View[]
                {
                        this.topContainer
                });
        // This visibility is provisional; updateTabViews, called a few lines below, sets the final
        // state of this view.
        ViewUtils.setVisible(this.listContainer, LiveSwitch.isEnabled());
        boolean live = LiveManagers.config.showTitleTab();
        LiveSquareHomePresenter presenter = this.presenter;
        // The tabs anchor to the title view when the config asks for a title tab, and to the list
        // container otherwise.
        LiveSquareHomeTabs listener = new LiveSquareHomeTabs(this, live ? this.titleView : this.listContainer);
        presenter.controller.setTabsView(listener);
        presenter.controller.attach();
        presenter.controller.refresh(false);
        // presenter.tabsView must be set before updateTabViews, which reads it and writes its
        // anchor fields.
        presenter.tabsView = listener;
        updateTabViews();
        // Loads the config bound to the fragment's lifecycle; the result goes to
        // ConfigLoadedAction and errors are dropped by ErrorIgnorer.
        Observable configStream = bindLife(LiveManagers.config.load(false));
        ConfigLoadedAction onLoaded = new ConfigLoadedAction(this);
        ErrorIgnorer onError = ErrorIgnorer.INSTANCE;
        // The exception is created only to record the stack at the subscription site for error
        // reports.
        String trace = ErrorTrace.describe(new Exception());
        configStream.subscribe(new ResultSubscriber(trace, onLoaded, onError));
    }

    private final void updateTabViews()
    {
        boolean live = LiveManagers.config.showTitleTab();
        boolean liveEnabled = LiveSwitch.isEnabled();
        // With the live switch on, either the list and recommend views or the title view are
        // shown, never both; with it off, all three are hidden.
        ViewUtils.setVisible(this.listContainer, !live && liveEnabled);
        ViewUtils.setVisible(this.recommendView, !live && liveEnabled);
        ViewUtils.setVisible(this.titleView, live && liveEnabled);
        this.activeView = live ? this.titleView.dot : this.recommendView;
        this.titleView.setText(LiveManagers.config.tabTitle());
        LiveSquareTabsView tabListener = this.presenter.tabsView;
        View contentView = live ? this.titleView : this.listContainer;
        // The anchors are reassigned on every call because the config's title-tab choice can
        // differ between calls.
        tabListener.anchorView = contentView;
        TabGuide controller = tabListener.tabGuide;
        controller.anchor = contentView;
        // Clicking the visible anchor view is handed to the tab guide through TabGuideClick.
        ViewUtils.setOnClick(contentView, new TabGuideClick(controller));
    }

    public static BehaviorSubject<Boolean> getVisibilitySubject()
    {
        return LiveSquareHomeFrag.visibilitySubject;
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        boolean visible;
        if (!hidden)
        {
            // On the first show the flag is set and the last visit time is updated; that time also
            // feeds the badge stream in subscribeAll, so the badge is recomputed.
            if (!this.redDotPref.get().booleanValue())
            {
                this.redDotPref.set(true);
                LiveManagers.tabState.lastVisitTime.update(Long.valueOf(System.currentTimeMillis()));
            }
            // The unread clear request is sent only when there is something to clear, that is, an
            // unread count above zero.
            if (LiveManagers.tabState.unreadInfo() != null && LiveManagers.tabState.unreadInfo().count > 0)
            {
                Observable clearStream = LiveManagers.tabState.clearUnread("clearliveTabUnread");
                String trace = ErrorTrace.describe(new Exception());
                clearStream.subscribe(new ResultSubscriber(trace));
            }
            LiveStatusManager.get().onTabShown();
        }
        // Emits the hidden flag on every change, whether the page is being shown or hidden.
        LiveSquareHomeFrag.visibilitySubject.onNext(Boolean.valueOf(hidden));
        visible = !hidden;
        if (visible)
        {
            TrackingEvent tracker = this.exposureTracker;
            // Tracking runs only when the exposure event has a non-empty page id; each step below
            // checks this again.
            if (!TextUtils.isEmpty(tracker.info.pageId))
            {
                FragNotifier.enter(tracker.info);
            }
            TrackingEvent startTracker = this.exposureTracker;
            if (!TextUtils.isEmpty(startTracker.info.pageId))
            {
                startTracker.resumed = true;
                startTracker.start(false);
            }
        }
        else
        {
            TrackingEvent tracker = this.exposureTracker;
            if (!TextUtils.isEmpty(tracker.info.pageId))
            {
                // The end time is stamped before the event is built so the event carries the
                // exposure's end.
                tracker.endTime = System.currentTimeMillis();
                Tracker.send(tracker.buildEvent());
            }
            TrackingEvent stackTracker = this.exposureTracker;
            if (!TextUtils.isEmpty(stackTracker.info.pageId))
            {
                FragNotifier.leave(stackTracker.info);
            }
        }
        if (this.presenter != null)
        {
            // Before onFragInit there is no presenter, so the controller is not told.
            this.presenter.controller.setVisible(visible);
        }
    }

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container)
    {
        // Views are found by child position, so the layout must keep this tree. The root's child 0
        // holds topContainer, whose children 1 to 3 are tabLayout, a group holding listContainer
        // and recommendView, and titleView. The root's child 1 holds liveList, and its child 2
        // holds bottomText. Any reordering gives wrong views or a ClassCastException.
        View root = inflater.inflate(R.layout.live_square_home_frag, container, false);
        this.toolbar = (Toolbar) ((ViewGroup) root).getChildAt(0);
        this.topContainer = (ContainerLayout) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0);
        this.tabLayout = (TabLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.listContainer = (TabIconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)) //
                .getChildAt(0)).getChildAt(2)) //
                .getChildAt(0);
        this.recommendView = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)) //
                .getChildAt(0)).getChildAt(2)) //
                .getChildAt(1);
        this.titleView = (TabTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(3);
        this.pageContainer = (ContainerLayout) ((ViewGroup) root).getChildAt(1);
        this.liveList = (LiveViewPager) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0);
        this.bottomLayout = (LinearLayout) ((ViewGroup) root).getChildAt(2);
        this.bottomText = (TextView) ((ViewGroup) ((ViewGroup) root).getChildAt(2)).getChildAt(0);
        return root;
    }

    public static void subscribeAll(LiveSquareHomeFrag frag, Bundle bundle)
    {
        Observable statusChanges = LiveStatusManager.get().statusChanges;
        MainThreadOperator statusOperator = MainThreadOperator.instance();
        // Status changes are moved to the main thread before LiveStatusAction handles them.
        Observable liftedStatus = statusChanges.lift(statusOperator);
        Observable statusStream = frag.bindLife(liftedStatus);
        LiveStatusAction onStatus = new LiveStatusAction(frag);
        String statusTrace = ErrorTrace.describe(new Exception());
        statusStream.subscribe(new ResultSubscriber(statusTrace, onStatus));

        // The timer emits once after the configured number of seconds; ReminderTimeoutAction then
        // handles it.
        Observable timerStream = frag.bindLife(Observable.timer(LiveManagers.config.reminderDelaySeconds(), TimeUnit.SECONDS));
        BackgroundOperator timerOperator = BackgroundOperator.instance();
        Observable liftedTimer = timerStream.lift(timerOperator);
        Observable liftedTimerStream = liftedTimer;
        Observable reminderStream = ObserveOnIoMapper.instance.call(liftedTimerStream);
        ReminderTimeoutAction onTimeout = ReminderTimeoutAction.INSTANCE;
        String timerTrace = ErrorTrace.describe(new Exception());
        reminderStream.subscribe(new ResultSubscriber(timerTrace, onTimeout));

        HomeTab tab = HomeTab.Live;
        // Events for the Live home tab go to TabEventAction while the fragment lives.
        frag.bindLife(PutongApp.current.core.tabEvents(tab)).forEach(new TabEventAction(frag));

        Observable appEventStream = frag.bindLife(PutongApp.current.core.appEvents());
        AppEventAction onAppEvent = new AppEventAction(frag);
        String appEventTrace = ErrorTrace.describe(new Exception());
        appEventStream.subscribe(new ResultSubscriber(appEventTrace, onAppEvent));

        Observable unreadInfos = LiveManagers.tabState.unreadInfos;
        MainThreadOperator unreadOperator = MainThreadOperator.instance();
        Observable liftedUnread = unreadInfos.lift(unreadOperator);
        // combineLatest emits only after both unread info and last visit time have emitted, then
        // again on each change of either.
        Observable combined = frag.bindLife(Observable.combineLatest(liftedUnread, LiveManagers.tabState.lastVisitTime, UnreadPairCombiner.INSTANCE));
        Observable.Operator latestOperator = OperatorOnBackpressureLatest.instance();
        // Backpressure-latest keeps only the newest pair, so a slow badge update skips stale pairs
        // instead of queuing them.
        Observable liftedCombined = combined.lift(latestOperator);
        Observable badgeStream = liftedCombined;
        BadgeUpdateAction onBadge = new BadgeUpdateAction(frag);
        String badgeTrace = ErrorTrace.describe(new Exception());
        badgeStream.subscribe(new ResultSubscriber(badgeTrace, onBadge));
    }

    public static void onConfigLoaded(LiveSquareHomeFrag frag, LiveConfig config)
    {
        frag.updateTabViews();
    }

    public static void onReloadRequested(LiveSquareHomeFrag frag, Boolean changed)
    {
        frag.loadWithSource();
    }

    public static void onReminderTimeout(Long tick)
    {
        // The tick value is ignored; firing the timer simply turns the reminder off.
        LiveManagers.tabState.setReminderActive(false);
    }

    public static void onTabEvent(LiveSquareHomeFrag frag, Boolean refresh)
    {
        // Always reloads. When refresh is true, it also refreshes the page shown in the pager, but
        // only if an adapter exists and the current fragment is a LiveSquareBaseFrag.
        frag.loadWithSource();
        if (refresh && frag.presenter != null)
        {
            HomeTabsController controller = frag.presenter.controller;
            if (controller.tabsView != null)
            {
                LiveSquareTabsView tabs = controller.tabsView;
                if (tabs.pager.adapter != null)
                {
                    int index = tabs.pager.currentItem;
                    Fragment fragment = ((LiveSquarePagerAdapter) tabs.pager.adapter).getFragment(index);
                    if (fragment instanceof LiveSquareBaseFrag)
                    {
                        ((LiveSquareBaseFrag) fragment).refresh();
                    }
                }
            }
        }
    }

    /**
     * Errors passed here are swallowed on purpose.
     */
    public static void ignoreError(Throwable error)
    {
    }

    /**
     * Guards runOnStart so its action is registered at most once per instance.
     */
    private boolean startActionSet;

    /**
     * Runs the action each time the view is created, from the first start of the page on; later
     * starts add it no more.
     */
    public void runOnStart(app.model.Action1<Bundle> action) {
        if (!this.startActionSet) {
            // The flag is set before registering, so a call made during registration cannot add
            // the action twice.
            this.startActionSet = true;
            runOnViewCreated(action);
        }
    }

    /** The source's values while the page lives. */
    public <T> Observable<T> bindLife(Observable<T> source) {
        return bindLifecycle(source);
    }
}
