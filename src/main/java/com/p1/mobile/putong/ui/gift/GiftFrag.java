/*
 * Fragment that shows the user's gift records in a tabbed pager. Position 0 holds sent gifts
 * (ShareState.given_match) and position 1 holds received ones (ShareState.received_pending). A
 * third gift panel is added when certain A/B variants are active. The constructor sets up Rx
 * subscriptions bound to the fragment. Session events reset the gift notice, and later network
 * changes that pass a connectivity filter re-run refreshGiftState. The two gift caches are
 * combined with visibility so that content replaces the loading view after a debounce. sendLike
 * checks like and super-like limits before posting a like, and onLikeResult opens a match screen
 * or shows a toast.
 */
package com.p1.mobile.putong.ui.gift;

import app.model.DefaultHolder;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.model.SlidingMenuContainer;
import app.model.FeedRepository;
import app.model.BackgroundOperator;
import app.model.BadgeView;
import app.model.CardPager;
import app.model.CoinCountMapper;
import app.model.CollectionUtils;
import app.model.ContentLayout;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.ErrorLogHandler2;
import app.model.AbTestUtils;
import app.model.FragmentFirstMapper;
import app.model.GiftCoinCallback;
import app.model.GiftConfig2;
import app.model.GiftCountCallback;
import app.model.GiftCountMapper;
import app.model.GiftDetailCallback;
import app.model.GiftItem;
import app.model.GiftFragBundleHandler;
import app.model.GiftFragCombiner;
import app.model.GiftFragItemHandler;
import app.model.GiftFragListHandler;
import app.model.GiftFragMapper;
import app.model.GiftFragMapper2;
import app.model.GiftFragNetworkHandler;
import app.model.GiftFragPayloadHandler;
import app.model.GiftFragRefreshRunnable;
import app.model.GiftFragResultHandler;
import app.model.GiftFragUserHandler;
import app.model.GiftGroupClickCallback;
import app.model.GiftIncomeCallback;
import app.model.GiftListCallback;
import app.model.GiftListMapper;
import app.model.GiftMenuClickListener;
import app.model.GiftPanelView;
import app.model.GiftPanelSpanLookup;
import app.model.GiftRecord3;
import app.model.GiftRecordInfoCallback;
import app.model.GiftRecordListCallback;
import app.model.GiftRecordView;
import app.model.GiftRepository;
import app.model.GiftTypeClickListener;
import app.model.GiftViewClickListener;
import app.model.GridSpacingDecoration2;
import app.model.GuideLauncher;
import rx.functions.Action1;
import app.model.ConversationState;
import app.model.LoadingView;
import app.model.MainThreadOperator;
import app.model.MatchTag;
import app.model.ChatState;
import app.model.NetworkConnectedMapper2;
import app.model.NetworkUtil;
import app.model.PagerAdapterBase;
import app.model.Pair3;
import app.model.PairListFilter;
import app.model.PickCardFactory;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.RateLimit;
import app.model.ReceivedGiftInfoMapper;
import app.model.ResumeEventFilter;
import app.model.ShareState;
import app.model.SwipeCardView2;
import app.model.TabBar;
import app.model.ToastUtil;
import app.model.Triple;
import app.model.UsageLimit;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.EventType2;
import app.model.WalletInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

/**
 * The static methods below take the fragment as an explicit argument and hold the logic for the
 * stream and listener steps. Instance state is limited to the views, the adapter, the selected
 * record and the start-tab arguments.
 */
public class GiftFrag extends PutongFrag {

    public TabBar     tabLayout;
    public CardPager     viewPager;
    public LoadingView loadingView;
    /**
     * Called with giftSummary just before a like is posted in sendLike; when null, that step is
     * skipped.
     */
    public Action1<GiftRecord3>    onSelectCallback;
    public ContentLayout           contentView;
    /**
     * The record the like actions target: sendLike reads its sender id and updateReceivedBadge
     * sums its items. While it is null, sendLike returns false without doing anything.
     */
    public GiftRecord3         giftSummary;
    GiftPagerAdapter     pagerAdapter;
    /**
     * Stays -1 unless initState reads "current_item" from the arguments under one of the
     * multi-gift variants.
     */
    private int              currentItemIndex = -1;

    /**
     * Sent as "showFrom" in page-view tracking. initState fills it from the "from" argument,
     * falling back to "otherPage"; it stays null if no variant matched there.
     */
    private String     sourceFrom;

    /**
     * Any index other than -1 is stored as given. For -1, the start tab is derived from the latest
     * (sent, received) count pair so the user lands on a tab with new gifts.
     */
    public static GiftFrag newInstance(final int currentItem, String from) {

        final Bundle b = new Bundle();
        final GiftFrag frag = new GiftFrag();
        b.putString("from", from);
        if (currentItem != -1) {
            b.putInt("current_item", currentItem);
        } else {
            // Passing the subject's current value through NotificationLite.next and back out
            // yields the latest pair, or null when nothing is held.
            Object latest = NotificationLite.next(PutongApp.userSession.giftRepository.countPairSubject.getValue());
            Pair3<Integer, Integer> count = (Pair3<Integer, Integer>) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
            // Received gifts pick tab 1, but sent gifts override back to tab 0. For example, (0,
            // 3) gives 1, (2, 3) gives 0 and (0, 0) gives 0.
            int targetIndex = 0;
            if (count.second > 0) {
                targetIndex = 1;
            }
            if (count.first > 0) {
                targetIndex = 0;
            }
            b.putInt("current_item", targetIndex);
        }
        frag.setArguments(b);
        return frag;
    }

    /**
     * All subscriptions are created here, before any view exists. Each is wrapped in
     * BindingOnSubscribe with this fragment, except the visibilityEvents subscription at the end.
     */
    public GiftFrag() {
        BehaviorSubject<DefaultHolder> userEvents = PutongApp.userSession.sessionManager.sessionEvents;
        ObservableSupplier userEventsBinding = new ObservableSupplier(this, userEvents);
        Observable.create(new BindingOnSubscribe(this, userEventsBinding)).subscribe(GiftFragResultHandler.instance);
        this.addOnCreateAction(new GiftFragBundleHandler(this));

        // Every new instance pushes 0 into countSubject.
        PutongApp.userSession.giftRepository.countSubject.onNext(0);

        // skip the current network state and refresh on later changes once connected
        Observable<NetworkInfo> networkChanges = NetworkUtil.networkChanges();
        ObservableSupplier networkBinding = new ObservableSupplier(this, networkChanges);
        Observable boundNetwork = Observable.create(new BindingOnSubscribe(this, networkBinding)).skip(1);
        MainThreadOperator networkOnMain = MainThreadOperator.instance();
        Observable networkLift = boundNetwork.lift(networkOnMain);
        Observable networkStream = networkLift;
        OnSubscribeFilter connectedFilter = new OnSubscribeFilter<>(networkStream, NetworkConnectedMapper2.instance);
        Observable.unsafeCreate(connectedFilter).subscribe(new GiftFragNetworkHandler(this));

        // The page counts as shown when made (GiftAct shows it at once); onHiddenChanged tells later changes.
        Observable combined = Observable.combineLatest(
                PutongApp.userSession.giftRepository.receivedPendingCache,
                PutongApp.userSession.giftRepository.pendingGiftsCache,
                this.visibilityEvents.startWith(EventType2.SHOWN),
                (rx.functions.Func3) GiftFragCombiner.instance);
        ObservableSupplier combinedBinding = new ObservableSupplier(this, combined);
        Observable boundCombined = Observable.create(new BindingOnSubscribe(this, combinedBinding));
        // GiftFragMapper acts here as the filter predicate: only combined values it accepts reach
        // the debounce.
        GiftFragMapper loadFilter = new GiftFragMapper(this);
        OnSubscribeFilter loadedFilter = new OnSubscribeFilter<>(boundCombined, loadFilter);
        // Bursts of cache or visibility updates collapse into one: a value passes only after 450
        // ms with no newer one. The timer runs on the computation scheduler, so observeOn moves
        // delivery back to the Android main thread before the handler touches views.
        Observable debounced = Observable.unsafeCreate(loadedFilter)
                .debounce(450L, TimeUnit.MILLISECONDS, Schedulers.computation());
        debounced.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftFragUserHandler(this));
        // Every visibility value, not only the first, reaches GiftFragPayloadHandler.
        this.visibilityEvents
                .subscribe(new GiftFragPayloadHandler(this));
    }

    /**
     * Inflates the menu and attaches GiftMenuClickListener to one item. When hosted by MainAct,
     * the host's own menu items are hidden first, then the action bar is refreshed to apply both
     * changes.
     */
    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(2131492868, menu);
        menu.findItem(2131297793).setOnMenuItemClickListener(new GiftMenuClickListener(this));
        if (getHostActivity() instanceof MainAct) {
            ((MainAct) getHostActivity()).setMenuItemsVisible(false);
        }
        getHostActivity().refreshActionBar();
    }

    /**
     * Chooses the help page by variant in a fixed order, so the first matching branch wins when
     * several variants are active. The Ttb branch picks one of two URLs depending on whether the
     * user counts as a return user. With no matching variant nothing opens. It returns true in
     * every case, so the click is always consumed.
     */
    private boolean openHelpPage(final MenuItem item) {
        if (AbTestUtils.isGiftAnyVariant() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
            final String url = getHostActivity().getString(2131690214);
            getHostActivity().startActivity(WebViewAct.createIntent(getHostActivity(),
                    getHostActivity().formatTitle(getString(2131691396)),
                    url));
        } else if (AbTestUtils.isMultiGiftTtbAny()) {
            String url = null;
            if (AbTestUtils.isMultiGiftTtbReturnUser()) {
                url = getHostActivity().getString(2131690264);
            } else {
                url = getHostActivity().getString(2131690265);
            }
            getHostActivity().startActivity(WebViewAct.createIntent(getHostActivity(),
                    getHostActivity().formatTitle(getString(2131691396)),
                    url));
        }
        return true;
    }

    /**
     * Refreshes the card repository and the gift counts, then reloads the two gift states the
     * record pages display: received_pending and given_match.
     */
    private static void refreshGiftState() {
        PutongApp.userSession.cardRepository.refresh();
        PutongApp.userSession.giftRepository.refreshCounts();
        PutongApp.userSession.giftRepository.refreshGifts(ShareState.received_pending);
        PutongApp.userSession.giftRepository.refreshGifts(ShareState.given_match);
    }

    /**
     * The page starts with the loading view shown and the content hidden; onGiftsLoaded swaps them
     * later.
     */
    @Override public final void onViewReady(final Bundle bundle) {
        ViewUtils.setVisible(loadingView, true);
        ViewUtils.setVisible(contentView, false);

        pagerAdapter = new GiftPagerAdapter();
        this.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count (2 or 3), so every page stays instantiated
        // while the user switches tabs.
        this.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Position 0 is tracked as "sent", 1 as "received" and 2 as "giftBag" under
            // MultiGift4. Without that variant, only position 1 sends its own event.
            @Override public void onPageSelected(int position) {
                if (position == 1) {
                    if (AbTestUtils.isMultiGift4Any()) {
                        PutongApp.EventTracker.track(true, "mygift.pageview", false, "showFrom", sourceFrom, "pageType", "received");
                    } else {
                        PutongApp.EventTracker.track(true, "gift_receive_gift_page_show", true);
                    }
                } else if (position == 0) {
                    if (AbTestUtils.isMultiGift4Any()) {
                        PutongApp.EventTracker.track(true, "mygift.pageview", false, "showFrom", sourceFrom, "pageType", "sent");
                    }
                } else if (position == 2) {
                    if (AbTestUtils.isMultiGift4Any()) {
                        PutongApp.EventTracker.track(true, "mygift.pageview", false, "showFrom", sourceFrom, "pageType", "giftBag");
                    }
                }

            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });
        this.tabLayout.setupWithViewPager(this.viewPager);

        // give every tab a badge view carrying its title
        for (int i = 0; i < this.tabLayout.tabs.size(); i++) {
            final TabBar.Tab tab = this.tabLayout.getTabAt(i);
            if (tab != null) {
                final GiftPagerAdapter adapter = this.pagerAdapter;
                // Each tab gets a BadgeView whose label copies the adapter title and the tab bar's
                // text colours. The badge counts set in initState and updateReceivedBadge are
                // written onto this view.
                BadgeView tabView = (BadgeView) LayoutInflater.from(getHostActivity()).inflate(2131427550, null);
                tabView.label.setText(adapter.getPageTitle(i));
                tabView.label.setTextColor(tabLayout.tabTextColors);
                tab.customView = tabView;
                // A tab whose view already exists is updated so the new custom view appears.
                if (tab.view != null) {
                    tab.view.update();
                }
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.tabLayout.setBackgroundColor(getHostActivity().getResources().getColor(2131100561));
        }
    }

    /**
     * The layout is read by child position, not by id. Child 0 must be the LoadingView and child 1
     * the ContentLayout, whose children 0 and 1 must be the TabBar and the CardPager; reordering
     * the layout breaks these casts.
     */
    @Override public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(2131427555, container, false);
        final ViewGroup group = (ViewGroup) view;
        loadingView = (LoadingView) group.getChildAt(0);
        contentView = (ContentLayout) group.getChildAt(1);
        tabLayout = (TabBar) ((ViewGroup) group.getChildAt(1)).getChildAt(0);
        viewPager = (CardPager) ((ViewGroup) group.getChildAt(1)).getChildAt(1);
        return view;
    }

    @Override public void onActivityResult(final int request, final int result, final Intent data) {
        // Request 18 with a RIGHT, LEFT or UP swipe result defers the action. The next lifecycle
        // event that ResumeEventFilter lets through triggers GiftFragItemHandler once, thanks to
        // take(1). Other result codes for request 18 fall through to super.
        if ((request == 18) && ((result == SwipeCardView2.Direction.RIGHT.value) || (result == SwipeCardView2.Direction.LEFT.value) || (result == SwipeCardView2.Direction.UP.value))) {
            Observable lifecycleStream = this.lifecycle();
            OnSubscribeFilter shownFilter = new OnSubscribeFilter<>(lifecycleStream, ResumeEventFilter.INSTANCE);
            Observable.unsafeCreate(shownFilter).take(1).subscribe(new GiftFragItemHandler(this, result));
        } else if (request == 786) {
            if (result == Act.RESULT_OK) {
                final ArrayList files = (ArrayList) data.getSerializableExtra(MediaPickerAct.SELECTED_KEY);
                PopupDialogs.loadProfileMatches(getHostActivity(), files);
            }
        } else {
            super.onActivityResult(request, result, data);
        }
    }

    /**
     * Returns true only when a like request was actually posted. Returns false when there is no
     * selected record or sender id, when limits are not loaded, when the user is jailed, when the
     * hidden-like dialog takes over, or when a limit gate shows a VIP prompt.
     */
    public final boolean sendLike(final boolean like, final boolean superLike, final String source) {
        if ((giftSummary != null) && !TextUtils.isEmpty(giftSummary.sender.id)) {
            final FeedRepository sessionManager = PutongApp.userSession.sessionManager;
            final String userId = this.giftSummary.sender.id;
            // The sender's profile is looked up in the local user table. The limit prompts below
            // read the first media item of that profile.
            final UserProfile7 profile = sessionManager.component.database.users.findById(userId);

            final UserLimits userLimits = PutongApp.userSession.userLimits;
            final RateLimit likeLimit = userLimits == null ? null : userLimits.likeLimit;
            if (userLimits == null) {
                return false;
            }
            final UsageLimit superLikeLimit = userLimits.superLikeLimit;

            final UserProfile7 self = PutongApp.userSession.sessionManager.loadCurrentUserData();
            if (self.isJailed()) {
                JailedDialogLikeAct.start();
                return false;
            }
            // When showHiddenLikeIfNeeded returns true, none of the branches below run and the
            // method ends with false.
            if (!PopupDialogs.showHiddenLikeIfNeeded(getHostActivity(), new GiftFragRefreshRunnable(this))) {
                // A like is blocked only when no likes remain, the reset window has not yet
                // passed, and the user is not VIP. For example, fetchedAtMillis 1,000,000 and
                // resetSeconds 3600 give a window ending at 4,600,000; at now = 2,000,000 the
                // difference is positive, so the guide is shown.
                if (like && (likeLimit.remaining == 0) && (((likeLimit.fetchedAtMillis + (likeLimit.resetSeconds * 1000)) - PutongApp.clock.now()) > 0) && !self.isVip()) {
                    final Act act = getHostActivity();
                    final PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();
                    final PickCardFactory.CardType type = PickCardFactory.CardType.vip_unlimited_likes;
                    PickCardFactory.attachPhoto(type, profile.mediaList.get(0).getPhoto().url);
                    GuideLauncher.showGuide(act, purchaseType, type, false, "likeLimit");
                    PutongApp.EventTracker.track(true, "vip_referral_like_limit_reached", true);
                    return false;
                } else if (superLike && ((Math.min(superLikeLimit.remaining, superLikeLimit.limit - superLikeLimit.count)) == 0)) {
                    if (self.isVip()) {
                        PickCardFactory.showVipSuperLikeDialog(getHostActivity(), profile.mediaList.get(0).getPhoto().url);
                    } else {
                        final Act act = getHostActivity();
                        final PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();
                        final PickCardFactory.CardType type = PickCardFactory.CardType.vip_super_like;
                        PickCardFactory.attachPhoto(type, profile.mediaList.get(0).getPhoto().url);
                        GuideLauncher.showGuide(act, purchaseType, type, false, "superLikeLimit");
                        PutongApp.EventTracker.track(true, "vip_referral_superlike_limit_reached", true);
                    }
                    return false;
                } else {
                    if (null != onSelectCallback) {
                        onSelectCallback.call(giftSummary);
                    }
                    // The like is posted through userStore with this profile. The result goes to
                    // GiftFragListHandler, which carries the like and superLike flags, and errors
                    // go to ErrorLogHandler2.
                    Observable<ConversationState> likeStream = PutongApp.userSession.userStore.like(like, superLike, null, profile, null, null);
                    ObservableSupplier likeBinding = new ObservableSupplier(this, likeStream);
                    Observable.create(new BindingOnSubscribe(this, likeBinding))
                            .subscribe(new GiftFragListHandler(this, like, superLike), ErrorLogHandler2.instance);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lowers the received-tab badge by the gift totals of the current record. For example, a
     * received count of 7 and items totalling 2 + 3 give a badge of 2. When the count is smaller
     * than the total, the badge is left as it was.
     */
    private void updateReceivedBadge() {
        int total = 0;
        for (GiftItem entry : giftSummary.items) {
            total += entry.total;
        }
        BadgeView badge = (BadgeView) tabLayout.getTabAt(1).customView;
        Object latest = NotificationLite.next(PutongApp.userSession.giftRepository.countPairSubject.getValue());
        boolean hasCounts = NotificationLite.isNext(latest);
        Object none = null;
        if (((Integer) ((Pair3) (hasCounts ? NotificationLite.getValue(latest) : null)).second).intValue() >= total) {
            Object current = NotificationLite.next(PutongApp.userSession.giftRepository.countPairSubject.getValue());
            badge.setNotifyCount(((Integer) ((Pair3) (NotificationLite.isNext(current) ? NotificationLite.getValue(current) : none)).second).intValue() - total);
        }
    }

    /**
     * Writes -1 into giftNotice, the same write resetPendingPosition makes.
     */
    public static void onSessionEvent(DefaultHolder event) {
        PutongApp.userSession.sessionManager.giftNotice.set(-1);
    }

    /**
     * Dismisses any open progress dialog, enables the options menu and sets the title. Then it
     * applies the start tab, refreshes the gift state and fills the tab badges from the count
     * pair.
     */
    public static void initState(GiftFrag frag, Bundle bundle) {
        if (frag.getHostActivity().isDialogShowing()) {
            frag.getHostActivity().getProgressDialog().dismiss();
        }
        frag.setHasOptionsMenu(true);
        frag.getHostActivity().setActionBarTitle(frag.getHostActivity().getString(2131690263), true);
        Bundle arguments = frag.getArguments();
        // Arguments are applied only under a multi-gift variant; otherwise the pager keeps its
        // default page and sourceFrom stays null.
        if ((AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) && arguments != null) {
            frag.currentItemIndex = arguments.getInt("current_item", -1);
            frag.sourceFrom = arguments.getString("from", "otherPage");
            frag.viewPager.setCurrentItem(frag.currentItemIndex);
            // For a start on page 0, the "sent" page view is tracked directly here.
            if (frag.currentItemIndex == 0 && AbTestUtils.isMultiGift4Any()) {
                PutongApp.EventTracker.track(true, "mygift.pageview", false, "showFrom", frag.sourceFrom, "pageType", "sent");
            }
        }
        refreshGiftState();
        Object latest = NotificationLite.next(PutongApp.userSession.giftRepository.countPairSubject.getValue());
        Pair3<Integer, Integer> counts = (Pair3<Integer, Integer>) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
        // Badges are set only when at least two tabs exist, and only for positive counts. A zero
        // count leaves the badge unchanged.
        if (frag.tabLayout.tabs.size() >= 2) {
            View sentTab = frag.tabLayout.getTabAt(0).customView;
            if (counts.first.intValue() > 0 && sentTab != null) {
                ((BadgeView) sentTab).setNotifyCount(counts.first);
            }
            View receivedTab = frag.tabLayout.getTabAt(1).customView;
            if (counts.second.intValue() > 0 && receivedTab != null) {
                ((BadgeView) receivedTab).setNotifyCount(counts.second);
            }
        }
    }

    /**
     * The NetworkInfo is not inspected; any change that reaches here triggers a full refresh.
     */
    public static void onNetworkChanged(GiftFrag frag, NetworkInfo info) {
        refreshGiftState();
    }

    /**
     * Packs the received cache value, the given cache value and the visibility into one Triple for
     * the filter and the handler that follow.
     */
    public static Triple combine(Triple received, Triple given, EventType2 visibility) {
        return new Triple<>(received, given, visibility);
    }

    /**
     * True only while the page is shown and the loading view is still visible. After onGiftsLoaded
     * hides the loading view, it returns false until that view is made visible again.
     */
    public static Boolean shouldShowContent(GiftFrag frag, Triple gifts) {
        return gifts.third == EventType2.SHOWN && ViewUtils.isVisible(frag.loadingView);
    }

    /**
     * Swaps loading for content and stores the current time as lastViewedAt. When config counts
     * are enabled, it publishes (0, config received count) to countPairSubject, the pair that
     * newInstance, initState and updateReceivedBadge read.
     */
    public static void onGiftsLoaded(GiftFrag frag, Triple gifts) {
        ViewUtils.setVisible(frag.loadingView, false);
        ViewUtils.setVisible(frag.contentView, true);
        GiftConfig2.getInstance().lastViewedAt.set(PutongApp.clock.now());
        if (AbTestUtils.isGiftConfigCountEnabled()) {
            BehaviorSubject giftCounts = PutongApp.userSession.giftRepository.countPairSubject;
            Integer sentCount = 0;
            giftCounts.onNext(CollectionUtils.pairOf(sentCount, GiftConfig2.getInstance().getReceivedCount()));
        }
    }

    /**
     * Acts only when hosted by MainAct. SHOWN enables nested-pager support and registers the pager
     * in the sliding menu's ignored views; HIDDEN undoes both. Other values change nothing.
     */
    public static void onVisibilityChanged(GiftFrag frag, EventType2 visibility) {
        if (frag.getHostActivity() instanceof MainAct) {
            MainAct act = (MainAct) frag.getHostActivity();
            if (visibility == EventType2.SHOWN) {
                act.slidingMenu.setNestPagerSupported(true);
                SlidingMenu slidingMenu = act.slidingMenu;
                CardPager pager = frag.viewPager;
                SlidingMenuContainer aboveView = slidingMenu.mViewAbove;
                // The contains check keeps repeated SHOWN events from adding the pager twice, so
                // the single remove on HIDDEN clears it.
                if (!aboveView.mIgnoredViews.contains(pager)) {
                    aboveView.mIgnoredViews.add(pager);
                }
            } else if (visibility == EventType2.HIDDEN) {
                act.slidingMenu.setNestPagerSupported(false);
                SlidingMenu slidingMenu = act.slidingMenu;
                CardPager pager = frag.viewPager;
                slidingMenu.mViewAbove.mIgnoredViews.remove(pager);
            }
        }
    }

    public static Boolean isShownState(EventType2 visibility) {
        return visibility == EventType2.SHOWN;
    }

    /**
     * The swipe maps to a like as follows: RIGHT gives like only, UP gives like plus super like,
     * and LEFT gives neither. The visibility argument is not used.
     */
    public static void likeFromResult(GiftFrag frag, int result, EventType2 visibility) {
        frag.sendLike(result == SwipeCardView2.Direction.RIGHT.value || result == SwipeCardView2.Direction.UP.value,
                result == SwipeCardView2.Direction.UP.value, "profile");
    }

    public static void pickMedia(GiftFrag frag) {
        // Uses request code 786 so the result lands in the media branch of onActivityResult.
        frag.startActivityForResult(MediaPickerAct.createIntent(frag.getHostActivity(), 1, false, false, true, null), 786);
    }

    public static void onMatchResult(GiftFrag frag, boolean like, boolean superLike, ConversationState result) {
        onLikeResult(frag, like, superLike, result);
    }

    /**
     * Refreshes counts and publishes the liked user's id on likedUserSubject, then reacts to the
     * outcome. A match opens MatchAct and updates the badge. A pass also updates the badge and
     * shows a short toast. A like without a match shows a long toast.
     */
    public static void onLikeResult(GiftFrag frag, boolean like, boolean superLike, ConversationState result) {
        PutongApp.userSession.giftRepository.refreshCounts();
        GiftRepository giftRepository = PutongApp.userSession.giftRepository;
        String id = result.id;
        giftRepository.likedUserSubject.onNext(id);
        if (result.state == ChatState.matched) {
            int matchType;
            // matchType is 0 without the gift tag and 16 with it. superLikedEach is checked first
            // and gives 19. superLiked gives 17 when this like was a super like, otherwise 18; for
            // example, tags {gift, superLiked} with superLike false give 18.
            if (result.tags.size() != 0 && result.tags.contains(MatchTag.gift)) {
                matchType = 16;
                if (result.tags.contains(MatchTag.superLikedEach)) {
                    matchType = 19;
                } else if (result.tags.contains(MatchTag.superLiked)) {
                    matchType = superLike ? 17 : 18;
                }
            } else {
                matchType = 0;
            }
            Intent intent = MatchAct.newIntent(frag.getHostActivity(), CollectionUtils.listOf(new String[]{result.id}), matchType, (ArrayList) result.scenarios);
            MatchAct.ActHolder handler = new MatchAct.ActHolder<>();
            frag.getHostActivity().startFromFragment(frag, intent, -1, handler);
            frag.updateReceivedBadge();
        } else if (!like) {
            frag.updateReceivedBadge();
            ToastUtil.show(2131690285);
        } else {
            ToastUtil.showLong(2131690165);
        }
    }

    public static boolean onMenuItemClick(GiftFrag frag, MenuItem item) {
        return frag.openHelpPage(item);
    }

    /**
     * Page keys are the views themselves, so isViewFromObject compares identity and destroyItem
     * removes the same view from the container.
     */
    final class GiftPagerAdapter extends PagerAdapterBase {

        @Override public int getCount() {
            // Two pages by default; three when the Ttb return-user, One or 4 multi-gift variant is
            // active. Position 2 is only requested in that case.
            return !AbTestUtils.isMultiGiftTtbReturnUser() && !AbTestUtils.isMultiGiftOneAny() && !AbTestUtils.isMultiGift4Any() ? 2 : 3;
        }

        @Override public boolean isViewFromObject(final View view, final Object o) {
            return o == view;
        }

        @Override public Object instantiateItem(final ViewGroup container, final int position) {
            View view = null;
            // Positions 0 and 1 share one record layout. Position 0 is bound to given_match and
            // position 1 to received_pending.
            if (position < 2) {
                view = LayoutInflater.from(getHostActivity()).inflate(2131427561, container, false);
                final GiftRecordView group = (GiftRecordView) view;
                final GiftFrag frag = GiftFrag.this;
                final ShareState state = position == 0 ? ShareState.given_match : ShareState.received_pending;

                if (ShareState.received_pending == state) {
                    group.footerText.setText(2131690294);
                    group.countText.setBackgroundDrawable(DrawableLoader.getDrawable((Act) group.getContext(), 2131231662));
                    group.countText.setText(2131691462);
                    group.nameText.setText(2131690287);
                } else {
                    group.footerText.setText(2131690298);

                    group.countText.setBackgroundDrawable(DrawableLoader.getDrawable((Act) group.getContext(), 2131231652));
                    if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
                        group.countText.setText(2131690309);
                        group.nameText.setText(2131690299);
                    } else {
                        group.countText.setText(2131690278);
                        group.nameText.setText(String.format(Locale.US, "%s:", GiftConfig2.getInstance().getGiftName()));
                    }

                }
                if (state == ShareState.received_pending) {
                    LinearLayout groupContainer = group.groupContainer;
                    // On the received page, the group container is shown only while gifts are
                    // enabled in the config.
                    ViewUtils.setShown(groupContainer, GiftConfig2.getInstance().isGiftEnabled());
                }
                group.countText.setOnClickListener(new GiftTypeClickListener(group, state));

                // Two-column grid. The span lookup is shared by the layout manager and the 10 dp
                // spacing decoration, so items spanning both columns are spaced the same way they
                // are laid out.
                final GridLayoutManager mLayoutManager = new GridLayoutManager((Act) group.getContext(), 2);
                final GiftRecordView.SpanLookup spanLookup = new GiftRecordView.SpanLookup(group, mLayoutManager);
                mLayoutManager.setSpanSizeLookup(spanLookup);
                group.recyclerView.setLayoutManager(mLayoutManager);
                group.recyclerView.addItemDecoration(new GridSpacingDecoration2(2, DisplayUtils.dpToPx(10.0F), false, spanLookup), -1);
                group.adapter = group.new RecordAdapter((Act) group.getContext(), state);
                // Selection and like callbacks receive the fragment, which is how a tapped record
                // reaches giftSummary and sendLike.
                group.onSelect = new GiftGroupClickCallback(group, frag);
                group.onLike = new GiftDetailCallback(group, frag);
                group.recyclerView.setAdapter(group.adapter);
                ViewUtils.setShown(group.footerText, AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any());

                // Each record page watches its own cache: received_pending reads
                // receivedPendingCache and given_match reads pendingGiftsCache. These are the same
                // two subjects the constructor combines.
                BehaviorSubject<Triple<List<GiftRecord3>, List<String>, String>> records = state == ShareState.received_pending
                        ? PutongApp.userSession.giftRepository.receivedPendingCache
                        : PutongApp.userSession.giftRepository.pendingGiftsCache;
                ObservableSupplier recordsBinding = new ObservableSupplier(frag, records);
                Observable.create(new BindingOnSubscribe(frag, recordsBinding))
                        .subscribe(new GiftRecordListCallback(group, state));
                // The second stream differs by page. The received page maps gift info with
                // ReceivedGiftInfoMapper. The sent page without variants maps it with
                // FragmentFirstMapper for GiftIncomeCallback. The sent page under a variant shows
                // wallet data through GiftCountMapper.
                if (ShareState.received_pending == state) {
                    Observable giftInfo = PutongApp.userSession.giftRepository.giftInfoSubject;
                    BackgroundOperator background = BackgroundOperator.instance();
                    Observable backgroundLift = giftInfo.lift(background);
                    Observable giftInfoInBackground = backgroundLift;
                    ObservableSupplier giftInfoBinding = new ObservableSupplier(frag, giftInfoInBackground);
                    Observable boundGiftInfo = Observable.create(new BindingOnSubscribe(frag, giftInfoBinding));
                    OnSubscribeMap infoMap = new OnSubscribeMap<>(boundGiftInfo, ReceivedGiftInfoMapper.INSTANCE);
                    Observable mappedInfo = Observable.unsafeCreate(infoMap);
                    MainThreadOperator mainThread = MainThreadOperator.instance();
                    Observable mainLift = mappedInfo.lift(mainThread);
                    mainLift.subscribe(new GiftRecordInfoCallback(group));
                } else if (!AbTestUtils.isMultiGiftTtbAny() && !AbTestUtils.isMultiGiftOneAny() && !AbTestUtils.isMultiGift4Any()) {
                    Observable giftInfo = PutongApp.userSession.giftRepository.giftInfoSubject;
                    BackgroundOperator background = BackgroundOperator.instance();
                    Observable backgroundLift = giftInfo.lift(background);
                    Observable giftInfoInBackground = backgroundLift;
                    ObservableSupplier giftInfoBinding = new ObservableSupplier(frag, giftInfoInBackground);
                    Observable boundGiftInfo = Observable.create(new BindingOnSubscribe(frag, giftInfoBinding));
                    OnSubscribeMap incomeMap = new OnSubscribeMap<>(boundGiftInfo, FragmentFirstMapper.INSTANCE);
                    Observable mappedIncome = Observable.unsafeCreate(incomeMap);
                    MainThreadOperator mainThread = MainThreadOperator.instance();
                    Observable mainLift = mappedIncome.lift(mainThread);
                    mainLift.subscribe(new GiftIncomeCallback(group));
                } else {
                    BehaviorSubject<WalletInfo> wallet = PutongApp.userSession.cardRepository.walletSubject;
                    ObservableSupplier walletBinding = new ObservableSupplier(frag, wallet);
                    Observable boundWallet = Observable.create(new BindingOnSubscribe(frag, walletBinding));
                    OnSubscribeMap coinMap = new OnSubscribeMap<>(boundWallet, GiftCountMapper.INSTANCE);
                    Observable mappedCoins = Observable.unsafeCreate(coinMap);
                    MainThreadOperator mainThread = MainThreadOperator.instance();
                    Observable mainLift = mappedCoins.lift(mainThread);
                    mainLift.subscribe(new GiftCoinCallback(group));
                }
            } else if (position == 2) {
                // The third page is a gift panel in the given_pending state, with a clickable
                // title and an icon label.
                view = LayoutInflater.from(getHostActivity()).inflate(2131427548, container, false);
                final GiftPanelView group = (GiftPanelView) view;
                final GiftFrag frag = GiftFrag.this;
                final ShareState state = ShareState.given_pending;
                if (ShareState.given_pending == state) {
                    group.titleView.setBackgroundDrawable(DrawableLoader.getDrawable((Act) group.getContext(), 2131231652));
                    group.titleView.setText(2131690309);

                    group.titleView.setOnClickListener(new GiftViewClickListener(group));
                    group.iconView.setText(2131690299);
                }
                final GiftPanelView.GiftAdapter adapter = group.new GiftAdapter(null);
                final GridLayoutManager mLayoutManager = new GridLayoutManager(group.getContext(), 3);
                final GiftPanelSpanLookup spanLookup = new GiftPanelSpanLookup(group, adapter, mLayoutManager);
                mLayoutManager.setSpanSizeLookup(spanLookup);
                group.listView.setLayoutManager(mLayoutManager);
                // Three-column grid with 20 dp spacing. As on the record pages, the span lookup is
                // shared with the decoration.
                group.listView.addItemDecoration(new GridSpacingDecoration2(3, DisplayUtils.dpToPx(20.0F), true, spanLookup), -1);
                group.listView.setAdapter(adapter);
                ViewUtils.setShown(group.emptyView, true);

                Observable giftInfo = PutongApp.userSession.giftRepository.giftInfoSubject;
                BackgroundOperator background = BackgroundOperator.instance();
                Observable backgroundLift = giftInfo.lift(background);
                Observable giftInfoInBackground = backgroundLift;
                ObservableSupplier giftInfoBinding = new ObservableSupplier(frag, giftInfoInBackground);
                Observable boundGiftInfo = Observable.create(new BindingOnSubscribe(frag, giftInfoBinding));
                // Gift info reaches the panel adapter only when PairListFilter accepts it;
                // GiftListMapper then turns it into the list GiftListCallback applies.
                OnSubscribeFilter listFilter = new OnSubscribeFilter<>(boundGiftInfo, PairListFilter.INSTANCE);
                Observable filteredInfo = Observable.unsafeCreate(listFilter);
                OnSubscribeMap listMap = new OnSubscribeMap<>(filteredInfo, GiftListMapper.INSTANCE);
                Observable.unsafeCreate(listMap).lift(MainThreadOperator.instance()).subscribe(new GiftListCallback(group, adapter));

                BehaviorSubject<WalletInfo> wallet = PutongApp.userSession.cardRepository.walletSubject;
                ObservableSupplier walletBinding = new ObservableSupplier(frag, wallet);
                Observable boundWallet = Observable.create(new BindingOnSubscribe(frag, walletBinding));
                // Wallet updates are mapped with CoinCountMapper for the panel's count display.
                OnSubscribeMap coinMap = new OnSubscribeMap<>(boundWallet, CoinCountMapper.instance);
                Observable mappedCoins = Observable.unsafeCreate(coinMap);
                MainThreadOperator mainThread = MainThreadOperator.instance();
                Observable mainLift = mappedCoins.lift(mainThread);
                mainLift.subscribe(new GiftCountCallback(group));
            }
            // The view is both added to the container and returned as the page key.
            container.addView(view);
            return view;
        }

        @Override public CharSequence getPageTitle(final int position) {
            switch (position) {
                case 0:
                    return getHostActivity().getString(2131690316);
                case 1:
                    return getHostActivity().getString(2131690280);
                case 2:
                    return getHostActivity().getString(2131690208);
            }
            // Any position beyond 2 has no title.
            return null;
        }

        @Override public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }
    }

    // The names the page's callback classes call; each forwards to the handler above.

    public static Triple combinePair(Triple received, Triple given, EventType2 visibility) {
        return combine(received, given, visibility);
    }

    public static Boolean shouldShowPage(GiftFrag frag, Triple gifts) {
        return shouldShowContent(frag, gifts);
    }

    public static void onPageReset(GiftFrag frag, Triple gifts) {
        onGiftsLoaded(frag, gifts);
    }

    public static void onPageStateChanged(GiftFrag frag, EventType2 visibility) {
        onVisibilityChanged(frag, visibility);
    }

    public static Boolean isPageResumed(EventType2 visibility) {
        return isShownState(visibility);
    }

    public static void onLikeAction(GiftFrag frag, int result, EventType2 visibility) {
        likeFromResult(frag, result, visibility);
    }

    /** Any user event resets the gift notice. */
    public static void resetPendingPosition(DefaultHolder holder) {
        // The same -1 write to giftNotice that onSessionEvent makes.
        PutongApp.userSession.sessionManager.giftNotice.set(-1);
    }
}
