/*
 * Shows a ranked board of anchors for one square tab inside a CardList, with pull-to-refresh. The
 * presenter is created in onViewCreated and attached through setPresenter, which passes it the tab
 * info. Only the default tab loads when its activity is created; other tabs load through
 * refreshData. onDataLoaded turns the loaded board into a header, a divider and one item per
 * anchor with a known user. The static callbacks forward follows, profile opens and live tracking
 * to the presenter and the tracker.
 */
package com.p1.mobile.putong.live.square.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import l.Anchor;
import l.AnchorBoardData;
import l.AnchorClickListener;
import l.AnchorItem;
import l.AnchorShownListener;
import l.AnchorsBoardPresenter;
import app.model.PutongApp;
import l.BoardDividerItem;
import l.BoardHeaderItem;
import l.CardList;
import app.model.Dialog2;
import app.model.DisplayUtils;
import l.FollowClickEvent;
import app.model.FollowClickListener;
import app.model.FollowConfirmAction;
import app.model.LiveStatus;
import app.model.Network;
import app.model.PageInfo;
import app.model.Presenter;
import app.model.PresenterView;
import com.p1.mobile.putong.R;
import l.RoomData;
import l.SquarePresenter;
import app.model.ToastUtil;
import app.model.UserProfile7;
import app.model.ViewUtils;
public class LiveSquareAnchorsBoardFrag extends LiveSquareBaseFrag implements Presenter {
    /**
     * Adapter for the recycler; onDataLoaded replaces its items on each load.
     */
    public CardList cardList = new CardList();
    private AnchorsBoardPresenter presenter;

    @Override
    public final void setPresenter(PresenterView presenter) {
        AnchorsBoardPresenter t = (AnchorsBoardPresenter) presenter;
        // The tab info goes to the presenter before it is stored, so the presenter knows its tab
        // before any load.
        t.setTabInfo(tabInfo);
        this.presenter = t;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until this runs the presenter is null, which is why refreshData checks for null.
        new AnchorsBoardPresenter(this).attach(this);
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ViewUtils.setTopOffset(this.refreshLayout, DisplayUtils.dp(0.0F));
        ViewUtils.setBottomOffset(this.refreshLayout, DisplayUtils.dp(0.0F));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        this.recyclerView.setAdapter(cardList);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    final void onVisibleDuration(long start, long end) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the default tab loads eagerly.
        if (isDefaultTab)
            presenter.load();
    }

    @Override
    public final void refreshData() {
        // Each reload also sends true on SquarePresenter.refreshEvent. Nothing happens before a
        // presenter is attached.
        if (presenter != null) {
            presenter.load();
            SquarePresenter.refreshEvent.onNext(true);
        }
    }

    public final void onDataLoaded(AnchorBoardData listData) {
        updateEmptyView(true);
        List dataList = new ArrayList<>();
        // The header title is null when the tab has no section.
        String tabTitle = tabInfo.section != null ? tabInfo.section.title : null;
        dataList.add(new BoardHeaderItem(tabTitle));
        dataList.add(new BoardDividerItem());
        // Anchors whose user is not found are skipped, but the rank 1 + i and the index given to
        // the listeners still use the anchor's position. If anchor 2 has no user, the list shows
        // ranks 1 and 3.
        for (int i = 0; i < listData.anchors.size(); i++) {
            Anchor anchor = listData.anchors.get(i);
            RoomData onlineItem = listData.findRoom(anchor.room.id);
            LiveStatus living = listData.findLive(anchor.live.id);
            final UserProfile7 user = listData.findUser(anchor.userId);
            if (user != null) {
                AnchorItem item = new AnchorItem(anchor, onlineItem, user, living, 1 + i);
                item.setOnFollowClick(new FollowClickListener(this, user, item));
                item.setOnItemClick(new AnchorClickListener(this, item, anchor, onlineItem, i));
                dataList.add(item);
                item.setOnShown(new AnchorShownListener(this, anchor, onlineItem, i));
            }
        }
        this.cardList.setItems(dataList);
        // Stops the refresh spinner and logs a page view after every load.
        this.refreshLayout.setRefreshing(false);
        PutongApp.tracker.track("live_anchor.pageview", new Object[0]);
    }

    @Override
    public final Context getViewContext() {
        return getContext();
    }

    @Override
    protected final PageInfo createPageInfo() {
        PageInfo.Builder builder = new PageInfo.Builder();
        builder.pageName = "p_live_anchor";
        return builder.build();
    }

    public static void onFollowClick(LiveSquareAnchorsBoardFrag frag, UserProfile7 user, AnchorItem view, FollowClickEvent data) {
        // An already-followed user gets a confirmation dialog handled by FollowConfirmAction;
        // otherwise the presenter follows at once.
        if (user.isFollowed()) {
            Dialog2.show(frag.getHostActivity(), frag.getHostActivity().getResources().getString(R.string.followConfirm),
                    new FollowConfirmAction(frag, view));
        } else {
            frag.presenter.follow(view);
        }
    }

    public static void onAvatarClick(LiveSquareAnchorsBoardFrag frag, AnchorItem view, Anchor anchor, RoomData item, int index, View v) {
        frag.presenter.openProfile(view.userId, view.pageSource);
        // The profile always opens, but the click is tracked only for a live room whose room data
        // was found.
        if (anchor.room.isLive && item != null) {
            frag.liveTracker.trackClick(item, index);
        }
    }

    public static void onAvatarShown(LiveSquareAnchorsBoardFrag frag, Anchor anchor, RoomData item, int index) {
        if (anchor.room.isLive && item != null) {
            frag.liveTracker.trackShow(item, index);
        }
    }

    public static void onItemAdded(LiveSquareAnchorsBoardFrag frag, AnchorItem view) {
        frag.presenter.follow(view);
    }


    @Override
    public final void onRefresh() {
        // Unlike refreshData, this does not check for null, so it expects a presenter to be
        // attached already.
        presenter.load();
        SquarePresenter.refreshEvent.onNext(true);
    }

    public static void handleError(Throwable e) {
        // A toast appears only for request errors marked as network errors; all other errors are
        // ignored.
        if (e instanceof Network.Errors.RequestError)
            if (((Network.Errors.RequestError) e).isNetworkError())
                ToastUtil.show(R.string.networkError);
    }

    @Override
    public final String getPageName() {
        return "p_live_anchor";
    }

    @Override
    public final void onUnbind() {}

}
