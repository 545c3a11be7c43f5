/*
 * Hosts the live square screen: a toolbar, a pager of square tabs and a recommend panel for
 * followed streams. Views are bound by position in createContentView, then the static setupViews
 * subscribes to the settings stream, which builds the tabs, and takes the first follow-stream
 * result, which sets the panel state and the nearbyInfo used by loadNearbyLive. onClick and the
 * static handlers reuse loadNearbyLive and the panel state for navigation and event tracking.
 * releaseViews stops the panel's timer and animator and nulls every view field, so it belongs
 * after the other view work.
 */
package com.p1.mobile.putong.newui.live.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.live.square.activities.LiveActivitiesAct;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareBaseFrag;

import java.util.List;

import app.model.Actions;
import app.model.CardPager;
import app.model.CollectionUtils;
import android.support.v4.content.ContextCompat;
import app.model.ContainerView;
import app.model.EmoticonTextView;
import app.model.ErrorAction;
import app.model.ErrorHandlers;
import app.model.ErrorResponse;
import app.model.EventType2;
import app.model.Model;
import app.model.LiveListUtils;
import app.model.LiveSettings;
import app.model.LiveSquareActMapper;
import app.model.LiveSquarePagerAdapter;
import app.model.LiveSquareRecommendPanel;
import app.model.LiveInfo;
import app.model.LoadResult;
import app.model.PutongApp;
import app.model.ReadStatusText;
import app.model.SquareBundleConsumer;
import app.model.SquareClickListener;
import app.model.SquareErrorMapper;
import app.model.SquareInitAction;
import app.model.SquareTabClickListener;
import app.model.ObserveOnIoMapper;
import app.model.TabStrip;
import app.model.TouchInterceptLayout;
import app.model.UnreadSeqInfo;
import app.model.ViewUtils;
import rx.Observable;
import rx.Observer;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.ActionSubscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class LiveSquareAct extends PutongAct implements View.OnClickListener {
    /** This activity, as the anchor intent takes it. */
    public final Context context = this;
    /**
     * Tab id from the launching intent; null when none was passed, in which case no tab is
     * preselected.
     */
    String defaultTabId;
    /**
     * First-stream info from the follow stream; stays null until that stream emits, and
     * loadNearbyLive does nothing while it is null.
     */
    UnreadSeqInfo nearbyInfo;
    public Toolbar toolbar;
    public TouchInterceptLayout backButton;
    public ContainerView toolbarIcon;
    public TouchInterceptLayout actionButton;
    public TabStrip tabLayout;
    public ContainerView liveEntryIcon;
    public CardPager viewPager;
    public LiveSquareRecommendPanel liveStateView;

    /**
     * Same as newIntent; a null str leaves the extra out, so defaultTabId reads back as null.
     */
    public static Intent intent(Context context, String str) {
        return newIntent(context, str);
    }

    public static Intent newIntent(Context context, String str) {
        Intent localIntent = new Intent(context, LiveSquareAct.class);
        if (str != null) {
            localIntent.putExtra("default_tab_id", str);
        }
        return localIntent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        setStatusBarTransparent(true);
        super.onActCreate(savedInstanceState);
        // Read once at creation; setupViews compares each tab id against it when the tabs are
        // built.
        defaultTabId = getIntent().getStringExtra("default_tab_id");
    }

    @Override
    public final void onSetup() {
        super.onSetup();
        // Wires the bundle consumer and init action for this activity; both receive the activity
        // itself.
        subscribeBundleWithAction(new SquareBundleConsumer(this), new SquareInitAction(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The follow-panel branch: it sends the unread request before opening the activities
            // screen and tracks the click with the panel's current state as its enterType text.
            case 2131297008:
                loadNearbyLive();
                startActivity(LiveActivitiesAct.newIntent(this));
                // Read after startActivity but before any later state change, so the tracked text
                // matches what the panel showed when tapped.
                String status = ReadStatusText.toStatusText(liveStateView.mState);
                PutongApp.eventTracker.track(true, "live_nearby.live_follow.click", false, new Object[]{"enterType", status});
                break;
            case 2131297419:
                startActivity(LiveAct.newAnchorIntent(context));
                break;
            case 2131297407:
                finish();
                break;
        }
    }

    private void loadNearbyLive() {
        // Only sends a request when there is something unread, e.g. unreadCount 3 with currentSeq
        // 42 posts seq 42, while unreadCount 0 sends nothing.
        if (this.nearbyInfo != null && this.nearbyInfo.unreadCount > 0) {
            String uID = PutongApp.accountManager.getUserId();
            // An empty user id skips the request entirely instead of calling the API without a
            // user.
            if (!TextUtils.isEmpty(uID)) {
                Observable request = PutongApp.liveComponent.liveApi.fetchUnread(uID, this.nearbyInfo.currentSeq)
                        .onErrorReturn(SquareErrorMapper.INSTANCE)
                        .flatMap(LiveSquareActMapper.INSTANCE);
                Actions.EmptyAction onNext = Actions.empty();
                ErrorAction onError = ErrorHandlers.DEFAULT;
                Actions.EmptyAction onCompleted = Actions.empty();
                // results are ignored, only the request matters
                request.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
            }
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View localView = inflater.inflate(2131427663, parent, false);
        ViewGroup localViewGroup = (ViewGroup) localView;
        // Each field is taken by child index, not by id, so reordering children in the layout
        // changes which view each cast receives and can throw ClassCastException.
        this.toolbar = (Toolbar) localViewGroup.getChildAt(0);
        this.backButton = (TouchInterceptLayout) ((ViewGroup) localViewGroup.getChildAt(0)).getChildAt(0);
        this.actionButton = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) localViewGroup.getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.toolbarIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) localViewGroup.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.tabLayout = (TabStrip) ((ViewGroup) ((ViewGroup) localViewGroup.getChildAt(0)).getChildAt(0)).getChildAt(2);
        // Index 3 of the toolbar's first child; the tabs sit at index 2 and the action button at
        // index 1 of that same row.
        this.liveEntryIcon = (ContainerView) ((ViewGroup) ((ViewGroup) localViewGroup.getChildAt(0)).getChildAt(0)).getChildAt(3);
        this.viewPager = (CardPager) ((ViewGroup) localViewGroup.getChildAt(1)).getChildAt(0);
        this.liveStateView = (LiveSquareRecommendPanel) ((ViewGroup) localViewGroup.getChildAt(1)).getChildAt(1);
        return localView;
    }

    public static void setupViews(LiveSquareAct act, Bundle savedInstanceState) {
        // Both branches key off isLightStatusBar, which also picks the tab text color in the
        // settings callback.
        if (isLightStatusBar()) {
            act.toolbar.setBackgroundColor(ContextCompat.getColor(act, R.color.white));
            Drawable drawable = act.getResources().getDrawable(2131230727);
            // A LightingColorFilter with a zero multiply tints the icon entirely to the added
            // color.
            drawable.setColorFilter(new LightingColorFilter(0, act.getResources().getColor(2131100006)));
            act.toolbarIcon.setImageDrawable(drawable);
        } else {
            act.setStatusBarDefault();
            act.getWindow().getDecorView().setSystemUiVisibility(0);
        }
        ViewUtils.setSafeClickListener(act.liveEntryIcon, act);
        ViewUtils.setSafeClickListener(act.actionButton, act);
        ViewUtils.setSafeClickListener(act.liveStateView, act);
        // Panel starts in state 2, the same state the follow callback falls back to when it has no
        // usable alerts.
        act.liveStateView.setState(2);
        ViewUtils.setSafeClickListener(act.liveStateView.actionButton, new SquareClickListener(act));
        // settings stream, lifted through its operator, drives the tabs
        Observable settingStream = PutongApp.appComponent.settingStore.settingStream();
        Observable.Operator settingOperator = OperatorDistinctUntilChanged.instance();
        // Distinct-until-changed drops a settings value equal to the previous one, so identical
        // emissions do not rebuild the pager.
        Observable settingLift = settingStream.lift(settingOperator);
        Observable liftedSettings = settingLift;
        // Bound to the activity lifecycle before the mapper is applied, so emissions stop with the
        // activity.
        Observable boundSettings = act.bindObservable(liftedSettings, true);
        ((Observable) ObserveOnIoMapper.INSTANCE.apply(boundSettings)).subscribe(new Observer() {
            @Override
            public final void onNext(Object o) {
                LiveSettings settings = (LiveSettings) o;
                if (!CollectionUtils.isEmpty(settings.liveSquareTabs)) {
                    List<LiveInfo> squareTabs = settings.liveSquareTabs;
                    // A new adapter is built for every distinct settings value, replacing the
                    // previous tabs.
                    LiveSquarePagerAdapter pagerAdapter = new LiveSquarePagerAdapter(act.getSupportFragmentManager(), squareTabs);
                    act.viewPager.setAdapter(pagerAdapter);
                    act.tabLayout.setupWithViewPager(act.viewPager);
                    // Sentinel below any valid index; it stays negative when no tab id equals
                    // defaultTabId, and the pager then keeps its initial item.
                    int defaultIndex = Integer.MIN_VALUE;
                    for (int i = 0; i < act.tabLayout.tabs.size(); i++) {
                        LiveInfo squareTab = squareTabs.get(i);
                        TabStrip.Tab stripTab = act.tabLayout.getTabAt(i);
                        // Each tab gets a freshly inflated custom text view, and its click
                        // listener carries the tab's position i.
                        EmoticonTextView tabText = (EmoticonTextView) LayoutInflater.from(act).inflate(2131428216, null).findViewById(2131299094);
                        tabText.setText(squareTab.title);
                        if (LiveSquareAct.isLightStatusBar()) {
                            tabText.setTextColor(act.resources.getColorStateList(2131100531));
                        }
                        ViewUtils.setSafeClickListener(tabText, new SquareTabClickListener(act, i));
                        if (stripTab != null) {
                            stripTab.customView = tabText;
                            // The tab view is refreshed only if it already exists, so the new
                            // custom view shows up on already created tabs.
                            if (stripTab.tabView != null) {
                                stripTab.tabView.update();
                            }
                        }
                        // Example: ids a, b, c with defaultTabId b give index 1; if two tabs share
                        // the id, the later one wins.
                        if (squareTab.id.equals(act.defaultTabId)) {
                            defaultIndex = i;
                        }
                    }
                    if (defaultIndex >= 0) {
                        // False jumps straight to the tab without a scroll animation.
                        act.viewPager.setCurrentItem(defaultIndex, false);
                    }
                } else {
                    // An empty tab list leaves the pager without an adapter; the error is only
                    // logged.
                    Log.e("LiveSquareAct", "LiveSquareTabs is empty!", new RuntimeException("LiveSquareTabs is empty!"));
                }
            }

            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable throwable) {
            }
        });
        // follow stream, lifted through its operator, drives the recommend panel
        Observable followStream = PutongApp.liveComponent.liveApi.followStream;
        Observable.Operator streamOperator = OperatorDistinctUntilChanged.instance();
        Observable followLift = followStream.lift(streamOperator);
        Observable liftedFollow = followLift;
        Observable boundFollow = act.bindObservable(liftedFollow, true);
        ((Observable) ObserveOnIoMapper.INSTANCE.apply(boundFollow)).take(1).subscribe(new Observer() {
            @Override
            public final void onNext(Object o) {
                LoadResult loadResult = (LoadResult) o;
                // nearbyInfo is filled from the same data, which gives loadNearbyLive its unread
                // count and sequence.
                act.nearbyInfo = LiveListUtils.extractFirstStream((Model) loadResult.data);
                LiveSquareRecommendPanel panel = act.liveStateView;
                panel.activity = act;
                panel.model = (Model) loadResult.data;
                // A non-success status, null data or an empty alert list falls back to state 2.
                // Otherwise the first alert decides the state.
                if (panel.model != null && loadResult.state == LoadResult.LoadState.SUCCESS && !CollectionUtils.isEmpty(panel.model.alertList)) {
                    panel.setState(LiveSquareRecommendPanel.computeState(panel.model.alertList.get(0)));
                } else {
                    panel.setState(2);
                }
                // The show event is tracked only while the activity is resumed and data is
                // present.
                if (EventType2.RESUME.equals(act.getCurrentState()) && loadResult.data != null) {
                    String status = ReadStatusText.toStatusText(act.liveStateView.mState);
                    PutongApp.eventTracker.track(true, "live_nearby.live_follow.show", false, new Object[]{"enterType", status});
                }
            }

            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable throwable) {
            }
        });
    }

    public static void releaseViews(LiveSquareAct act) {
        LiveSquareRecommendPanel recommendPanel = act.liveStateView;
        // Stops the panel's tick timer only if it is still running, then cancels any running cover
        // animation.
        if (recommendPanel.tickSubscription != null && !recommendPanel.tickSubscription.isUnsubscribed()) {
            recommendPanel.tickSubscription.unsubscribe();
        }
        if (recommendPanel.coverAnimator != null) {
            recommendPanel.coverAnimator.cancel();
        }
        // Resets the panel index so a later bind starts from zero.
        recommendPanel.index = 0;
        // All view fields are cleared here, so any code that runs afterwards reads null.
        act.toolbar = null;
        act.backButton = null;
        act.actionButton = null;
        act.toolbarIcon = null;
        act.tabLayout = null;
        act.liveEntryIcon = null;
        act.viewPager = null;
        act.liveStateView = null;
    }

    /**
     * Tapping the selected tab refreshes its fragment when it is a LiveSquareBaseFrag; tapping
     * another tab switches to it with the default animation.
     */
    public static void onTabReselected(LiveSquareAct act, int tab, View tabView) {
        // Without an adapter, meaning tabs were never built, the tap is ignored.
        if (act.viewPager.adapter != null) {
            if (act.viewPager.currentItem == tab) {
                Fragment fragment = ((LiveSquarePagerAdapter) act.viewPager.adapter).getItem(tab);
                if (fragment instanceof LiveSquareBaseFrag) {
                    ((LiveSquareBaseFrag) fragment).refresh();
                }
            } else {
                act.viewPager.setCurrentItem(tab);
            }
        }
    }

    /**
     * Sends the unread request, forces the panel into state 1 and tracks a show event with that
     * state's text instead of reading it back from the panel.
     */
    public static void onFollowTabClick(LiveSquareAct activity, View view) {
        activity.loadNearbyLive();
        activity.liveStateView.setState(1);
        String status = ReadStatusText.toStatusText(1);
        PutongApp.eventTracker.track(true, "live_nearby.live_follow.show", false, new Object[]{"enterType", status});
    }

    /**
     * Turns any error into a new empty ErrorResponse, ignoring the throwable itself.
     */
    public static ErrorResponse toEmptyResult(Throwable throwable) {
        return new ErrorResponse();
    }

    /**
     * The incoming ErrorResponse is ignored and the square fetch is issued with false.
     */
    public static Observable fetchLiveSquare(ErrorResponse errorResponse) {
        return PutongApp.liveComponent.liveApi.fetchSquare(false);
    }

    /**
     * Returns a constant false, which decides the status-bar branch in setupViews and whether tab
     * text gets its color list.
     */
    static boolean isLightStatusBar() {
        return false;
    }
}
