/*
 * Nearby live tab, showing rooms in a grid fed by a NearbyPresenter. The presenter arrives through
 * attachPresenter, which subscribes and loads the first page. showSquareData then turns each room
 * into a RoomCard, adds a trailing MoreCard and gives the list to the adapter. Refreshes come from
 * pull-to-refresh, refreshData, the default-tab start, first visibility and the staleness checks.
 * Pull-to-refresh and refreshData post true to SquarePresenter.bus, and the staleness checks post
 * false. Scrolling near the end loads more.
 */
package com.p1.mobile.putong.live.square.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import l.BaseCard;
import l.CardAdapter;
import l.CardItem;
import l.CardList;
import app.model.CollectionUtils;
import app.model.ItemClickListener;
import l.ItemMatcher;
import l.ItemShowListener;
import app.model.LiveConfig;
import l.LiveSetting;
import l.MoreCard;
import l.NearEndCallback;
import l.NearEndScrollListener;
import app.model.NearbyPresenter;
import app.model.Optionals;
import app.model.PageInfo;
import app.model.Presenter;
import app.model.PresenterView;
import l.RoomCard;
import l.RoomExtra;
import l.RoomInfo;
import l.SquareData;
import l.SquarePresenter;
import app.model.UserInfo;

public final class LiveSquareNearbyFrag extends LiveSquareBaseFrag
        implements Presenter {
    private final String tag = LiveSquareNearbyFrag.class.getSimpleName();
    public CardAdapter adapter = new CardAdapter();
    private NearbyPresenter presenter;

    @Override public void attachPresenter(final PresenterView view) {
        presenter = (NearbyPresenter) view;
        presenter.subscribe();
        presenter.loadFirstPage();
    }

    public void showSquareData(SquareData data) {
        Object value = LiveConfig.INSTANCE.settings.data.value;
        final LiveSetting setting = (LiveSetting) (Optionals.isPresent(value) ? Optionals.get(value) : null);
        // Without live settings, the third section is shown, the list and empty state are hidden,
        // and no cards are built.
        if (setting == null) {
            new NullPointerException("LiveSetting is Null!");
            thirdSection.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            firstSection.setVisibility(View.INVISIBLE);
            return;
        }

        dataLoaded = true;
        // true when rooms exist, so the list shows; with no rooms the empty state shows, although
        // a MoreCard is still added below.
        this.updateEmptyView(!CollectionUtils.isEmpty(data.getRooms()));
        List<BaseCard> items = new ArrayList<>();
        RoomCard item;
        // Users are looked up by owner user id and extras by room id; i is the room's position,
        // passed to the show and click listeners for tracking.
        for (int i = 0; i < data.getRooms().size(); i++) {
            RoomInfo it = (RoomInfo) data.getRooms().get(i);
            UserInfo userInfo = data.getUserInfo(it.owner.userId);
            RoomExtra roomExtra = data.getRoomExtra(it.room.roomId);

            item = new RoomCard(it,
                    userInfo,
                    roomExtra,
                    setting,
                    spanCount);

            items.add(item);
            item.setExposeListener(new ItemShowListener(this, it, i));
            item.setClickListener(new ItemClickListener(this, it, i));
        }

        // The MoreCard always goes last, after all rooms.
        items.add(new MoreCard(spanCount, data.getMoreInfo()));
        adapter.setItems(items);
        this.scrollToMatchingItem(adapter, data);
        adapter.setRecyclerView(recyclerView);
    }

    /**
     * With no data loaded yet, becoming visible triggers a refresh. Otherwise, if the page was
     * hidden for longer than the refresh interval (in seconds), the cache is cleared and false is
     * posted. Example: with an interval of 30 and 45000 ms hidden, 45000 > 30000, so the cache is
     * cleared.
     */
    @Override void startTracking() {
        if (!dataLoaded) {
            presenter.refresh();
        } else {
            if (SystemClock.elapsedRealtime() - lastVisibleTime > presenter.getRefreshInterval() * 1000) {
                presenter.clearCache();
                SquarePresenter.bus.post(false);
            }

            // Re-apply the focused card's state if it is still in the list.
            if (this.adapter.focusedItem != null) {
                CardItem focused = this.adapter.focusedItem;
                if (CollectionUtils.indexOf(this.adapter.items, new ItemMatcher(focused)) >= 0) {
                    this.adapter.refreshItem(this.adapter.focusedItem, Boolean.valueOf(true));
                }
            }
            if (adapter != null) {
                // Rebinds every item with payload 1 instead of a full data change.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(1));
            }
        }

        // Page tracking starts only after the refresh checks above.
        super.startTracking();
    }

    @Override void stopTracking() {
        super.stopTracking();
        // Exposure is paused after super has recorded the hidden time.
        this.adapter.pauseExposure();
    }

    /**
     * Runs from the base class's tracker field initializer, before this class's fields such as
     * adapter are set, so it uses constants only.
     */
    @Override protected PageInfo createTracker() {
        PageInfo.Builder builder = new PageInfo.Builder();
        builder.pageViewEvent = "live_nearby.pageview";
        builder.clickEvent = "live_nearby.live.click";
        builder.showEvent = "live_nearby.live.show";
        builder.pageName = "p_live_nearby";
        return builder.build();
    }

    @Override public void initViews(final Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // A span count below 1 from the tab falls back to 3 columns.
        if (this.spanCount < 1) {
            this.spanCount = 3;
        }

        GridLayoutManager layoutManage = new GridLayoutManager(ownerContext(), this.spanCount);
        layoutManage.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(final int position) {
                CardList list = adapter;
                // Each card's own span size is used; positions outside the list count as 1.
                return position < list.getItemCount() && position >= 0 ? list.items.get(position).getSpanSize() : 1;
            }
        });

        recyclerView.setLayoutManager(layoutManage);
        recyclerView.addOnScrollListener(new NearEndScrollListener(new NearEndCallback(this)));

        this.adapter.setHost(this, true);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The default tab loads at once; other tabs wait for the first-visibility refresh in
        // startTracking. presenter must already be attached here.
        if (isDefaultTab) {
            presenter.refresh();
        }
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Local variable; the presenter field is assigned only in attachPresenter.
        NearbyPresenter presenter = new NearbyPresenter(this);
        presenter.bindTab(tabInfo);
        presenter.bindView(this);
    }

    @Override public Context getHostContext() {
        return getActivity();
    }

    @Override public String getPageName() {
        return "p_live_nearby";
    }

    @Override void onVisibleDuration(long startAt, long endAt) {
        // Refreshes when a resumed stretch lasted at least the interval. Example: with an interval
        // of 60, a resume at 10000 ms and a pause at 75000 ms give 65000 >= 60000.
        if (endAt - startAt >= presenter.getRefreshInterval() * 1000) {
            presenter.refresh();
            SquarePresenter.bus.post(false);
        }
    }

    @Override public void refreshData() {
        // Null-checked, unlike onRefresh, which needs an attached presenter.
        if (presenter != null) {
            presenter.refresh();
            SquarePresenter.bus.post(true);
        }
    }

    @Override public void onRefresh() {
        presenter.refresh();
        SquarePresenter.bus.post(true);
    }

    public static void onItemClick(LiveSquareNearbyFrag frag, RoomInfo roomInfo, int position, View v) {
        frag.tracker.trackClick(roomInfo, position);
        NearbyPresenter presenter = frag.presenter;
        String anchorId = roomInfo.anchor.id;
        Object value = frag.presenter.state.data.value;
        // Passes the presenter's current square data, or null when its state holds none.
        presenter.onRoomClick(roomInfo, anchorId, (SquareData) (Optionals.isPresent(value) ? Optionals.get(value) : null));
    }

    public static void onItemShow(LiveSquareNearbyFrag frag, RoomInfo roomInfo, int position) {
        frag.tracker.trackShow(roomInfo, position);
    }

    public static void onScrolledNearEnd(
            LiveSquareNearbyFrag frag, Integer width, Integer height) {
        // Loads more once height reaches two rows before the end. Example: with 30 items and
        // spanCount 3, a height of 24 or more calls loadMore.
        if (height >= frag.adapter.getItemCount() - frag.spanCount * 2) {
            frag.presenter.loadMore();
        }
    }

    /**
     * Does nothing, so the presenter field stays set.
     */
    @Override public void detachPresenter() {
    }
}
