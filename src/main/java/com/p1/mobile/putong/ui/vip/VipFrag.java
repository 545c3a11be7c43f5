/*
 * Builds the member-privileges screen: a header with name, avatar, subtitle and tip, a tab bar
 * tied to a pager of product lists, and one action button under them. The constructor picks the
 * page count from experiment flags and wires Rx streams, each wrapped with this fragment through
 * BindingOnSubscribe, whose consumers feed user, membership, privacy and order data back in.
 * createView must fill the view fields before onViewReady and initArguments read them. Purchase
 * clicks go through purchaseHandler, and handlePurchase chooses the dialog, popup or guide for a
 * purchase type. A static cache maps purchase types to tab positions.
 */
package com.p1.mobile.putong.ui.vip;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;
import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.VipDoubleMapper;
import app.model.PutongApp;
import app.model.VipUserMapper;
import app.model.BoostController;
import app.model.BoostDialogManager;
import app.model.BoostIconClickListener;
import app.model.CardPager;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.ContractInfo;
import app.model.CountdownTimerFunc;
import app.model.CouponGate;
import app.model.DefaultHolder;
import app.model.DetainPopups;
import app.model.DiscountBoostFilter;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.ExperimentFlags;
import app.model.AbTestUtils;
import app.model.GuideLauncher;
import app.model.VipSupplier2;
import app.model.ImageInfo;
import app.model.LetterInfo;
import app.model.VipAgTMapper;
import app.model.VipAgTStatusMapper;
import app.model.ListAdapterBase;
import app.model.ListViewAdapterNotifier;
import app.model.ListViewAdapterRefresher;
import app.model.MainRefreshAction;
import app.model.MatchCache;
import app.model.MembershipRepository2;
import app.model.MembershipText;
import app.model.SlidingMenuContainer;
import app.model.NonEmptyFilter;
import app.model.NullCardHost;
import app.model.ObserveOnIoMapper;
import app.model.OnlineMatchHelper;
import app.model.OptionalGetMapper;
import app.model.StatisticsManager2;
import app.model.TrackingEvent;
import app.model.PagerAdapterBase;
import app.model.Pair3;
import app.model.VipFragResultHandler;
import app.model.PaymentOrder2;
import app.model.PerkType;
import app.model.PickCardFactory;
import app.model.PrivacyMembershipView;
import app.model.PrivacySettings;
import app.model.PrivilegeCardLayout;
import app.model.PrivilegeItemView;
import app.model.VipFragAprConsumer;
import app.model.PrivilegeManager;
import app.model.ProductEntry;
import app.model.VipFragListMapper;
import app.model.VipFragObservableSupplier;
import app.model.PurchaseDialog;
import app.model.PurchaseManager;
import app.model.RegionFlags;
import app.model.ResponseAction;
import app.model.VipFragBooleanConsumer;
import app.model.ShowcaseResult;
import app.model.TabBar;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.TripleAction;
import app.model.UiExperiment;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ValidProductFilter;
import app.model.VipBundleConsumer;
import app.model.VipConfigSupplier;
import app.model.VipDataSupplier;
import app.model.VipEnumConsumer;
import app.model.VipEnumMapper;
import app.model.VipEventConsumer;
import app.model.VipFragBooleanAction;
import app.model.VipFragBooleanMapper;
import app.model.VipFragBooleanSetter;
import app.model.VipFragClickHandler;
import app.model.VipFragDiscountUpdater;
import app.model.VipFragErrorConsumer;
import app.model.VipFragFifthClickHandler;
import app.model.VipFragFourthClickHandler;
import app.model.VipFragItemConsumer;
import app.model.VipFragLongValueConsumer;
import app.model.VipFragMenuItemClick;
import app.model.VipFragRefreshTask;
import app.model.VipFragResultHandler;
import app.model.VipFragResultMapper;
import app.model.VipFragSecondClickHandler;
import app.model.VipFragSeventhClickHandler;
import app.model.VipFragSixthClickHandler;
import app.model.VipFragTaggedClickHandler;
import app.model.VipFragThirdClickHandler;
import app.model.VipFragTypedClickHandler;
import app.model.VipIntegerMapper;
import app.model.VipLevel;
import app.model.VipBadgeUtils;
import app.model.VipLevel2;
import app.model.VipLongMapper;
import app.model.VipMenuItemClickListener;
import app.model.VipPayloadConsumer;
import app.model.VipProductConsumer;
import app.model.VipPurchaseConsumer;
import app.model.VipPurchaseDialog;
import app.model.VipStateSupplier;
import app.model.VipStringConsumer;
import app.model.VipUserConsumer;
import app.model.VipUserRefreshConsumer;
import app.model.VipUserUpdateConsumer;
import app.model.ViewUtils;
import app.model.ZodiacViewModel;
import app.model.ZoomLayout;
import rx.Observable;
import rx.functions.Action1;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorAsObservable;
import rx.internal.operators.OperatorOnBackpressureBuffer;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.ObservableSupplier;

public class VipFrag extends PutongFrag {
    /**
     * Created lazily, the first time any list row of this fragment is bound, and then shared by
     * TypeAdapter, PrivilegeAdapter and PrivacyAdapter.
     */
    NullCardHost pageHelper;
    public TabBar tabLayout;
    public CardPager viewPager;
    public FrameLayout headerContainer;
    /**
     * These view fields and the ones beside them are null until createView assigns them by child
     * position.
     */
    public ZoomLayout headerIcon, headerBanner;
    public ContainerView avatarView;
    public EmoticonTextView nameText, subtitleView, tipView, actionButton;
    /**
     * Set once in the constructor and returned by PagePagerAdapter.getCount. createPage and
     * getPageTitle must handle every position from 0 to pageCount - 1 for the flags in force.
     */
    private int pageCount;
    /**
     * Takes a purchase type, a source tag (often null) and a card type (often null). Every button
     * handler, menu path and list row here sends purchases through this one instance.
     */
    private TripleAction<PickCardFactory.PurchaseType, String, PickCardFactory.CardType> purchaseHandler = new VipPurchaseConsumer(this);
    private PagePagerAdapter pagerAdapter = new PagePagerAdapter();
    private TimingTracker tabMonitor;
    /**
     * Subscribed to the user stream and, in SVIP mode, to the membership-driven stream.
     * onPurchaseDone, onUserChanged and onMembershipLoaded also call it directly. It must exist
     * before the subscriptions in the constructor use it.
     */
    private Action1<UserProfile7> userUpdater;
    /**
     * Stays null unless initArguments runs with the dating/VIP flag on. The adapters pass it to
     * PrivilegeItemView.bind as it is, null included, and releaseResources checks for null before
     * releasing.
     */
    private BoostController resourceHolder;
    /**
     * This field and the next are replaced each time the matching pager page is created. The
     * update helpers do nothing while they are still null.
     */
    private PrivacyAdapter privacyAdapter;
    private PrivilegeAdapter privilegeAdapter;
    /**
     * Static, so it is shared by every VipFrag and outlives any one fragment. getTabIndexMap fills
     * it from the flags and user state seen on the first call. It keeps those values until
     * clearTabIndexMap empties it.
     */
    private static Map<PickCardFactory.PurchaseType, Integer> typeMap = new HashMap<>();
    private LetterInfo membership;     //  会员状态

    /**
     * The first matching flag wins. If the SVIP test and privacy membership are both on, pageCount
     * is 3, because the SVIP check comes first. With no flag on, only one page exists.
     */
    public VipFrag() {
        if (AbTestUtils.isSvipAny()) {
            pageCount = 3;
        } else if (AbTestUtils.isPrivacyMembershipOn() || ExperimentFlags.isRevPicksOnly()) {
            pageCount = 4;
        } else if (ExperimentFlags.isQuickChatV5C()) {
            pageCount = 4;
        } else if (AbTestUtils.isDatingOrVipEnabled()) {
            pageCount = 3;
        } else {
            pageCount = 1;
        }
        userUpdater = new VipUserConsumer(this);
        subscribeBundleWithAction(new VipBundleConsumer(this), new VipFragRefreshTask(this));
        // Under any of these four flags, two one-shot streams start. A 450 ms timer goes to
        // VipFragLongValueConsumer. The expiring-soon check passes through the
        // VipFragBooleanMapper filter into VipFragBooleanAction.
        if (AbTestUtils.isServerGiftOrOther() || ExperimentFlags.isQuickChatV5D()
                || AbTestUtils.isPrivacyMembershipOn() || AbTestUtils.isAdvancedOrVip()) {
            Observable<Long> timer = Observable.timer(450L, TimeUnit.MILLISECONDS);
            ObservableSupplier timerSupplier = new ObservableSupplier(this, timer);
            Observable.create(new BindingOnSubscribe(this, timerSupplier)).subscribe(VipFragLongValueConsumer.INSTANCE);
            UserSession session = PutongApp.userSession;
            Observable<Boolean> expiring = ZodiacViewModel.checkExpiringSoon();
            ObservableSupplier expiringSupplier = new ObservableSupplier(this, expiring);
            Observable boundExpiring = Observable.create(new BindingOnSubscribe(this, expiringSupplier));
            OnSubscribeFilter expiringFilter = new OnSubscribeFilter<>(boundExpiring, VipFragBooleanMapper.INSTANCE);
            Observable.unsafeCreate(expiringFilter).subscribe(VipFragBooleanAction.INSTANCE);
        }
        // Lifecycle events of this fragment go to VipFragItemConsumer.
        lifecycleEvents().subscribe(new VipFragItemConsumer(this));
        Observable.create(new BindingOnSubscribe(this, VipFragObservableSupplier.INSTANCE)).subscribe(userUpdater);
        if (AbTestUtils.isSvipAny()) {
            // distinctUntilChanged stops a repeated, equal membership value from restarting the
            // work. switchMap drops the inner stream of an older membership once a newer one
            // arrives, so userUpdater only gets profiles from the latest membership.
            Observable membershipStream = PutongApp.userSession.membershipRepository.membershipSubject;
            OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
            Observable distinctMemberships = membershipStream.lift(distinct);
            Observable profiles = distinctMemberships.switchMap(VipFragListMapper.INSTANCE);
            ObservableSupplier profileSupplier = new ObservableSupplier(this, profiles);
            Observable.create(new BindingOnSubscribe(this, profileSupplier)).subscribe(userUpdater);
        }
        VipSupplier2 headerSupplier = new VipSupplier2(this);
        Observable header = Observable.create(new BindingOnSubscribe(this, headerSupplier));
        // Only non-empty header strings pass the filter and reach VipStringConsumer.
        OnSubscribeFilter headerFilter = new OnSubscribeFilter<>(header, NonEmptyFilter.INSTANCE);
        Observable.unsafeCreate(headerFilter).subscribe(new VipStringConsumer(this));
        // Two parallel chains run here. Config values are mapped to an amount, and state values to
        // a status code. distinctUntilChanged means each consumer runs only when that value
        // actually changes, not on every emission of the source.
        if (AbTestUtils.isDatingOrVipEnabled()) {
            Observable config = Observable.create(new BindingOnSubscribe(this, VipConfigSupplier.INSTANCE));
            OnSubscribeMap amountMap = new OnSubscribeMap<>(config, VipAgTMapper.INSTANCE);
            Observable amounts = Observable.unsafeCreate(amountMap);
            OperatorDistinctUntilChanged distinctAmount = OperatorDistinctUntilChanged.instance();
            Observable distinctAmounts = amounts.lift(distinctAmount);
            Observable uniqueAmounts = distinctAmounts;
            OnSubscribeMap amountUserMap = new OnSubscribeMap<>(uniqueAmounts, VipDoubleMapper.INSTANCE);
            Observable.unsafeCreate(amountUserMap).subscribe(new VipUserRefreshConsumer(this));
            Observable state = Observable.create(new BindingOnSubscribe(this, VipStateSupplier.INSTANCE));
            OnSubscribeMap codeMap = new OnSubscribeMap<>(state, VipAgTStatusMapper.INSTANCE);
            Observable codes = Observable.unsafeCreate(codeMap);
            OperatorDistinctUntilChanged distinctCode = OperatorDistinctUntilChanged.instance();
            Observable distinctCodes = codes.lift(distinctCode);
            Observable uniqueCodes = distinctCodes;
            OnSubscribeMap codeUserMap = new OnSubscribeMap<>(uniqueCodes, VipIntegerMapper.INSTANCE);
            Observable.unsafeCreate(codeUserMap).subscribe(new VipUserUpdateConsumer(this));
        }
        // Emissions for the current account's user id are mapped by VipUserMapper before
        // VipEventConsumer receives them.
        Observable currentProfile = PutongApp.userSession.eventBus.observe(PutongApp.accountManager.currentUserId());
        OnSubscribeMap avatarMap = new OnSubscribeMap<>(currentProfile, VipUserMapper.INSTANCE);
        Observable avatars = Observable.unsafeCreate(avatarMap);
        ObservableSupplier avatarSupplier = new ObservableSupplier(this, avatars);
        Observable.create(new BindingOnSubscribe(this, avatarSupplier)).subscribe(new VipEventConsumer(this));
        // skip(1) drops the first value this stream emits, so only later orders reach
        // VipFragResultHandler. The backpressure operator sits before observeOn, whose main-thread
        // queue is sized by RxRingBuffer.SIZE.
        Observable orders = PutongApp.userSession.subscriptionManager.matchSubject.skip(1);
        // The buffer keeps values that arrive faster than the main thread drains them, so none are
        // dropped before observeOn. Because delayError is false, an error reaches the subscriber
        // at once, ahead of any values still queued.
        Observable.Operator backpressure = OperatorOnBackpressureBuffer.instance();
        Observable bufferedOrders = orders.lift(backpressure);
        Observable mainOrders = bufferedOrders
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        ObservableSupplier orderSupplier = new ObservableSupplier(this, mainOrders);
        Observable.create(new BindingOnSubscribe(this, orderSupplier)).subscribe(new VipFragResultHandler(this));
        // The perk type comes from a second, ordered flag check. With SVIP on it is always
        // svipTest201904. If the outer test passed only through server gift or picks-see and no
        // inner flag matches, the type stays unknown_ and no data is fetched.
        if (AbTestUtils.isSvipAny() || AbTestUtils.isServerGiftOnly() || ExperimentFlags.isPicksSeeAny()
                || ExperimentFlags.isQuickChatV5C() || AbTestUtils.isPrivacyMembershipOn()) {
            PerkType perkType;
            if (AbTestUtils.isSvipAny()) {
                perkType = PerkType.svipTest201904;
            } else if (AbTestUtils.isPrivacyMembershipOn()) {
                perkType = PerkType.privacyMembership;
            } else if (ExperimentFlags.isRevPicksOnly()) {
                perkType = PerkType.picksMembership;
            } else if (ExperimentFlags.isQuickChatV5A()) {
                perkType = PerkType.quickchatMembership;
            } else if (ExperimentFlags.isPremiumPicksTab()
                    || ExperimentFlags.isPremiumPicksSeeTab()
                    || ExperimentFlags.isPremiumPicksSeeIcon()) {
                perkType = PerkType.premiumMembership;
            } else {
                perkType = PerkType.unknown_;
            }
            if (perkType != PerkType.unknown_) {
                VipDataSupplier dataSupplier = new VipDataSupplier(perkType);
                Observable.create(new BindingOnSubscribe(this, dataSupplier)).subscribe(new VipPayloadConsumer(this));
            }
        }
        // 隐私会员
        if (AbTestUtils.isPrivacyMembershipOn()) {
            // refresh is called before subscribing. Because privacySubject is a BehaviorSubject,
            // the consumer gets the latest cached settings at once and the refreshed ones when
            // they arrive.
            PutongApp.userSession.privacyRepository.refresh();
            BehaviorSubject<PrivacySettings> privacyStream = PutongApp.userSession.privacyRepository.privacySubject;
            ObservableSupplier privacySupplier = new ObservableSupplier(this, privacyStream);
            Observable.create(new BindingOnSubscribe(this, privacySupplier)).subscribe(new VipProductConsumer(this));
        }
        if (AbTestUtils.isBoostDialogEnabled()) {
            Observable privilegeEvents = PrivilegeManager.observeAll();
            // Only privilege events accepted by VipEnumMapper reach VipEnumConsumer.
            OnSubscribeFilter likersFilter = new OnSubscribeFilter<>(privilegeEvents, VipEnumMapper.INSTANCE);
            Observable likersEvents = Observable.unsafeCreate(likersFilter);
            ObservableSupplier likersSupplier = new ObservableSupplier(this, likersEvents);
            Observable.create(new BindingOnSubscribe(this, likersSupplier)).subscribe(new VipEnumConsumer(this));
        }
        // detain popup
        if (AbTestUtils.isRepayExp1Or2()) {
            // After 450 ms this switches to another stream through VipLongMapper and is passed
            // through ObserveOnIoMapper. VipFragResultMapper then decides which results reach
            // VipFragResultHandler.
            Observable dymStream = Observable.timer(450L, TimeUnit.MILLISECONDS).flatMap(VipLongMapper.INSTANCE);
            ObservableSupplier dymSupplier = new ObservableSupplier(this, dymStream);
            Observable boundDym = Observable.create(new BindingOnSubscribe(this, dymSupplier));
            // This is a separate subscription with its own VipFragResultHandler instance. It is
            // independent of the order stream above, which feeds another instance of the same
            // class.
            Observable scheduledDym = (Observable) ObserveOnIoMapper.instance.call(boundDym);
            VipFragResultMapper priceCheck = new VipFragResultMapper(this);
            OnSubscribeFilter priceFilter = new OnSubscribeFilter<>(scheduledDym, priceCheck);
            Observable.unsafeCreate(priceFilter).subscribe(new VipFragResultHandler(this));
        }
        // The host exposes the lifecycle subject only through asObservable, so TimingTracker can
        // read events but cannot push into the subject. isDetached reports the hidden state, and
        // every measurement is keyed to the same page name.
        tabMonitor = new TimingTracker(new TimingTracker.Host() {
            @Override
            public final Observable<EventType2> getEvents() {
                Observable lifecycle = VipFrag.this.lifecycleSubject;
                Observable.Operator asObservable = OperatorAsObservable.instance();
                Observable lifted = lifecycle.lift(asObservable);
                return lifted;
            }

            @Override
            public final boolean isDetached() {
                return VipFrag.this.isHidden();
            }

            @Override
            public final String getUrl() {
                return "my_privilege";
            }
        });
    }

    /**
     * The page index travels in the arguments under vip_selected_page. initArguments reads it only
     * when the dating/VIP flag is on, so under other flags the pager starts at page 0.
     */
    public static VipFrag newInstance(int page){
        VipFrag frag = new VipFrag();
        Bundle b = new Bundle();
        b.putInt("vip_selected_page", page);
        frag.setArguments(b);
        return frag;
    }

    public static VipFrag newDefault(){
        VipFrag frag = new VipFrag();
        Bundle b = new Bundle();
        b.putInt("vip_selected_page", 0);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public final Act getHostActivity() {
        return (Act) getActivity();
    }

    @Override
    public final String getFragTag() {
        return "p_privileges_view";
    }

    @Override
    public final boolean isActive() {
        return !UiExperiment.isAnyNewUi();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        VipMenuItemClickListener vipMenuClickListener = new VipMenuItemClickListener(this);
        MenuItem item = menu.add(getActivity().getString(R.string.VIPT_METERIAL_BUY_BUTTON));
        item.setOnMenuItemClickListener(new VipFragMenuItemClick(this));
        MenuItem menuItem = menu.add(getActivity().getString(R.string.GOOGLEPLAY_CREDIT_WEB_TITLE));
        menuItem.setOnMenuItemClickListener(vipMenuClickListener);

        if (getActivity() instanceof MainAct) {
            ((MainAct) getActivity()).setMenuItemsVisible(false);
        }
        getHostActivity().refreshMenu();
    }

    /**
     * The URL is chosen in order. Under dating base, coupon eligibility or first-day
     * commercialization, a regional landing page is used, and US territory gets its own page.
     * Otherwise a dating/VIP resource URL or the default exchange-code resource is used. Returning
     * true marks the click as handled.
     */
    private boolean openGooglePlayWeb(MenuItem item) {
        getHostActivity().startActivity(WebViewAct.createIntent(getHostActivity(),
                getHostActivity().formatTitle(getString(R.string.GOOGLEPLAY_CREDIT_WEB_TITLE)),
                (AbTestUtils.isDatingBaseEnabled() || CouponGate.isEligible() || RegionFlags.isFirstDayCommercializationAny()) ?
                        RegionFlags.isUsTerritory() ? "http://lp.shop.example/google_play_mian_us/" : "http://lp.shop.example/google_play_mian/" : AbTestUtils.isDatingOrVipEnabled() ? getHostActivity().getString(R.string.TANP_DATING_TANP_VIP_URL)
                        : getHostActivity().getString(R.string.VIP_GOOGLE_PLAY_EXCHANGE_CODE_URL)));
        return true;
    }

    private boolean onPurchaseMenuClick(MenuItem item) {
        // A billing service is passed only when the host is a PutongAct, and null otherwise. The
        // progress dialog is shown before the restore starts and stays up until a result or error
        // consumer dismisses it. VipFragBooleanSetter runs on each result before
        // VipFragBooleanConsumer sees it.
        PurchaseManager purchaseManager = new PurchaseManager(getHostActivity(),
                getHostActivity() instanceof PutongAct ? ((PutongAct) getHostActivity()).getBillingService() : null);
        getHostActivity().showProgressDialog(R.string.RESTORING_PAYMENTS);
        purchaseManager.restorePurchases(null)
                .doOnNext(VipFragBooleanSetter.INSTANCE)
                .subscribe(new VipFragBooleanConsumer(this),
                        new VipFragErrorConsumer(this));
        return true;
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        // setTabMode(0) is applied only in the rev-picks, quick-chat and privacy modes. Without
        // SVIP, these are exactly the cases where the constructor sets four pages. Tabs are hidden
        // only when no paging flag is on.
        if (AbTestUtils.isSvipAny()) {
            tabLayout.setVisibility(View.VISIBLE);
        } else if (ExperimentFlags.isRevPicksOnly() || ExperimentFlags.isQuickChatV5C() || AbTestUtils.isPrivacyMembershipOn()) {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setTabMode(0);
        } else if (AbTestUtils.isDatingOrVipEnabled()) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive. With at most four pages,
        // createPage is not rerun for pages that stay in range while swiping.
        viewPager.setOffscreenPageLimit(2);
        if (AbTestUtils.isDatingOrVipEnabled() || AbTestUtils.isServerGiftOnly() || AbTestUtils.isPrivacyMembershipOn()) {
            viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // A zero pixel offset means the pager has settled on a page, so the button and
                    // subtitle are rebound once per settle and not on every scroll frame. Outside
                    // these flags, only updateHeader and onMembershipLoaded rebind them.
                    if (positionOffsetPixels == 0) {
                        bindActionButton(PutongApp.userSession.eventBus.currentUser(), position);
                        subtitleView.setText(getPageSubtitle(position));
                    }
                }
            });
        }

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabBar.TabSelectListener() {
            @Override
            public final void onTabSelected(TabBar.TabItem tab) {
                // Tracking is keyed only by tab position, whatever layout the flags chose for the
                // pages. The quick-chat show event fires for position 3 only with V5B on.
                switch (tab.mPosition) {
                    case 2: //boost
                        PutongApp.eventTracker.track(true, "my_privilege_page_boost_tab_click", true);
                        break;
                    case 1: //see
                        PutongApp.eventTracker.track(true, "my_privilege_page_see_tab_click", true);
                        break;
                }
                if (ExperimentFlags.isQuickChatV5B() && tab.mPosition == 3) {
                    PutongApp.eventTracker.track(true, "privileges_page.online_match_purchase_button.show", false);
                }
            }

            @Override
            public final void onTabUnselected(TabBar.TabItem tab) {

            }
        });
        // Below Lollipop, the tab bar gets the primary app color set directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.setBackgroundColor(getHostActivity().getResources().getColor(R.color.APPCOLOR_PRIMARY));
        }
    }

    public static void showPromoBadge(ShowcaseResult showcase, ImageInfo.ImageUrl imageUrl) {
        // The image is drawn at the real screen width in pixels and 130 dp high, with a grey color
        // and a 4 dp value passed as the last argument.
        PutongApp.imageLoader.showPromo(showcase, imageUrl, DisplayUtils.getRealScreenSize().x, DisplayUtils.dpToPx(130.0F),
                PutongApp.instance.getResources().getColor(R.color.PYX_GREY), DisplayUtils.dpToPx(4.0F));
    }

    private void bindActionButton(UserProfile7 currentUser, int index) {
        // The background is reset first, because bindSvipButton switches to another background.
        // Without the reset, that style would stay after moving to a non-SVIP page. An index no
        // branch handles keeps the previous text and listener.
        actionButton.setBackgroundResource(R.drawable.bg_vip_button_0);
        if (AbTestUtils.isSvipAny()) {
            // Mode checks run in order. In SVIP none-VIP mode, the layout also depends on the
            // user's VIP eligibility. For example, an eligible user on page 1 gets the SVIP button
            // with the vip_badge card type, and an ineligible one gets the buy button.
            if (AbTestUtils.isSvipNoneVipAny()) {
                if (MembershipText.isVipEligible(currentUser)) {
                    switch (index) {
                        case 0:
                            bindSvipButton(null);
                            break;
                        case 1:
                            bindSvipButton(PickCardFactory.CardType.vip_badge);
                            break;
                        case 2:
                            bindBuyButton(null);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (index) {
                        case 0:
                            bindSvipButton(null);
                            break;
                        case 1:
                            bindBuyButton(null);
                            break;
                        case 2:
                            actionButton.setText(R.string.PM_QA_TITLE);
                            actionButton.setOnClickListener(new VipFragClickHandler(this));
                            break;
                        default:
                            break;
                    }
                }
            } else {
                switch (index) {
                    case 0:
                        bindSvipButton(null);
                        break;
                    case 1:
                        bindSeeButton(currentUser);
                        break;
                    case 2:
                        bindBuyButton(null);
                        break;
                    default:
                        break;
                }
            }
        } else if (ExperimentFlags.isRevPicksSee()) {
            switch (index) {
                case 0:
                    bindSeeButton(currentUser);
                    break;
                case 1:
                    bindPremiumButton();
                    break;
                case 2:
                    actionButton.setText(R.string.PM_QA_TITLE);
                    actionButton.setOnClickListener(new VipFragClickHandler(this));
                    break;
                default:
                    break;
            }
        } else if (ExperimentFlags.isRevPicksOnly()) {
            switch (index) {
                case 0:
                    bindPicksButton();
                    break;
                case 1:
                    bindSeeButton(currentUser);
                    break;
                case 2:
                    bindBuyButton(null);
                    break;
                case 3:
                    actionButton.setText(R.string.PM_QA_TITLE);
                    actionButton.setOnClickListener(new VipFragClickHandler(this));
                    break;
                default:
                    break;
            }
        } else if (ExperimentFlags.isQuickChatV5C()) {
            switch (index) {
                case 0:
                    bindSeeButton(currentUser);
                    break;
                case 1:
                    bindBuyButton("privilegeBuySee");
                    break;
                case 2:
                    actionButton.setText(R.string.PM_QA_TITLE);
                    actionButton.setOnClickListener(new VipFragClickHandler(this));
                    break;
                case 3:
                    // Without V5B, page 3 keeps whatever text and listener the previous bind set.
                    if (ExperimentFlags.isQuickChatV5B()) {
                        actionButton.setText("购买闪聊机会");
                        actionButton.setOnClickListener(new VipFragSeventhClickHandler(this));
                    }
                    break;
                default:
                    break;
            }
        } else if (AbTestUtils.isPrivacyMembershipOn()) {
            switch (index) {
                case 0:
                    bindSeeButton(currentUser);
                    break;
                case 1:
                    bindBuyButton(null);
                    break;
                case 2:
                    // This event fires on every bind of page 2. That includes each settled scroll
                    // and each membership load in privacy mode. The label shown depends on
                    // hasMembership for privacy membership.
                    PutongApp.eventTracker.track(true, "privacyMembership_privilege_tab.click", false);
                    if (MembershipRepository2.hasMembership(PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP)) {
                        actionButton.setText("获取隐私特权");
                    } else {
                        actionButton.setText("续费隐私特权");
                    }
                    actionButton.setOnClickListener(new VipFragFifthClickHandler(this));
                    break;
                case 3:
                    actionButton.setText(R.string.PM_QA_TITLE);
                    actionButton.setOnClickListener(new VipFragClickHandler(this));
                    break;
                default:
                    break;
            }
        } else if (AbTestUtils.isDatingOrVipEnabled()) {
            switch (index) {
                case 0:
                    bindSeeButton(currentUser);
                    break;
                case 1:
                    bindBuyButton("privilegeButton");
                    break;
                case 2:
                    actionButton.setText(R.string.PM_QA_TITLE);
                    actionButton.setOnClickListener(new VipFragClickHandler(this));
                    break;
                default:
                    break;
            }
        } else {
            // The last branch has no pages. The label depends only on whether the user is VIP or
            // SVIP.
            actionButton.setBackgroundResource(R.drawable.bg_vip_button_0);
            if (currentUser.isVip() || currentUser.isSvip()) {
                actionButton.setText(R.string.VIPT_METERIAL_BUTTON_2);
            } else {
                actionButton.setText(R.string.VIPT_METERIAL_BUTTON);
            }
            actionButton.setOnClickListener(new VipFragSecondClickHandler(this));
        }
    }

    private void bindPremiumButton() {
        // A missing premium membership, or one whose expiredTime is 0, gets the get-privilege
        // label, and any other gets the renewal label. The click goes to VipFragFourthClickHandler
        // either way.
        LetterInfo info = PutongApp.userSession.membershipRepository.getMembership(PerkType.premiumMembership);
        if (info == null || info.meta.expiredTime == 0L) {
            actionButton.setText("获取专属特权");
        } else {
            actionButton.setText("续费专属特权");
        }
        actionButton.setOnClickListener(new VipFragFourthClickHandler(this));
    }

    private void bindPicksButton() {
        // Same rule as bindPremiumButton, applied to the picks membership, with
        // VipFragThirdClickHandler as the click target.
        LetterInfo info = PutongApp.userSession.membershipRepository.getMembership(PerkType.picksMembership);
        if (info == null || info.meta.expiredTime == 0L) {
            actionButton.setText("获取精选特权");
        } else {
            actionButton.setText("续费精选特权");
        }
        actionButton.setOnClickListener(new VipFragThirdClickHandler(this));
    }

    private void bindSeeButton(UserProfile7 currentUser) {
        // currentUser must be non-null, since it is dereferenced directly. VIP and SVIP users get
        // the alternate label.
        if (currentUser.isVip() || currentUser.isSvip()) {
            actionButton.setText(R.string.VIPT_METERIAL_BUTTON_2);
        } else {
            actionButton.setText(R.string.VIPT_METERIAL_BUTTON);
        }
        actionButton.setOnClickListener(new VipFragSixthClickHandler(this));
    }

    private void bindBuyButton(String from) {
        // A nonzero likes timestamp switches the label. The source tag, null in several modes, is
        // passed on to the click handler unchanged.
        if (PickCardFactory.getLikesTimestamp() != 0L) {
            actionButton.setText(R.string.PRIVILEGE_BUTTON_TEXT_3);
        } else {
            actionButton.setText(R.string.VIP_PURCHASE_BUTTON);
        }
        actionButton.setOnClickListener(new VipFragTaggedClickHandler(this, from));
    }

    private void bindSvipButton(PickCardFactory.CardType cardType) {
        // Four labels are possible: get or renew, crossed with new-VIP or SVIP wording. A null or
        // zero-expiry membership counts as not yet bought. The SVIP background set here is undone
        // by the reset at the start of bindActionButton.
        LetterInfo info = PutongApp.userSession.membershipRepository.getMembership(PerkType.svipTest201904);
        if (info == null || info.meta.expiredTime == 0L) {
            if (AbTestUtils.isSvipNoneVipAny()) {
                actionButton.setText("获取新VIP会员");
            } else {
                actionButton.setText("获取SVIP超级会员");
            }
        } else {
            if (AbTestUtils.isSvipNoneVipAny()) {
                actionButton.setText("续费新VIP会员");
            } else {
                actionButton.setText("续费SVIP超级会员");
            }
        }
        actionButton.setBackgroundResource(R.drawable.bg_vip_button_3);
        actionButton.setOnClickListener(new VipFragTypedClickHandler(this, cardType));
    }

    public static void bindMemberBadge(UserProfile7 user, TextView memberBadge, TextView buyit) {
        // The buy hint is shown only to non-VIP users, and the badge text follows the same test.
        ViewUtils.setVisibleFlag(buyit, !user.isVip());
        memberBadge.setText(user.isVip() ? R.string.PRIVILEGE_VIP : R.string.PRIVILEGE_NON_VIP);
    }

    public static void bindMemberIcon(Act act, UserProfile7 p, ImageView memberIcon, boolean gone, boolean showInfoIcon) {
        // The icon is made visible first, so a GONE or INVISIBLE state from an earlier bind does
        // not stick. The branches below then pick a drawable or hide it again. The gone flag
        // chooses GONE over INVISIBLE where hiding is optional.
        ViewUtils.setVisibleFlag(memberIcon, true);
        if (AbTestUtils.isDatingPromoEnabled() || UiExperiment.isAnyNewUi()) {
            // For example, an SVIP user with an unexpired SVIP membership gets the VIP badge in
            // none-VIP mode and the SVIP badge otherwise. Once that membership has expired, a user
            // who is also VIP falls back to the VIP badge.
            if (AbTestUtils.isSvipAny() && p.isSvip()) {
                if (!MembershipRepository2.isMembershipExpired(PerkType.svipTest201904)) {
                    if (AbTestUtils.isSvipNoneVipAny()) {
                        memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_vip));
                    } else {
                        memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_svip));
                    }
                } else {
                    if (showInfoIcon) {
                        if (p.isVip()) {
                            memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_vip));
                        } else if (MembershipRepository2.isSvipActive()) {
                            if (AbTestUtils.isSvipNoneVipAny()) {
                                memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_svip_none));
                            } else {
                                memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_svip_active));
                            }
                        } else {
                            if (p.hasSpecialPerk() && !AbTestUtils.isSvipNoneVipAny()) {
                                memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_svip_none));
                            } else {
                                memberIcon.setImageDrawable(null);
                                memberIcon.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (p.isVip()) {
                            memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_vip));
                        } else {
                            memberIcon.setImageDrawable(null);
                            memberIcon.setVisibility(gone ? View.GONE : View.INVISIBLE);
                        }
                    }
                    // This is the method's only early return. Every other path falls through to
                    // the end after setting the icon.
                    return;
                }
            } else if (AbTestUtils.isSvipAny() && p.hasLevel(VipLevel.svip)) {
                if (p.isLevel(VipLevel.svip)) {
                    memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_svip));
                } else {
                    if (showInfoIcon) {
                        if (p.isVip()) {
                            memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_vip));
                        } else if (p.hasLevel(VipLevel.svip)) {
                            if (AbTestUtils.isSvipNoneVipAny()) {
                                memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_svip_none));
                            } else {
                                memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_svip_active));
                            }
                        } else {
                            if (p.hasSpecialPerk() && !AbTestUtils.isSvipNoneVipAny()) {
                                memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_svip_none));
                            } else {
                                memberIcon.setImageDrawable(null);
                                memberIcon.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (p.isVip()) {
                            memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_vip));
                        } else {
                            memberIcon.setImageDrawable(null);
                            memberIcon.setVisibility(gone ? View.GONE : View.INVISIBLE);
                        }
                    }
                }
            } else {
                if (p.isVip()) {
                    memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_vip));
                } else {
                    // A non-VIP user whose vipType is still vip gets the inactive badge only when
                    // showInfoIcon is set. Any other non-VIP user is hidden, and the previous
                    // drawable stays on the hidden view.
                    if (p.vipInfo.vipType == VipLevel.vip) {
                        if (showInfoIcon) {
                            memberIcon.setImageDrawable(DrawableLoader.getDrawable(act, R.drawable.ic_badge_svip_none));
                        } else {
                            memberIcon.setImageDrawable(null);
                            memberIcon.setVisibility(gone ? View.GONE : View.INVISIBLE);
                        }
                    } else {
                        memberIcon.setVisibility(gone ? View.GONE : View.INVISIBLE);
                    }
                }
            }
        } else {
            memberIcon.setVisibility(gone ? View.GONE : View.INVISIBLE);
        }
    }

    public static boolean isVip12OrVip3(UserProfile7 user) {
        // True only for the two VIP levels vip12 and vip3. Every other level, including plain VIP,
        // returns false.
        return user.vipInfo.vipLevel == VipLevel2.vip12 || user.vipInfo.vipLevel == VipLevel2.vip3;
    }

    /** VIP 3 and VIP 12 have badges of their own, wider than the generic one. */
    public static boolean hasLevelBadge(UserProfile7 user) {
        return isVip12OrVip3(user);
    }

    public static boolean hasWideBadge(UserProfile7 user) {
        return isVip12OrVip3(user);
    }

    public static void bindVipBadge(Act act, UserProfile7 user, ImageView badgeView, boolean hideIfEmpty, boolean forceShow) {
        // This method and the three below all delegate the same arguments to
        // VipBadgeUtils.bindVipIcon.
        VipBadgeUtils.bindVipIcon(act, user, badgeView, hideIfEmpty, forceShow);
    }

    public static void bindBadge(Act act, UserProfile7 user, ImageView badgeView, boolean hideIfEmpty, boolean forceShow) {
        VipBadgeUtils.bindVipIcon(act, user, badgeView, hideIfEmpty, forceShow);
    }

    public static void showVipIcon(Act act, UserProfile7 user, ImageView badgeView, boolean hideIfEmpty, boolean forceShow) {
        VipBadgeUtils.bindVipIcon(act, user, badgeView, hideIfEmpty, forceShow);
    }

    public static void bindVipIcon(Act act, UserProfile7 user, ImageView badgeView, boolean hideIfEmpty, boolean forceShow) {
        VipBadgeUtils.bindVipIcon(act, user, badgeView, hideIfEmpty, forceShow);
    }

    public static int getVipIconRes(UserProfile7 user) {
        // For example, a vip12 user with the 3/12 features flag gets the vip12 icon. With the flag
        // off, every user gets the generic badge.
        if (AbTestUtils.isVip3or12Features()) {
            if (user.vipInfo.vipLevel == VipLevel2.vip12) {
                return R.drawable.main_icon_vip12_active;
            } else if (user.vipInfo.vipLevel == VipLevel2.vip3) {
                return R.drawable.main_icon_vip3_active;
            } else {
                return R.drawable.ic_badge_vip;
            }
        } else {
            return R.drawable.ic_badge_vip;
        }
    }

    public final String getPageSubtitle(int index){
        // An index no branch handles returns an empty string. membership stays null until
        // onMembershipLoaded sets it, and the status text is built from that null value until
        // then.
        String display = "";
        if (AbTestUtils.isSvipAny()) {
            if (AbTestUtils.isSvip30Any() || MembershipText.isVipEligible(PutongApp.userSession.eventBus.currentUser())) {
                switch (index) {
                    case 0:
                        display = MembershipText.getMembershipStatusText(membership);
                        break;
                    case 1:
                        display = MembershipText.getVipStatusText();
                        break;
                    case 2:
                        display = MembershipText.getVipExpiryText(getHostActivity());
                        break;
                    default:
                        return display;
                }
            } else {
                switch (index) {
                    case 0:
                        display = MembershipText.getMembershipStatusText(membership);
                        break;
                    case 1:
                        display = MembershipText.getVipExpiryText(this.getHostActivity());
                        break;
                    case 2:
                        display = MembershipText.getSuperLikeCountText(getHostActivity());
                        break;
                    default:
                        return display;
                }
            }
        } else if(ExperimentFlags.isPremiumPicksTab()
                || ExperimentFlags.isPremiumPicksSeeTab()
                || ExperimentFlags.isPremiumPicksSeeIcon()){
            switch (index) {
                case 0:
                    display = MembershipText.getVipStatusLabel(getHostActivity());
                    break;
                case 1:
                    // If the who-likes-me text is empty, only the membership status is shown.
                    // Otherwise the two are joined with a newline.
                    String whoLikesMeText = MembershipText.getWhoLikesMeText();
                    display = TextUtils.isEmpty(whoLikesMeText) ? MembershipText.getMembershipStatusText(membership)
                            : whoLikesMeText + "\n" + MembershipText.getMembershipStatusText(membership);
                    break;
                case 2:
                    display = MembershipText.getSuperLikeCountText(this.getHostActivity());
                    break;
                default:
                    return display;
            }
        } else if (ExperimentFlags.isQuickChatV5C()) {
            switch (index) {
                case 0:
                    display = MembershipText.getVipStatusText();
                    break;
                case 1:
                    display = MembershipText.getVipExpiryText(this.getHostActivity());
                    break;
                case 2:
                    display = MembershipText.getSuperLikeCountText(this.getHostActivity());
                    break;
                case 3:
                    if (ExperimentFlags.isQuickChatV5B()) {
                        display = MembershipText.getOnlineChatText(getHostActivity(), membership);
                    }
                    break;
                default:
                    return display;
            }
        } else if (AbTestUtils.isPrivacyMembershipOn()) {
            switch (index) {
                case 0:
                    display = MembershipText.getVipStatusLabel(getHostActivity());
                    break;
                case 1:
                    display = MembershipText.getVipExpiryText(this.getHostActivity());
                    break;
                case 2:
                    display = MembershipText.getMembershipStatusText(membership);
                    break;
                case 3:
                    display = MembershipText.getSuperLikeCountText(this.getHostActivity());
                    break;
                default:
                    return display;
            }
        } else if(AbTestUtils.isDatingOrVipEnabled()){
            switch (index) {
                case 0:
                    display = MembershipText.getVipStatusLabel(getHostActivity());
                    break;
                case 1:
                    display = MembershipText.getVipExpiryText(this.getHostActivity());
                    break;
                case 2:
                    display = MembershipText.getSuperLikeCountText(this.getHostActivity());
                    break;
                default:
                    return display;
            }
        } else {
            display = MembershipText.getVipStatusLabel(getHostActivity());
        }
        return display;
    }

    public static Map<PickCardFactory.PurchaseType, Integer> getTabIndexMap() {
        // The map is filled only when empty, so later flag or eligibility changes are not seen
        // until clearTabIndexMap. Positions match createPage. In rev-picks-only mode, VIP maps to
        // 1, likers to 2 and boost to 3, because page 0 holds picks.
        if (typeMap.isEmpty()) {
            if (AbTestUtils.isSvipAny()) {
                if (!AbTestUtils.isSvip30Any() && !MembershipText.isVipEligible(PutongApp.userSession.eventBus.currentUser())) {
                    typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE, 0);
                    typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_LIKERS, 1);
                    typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_BOOST, 2);
                    typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_VIP, 0);
                } else {
                    typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE, 0);
                    typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_VIP, 1);
                    typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_LIKERS, 2);
                    typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_BOOST, 0);
                }
            } else if (ExperimentFlags.isRevPicksSee()) {
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_VIP, 0);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_LIKERS, 1);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_BOOST, 2);
            } else if (ExperimentFlags.isRevPicksOnly()) {
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_VIP, 1);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_LIKERS, 2);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_BOOST, 3);
            } else if (AbTestUtils.isDatingOrVipEnabled()) {
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_VIP, 0);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_LIKERS, 1);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_BOOST, 2);
            } else if (AbTestUtils.isPrivacyMembershipOn()) {
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_VIP, 0);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_LIKERS, 1);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_BOOST, 3);
            } else {
                // With no paging flag, all three types map to the single page 0.
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_VIP, 0);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_LIKERS, 0);
                typeMap.put(PickCardFactory.PurchaseType.TYPE_GET_BOOST, 0);
            }
        }
        return typeMap;
    }

    public static void clearTabIndexMap() {
        // The next getTabIndexMap call rebuilds the map from the flags and user state current at
        // that time.
        typeMap.clear();
    }

    public static Map<PickCardFactory.PurchaseType, Integer> tabIndexes() {
        return getTabIndexMap();
    }

    public static Map<PickCardFactory.PurchaseType, Integer> getTypeMap() {
        return getTabIndexMap();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tabMonitor.onHiddenChanged(hidden);
        if (pageTracker() != null) {
            if (hidden) {
                TrackingEvent tracker = pageTracker();
                if (!TextUtils.isEmpty(tracker.pageInfo.name)) {
                    tracker.endTime = System.currentTimeMillis();
                    StatisticsManager2.trackEvent(tracker.buildEvent());
                }
            } else {
                TrackingEvent tracker = pageTracker();
                if (!TextUtils.isEmpty(tracker.pageInfo.name)) {
                    tracker.resume(false);
                }
            }
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child position, not by id. Child 0 is the header, holding the icon,
        // the banner and a text group. Children 1 to 3 are the tabs, the pager and the button.
        // Reordering the layout breaks these casts with a ClassCastException.
        View view = inflater.inflate(2131428284, container, false);
        ViewGroup root = (ViewGroup) view;
        headerContainer = (FrameLayout) root.getChildAt(0);
        headerIcon = (ZoomLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        headerBanner = (ZoomLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        // The text group's child 0 is a row with the name at 0 and the avatar at 1. The group's
        // children 1 and 2 are the subtitle and the tip.
        nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0))
                .getChildAt(0);
        avatarView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0))
                .getChildAt(1);
        subtitleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(1);
        tipView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(2);
        tabLayout = (TabBar) root.getChildAt(1);
        viewPager = (CardPager) root.getChildAt(2);
        actionButton = (EmoticonTextView) root.getChildAt(3);
        return view;
    }

    public final class PagePagerAdapter extends PagerAdapterBase {

        public final VipFrag frag = VipFrag.this;
        public final VipFrag vipFrag = VipFrag.this;

        public ProductEntry primaryItem;

        PagePagerAdapter() {
            primaryItem = null;
        }

        @Override
        public final int getCount() {
            return pageCount;
        }

        @Override
        public final Object createPage(ViewGroup container, int position) {
            // Each page is a freshly inflated ListView, filled by a branch chosen in the flag
            // order SVIP, rev-picks-see, rev-picks-only, quick chat, privacy, boost-pro,
            // dating/VIP. A position with no matching case stays without an adapter.
            ListView listView = (ListView) LayoutInflater.from(getHostActivity()).inflate(R.layout.p_layout_vip_tab, container, false);
            if (AbTestUtils.isSvipAny()) {
                // This eligibility test is the same one getTabIndexMap uses, so the tab positions
                // it records line up with these pages.
                if (!AbTestUtils.isSvip30Any() && !MembershipText.isVipEligible(PutongApp.userSession.eventBus.currentUser())) {
                    switch (position) {
                        case 0:
                            VipFrag.refreshPrivilegeList(VipFrag.this, listView, PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
                            break;
                        case 1:
                            VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.seeCards(), PickCardFactory.seeType());
                            break;
                        case 2:
                            VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.boostCards(), PickCardFactory.PurchaseType.TYPE_GET_BOOST);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            VipFrag.refreshPrivilegeList(VipFrag.this, listView, PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
                            break;
                        case 1:
                            VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.vipCards(), PickCardFactory.vipType());
                            break;
                        case 2:
                            VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.seeCards(), PickCardFactory.seeType());
                            break;
                        default:
                            break;
                    }
                }
            } else if (ExperimentFlags.isRevPicksSee()) {
                switch (position) {
                    case 0:
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.vipCards(), PickCardFactory.vipType());
                        break;
                    case 1:
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.seePicksCards(), PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS_V2);
                        break;
                    case 2:
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.boostCards(), PickCardFactory.PurchaseType.TYPE_GET_BOOST);
                        break;
                    default:
                        break;
                }
            } else if (ExperimentFlags.isRevPicksOnly()) {
                switch (position) {
                    case 0:
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.picksCards(), PickCardFactory.PurchaseType.TYPE_GET_PICKS_V3);
                        break;
                    case 1:
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.vipCards(), PickCardFactory.vipType());
                        break;
                    case 2:
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.seeCards(), PickCardFactory.seeType());
                        break;
                    case 3:
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.boostCards(), PickCardFactory.PurchaseType.TYPE_GET_BOOST);
                        break;
                    default:
                        break;
                }
            } else if (ExperimentFlags.isQuickChatV5C()) {
                if (position == 0) {
                    VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.vipCards(), PickCardFactory.vipType());
                } else if (position == 1) {
                    VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.seeCards(), PickCardFactory.seeType());
                } else if(position == 2) {
                    VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.boostCards(), PickCardFactory.PurchaseType.TYPE_GET_BOOST);
                } else if (ExperimentFlags.isQuickChatV5B()) {
                    VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.onlineMatchCards(), PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS);
                }
            } else if (AbTestUtils.isPrivacyMembershipOn()) {
                switch (position) {
                    case 0:
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.vipCards(), PickCardFactory.vipType());
                        break;
                    case 1:
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.seeCards(), PickCardFactory.seeType());
                        break;
                    case 2:
                        VipFrag.bindPrivacyList(VipFrag.this, listView);
                        break;
                    default:
                        // In privacy mode, the default case covers position 3 and above, so boost
                        // sits at the last of the four pages.
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.boostCards(), PickCardFactory.PurchaseType.TYPE_GET_BOOST);
                        break;
                }
            } else if (AbTestUtils.isBoostProAny()) {
                if (position == 0) {
                    VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.vipCards(), PickCardFactory.vipType());
                    if (AbTestUtils.isVip3or12Features()) {
                        // The list is refreshed only when the current profile actually changes and
                        // passes ValidProductFilter. bindToLifecycle limits the profile stream to
                        // this fragment's lifecycle.
                        Observable profiles = VipFrag.this.bindToLifecycle(PutongApp.userSession.eventBus.observe(PutongApp.accountManager.currentUserId()));
                        OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
                        Observable distinctProfiles = profiles.lift(distinct);
                        Observable uniqueProfiles = distinctProfiles;
                        OnSubscribeFilter productFilter = new OnSubscribeFilter<>(uniqueProfiles, ValidProductFilter.INSTANCE);
                        Observable.unsafeCreate(productFilter).subscribe(new ListViewAdapterRefresher(listView));
                    }
                } else {
                    // Pages other than 0 and 1 get the boost list wrapped in a frame with a promo
                    // icon. Position 1 falls through to the see list.
                    if (position != 1) {
                        VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.boostCards(), PickCardFactory.PurchaseType.TYPE_GET_BOOST);

                        FrameLayout frameLayout = new FrameLayout(container.getContext());
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        frameLayout.setLayoutParams(params);
                        frameLayout.addView(listView);

                        // promo icon pinned to the bottom-right corner of the list
                        FrameLayout.LayoutParams promo = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        promo.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        // The 20 dp and 10 dp margins are converted to pixels with the display
                        // density and rounded. At density 3.0 they come to 60 px and 30 px.
                        promo.bottomMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, container.getContext().getResources().getDisplayMetrics()));
                        promo.rightMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, container.getContext().getResources().getDisplayMetrics()));
                        ImageView iconView = new ImageView(container.getContext());
                        iconView.setImageResource(R.drawable.main_global_icon_promo);
                        iconView.setLayoutParams(promo);
                        // The icon starts disabled. VipFragDiscountUpdater receives each boost
                        // discount value together with this icon.
                        ViewUtils.setEnabledFlag(iconView, false);
                        frameLayout.addView(iconView);
                        iconView.setOnClickListener(new BoostIconClickListener(this));
                        VipFrag.this.bindToLifecycle(PutongApp.userSession.reportManager.boostDiscount).subscribe(new VipFragDiscountUpdater(this, iconView));
                        // In variants B and C, only discounts accepted by DiscountBoostFilter are
                        // unwrapped by OptionalGetMapper. Each one is then turned into a countdown
                        // stream whose values go to MainRefreshAction.
                        if (AbTestUtils.isBoostProB() || AbTestUtils.isBoostProC()) {
                            Observable discounts = VipFrag.this.bindToLifecycle(PutongApp.userSession.reportManager.boostDiscount);
                            OnSubscribeFilter discountFilter = new OnSubscribeFilter<>(discounts, DiscountBoostFilter.INSTANCE);
                            Observable filteredDiscounts = Observable.unsafeCreate(discountFilter);
                            OnSubscribeMap valueMap = new OnSubscribeMap<>(filteredDiscounts, OptionalGetMapper.INSTANCE);
                            Observable.unsafeCreate(valueMap)
                                    .flatMap(CountdownTimerFunc.INSTANCE)
                                    .subscribe(MainRefreshAction.INSTANCE);
                        }
                        // The frame, not the list, is added and returned. isViewFromObject
                        // compares by identity and destroyPage removes the returned object, so
                        // both must see the same view.
                        container.addView(frameLayout);
                        return frameLayout;
                    }
                    VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.seeCards(), PickCardFactory.seeType());
                }
            } else if (AbTestUtils.isDatingOrVipEnabled()) {
                if (position == 0) {
                    VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.vipCards(), PickCardFactory.vipType());
                    if (AbTestUtils.isVip3or12Features()) {
                        Observable profiles = VipFrag.this.bindToLifecycle(PutongApp.userSession.eventBus.observe(PutongApp.accountManager.currentUserId()));
                        OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
                        Observable distinctProfiles = profiles.lift(distinct);
                        Observable uniqueProfiles = distinctProfiles;
                        OnSubscribeFilter productFilter = new OnSubscribeFilter<>(uniqueProfiles, ValidProductFilter.INSTANCE);
                        Observable.unsafeCreate(productFilter).subscribe(new ListViewAdapterNotifier(listView));
                    }
                } else if (position == 1) {
                    VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.seeCards(), PickCardFactory.seeType());
                } else {
                    VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.boostCards(), PickCardFactory.PurchaseType.TYPE_GET_BOOST);
                }
            } else {
                VipFrag.bindTypeList(VipFrag.this, listView, PickCardFactory.vipCards(), PickCardFactory.vipType());
            }
            container.addView(listView);
            return listView;
        }

        @Override
        public final void destroyPage(ViewGroup container, int position, Object object) {
            // Removes whichever view createPage returned, list or frame.
            container.removeView((View) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return object == view;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            String title;
            // Flags are checked in the same order as in the constructor. The default arms cover
            // position 0 as well as any out-of-range position. In SVIP none-VIP mode, the middle
            // titles swap with the user's VIP eligibility.
            if (AbTestUtils.isSvipAny()) {
                if (AbTestUtils.isSvipNoneVipAny()) {
                    if (MembershipText.isVipEligible(PutongApp.userSession.eventBus.currentUser())) {
                        switch (position) {
                            case 1:
                                return "VIP特权";
                            case 2:
                                return "查看谁喜欢我";
                            default:
                                return "新VIP特权";
                        }
                    } else {
                        switch (position) {
                            case 1:
                                return "查看谁喜欢我";
                            case 2:
                                return "超级曝光";
                            default:
                                return "新VIP特权";
                        }
                    }
                } else {
                    switch (position) {
                        case 1:
                            return "VIP特权";
                        case 2:
                            return "查看谁喜欢我";
                        default:
                            return "SVIP特权";
                    }
                }
            } else if(ExperimentFlags.isRevPicksSee()){
                switch (position) {
                    case 1:
                        title = "专属特权";
                        return title;
                    case 2:
                        title = getHostActivity().getString(R.string.VIPT_METERIAL_TAB_BOOST);
                        return title;
                    default:
                        title = getHostActivity().getString(R.string.VIPT_METERIAL_TAB_VIP);
                        return title;
                }
            } else if (ExperimentFlags.isRevPicksOnly()) {
                switch (position) {
                    case 1:
                        title = getHostActivity().getString(R.string.VIPT_METERIAL_TAB_VIP);
                        return title;
                    case 2:
                        title = getHostActivity().getString(R.string.VIPT_METERIAL_TAB_SEE);
                        return title;
                    case 3:
                        title = getHostActivity().getString(R.string.VIPT_METERIAL_TAB_BOOST);
                        return title;
                    default:
                        title = "精选特权";
                        return title;
                }
            } else if (ExperimentFlags.isQuickChatV5C()) {
                switch (position) {
                    case 1:
                        title = "查看谁喜欢我";
                        return title;
                    case 2:
                        title = "超级曝光";
                        return title;
                    case 3:
                        title = "在线闪聊";
                        return title;
                    default:
                        title = "VIP特权";
                        return title;
                }
            } else if (AbTestUtils.isPrivacyMembershipOn()) {
                switch (position) {
                    case 1:
                        title = "查看谁喜欢我";
                        return title;
                    case 2:
                        title = "隐私特权";
                        return title;
                    case 3:
                        title = "超级曝光";
                        return title;
                    case 0:
                    default:
                        title = "VIP特权";
                        return title;
                }
            } else if (AbTestUtils.isDatingOrVipEnabled()) {
                switch (position) {
                    case 1:
                        title = getHostActivity().getString(R.string.VIPT_METERIAL_TAB_SEE);
                        return title;
                    case 2:
                        title = getHostActivity().getString(R.string.VIPT_METERIAL_TAB_BOOST);
                        return title;
                    default:
                        title = getHostActivity().getString(R.string.VIPT_METERIAL_TAB_VIP);
                        return title;
                }
            } else {
                title = getHostActivity().getString(R.string.VIPT_METERIAL_TAB_VIP);
                return title;
            }
        }
    }


    public final class TypeAdapter extends ListAdapterBase {

        /**
         * The footer type is used for the see-who-likes-me card, drawn with the tip layout, except
         * in rev-picks-see mode where it is an ordinary row.
         */
        private int viewTypeItem = 1;
        private int viewTypeFooter = 2;
        /**
         * bindTypeList replaces this list with the caller's list as is, after the adapter is
         * attached.
         */
        ArrayList<PickCardFactory.CardType> cards = new ArrayList<>();
        private PickCardFactory.PurchaseType type;

        TypeAdapter(PickCardFactory.PurchaseType type) {
            this.type = type;
        }

        @Override
        public final View newView(ViewGroup parent, int itemViewType) {
            if (itemViewType == viewTypeFooter) {
                return LayoutInflater.from(getHostActivity()).inflate(R.layout.p_view_vip_card_list_tip, parent, false);
            }
            return LayoutInflater.from(getHostActivity()).inflate(R.layout.p_view_vip_card_list_item, parent, false);
        }

        @Override
        public final int getCount() {
            return cards.size();
        }

        @Override
        public final int getItemViewType(int position) {
            return PickCardFactory.isSeeWhoLikesMe(cards.get(position)) && !ExperimentFlags.isRevPicksSee() ? viewTypeFooter : viewTypeItem;
        }

        @Override
        public final Object getItem(int position) {
            return cards.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final void bindView(View view, Object item, int viewType, int position) {
            PickCardFactory.CardType card = (PickCardFactory.CardType) item;
            if (viewType == viewTypeFooter) {
                PrivilegeCardLayout layout = (PrivilegeCardLayout) view;
                layout.bind(this, VipFrag.this);
            } else {
                PrivilegeItemView itemView = (PrivilegeItemView) view;
                // Ordinary rows bind the card with this adapter's purchase type and the shared
                // purchase handler. The card host is created on first use and reused afterwards.
                itemView.bind(card, type, purchaseHandler, resourceHolder, pageHelper != null ? pageHelper : (pageHelper = new NullCardHost(getHostActivity())));
            }
        }
    }

    final class PrivilegeAdapter extends ListAdapterBase {

        PrivacySettings privacyInfo;
        private int viewTypeHeader = 0;
        private int viewTypeItem = 1;

        /**
         * These four privacy cards are shown after the purchase type's own cards. getItemViewType
         * gives privacy rows to exactly the entries found in this list.
         */
        List<PickCardFactory.CardType> privilegeItems = CollectionUtils.listOf(new PickCardFactory.CardType[]{PickCardFactory.CardType.privacy_membership_see_only,
                PickCardFactory.CardType.privacy_membership_location, PickCardFactory.CardType.privacy_membership_age, PickCardFactory.CardType.privacy_membership_active_time});

        List<PickCardFactory.CardType> displayItems = new ArrayList<>();

        private PickCardFactory.PurchaseType type;

        public PrivilegeAdapter(PickCardFactory.PurchaseType type) {
            this.type = type;
            // The order is fixed at construction: the type's cards for a null argument first, then
            // the privacy cards. privacyInfo stays null until updatePrivilegeList sets it.
            displayItems.addAll(type.cardsFor(null));
            displayItems.addAll(privilegeItems);
        }

        @Override
        public final View newView(ViewGroup parent, int itemViewType) {
            if (itemViewType == viewTypeHeader) {
                return LayoutInflater.from(getHostActivity()).inflate(R.layout.p_view_vip_card_list_item, parent, false);
            }
            return LayoutInflater.from(getHostActivity()).inflate(R.layout.p_view_vip_privilege_list_item, parent, false);
        }

        @Override
        public final int getCount() {
            return displayItems.size();
        }

        @Override
        public final int getItemViewType(int position) {
            return privilegeItems.contains(displayItems.get(position)) ? viewTypeItem : viewTypeHeader;
        }

        @Override
        public final Object getItem(int position) {
            return displayItems.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final int getViewTypeCount() {
            return 2;
        }

        @Override
        public final void bindView(View view, Object item, int viewType, int position) {
            PickCardFactory.CardType card = (PickCardFactory.CardType) item;
            if (viewType == viewTypeItem) {
                PrivacyMembershipView privacyMembershipView = (PrivacyMembershipView) view;
                // Privacy rows render with the latest privacy settings, which may still be null.
                // Other rows render as ordinary product cards.
                privacyMembershipView.bindPrivacy(card, purchaseHandler, privacyInfo);
            } else {
                PrivilegeItemView vipPrivilegeItemView = (PrivilegeItemView) view;
                vipPrivilegeItemView.bind(card, type, purchaseHandler, resourceHolder, pageHelper != null ? pageHelper : (pageHelper = new NullCardHost(getHostActivity())));
            }
        }
    }

    /**
     * Row 0 is a fixed privacy-membership product card, and rows 1 to 4 are the privacy cards. The
     * count is always 5, and for example position 3 shows privacyItems[2], the age card.
     */
    final class PrivacyAdapter extends ListAdapterBase {

        PrivacySettings privacyInfo;
        private int viewTypeHeader = 0;
        private int viewTypeItem = 1;

        List<PickCardFactory.CardType> privacyItems = CollectionUtils.listOf(new PickCardFactory.CardType[]{PickCardFactory.CardType.privacy_membership_see_only,
                PickCardFactory.CardType.privacy_membership_location, PickCardFactory.CardType.privacy_membership_age,
                PickCardFactory.CardType.privacy_membership_active_time});

        private PrivacyAdapter() {}

        @Override
        public final View newView(ViewGroup parent, int itemViewType) {
            if (itemViewType == viewTypeHeader) {
                return LayoutInflater.from(getHostActivity()).inflate(R.layout.p_view_vip_card_list_item, parent, false);
            }
            return LayoutInflater.from(getHostActivity()).inflate(R.layout.p_view_vip_privilege_list_item, parent, false);
        }

        @Override
        public final int getCount() {
            return privacyItems.size() + 1;
        }

        @Override
        public final int getItemViewType(int position) {
            return position == 0 ? viewTypeHeader : viewTypeItem;
        }

        @Override
        public final Object getItem(int position) {
            // Position 0 has no item. Its binding below ignores the item and always uses the
            // privacy-membership card and purchase type.
            return position == 0 ? null : privacyItems.get(position - 1);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final int getViewTypeCount() {
            return 2;
        }

        @Override
        public final void bindView(View view, Object item, int viewType, int position) {
            PickCardFactory.CardType card = (PickCardFactory.CardType) item;
            if (viewType == viewTypeItem) {
                PrivacyMembershipView privacyMembershipView = (PrivacyMembershipView) view;
                privacyMembershipView.bindPrivacy(card, purchaseHandler, privacyInfo);
            } else {
                PrivilegeItemView vipPrivilegeItemView = (PrivilegeItemView) view;
                vipPrivilegeItemView.bind(PickCardFactory.CardType.privacy_membership, PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP, purchaseHandler, resourceHolder, pageHelper != null ? pageHelper : (pageHelper = new NullCardHost(getHostActivity())));
            }
        }
    }

    /**
     * Replaces frag.privilegeAdapter, so updatePrivilegeList reaches only the most recently built
     * list. The refresh is started before the subscription, and updates arrive through
     * VipFragAprConsumer.
     */
    static void refreshPrivilegeList(VipFrag frag, ListView listView,
                                   PickCardFactory.PurchaseType type) {
        frag.privilegeAdapter = frag.new PrivilegeAdapter(type);
        listView.setAdapter(frag.privilegeAdapter);
        // The refresh is requested before subscribing. Because the source is a BehaviorSubject,
        // the newest adapter also gets the current settings right away.
        PutongApp.userSession.privacyRepository.refresh();
        BehaviorSubject<PrivacySettings> privacyStream = PutongApp.userSession.privacyRepository.privacySubject;
        ObservableSupplier privacySupplier = new ObservableSupplier(frag, privacyStream);
        Observable.create(new BindingOnSubscribe(frag, privacySupplier)).subscribe(new VipFragAprConsumer(frag));
    }

    static void bindTypeList(VipFrag frag, ListView listView, ArrayList cards, PickCardFactory.PurchaseType type) {
        // The adapter is attached before the cards are assigned. notifyDataSetChanged then makes
        // the list redraw with them.
        TypeAdapter adapter = frag.new TypeAdapter(type);
        listView.setAdapter(adapter);
        adapter.cards = cards;
        adapter.notifyDataSetChanged();
    }

    static void bindPrivacyList(VipFrag frag, ListView listView) {
        // privacyInfo starts null, and the rows render with null settings until updatePrivacyList
        // delivers them.
        frag.privacyAdapter = frag.new PrivacyAdapter();
        listView.setAdapter(frag.privacyAdapter);
    }

    public static void handlePurchase(VipFrag frag, PickCardFactory.PurchaseType type, String from, PickCardFactory.CardType cardType) {
        // The first matching branch wins, so order matters. For example, under the repay
        // experiment a VIP type opens the detain popup before the later SVIP VIP dialog is
        // considered. Any type no branch claims opens the guide. from and cardType may be null.
        if (PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS == type) {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getHostActivity()).withType(type);
            builder.showFrom = from;
            builder.build().show();
        } else if (PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP == type &&
                AbTestUtils.isPrivacyMembershipOn()) {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getHostActivity()).withType(type);
            builder.showFrom = from;
            builder.build().show();
        } else if (PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS == type ||
                PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA == type) {
            OnlineMatchHelper.showPurchasePopup(frag.getHostActivity(), null, type, "quickchat_privileges_page");
        } else if (PickCardFactory.PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4 == type && AbTestUtils.isLowPriceAndroid()) {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getHostActivity());
            builder.showFrom = from;
            builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_LIKERS_LOW_PRICE_V4;
            builder.cardType = PickCardFactory.CardType.see_who_likes_me;
            builder.defaultSelected = false;
            builder.build().show();
        } else if (PickCardFactory.isLikersLowPriceV5(type) && AbTestUtils.isLowPriceV5Any()) {
            PickCardFactory.showLikersPage(frag.getHostActivity(), from);
        } else if (AbTestUtils.isRepayExp1Or2() && PickCardFactory.isVipType(type)) {
            DetainPopups.showDetainPopup(frag.getHostActivity(), PutongApp.userSession.eventBus.currentUser(), cardType, false, from);
        } else if (AbTestUtils.isRepayExp1Or2() && PickCardFactory.isLikersType(type)) {
            DetainPopups.showLikersPopup(frag.getHostActivity(), false, null, from);
        } else if (AbTestUtils.isRepayExp1Or2() && PickCardFactory.isBoostType(type)) {
            DetainPopups.showBoostPopup(frag.getHostActivity(), from);
        } else if (PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE == type) {
            // The second pair flags whether the card type is vip_badge. The card type is also kept
            // as the dialog's purchase callback.
            VipPurchaseDialog dialog = new VipPurchaseDialog(frag.getHostActivity(), null,
                    CollectionUtils.pairOf(PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE, cardType == PickCardFactory.CardType.vip_badge));
            dialog.purchaseCallback = cardType;
            dialog.showFrom = from;
            dialog.show();
        } else if (AbTestUtils.isSvipAny() && PickCardFactory.PurchaseType.TYPE_GET_VIP == type) {
            VipPurchaseDialog dialog = new VipPurchaseDialog(frag.getHostActivity(), CollectionUtils.pairOf(PickCardFactory.PurchaseType.TYPE_GET_VIP, false),
                    CollectionUtils.pairOf(PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE, false));
            // VIP is listed first unless the SVIP 30 C variant is on.
            dialog.vipFirst = !AbTestUtils.isSvip30C();
            dialog.purchaseCallback = cardType;
            dialog.showFrom = from;
            dialog.show();
        } else {
            GuideLauncher.showGuide(frag.getHostActivity(), type, cardType, false, from);
        }
    }

    public static Boolean isNotEmpty(String duration) {
        return !TextUtils.isEmpty(duration);
    }

    public static Boolean identityBoolean(Boolean isDating) {
        return isDating;
    }

    public static void updateHeader(VipFrag frag, UserProfile7 user) {
        // A detached fragment has no host, so the whole update is skipped. The button and subtitle
        // follow the pager's current page, and the avatar icon is bound with gone and showInfoIcon
        // both true.
        if (frag.getHostActivity() != null) {
            frag.nameText.setText(user.name);
            frag.bindActionButton(user, frag.viewPager.currentIndex);
            frag.subtitleView.setText(frag.getPageSubtitle(frag.viewPager.currentIndex));
            frag.getHostActivity().setActionTitle(MembershipText.getNextActionText(user), true);
            bindMemberIcon(frag.getHostActivity(), user, frag.avatarView, true, true);
            // 刷新 premium picks 按钮
            if (ExperimentFlags.isPremiumPicksTab()
                    || ExperimentFlags.isPremiumPicksSeeTab()
                    || ExperimentFlags.isPremiumPicksSeeIcon()) {
                frag.bindPremiumButton();
            } else if (ExperimentFlags.isRevPicksOnly()) {
                frag.bindPicksButton();
            }

            // In none-VIP mode the pages and titles depend on the user's eligibility, so the pager
            // adapter is told to re-read them.
            if(AbTestUtils.isSvipNoneVipAny()){
                frag.pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    public static void initArguments(VipFrag frag, Bundle args) {
        // Must run after createView, since it moves viewPager. The saved page index is applied
        // only with the dating/VIP flag, which is also the only case where resourceHolder is
        // created. A missing index falls back to page 0.
        frag.setHasOptionsMenu(true);
        if (frag.getHostActivity() instanceof MainAct) {
            ((MainAct) frag.getHostActivity()).setTopBarVisible(false);
        }
        frag.getHostActivity().setActionTitle(MembershipText.getNextActionText(PutongApp.userSession.eventBus.currentUser()), true);
        Bundle bundle = frag.getArguments();
        if (AbTestUtils.isDatingOrVipEnabled()) {
            if (bundle != null) {
                int page = bundle.getInt("vip_selected_page", 0);
                frag.viewPager.setCurrentItem(page);
            }
            frag.resourceHolder = new BoostController();
        }
    }

    public static void releaseResources(VipFrag frag) {
        if(frag.resourceHolder != null){
            frag.resourceHolder.release();
        }
    }

    public static void refreshMembershipFromTime(Long t) {
        // This method and the next ignore their value and re-fetch all memberships.
        PutongApp.userSession.membershipRepository.fetchMemberships();
    }

    public static void refreshMembershipFromFlag(Boolean t) {
        PutongApp.userSession.membershipRepository.fetchMemberships();
    }

    public static void handleSlidingMenu(VipFrag frag, EventType2 e) {
        // On resume inside MainAct, the pager joins the sliding menu's nested pager list, at most
        // once thanks to the contains check, so the menu lets the pager take swipes. On pause it
        // is removed again. The shown event is tracked on every resume, with or without MainAct.
        if (frag.getHostActivity() instanceof MainAct) {
            MainAct act = (MainAct) frag.getHostActivity();
            if (e == EventType2.RESUME) {
                act.slidingMenu.setNestPagerSupported(true);
                SlidingMenu slidingMenu = act.slidingMenu;
                CardPager pager = frag.viewPager;
                SlidingMenuContainer pagerHelper = slidingMenu.cDs;
                if (!pagerHelper.nestedPagers.contains(pager)) {
                    pagerHelper.nestedPagers.add(pager);
                }
                PutongApp.userSession.notifyManager.updateSeenTime(0L);
            } else if (e == EventType2.PAUSE) {
                act.slidingMenu.setNestPagerSupported(false);
                SlidingMenu slidingMenu = act.slidingMenu;
                CardPager pager = frag.viewPager;
                slidingMenu.cDs.nestedPagers.remove(pager);
            }
        }
        if (e == EventType2.RESUME) {
            PutongApp.eventTracker.track(true, "vip_info_page_shown", true);
        }
    }


    public static boolean handleMenuItemClick(VipFrag frag, MenuItem item) {
        return frag.openGooglePlayWeb(item);
    }

    public static boolean onPurchaseMenu(VipFrag frag, MenuItem item) {
        return frag.onPurchaseMenuClick(item);
    }

    public static int getVipIconResForIndex(int vipType) {
        // 12 and 3 pick their own icons, and any other value gets the generic active icon.
        switch(vipType) {
            case 12:
                return R.drawable.main_icon_vip12_active;
            case 3:
                return R.drawable.main_icon_vip3_active;
            default:
                return R.drawable.main_icon_vip_active;
        }
    }

    public static Observable getProfileObservable() {
        // Emits the current account's user from the session event bus.
        return PutongApp.userSession.eventBus.observe(PutongApp.accountManager.currentUserId());
    }

    public static Observable getListObservable(List userSession) {
        return PutongApp.userSession.eventBus.observe(PutongApp.accountManager.currentUserId());
    }

    public static Observable getHeaderObservable(VipFrag frag) {
        // Outside MainAct, a single empty string stands in for the header subject.
        return (frag.getHostActivity() instanceof MainAct ? ((MainAct)frag.getHostActivity()).stringSubject : Observable.just(""));
    }

    public static void handleBuyRedirect(VipFrag frag, String scheme) {
        ((MainAct) frag.getHostActivity()).stringSubject.onNext("");
        if (scheme.endsWith("/buy")) {
            // The purchase type is the first path segment: "see/buy" gives "see". A scheme not
            // ending in "/buy", or an unknown segment, does nothing beyond the reset. The purchase
            // is requested before the pager moves.
            String type = scheme.split("/")[0];
            // Target pages differ by mode. In SVIP mode, VIP is page 1, see is page 2 and boost is
            // page 0. Otherwise they are pages 0, 1 and 2.
            if (AbTestUtils.isSvipAny()) {
                switch (type) {
                    case "vip":
                        frag.purchaseHandler.call(PickCardFactory.vipType(), null, null);
                        frag.viewPager.setCurrentItem(1);
                        break;
                    case "see":
                        frag.purchaseHandler.call(PickCardFactory.seeType(), null, null);
                        frag.viewPager.setCurrentItem(2);
                        break;
                    case "boost":
                        frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_BOOST, null, null);
                        frag.viewPager.setCurrentItem(0);
                        break;
                    default:
                        break;
                }
            } else {
                switch (type) {
                    case "vip":
                        frag.purchaseHandler.call(PickCardFactory.vipType(), null, null);
                        frag.viewPager.setCurrentItem(0);
                        break;
                    case "see":
                        frag.purchaseHandler.call(PickCardFactory.seeType(), null, null);
                        frag.viewPager.setCurrentItem(1);
                        break;
                    case "boost":
                        frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_BOOST, null, null);
                        frag.viewPager.setCurrentItem(2);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static Observable getMembershipObservable() {
        UserSession session = PutongApp.userSession;
        // Every value passing through the match subject first runs ResponseAction with the
        // session.
        return session.matchSubject.doOnNext(new ResponseAction(session));
    }

    public static Double getPriceAmount(UserLimits limits) {
        return limits.seeLimit.amount;
    }

    public static UserProfile7 getCurrentUser(Double d) {
        return PutongApp.userSession.eventBus.currentUser();
    }

    public static void onPurchaseDone(VipFrag frag, UserProfile7 user) {
        // The user is pushed through userUpdater first. Privacy mode then refreshes privacy
        // settings, and only if it is off, the advanced/VIP mode reloads signs.
        frag.userUpdater.call(user);
        PutongApp.userSession.notifyManager.updateSeenTime(0L);
        if (AbTestUtils.isPrivacyMembershipOn()) {
            PutongApp.userSession.privacyRepository.refresh();
        } else if (AbTestUtils.isAdvancedOrVip()) {
            PutongApp.userSession.zodiacViewModel.loadSigns();
        }
    }

    public static Observable getMembershipObservableAlt() {
        UserSession session = PutongApp.userSession;
        return session.matchSubject.doOnNext(new ResponseAction(session));
    }

    public static Integer getPriceCode(UserLimits limits) {
        return PickCardFactory.getPriceCodeFor(limits);
    }

    public static UserProfile7 getUserById(Integer integer) {
        return PutongApp.userSession.eventBus.currentUser();
    }

    public static void onUserChanged(VipFrag frag, UserProfile7 user) {
        frag.userUpdater.call(user);
    }

    public static ImageInfo.ImageUrl getAvatarOptions(UserProfile7 p) {
        // Requires at least one media item. The first one is requested at 42 dp width.
        return p.mediaList.get(0).asImage().urlForWidth(DisplayUtils.dpToPx(42.0F));
    }

    public static void applyHeaderImage(VipFrag frag, ImageInfo.ImageUrl promo) {
        // The same image URL fills the banner and the promo badge on the header icon.
        PutongApp.imageLoader.load(frag.headerBanner, promo, true);
        showPromoBadge(frag.headerIcon, promo);
    }

    public static void onNotify(VipFrag frag, DefaultHolder objects) {
        frag.pagerAdapter.notifyDataSetChanged();
    }

    public static Observable getMembershipFor(PerkType type) {
        return PutongApp.userSession.membershipRepository.fetchMembership(type);
    }

    public static void onMembershipLoaded(VipFrag frag, LetterInfo membership) {
        // The membership is stored before the subtitle is rebuilt, because getPageSubtitle reads
        // it. In privacy mode, page 2 also rebinds the button, whose label depends on the
        // membership.
        frag.membership = membership;
        if (AbTestUtils.isServerGiftOnly()) {
            frag.subtitleView.setText(frag.getPageSubtitle(frag.viewPager.currentIndex));
        } else if (AbTestUtils.isPrivacyMembershipOn()) {
            frag.subtitleView.setText(frag.getPageSubtitle(frag.viewPager.currentIndex));
            if (frag.viewPager.currentIndex == 2) {
                frag.bindActionButton(PutongApp.userSession.eventBus.currentUser(), 2);
            }
        } else {
            if (frag.viewPager.currentIndex == 3 && ExperimentFlags.isQuickChatV5B()) {
                frag.subtitleView.setText(MembershipText.getOnlineChatText(frag.getHostActivity(), membership));
            }
        }
        // With picks-see on, the current user is pushed through userUpdater as well.
        if(ExperimentFlags.isPicksSeeAny()){
            frag.userUpdater.call(PutongApp.userSession.eventBus.currentUser());
        }
    }

    public static void updatePrivacyList(VipFrag frag, PrivacySettings t) {
        // Does nothing until the privacy page has been created.
        if (frag.privacyAdapter != null) {
            PrivacyAdapter adapter = frag.privacyAdapter;
            adapter.privacyInfo = t;
            adapter.notifyDataSetChanged();
        }
    }

    public static Boolean isPlusAvailable(PrivilegeManager.PrivilegeEvent e) {
        // True when the event's pay type is a likers type.
        return PickCardFactory.isLikersType(e.payType);
    }

    public static void openPlusPage(VipFrag frag, PrivilegeManager.PrivilegeEvent e) {
        BoostDialogManager.getInstance().onBoostEvent(frag.getHostActivity(), e);
    }

    public static Observable getDymObservable(Long duration) {
        // Always returns the report manager's payment subject.
        return PutongApp.userSession.reportManager.paymentSubject;
    }

    public static Boolean checkPrice(VipFrag frag, Pair3 result) {
        PaymentOrder2 order = (PaymentOrder2) result.first;
        ContractInfo ci = (ContractInfo) result.second;
        // Proceeds only when this order/contract pair is not cached and the host is not finishing.
        // In that case the pair's key is recorded as pending, so the same pair is rejected next
        // time, once the cache reports it.
        boolean proceed = !MatchCache.getInstance().isCached(order, ci)
                && !frag.getHostActivity().isFinishingOrDestroyed();
        if (proceed) {
            MatchCache.getInstance().pendingKey = MatchCache.createKey(order, ci);
        }
        return proceed;
    }

    public static void showPaymentDialog(VipFrag frag, Pair3 result) {
        // The popup is opened with the myPrivilege source.
        DetainPopups.showPopupByPrivilege(frag.getHostActivity(), (PaymentOrder2) result.first, (ContractInfo) result.second, "myPrivilege");
    }

    public static void onInfoClick(VipFrag frag, View view) {
        PutongApp.eventTracker.track(true, "vip_info_page_button", true);
        // Tracks the click, then requests VIP with the privilegeButton source.
        frag.purchaseHandler.call(PickCardFactory.vipType(), "privilegeButton", null);
    }

    public static void onPrivacyPurchaseClick(VipFrag frag, View view) {
        PutongApp.eventTracker.track(true, "privacyMembership_privilege_tab_purchase.click", false);
        frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP, "privilegeButton", null);
    }

    public static void onSeePicksClick(VipFrag frag, View view) {
        // In rev-picks-see mode, the v2 type is requested with the see_picks_group card. Otherwise
        // the plain see-picks type is requested with no card.
        if (ExperimentFlags.isRevPicksSee()) {
            frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS_V2, "privilegeButton", PickCardFactory.CardType.see_picks_group);
        } else {
            frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS, "privilegeButton", null);
        }
    }

    public static void onPicksV3Click(VipFrag frag, View view) {
        // Requests picks v3 with the see_picks_group card and no source tag.
        frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_PICKS_V3, null, PickCardFactory.CardType.see_picks_group);
    }

    public static void onBoostClick(VipFrag frag, View view) {
        PutongApp.eventTracker.track(true, "my_privilege_page_boost_tab_buy_boost_button_click_boost_alert", true);
        frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_BOOST, "privilegeButton", null);
    }

    public static void onOnlineMatchClick(VipFrag frag, View view) {
        PutongApp.eventTracker.track(true, "privileges_page.online_match_purchase_button.click", false);
        // The click is always tracked. A purchase is requested only when V5A or the extra-tickets
        // flag is on, and V5A takes precedence.
        if (ExperimentFlags.isQuickChatV5A()) {
            frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS, null, null);
        } else if (ExperimentFlags.isOnlineMatchExtraEnabled()) {
            frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA, null, null);
        }
    }

    public static void onVipClick(VipFrag frag, View view) {
        // If VIP is already recorded as purchased, the VIP promotion screen opens. Otherwise the
        // click is tracked and a VIP purchase is requested.
        if (PutongApp.userSession.reportManager.isPurchased(PickCardFactory.vipType())) {
            frag.getHostActivity().startActivity(GPVipPromotionAct.createIntent(frag.getHostActivity(), "privilegeButton"));
        } else {
            PutongApp.eventTracker.track(true, "vip_info_page_button", true);
            frag.purchaseHandler.call(PickCardFactory.vipType(), "privilegeButton", null);
        }

    }

    public static void onSeeClick(VipFrag frag, String from, View view) {
        // When the see type can be purchased, the see promotion screen opens with the given
        // source. Otherwise the click is tracked and a purchase is requested.
        if (PutongApp.userSession.reportManager.canPurchase(PickCardFactory.seeType())) {
            frag.getHostActivity().startActivity(GPSeePromotionAct.createIntent(frag.getHostActivity(), from));
        } else {
            PutongApp.eventTracker.track(true, "my_privilege_page_see_tab_buy_see_button_click_see_alert", true);
            frag.purchaseHandler.call(PickCardFactory.seeType(), from, null);
        }
    }

    public static void onPrivilegeClick(VipFrag frag, PickCardFactory.CardType cardType, View view) {
        // Requests the privilege package with this button's card type, which handlePurchase uses
        // for the package dialog.
        frag.purchaseHandler.call(PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE, "privilegeButton", cardType);
    }

    public static void updatePrivilegeList(VipFrag frag, PrivacySettings t) {
        // Only the most recently built privilege list gets the settings. It does nothing before
        // one exists.
        if (frag.privilegeAdapter != null) {
            PrivilegeAdapter adapter = frag.privilegeAdapter;
            adapter.privacyInfo = t;
            adapter.notifyDataSetChanged();
        }
    }

    public static void refreshPrivilege(Boolean b) {
        // Asks the event bus to reload the current user, passing false.
        PutongApp.userSession.eventBus.refreshUser(PutongApp.accountManager.currentUserId(), false);
    }

    public static void onPurchaseResult(VipFrag frag, Boolean success) {
        // The progress dialog from the restore is dismissed before either toast.
        frag.getHostActivity().dismissProgressDialog();
        if (success) {
            ToastUtil.showToast(R.string.MYPRIVILEGE_BOOST_BUY_SUCCESS);
        } else {
            ToastUtil.showErrorToast(R.string.IFRAME_PAYMENT_ERROR_TOAST);
        }
    }

    public static void onPurchaseError(VipFrag frag, Throwable t) {
        // Dismisses the progress dialog and shows the same error toast as a failed result.
        frag.getHostActivity().dismissProgressDialog();
        ToastUtil.showErrorToast(R.string.IFRAME_PAYMENT_ERROR_TOAST);
    }
}
