/*
 * Shared base for the live square tab fragments. createFragment picks a subclass by tab key and
 * passes the tab info and default flag through arguments, which readArguments reads back.
 * createView binds child views by their position in the inflated layout, and initViews sets the
 * refresh colours, a scroll listener and the third section's button. Page tracking starts and
 * stops as the user-visible hint and the static visibility and lifecycle callbacks change.
 * Subclasses supply the tracker, the refresh behaviour and what to do with a visible duration.
 */
package com.p1.mobile.putong.live.square.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.v7.widget.RecyclerView;

import com.p1.mobile.putong.live.module.arch.LiveBaseFrag;

import java.util.List;

import l.ActivityCreatedCallback;
import app.model.AlbumTitleView;
import l.BaseCard;
import l.CardItem;
import l.CardList;
import app.model.CollectionUtils;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import app.model.HeaderView;
import l.ItemMatcher;
import l.LayoutIds;
import app.model.LoadCallback;
import l.LoadDataCallback;
import app.model.LoadingView;
import app.model.MediaRecyclerView;
import app.model.PageInfo;
import app.model.EventType2;
import app.model.RefreshLayout;
import app.model.ResultCallback;
import app.model.RetryClickListener;
import l.Section;
import app.model.SessionManager;
import l.SquareData;
import l.SquareLayoutConfig;
import l.TabInfo;
import app.model.ViewUtils;
import rx.functions.Action1;

/**
 * Base fragment for square pages.
 */
public abstract class LiveSquareBaseFrag extends LiveBaseFrag
        implements RefreshLayout.OnRefreshListener {
    /**
     * Exactly the keys handled by createFragment's switch, so isPresetTab is true only when
     * createFragment would return a fragment rather than null.
     */
    private static List<String> squareTabKeys = CollectionUtils.asList(new String[]{"square-nearby",
            "square-suggested", "square-anchor-suggested", "square-ongoing"});
    protected TabInfo tabInfo;

    protected boolean isDefaultTab = false;
    protected LoadCallback scrollListener;

    /**
     * Built in a field initializer, so the subclass createTracker runs during base construction,
     * before any subclass field initializers; it must not read subclass fields.
     */
    public final PageInfo tracker = createTracker();
    public Action1<String> pickCallback;

    /**
     * Long.MAX_VALUE until stopTracking first records a time, so a now-minus-this difference stays
     * negative before the page has ever been hidden.
     */
    protected long lastVisibleTime = Long.MAX_VALUE;
    /**
     * Long.MAX_VALUE means no resume has been seen; onLifecycleChanged reports a duration on pause
     * only after a resume has stored a real time here.
     */
    protected long visibleStartTime = Long.MAX_VALUE;
    protected boolean dataLoaded = false;
    /**
     * Grid column count, copied from the tab info in readArguments; stays 1 when there is none.
     */
    protected int spanCount = 1;

    public RefreshLayout refreshLayout;
    public MediaRecyclerView recyclerView;

    public Section firstSection;
    public HeaderView firstSectionIcon;
    public AlbumTitleView firstSectionText;

    public Section thirdSection;
    public HeaderView thirdSectionIcon;
    public AlbumTitleView thirdSectionLabel;
    public AlbumTitleView thirdSectionButton;

    public LoadingView loadingView;
    /**
     * Last target id scrolled to, so scrollToMatchingItem acts once per new target.
     */
    protected String lastScrolledId = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup group) {
        // Apart from the list, views are bound by child position: the root holds the refresh
        // layout, first section, third section and loading view in that order, and each section's
        // first child holds the icon, the text and, for the third section, a button. Reordering
        // the layout breaks these casts.
        View view = inflater.inflate(LayoutIds.Layout.liveSquareFrag, group, false);
        ViewGroup root = (ViewGroup) view;
        refreshLayout = (RefreshLayout) root.getChildAt(0);
        recyclerView = (MediaRecyclerView) view.findViewById(LayoutIds.Ids.squareList);
        firstSection = (Section) root.getChildAt(1);
        firstSectionIcon = (HeaderView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0);
        firstSectionText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(1);
        thirdSection = (Section) root.getChildAt(2);
        thirdSectionIcon = (HeaderView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(0);
        thirdSectionLabel = (AlbumTitleView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(1);
        thirdSectionButton = (AlbumTitleView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(2);
        loadingView = (LoadingView) root.getChildAt(3);
        // The refresh layout's params are replaced by match-parent params with equal 4dp left and
        // right margins, so any params from the layout file are dropped.
        if (SquareLayoutConfig.hasSideMargins()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewUtils.MATCH_PARENT, ViewUtils.MATCH_PARENT);
            params.leftMargin = DisplayUtils.dp2px(4.0F);
            params.rightMargin = params.leftMargin;
            refreshLayout.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public final void readArguments(Bundle args) {
        super.readArguments(args);
        // Reads getArguments() rather than args; the keys must match those written in
        // createFragment.
        Bundle arguments = getArguments();
        if (arguments != null) {
            tabInfo = (TabInfo) arguments.getSerializable("live_square_tab_info");
            isDefaultTab = arguments.getBoolean("live_square_is_default_tab", false);
        }

        // Without tab info, spanCount keeps its current value, which is 1 by default.
        if (tabInfo != null) {
            spanCount = tabInfo.spanCount;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        refreshLayout.setColorSchemeResources(LayoutIds.Colors.refreshColor1,
                LayoutIds.Colors.refreshColor2,
                LayoutIds.Colors.refreshColor3,
                LayoutIds.Colors.refreshColor4);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0, which is SCROLL_STATE_IDLE, and is updated only while scrollListener is
            // set.
            int lastState;

            @Override public void onScrollStateChanged(
                    RecyclerView recyclerView, final int newState) {
                if (scrollListener != null) {
                    // Fires onLoadMore once per gesture, on the change from idle to dragging;
                    // later settling or dragging events in the same gesture don't fire it again.
                    if (lastState == RecyclerView.SCROLL_STATE_IDLE
                            && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        scrollListener.onLoadMore();
                    }
                    lastState = newState;
                }
            }
        });

        thirdSectionButton.setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public final void loadData() {
        super.loadData();
        // Subscribes to page state changes with LoadDataCallback; the fresh Exception carries this
        // call site's stack trace into ErrorTrace.callSite.
        pageStates().subscribe(new ResultCallback(ErrorTrace.callSite(new Exception()), new LoadDataCallback(this)));
    }

    /**
     * tabInfo and its key must be non-null, since a switch on a null string throws
     * NullPointerException. Unknown keys return null. Only the suggested tab receives
     * pickCallback; the ongoing tab does not, even though it extends the suggested one.
     * scrollListener is set on the instance itself, not in the arguments bundle.
     */
    public static LiveSquareBaseFrag createFragment(
            TabInfo tabInfo, boolean isDefaultTab, LoadCallback callback, Action1<String> pickCallback) {
        LiveSquareBaseFrag frag;
        switch (tabInfo.key) {
            case "square-nearby":
                frag = new LiveSquareNearbyFrag();
                break;
            case "square-anchor-suggested":
                frag = new LiveSquareAnchorsBoardFrag();
                break;
            case "square-suggested":
                frag = new LiveSquareSuggestedFrag();
                frag.pickCallback = pickCallback;
                break;
            case "square-ongoing":
                frag = new LiveSquareOngoingFrag();
                break;
            default:
                return null;
        }

        Bundle arguments = new Bundle();
        arguments.putSerializable("live_square_tab_info", tabInfo);
        arguments.putBoolean("live_square_is_default_tab", isDefaultTab);
        frag.setArguments(arguments);
        frag.scrollListener = callback;
        return frag;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same subscription pattern as loadData, but with ActivityCreatedCallback.
        pageStates().subscribe(new ResultCallback(ErrorTrace.callSite(new Exception()), new ActivityCreatedCallback(this)));
    }

    @Override
    public final boolean isTabContent() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.tracker.visible = isVisibleToUser;

        // Tracking starts only when the tab becomes user-visible while the page state is VISIBLE;
        // hiding the tab stops it whatever the state.
        if (isVisibleToUser && EventType2.VISIBLE.equals(currentState())) {
            startTracking();
        }

        if (!isVisibleToUser) {
            stopTracking();
        }
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Called from the tracker field initializer, before the subclass's own fields are set.
     */
    protected abstract PageInfo createTracker();

    /**
     * show true displays the list and hides the first section, the empty state; false does the
     * opposite. In teen mode the empty state's text and icon are replaced. The third section is
     * hidden in both cases.
     */
    protected final void updateEmptyView(boolean show) {
        ViewUtils.setVisible(recyclerView, show);
        ViewUtils.setVisible(firstSection, !show);
        if (SessionManager.getInstance().isTeenMode()) {
            firstSectionText.setText("\u60a8\u6b63\u5728\u9752\u5c11\u5e74\u6a21\u5f0f\u4e2d\n\u6682\u65f6\u6ca1\u6709\u5339\u914d\u7684\u5185\u5bb9");
            firstSectionIcon.setImageResource(LayoutIds.Drawables.teenModeEmpty);
        }
        thirdSection.setVisibility(View.INVISIBLE);
    }

    void startTracking() {
        PageInfo.start(owner);
    }

    void stopTracking() {
        // Records when the page was hidden, which subclasses use to judge staleness.
        lastVisibleTime = SystemClock.elapsedRealtime();
        PageInfo.stop(owner);
    }

    /**
     * Receives the elapsed-realtime span between a resume and the following pause.
     */
    abstract void onVisibleDuration(long startAt, long endAt);

    public abstract void refreshData();

    public static boolean isPresetTab(TabInfo tabInfo) {
        return squareTabKeys.contains(tabInfo.key);
    }

    protected final void scrollToMatchingItem(CardList items, SquareData data) {
        // A target equal to the last one is skipped, and lastScrolledId is updated before the
        // search, so a target that is not in the list is not searched for again.
        if (TextUtils.isEmpty(data.getTargetId()) || lastScrolledId.equals(data.getTargetId())) return;
        lastScrolledId = data.getTargetId();

        String targetId = data.getTargetId();
        RecyclerView target = recyclerView;
        if (TextUtils.isEmpty(targetId) || items == null || target == null) return;

        // Only CardItem entries are compared by info.id. At the first match, the position is found
        // with CollectionUtils.indexOf and an ItemMatcher for that card, the list scrolls there,
        // and the loop stops.
        for (BaseCard card : items.items) {
            if (!(card instanceof CardItem)) continue;
            if (targetId.equals(((CardItem) card).info.id)) {
                target.scrollToPosition(CollectionUtils.indexOf(items.items, new ItemMatcher(card)));
                return;
            }
        }
    }

    public static void onRetryClick(LiveSquareBaseFrag frag, View v) {
        frag.onRefresh();
    }

    /**
     * Calls PageInfo directly rather than startTracking or stopTracking, so subclass overrides of
     * those don't run here. Nothing happens unless the user-visible hint is set.
     */
    public static void onVisibilityChanged(LiveSquareBaseFrag frag, EventType2 state) {
        if (state == EventType2.VISIBLE && frag.getUserVisibleHint()) {
            PageInfo.start(frag.owner);
        } else if (state == EventType2.INVISIBLE && frag.getUserVisibleHint()) {
            PageInfo.stop(frag.owner);
        }
    }

    /**
     * RESUMED stores the start time, and PAUSED reports the span since then if a resume was seen;
     * the start time is not cleared after reporting. Example: resumed at 10000 ms and paused at
     * 70000 ms gives onVisibleDuration(10000, 70000).
     */
    public static void onLifecycleChanged(LiveSquareBaseFrag frag, EventType2 state) {
        if (state.equals(EventType2.RESUMED)) {
            frag.visibleStartTime = SystemClock.elapsedRealtime();
        } else if (state.equals(EventType2.PAUSED)) {
            if (frag.visibleStartTime != Long.MAX_VALUE) {
                frag.onVisibleDuration(frag.visibleStartTime, SystemClock.elapsedRealtime());
            }
        }
    }
}
