/*
 * Shows the recommended live-room tab as a grid of cards and keeps it in step with a presenter.
 * The presenter created in onViewCreated is attached through bindPresenter, and refreshData,
 * pull-to-refresh, tab visibility and scrolling all call into it. When it returns data, renderData
 * puts room cards first, inserts sorted anchor and banner cards at their own orders, and appends a
 * footer before giving the list to the shared adapter. The static methods take the fragment as a
 * parameter so scroll, banner and card listeners can call back into it, and the top banner helper
 * is created only when the live module is enabled.
 */
package com.p1.mobile.putong.live.square.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.model.PutongApp;
import l.BannerCard;
import l.BannerInfo;
import app.model.Presenter;
import l.BaseCard;
import l.CardAdapter;
import app.model.CardClickListener;
import l.CardExposeListener;
import l.CardHelper;
import l.CardItem;
import l.CardList;
import l.CardMatcher;
import l.CardSource;
import l.CardUtils;
import l.CoverInfo;
import l.FooterCard;
import l.HeaderCard;
import app.model.HeaderClickListener;
import l.HeaderExposeListener;
import app.model.LiveConfig;
import app.model.LiveLogger;
import l.LiveSetting;
import app.model.LiveTracker;
import app.model.CollectionUtils;
import l.AnchorCard;
import l.AnchorData;
import l.AnchorInfo;
import l.NormalCard;
import l.NormalCardPredicate;
import l.OptionalCompat;
import app.model.PageInfo;
import app.model.Presenter;
import l.RefreshHost;
import l.RoomInfo;
import app.model.ScrollCallback;
import l.ScrollWrapper;
import l.SortableCard;
import l.SquarePresenter;
import l.SuggestedData;
import app.model.SuggestedPresenter;
import l.TopBannerHelper;
import l.UrlRouter;
import l.BannerListener;

public class LiveSquareSuggestedFrag
        extends LiveSquareBaseFrag
        implements RefreshHost.RefreshListener, Presenter {

    /**
     * Holds the simple class name, for example as a logging tag.
     */
    private final String tag = LiveSquareSuggestedFrag.class.getSimpleName();

    /**
     * Public so the static scroll callback can read item counts and items; renderData replaces its
     * contents on every render.
     */
    public CardAdapter adapter = new CardAdapter();

    private SuggestedPresenter presenter;

    private TopBannerHelper topBannerHelper;

    /**
     * Starts the presenter, then restores its state; this must run before any refresh path, since
     * those call presenter without a null check.
     */
    @Override
    public final void bindPresenter(Presenter presenter) {
        SuggestedPresenter tb = (SuggestedPresenter) presenter;
        this.presenter = tb;
        tb.start();
        tb.restore();
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A span count below 1 falls back to a two-column grid.
        spanCount = spanCount < 1 ? 2 : spanCount;
        GridLayoutManager manager = new GridLayoutManager(getHostActivity(), spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                CardList list = adapter;
                // A position outside the adapter gets span 1, and any card span of 0 or less
                // becomes 1, so a card with span 2 in a 2-column grid fills a full row.
                int n = position < list.getItemCount() && position >= 0 ? list.items.get(position).getSpanSize() : 1;
                return n > 1 ? n : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        adapter.attach(this, true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollWrapper(new ScrollCallback(this)));
        refreshLayout.setOnRefreshListener(this);
    }

    private static boolean isLiveEnabled() {
        return PutongApp.apiComponent.live.getLiveModule().isEnabled();
    }

    /**
     * Reads the cached live settings; without them it shows the third section, hides the list and
     * first section, and returns with dataLoaded still false, so the next startTracking refreshes
     * again.
     */
    public final void renderData(SuggestedData data) {
        Object value = LiveConfig.settingsRepo.cache.setting.value;
        LiveSetting settings = (LiveSetting) (OptionalCompat.isPresent(value) ? OptionalCompat.get(value) : null);
        if (settings == null) {
            new NullPointerException("LiveSetting is Null!");
            thirdSection.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            firstSection.setVisibility(View.INVISIBLE);
            return;
        }
        dataLoaded = true;
        List<BaseCard<?>> cards = new ArrayList<>();
        boolean hasHeader = CardUtils.hasHeader(data);
        // Room cards come first, in room order, with the header card at index 0 when the data has
        // one.
        cards.addAll(buildCards(data, settings, hasHeader));
        List<SortableCard<?>> sortableCards = new ArrayList<>();
        for (AnchorData anchor : data.anchors) {
            AnchorCard anchorCard = new AnchorCard(spanCount, anchor, this);
            anchorCard.host = this;
            anchorCard.bind(anchor.info);
            sortableCards.add(anchorCard);
        }
        // A banner is added only when the tab's top banner is enabled and the data carries at
        // least one banner item.
        if (tabInfo.topBanner != null && tabInfo.topBanner.enabled
                && data.banner != null
                && !CollectionUtils.isEmpty((Collection) data.banner.items)) {
            BannerCard bannerCard = new BannerCard(data.banner, spanCount, tabInfo.topBanner.pageId, this);
            bannerCard.bind(tabInfo.topBanner.source);
            bannerCard.addListener(new BannerListener(this));
            sortableCards.add(bannerCard);
        }
        // Sorting first makes cards go in by ascending order, so earlier inserts do not shift the
        // target of later ones in an unexpected way.
        Collections.sort(sortableCards);
        for (SortableCard aCard : sortableCards)
            CardHelper.insert(aCard, aCard.getOrder() + (hasHeader ? 1 : 0), spanCount, true, cards);
        // The empty check runs before the footer is added, so a lone footer never counts as
        // content.
        updateEmptyView(!CollectionUtils.isEmpty((Collection) cards));
        boolean hasAnchor = CollectionUtils.anyMatch((Collection) cards, NormalCardPredicate.INSTANCE);
        // The footer always comes last; it gets whether more pages exist and whether any card
        // matched NormalCardPredicate.
        cards.add(new FooterCard(spanCount, data.hasMore(), hasAnchor));
        adapter.setData(cards);
        scrollToMatchingItem(adapter, data);
    }

    /**
     * 构建card
     */
    private List<BaseCard<?>> buildCards(CardSource source, LiveSetting settings, boolean hasHeader) {
        List<RoomInfo> rooms = source.getRooms();
        List<BaseCard<?>> cardList = new ArrayList<>();
        for (int i = 0; i < rooms.size(); i++) {
            RoomInfo room = rooms.get(i);
            AnchorInfo anchor = source.getAnchor(room.anchor.id);
            CoverInfo cover = source.getCover(room.cover.id);
            CardItem<RoomInfo> aCard;
            if (i == 0 && hasHeader) {
                aCard = new HeaderCard(room, anchor, cover, settings, spanCount);
                aCard.setSpan(1);
                aCard.addListener(new HeaderExposeListener(this, room));
                aCard.addListener(new HeaderClickListener(this, room));
            } else {
                aCard = new NormalCard(room, anchor, cover, settings, spanCount);
                int index = hasHeader ? i - 1 : i;
                aCard.addListener(new CardExposeListener(this, room, index));
                aCard.addListener(new CardClickListener(this, room, index));
            }
            cardList.add(aCard);
        }
        return cardList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SuggestedPresenter tb = new SuggestedPresenter(this);
        tb.setTabInfo(tabInfo);
        tb.setView(this);
        // The banner helper is only created when live is enabled, and onRefresh and onScrolled
        // check the same flag before using it.
        if (isLiveEnabled()) {
            topBannerHelper = new TopBannerHelper(this);
            topBannerHelper.loadingView = loadingView;
            topBannerHelper.start();
        }
    }

    @Override
    public final Context getFragmentContext() {
        return getContext();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the default tab loads when the activity is created; other tabs load the first time
        // startTracking sees dataLoaded false.
        if (isDefaultTab) {
            presenter.refresh();
        }
    }

    @Override
    final void startTracking() {
        if (!dataLoaded) {
            presenter.refresh();
        } else {
            // The refresh interval is in seconds and elapsed time in milliseconds: with an
            // interval of 60, being hidden for more than 60000 ms resets the refresh time.
            if (SystemClock.elapsedRealtime() - lastVisibleTime
                    > presenter.getRefreshInterval() * 1000) {
                presenter.resetRefreshTime();
                SquarePresenter.instance.setEnabled(false);
            }
            CardAdapter list = adapter;
            if (list.pendingCard != null) {
                CardItem card = list.pendingCard;
                // The pending selection is restored only if a matching card is still in the list
                // after any re-render.
                if (CollectionUtils.indexOf(list.items, new CardMatcher(card)) >= 0) {
                    list.setSelected(list.pendingCard, true);
                }
            }
            if (adapter != null) {
                // Rebinds every item with payload 1, so holders can do a partial update rather
                // than a full rebind.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
            }
        }
        super.startTracking();
    }

    @Override
    final void stopTracking() {
        super.stopTracking();
        // Clears the highlight when the tab stops being tracked; startTracking can select the
        // pending card again later.
        adapter.clearHighlight();
    }

    @Override
    final void onVisibleDuration(long updateTime, long visibleTime) {
        // Refreshes once the tab has been visible for at least the refresh interval since the last
        // update; unlike the manual paths, this passes false to the square presenter.
        if (visibleTime - updateTime >= presenter.getRefreshInterval() * 1000) {
            presenter.refresh();
            SquarePresenter.instance.setEnabled(false);
        }
    }

    /**
     * 刷新推荐tab
     */
    @Override
    public final void refreshData() {
        // Does nothing until bindPresenter has run.
        if (presenter != null) {
            presenter.refresh();
            SquarePresenter.instance.setEnabled(true);
        }
    }

    @Override
    protected PageInfo createTracker() {
        PageInfo.Builder builder = new PageInfo.Builder();
        builder.pageView = "live_recommend.pageview";
        builder.show = "live_recommend.live.show";
        builder.click = "live_recommend.live.click";
        builder.pageName = getPageName();
        return builder.build();
    }

    @Override
    public final void onReloadClick() {
    }

    @Override
    public final void openBanner(BannerInfo banner) {
        UrlRouter.open(getHostActivity(), Uri.parse(banner.url));
    }

    @Override
    public String getPageName() {
        return "p_live_recommend";
    }

    /**
     * 下拉刷新
     */
    @Override
    public final void onRefresh() {
        // After a refresh with cards already shown, the banner helper decides from its counter
        // whether to reset the top banner config; when it declines, the counter grows by one so a
        // later pull can qualify.
        presenter.refresh();
        SquarePresenter.instance.setEnabled(true);
        if (isLiveEnabled()) {
            if (adapter.getCardCount() > 0) {
                TopBannerHelper tk2 = topBannerHelper;
                if (tk2.shouldLoad(tk2.counter)) {
                    tk2.counter = 0;
                    LiveLogger.log("[live]live_tab_top_banner", "loadTopBannerSuggest");
                    LiveConfig.topBanner.reset();
                } else {
                    tk2.counter++;
                }
            }
        }
    }

    /**
     * dy is used as an item position: with 40 items and 2 spans, loadMore runs once dy reaches 34,
     * that is within three rows of the end.
     */
    public static void onScrolled(LiveSquareSuggestedFrag self, Integer dx, Integer dy) {
        if (dy >= self.adapter.getItemCount() - self.spanCount * 3) {
            self.presenter.loadMore();
        }
        if (!isLiveEnabled()) {
            return;
        }
        if (self.adapter.getCardCount() <= 0) {
            return;
        }
        TopBannerHelper helper = self.topBannerHelper;
        int scrollY = dy;
        int spanCount = self.spanCount;
        CardList list = self.adapter;
        int index = dy;
        int count = 0;
        // 统计到当前位置为止的主播卡片数
        for (int i = 0; i < list.items.size() && i <= index; i++) {
            BaseCard card = list.items.get(i);
            if (card instanceof AnchorCard) {
                count++;
            }
        }
        if (helper.shouldLoad(scrollY, spanCount, count)) {
            // Loading clears the helper's pending flag and counter before the top banner config is
            // reset.
            helper.pending = false;
            helper.counter = 0;
            LiveLogger.log("[live]live_tab_top_banner", "loadTopBannerSuggest");
            LiveConfig.topBanner.reset();
        }
    }

    public static void trackAnchorRecommend(LiveSquareSuggestedFrag frag) {
        LiveTracker.track("e_anchor_recommend", frag.getPageName());
    }

    public static Boolean isNormalCard(BaseCard card) {
        return card instanceof NormalCard;
    }

    public static void onRoomClick(LiveSquareSuggestedFrag frag, RoomInfo room, View v) {
        PageInfo info = frag.tracker;
        boolean enabled = info.enabled;
        // Logs the click only when tracking is enabled and the page has a name, but opens the room
        // in any case.
        if (enabled && info.pageName != null) {
            LiveTracker.trackClick("e_live_room_enter", info.pageName, info.buildParams(room, "recommend_card"));
        }
        frag.presenter.openRoom(room, room.trackInfo.id, frag.presenter.getSource());
    }

    public static void onRoomExpose(LiveSquareSuggestedFrag frag, RoomInfo room) {
        PageInfo info = frag.tracker;
        boolean enabled = info.enabled;
        if (enabled && info.pageName != null) {
            LiveTracker.trackExpose("e_live_room_enter", info.pageName, info.buildParams(room, "recommend_card"));
        }
    }

    /**
     * Index is the shifted card index from buildCards, so header clicks never reach this method.
     */
    public static void onCardClick(LiveSquareSuggestedFrag frag, RoomInfo room, int index, View v) {
        frag.tracker.trackRoomClick(room, index);
        frag.presenter.openRoom(room, room.trackInfo.id, frag.presenter.getSource());
    }

    public static void onCardExpose(LiveSquareSuggestedFrag frag, RoomInfo room, int index) {
        frag.tracker.trackRoomShow(room, index);
    }
}
