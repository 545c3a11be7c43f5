/*
 * Runs the app's main screen: a sliding pager with the menu on the left, the current content page
 * in the middle and the conversations on the right, plus the toolbar, tab bar, tips and popups
 * drawn over them. onCreateContent builds the SlidingMenu and shows the home tab, then
 * onPostCreate moves the content into the menu and restores which side was open. onLeftMenuOpen,
 * onRightMenuOpen, onMenuClosed and publishTab put each position into currentTab, which
 * setupObservers pairs with the profile and the lifecycle for tracking, badges and hiding tips.
 * Content pages change only through showFrag, which keeps one back stack entry per tag and obeys
 * fragSwitchEnabled. Tips check one another's showing flags before appearing, and those that need
 * the cards in front wait with a pending flag until the center tab returns.
 */
package com.p1.mobile.putong.ui.main;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.TypedValue;

import java.lang.reflect.Field;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.p1.mobile.putong.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenuInsetsListener;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;
import com.p1.mobile.putong.ui.gift.GiftFrag;
import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;
import com.p1.mobile.putong.ui.growth.mylikes.MyLikesAct;
import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.home.HomeFrag;
import com.p1.mobile.putong.ui.home.PicksFrag;
import com.p1.mobile.putong.ui.home.TantanFrag;
import com.p1.mobile.putong.ui.home.places.PlacesFrag;
import com.p1.mobile.putong.ui.home.topview.TopSelectorAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragOld;
import com.p1.mobile.putong.ui.settings.SettingsFilterActOld;
import com.p1.mobile.putong.ui.settings.SettingsFrag;
import com.p1.mobile.putong.ui.settings.SettingsFragOld;
import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;
import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.model.AbTest;
import app.model.AccountTag;
import app.model.AnimatorFactory2;
import app.model.PrefValue;
import app.model.PutongApp;
import app.model.ResultCallable4;
import app.model.AppUtils;
import app.model.AuthOptions;
import app.model.AvatarView;
import app.model.Badges;
import app.model.UserLimits;
import app.model.BaseTabLayout;
import app.model.DefaultHolderMapper;
import app.model.BillingHelper;
import app.model.Bindable;
import app.model.ResponseTypes;
import app.model.SlidingMenuContainer;
import app.model.TabAnimation;
import app.model.BindPhoneGuide;
import app.model.BindingManager;
import app.model.BooleanPreference;
import app.model.BubbleSettings;
import app.model.ButtonView;
import app.model.FaceVerifyHelper;
import app.model.CameraSdkHelper;
import app.model.ChatListStats;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.CouponStateManager;
import app.model.DarkTipsState;
import app.model.DateUtils2;
import app.model.PopupDialogs;
import app.model.DimensionUtil;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.Event;
import app.model.ExperimentKey;
import app.model.FollowState;
import app.model.Gender;
import app.model.GiftRepository;
import app.model.GrowthAbTest;
import app.model.GuideKindTime;
import app.model.GuideLauncher;
import app.model.HomeAbTest;
import app.model.HomeMenuView;
import app.model.HomeTabType;
import app.model.IntPref;
import app.model.LoginType;
import app.model.LongPreference;
import app.model.MainThread;
import app.model.MomentsBanner2;
import app.model.NearbyLauncher;
import app.model.InviteState;
import app.model.Notice;
import app.model.FragNotifier;
import app.model.Pair3;
import app.model.PickCardFactory;
import app.model.PicksUtils;
import app.model.ImageInfo;
import app.model.ProfileAbTest;
import app.model.ProfileRequest;
import app.model.PurchaseManager;
import app.model.RatePopupManager;
import app.model.Rewards;
import app.model.SeeFloatGuide;
import app.model.SeeRepository;
import app.model.BadgeTabView;
import app.model.MainSwitchView;
import app.model.ToggleSwitchView;
import app.model.UserSession;
import com.p1.mobile.putong.ui.share.ShareHelper;
import app.model.DialogHelper2;
import app.model.SlidingMenuHolder;
import app.model.SlidingMenuRestoreRunnable;
import app.model.StatisticsManager2;
import app.model.StringPreference;
import app.model.SwipeCard;
import app.model.ConversationState;
import app.model.ChatState;
import app.model.MatchTag;
import app.model.ThemeHelper;
import app.model.Unit;
import app.model.TrackingEvent;
import app.model.TimingTracker;
import app.model.TipLayout;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.UpdateChecker;
import app.model.UserProfile7;
import app.model.UserConfigs;
import app.model.VipAbTest;
import app.model.ShowcaseResult;
import app.model.VipStatus;
import app.model.ViewUtils;
import app.model.RatePopupDismissRunnable;
import app.model.RatePopupLaterRunnable;
import app.model.PicksFragStartAction;
import app.model.PicksFragStopAction;
import app.model.PicksFragSuperLikeAction;
import app.model.LikesPopupLayoutListener;
import app.model.LikesPopupDismissRunnable;
import app.model.MyLikesTipDismissCallback;
import app.model.SwitchAccountErrorAction;
import app.model.MyLikesFragFactory;
import app.model.MyLikesTipClickListener;
import app.model.TantanFragFactory;
import app.model.PicksTipRunnable;
import app.model.HomeFragFactory;
import app.model.LoadedProfileFilter;
import app.model.csV;
import app.model.csX;
import app.model.MainTabChangedAction;
import app.model.MainTabOpenedAction;
import app.model.SearchGuideConfirmClickListener;
import app.model.MainActTitleClickListener;
import app.model.PlacesTipSetupRunnable;
import app.model.PlacesTipHideAction;
import app.model.DarkTipHideFilter;
import app.model.DarkTipShowAction;
import app.model.SwipeTabClickCallback;
import app.model.DarkTipShowFilter;
import app.model.DarkTipHideAction;
import app.model.GiftFragFactory;
import app.model.HomeTabClickCallback;
import app.model.LikesPopupClickListener;
import app.model.SeeTabClickCallback;
import app.model.RightTabClickCallback;
import app.model.MainActMenuClosedListener;
import app.model.LeftMenuOpenListener;
import app.model.LikesPopupShowRunnable;
import app.model.LikesPopupAfterDrawCallback;
import app.model.LikesPopupDismissListener;
import app.model.MainActSlideProgressListener;
import app.model.ConversationSearchCloseListener;
import app.model.RightMenuOpenListener;
import app.model.ProfileFragFactory;
import app.model.MainActMenuOpenedListener;
import app.model.MonthlyPicksTipAction;
import app.model.CurrentTabPublishRunnable;
import app.model.SeeMenuItemClickListener;
import app.model.cta;
import app.model.LifecycleTabPairFunc;
import app.model.HomeTabSwitchRunnable;
import app.model.ProfileTabPairFunc;
import app.model.cte;
import app.model.ctf;
import app.model.ctg;
import app.model.BadgeErrorAction;
import app.model.cti;
import app.model.MomentBadgeFunc;
import app.model.CampusLimitsFunc;
import app.model.HomeIndicatorUpdateAction;
import app.model.MainActCreatedAction;
import app.model.SecretCrushFragFactory;
import app.model.PageLifecycleTrackAction;
import app.model.FragSwitchPauseLockAction;
import app.model.ctq;
import app.model.ctr;
import app.model.cts;
import app.model.FollowSyncFilter;
import app.model.MenuSettingsFragFactory;
import app.model.ctv;
import app.model.FollowSyncDelayFunc;
import app.model.ctx;
import app.model.SearchGuideShowRunnable;
import app.model.PlacesTipHideFilter;
import app.model.GenderSelectedToastAction;
import app.model.PlacesTipDismissCallback;
import app.model.GiftTipClickListener;
import app.model.PlacesDotTabClickAction;
import app.model.cuE;
import app.model.PlacesTipTabClickAction;
import app.model.PhoneBoundRefreshUserAction;
import app.model.IgnoreSwitchAccountNoticeAction;
import app.model.IgnoreBindPhoneErrorAction;
import app.model.cuJ;
import app.model.cuK;
import app.model.ChatsMenuItemTouchListener;
import app.model.ChatsMenuItemClickListener;
import app.model.ToggleTitleModeDebugEntry;
import app.model.RewardMenuItemClickListener;
import app.model.InstalledCheckDebugEntry;
import app.model.LocationMenuItemClickListener;
import app.model.NewRateDialogDebugEntry;
import app.model.GenderPickerDebugEntry;
import app.model.IgnoreSwipeErrorAction;
import app.model.RateDialogDebugEntry;
import app.model.MainActSwipeResultAction;
import app.model.SayHiTipLayoutRunnable;
import app.model.SayHiTipClickListener;
import app.model.SayHiTipDismissListener;
import app.model.SayHiTipAfterDrawCallback;
import app.model.cuq;
import app.model.cur;
import app.model.LocationTipDismissCallback;
import app.model.cut;
import app.model.RewardTipDismissCallback;
import app.model.LocationTipFilterFunc;
import app.model.PackageInstalledToastAction;
import app.model.CreditScoreTipRemover;
import app.model.GiftTipDismissCallback;
import app.model.MainActSettingsFragFactory;
import app.model.dWf;
import app.model.dWo;
import app.model.dXr;
import app.model.MainActBackpressureLatestOperator;
import app.model.dXz;
import app.model.SettingsScrollToBottomRunnable;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import app.model.EventType2;
import app.model.VoidCallback2;
import rx.subjects.PublishSubject;

public class MainAct extends MainBaseAct {
    /**
     * Holds a user id: onCreateContent writes the current user's id here when the launching intent
     * carries change_phone as true, which newIntent's isChangePhone argument sets.
     */
    public static StringPreference showChangePhone = new StringPreference("SHOW_CHANGE_PHONE", "");
    /** The name the phone verification uses for showChangePhone. */
    public static final StringPreference changePhoneKey = showChangePhone;
    /**
     * These action views and their parts are taken from the first inflated menu in
     * onCreateOptionsMenu and put back into each rebuilt menu, so the references stay valid after
     * supportInvalidateOptionsMenu.
     */
    public TouchInterceptLayout seeActionView;
    public RelativeLayout chatsActionContainer;
    public TouchInterceptLayout chatsActionView;
    public ImageView chatsIcon;
    public RelativeLayout seeActionContainer;
    public ContainerView seeBadgeView;
    /**
     * At most one likes popup exists: showLikesPopup does nothing while this is non-null, and
     * onLikesPopupDismissed clears it when the window is dismissed.
     */
    private PopupWindow likesPopup;
    public ImageView chatsBadge;
    public BaseTabLayout tabBar;
    /**
     * Set when showSayHiTip is called while the cards are not in front; onTabChanged calls
     * showSayHiTip again when the center tab comes back.
     */
    private boolean sayHiTipPending;
    private PopupWindow sayHiTip;
    /**
     * Set when showRewardTip is called while the cards are not in front; onTabChanged retries the
     * reward tip on the center tab.
     */
    private boolean rewardTipPending;
    /**
     * The tips below are views added to a parent group and taken out again by their hide methods;
     * each parent is kept so the removal reaches the group the tip was added to.
     */
    private ViewGroup placesTipParent;
    public MenuItem seeMenuItem;
    public MenuItem rewardMenuItem;
    private View myLikesTip;
    /**
     * Made once in onCreateOptionsMenu when AbTest.seeFloatGuide is on and null otherwise, so
     * every use checks for null.
     */
    public SeeFloatGuide seeFloatGuide;
    private ViewGroup myLikesTipParent;
    /**
     * The menu handed to onCreateOptionsMenu; showFrag closes it and sets this to null, so only
     * the first page switch after a menu build closes the menu.
     */
    private Menu optionsMenu;
    /**
     * The pending dark-tip timer; setTitle schedules a new one only while this is null or
     * unsubscribed, so repeated title updates don't stack tips.
     */
    private Subscription darkTipSubscription;
    private View rewardTip;
    private View locationTip;
    private ViewGroup rewardTipParent;
    private ViewGroup locationTipParent;
    private View placesTip;
    /**
     * Holds the SlidingMenu and the host activity; onSaveInstanceState and onPostCreate reach the
     * menu through it.
     */
    private SlidingMenuHolder slidingHelper;
    public BillingHelper billingHelper;
    public SlidingMenu slidingMenu;
    /**
     * These flags, together with locationTipShowing and the see float guide, are checked before a
     * tip appears, so that tips do not overlap.
     */
    private boolean darkTipShowing;
    private boolean guideShowing;
    private boolean placesTipShowing;
    public HomeMenuView menuView;
    public MomentsBanner2 conversationsView;
    private MenuItem chatsMenuItem;
    private MenuItem locationMenuItem;
    private View topTip;
    private ViewGroup topTipParent;
    /**
     * Page trackers for the left menu and the conversations; their timing starts when that side
     * opens and is recorded when it closes or the activity pauses.
     */
    private TrackingEvent menuPageTracker = new TrackingEvent("p_navigation_view", HomeMenuView.class.getName());
    private TrackingEvent conversationsPageTracker = new TrackingEvent("p_messages_view", MomentsBanner2.class.getName());
    /**
     * The moment badge count seen last; updateMomentBadge compares each new count with it to see
     * whether the count dropped.
     */
    private int lastMomentBadgeCount = 0;
    /**
     * Per-user preferences: each key ends with the id of the user signed in when this activity
     * object is built, so each account keeps its own flags and counters.
     */
    public BooleanPreference creditScoreClicked = new BooleanPreference("CREDIT_SCORE_CLICKED" + PutongApp.authService.currentUserId(), false);
    private BooleanPreference creditScoreTipShown = new BooleanPreference("has_show_credit_score_tips_" + PutongApp.authService.currentUserId(), false);
    /**
     * Created without an initial value, so subscribers get nothing until the first count is
     * published.
     */
    public BehaviorSubject<Integer> chatDotCleared = BehaviorSubject.create();
    /** The see tab's red point: true while it holds likers the user has not looked at. */
    public final BehaviorSubject<Boolean> redPointSubject = BehaviorSubject.create(false);
    /** True while new likers came since the user last looked; the match list highlights then. */
    public final BehaviorSubject<Boolean> likedMeSubject = BehaviorSubject.create(false);
    /** Whether the user's VIP is active. */
    public final BehaviorSubject<Boolean> vipSubject = BehaviorSubject.create(false);
    /** How many users the user likes, as the my-likes badge keeps it. */
    public final BehaviorSubject<Integer> ilikeCountSubject = BehaviorSubject.create(0);
    /**
     * Added to the tab bar's tree observer while the likes popup shows, so the popup follows the
     * tab bar's layout; autoDismissLikesPopup removes it again.
     */
    private ViewTreeObserver.OnGlobalLayoutListener likesPopupLayoutListener = new LikesPopupLayoutListener(this);
    /**
     * Posted 2000 ms after the likes popup appears to dismiss it; cancelTipHide and onDestroyed
     * take it off the main thread queue.
     */
    private Runnable likesPopupDismissal = new LikesPopupDismissRunnable(this);
    /**
     * lastPicksShownDate starts at 0 so the first comparison passes; firstPicksShownDate starts at
     * Long.MAX_VALUE as a marker that shouldShowPicksTip replaces with the time it is first asked.
     */
    private LongPreference lastPicksShownDate = new LongPreference("lastPicksShownDate" + PutongApp.authService.currentUserId(), 0L);
    private LongPreference firstPicksShownDate = new LongPreference("first_picks_shown_date" + PutongApp.authService.currentUserId(), Long.MAX_VALUE);
    private BooleanPreference onlineMatchTipsShown = new BooleanPreference("HomeOnlineMatchTipsShown_" + PutongApp.authService.currentUserId(), false);
    public BooleanPreference notRemindBind = new BooleanPreference("not_remind_bind" + PutongApp.authService.currentUserId(), false);
    public BooleanPreference myLikesTipShown = new BooleanPreference("myLikesTipsShowing" + PutongApp.authService.currentUserId(), false);
    public BooleanPreference locationTipShown = new BooleanPreference("excellentTipsShow" + PutongApp.authService.currentUserId(), false);
    /**
     * Read together by shouldShowBindPhone and written together by onBindPhoneShown.
     */
    public LongPreference lastBindShowTime = new LongPreference("last_bind_show_time" + PutongApp.authService.currentUserId(), 0L);
    public IntPref bindShowCount = new IntPref("bind_show_count" + PutongApp.authService.currentUserId(), 0);
    /**
     * The time resetDailyState last ran; a value not on today's date makes it reset the daily
     * flags.
     */
    private LongPreference todayTime = new LongPreference("today_time_" + PutongApp.authService.currentUserId(), 0L);
    /**
     * The earliest time the next places tip may show; shouldShowPlacesTip moves it to the next 6
     * o'clock each time it returns true.
     */
    private LongPreference placesTipNextTime = new LongPreference("start_app_time" + PutongApp.authService.currentUserId(), 0L);
    /**
     * The tab published last; onTabChanged reads it as the previous tab and only then overwrites
     * it.
     */
    MainTab lastTab = null;
    /**
     * The name of the tab left last, in the words onTabTiming compares against; it starts as the
     * cards.
     */
    String lastTabName = "swipe";
    /**
     * Measures the time spent on the left menu or the conversations; onTabTiming starts and stops
     * it.
     */
    private TimingTracker tabTimer = new TimingTracker();
    /**
     * showNowTitle selects the styled title in setTitle; nowTitleUsed remembers that it was used,
     * so showFrag turns it back on when the home or tantan page returns.
     */
    public boolean showNowTitle = false;
    public boolean nowTitleUsed = false;
    /**
     * Gate for showFrag: a page switch is ignored while this is false. lockFragSwitchOnPause
     * clears it on a PAUSE event, and onResumeFragments and the show methods set it again.
     */
    public boolean fragSwitchEnabled = true;
    /**
     * Emits one value per onResumeFragments.
     */
    private BehaviorSubject<Unit> fragsResumed = BehaviorSubject.create();
    private boolean locationTipShowing = false;
    /** The tab the sliding menu shows: the menu on the left, the cards, the conversations on the right. */
    public final BehaviorSubject<MainTab> currentTab = BehaviorSubject.create();
    /** Other names the pages use for currentTab. */
    public final BehaviorSubject<MainTab> tabChanges = currentTab;
    public final BehaviorSubject<MainTab> pageChanges = currentTab;
    public final BehaviorSubject<MainTab> pageSubject = currentTab;
    public final BehaviorSubject<MainTab> menuStates = currentTab;
    public final BehaviorSubject<MainTab> pageEvents = currentTab;
    /** The activity's lifecycle, as the conversations banner pairs it with its tab. */
    public final app.model.dZB<EventType2> lifecycleStates = lifecycleSubject;
    /**
     * Subscribes each subscriber straight to currentTab, so it gets the latest tab and every later
     * one.
     */
    public final app.model.dWe<MainTab> positionChanges = new app.model.dWe<>(subscriber -> currentTab.unsafeSubscribe(subscriber));
    /** Each value asks the conversations page to load again; pending until it has. */
    public final PublishSubject<Unit> conversationsRefresh = PublishSubject.create();
    /**
     * Set with every conversationsRefresh value; a PublishSubject drops values that nobody is
     * subscribed to, so the flag keeps the request for a page that subscribes later.
     */
    public boolean conversationsRefreshPending;
    /** A VIP page asked for with "/buy": the VIP frag opens its purchase. */
    public final PublishSubject<String> vipBuyRequests = PublishSubject.create();
    /**
     * Set in onUserReady and not cleared anywhere in this class.
     */
    public boolean userReady;
    /** True while the title shows a place from the location history rather than the app's name. */
    public boolean titleMode;
    /** Run each time the options menu has been built. */
    public Runnable menuCreatedAction = MainAct::ignore;
    /** The menu's name as HomeMenuView knows it. */
    public HomeMenuView homeMenu;
    /** The pages the menu switches between, as other screens reach them. */
    public final Tabs tabs = new Tabs();
    /** The sliding pager of the main screen; set when the content is made. */
    public MainView mainView;
    /** The same, under the name the pages give it. */
    public MainView view;
    /** The secondary menu of the sliding pager: the conversations. */
    public MomentsBanner2 secondaryMenu;
    /** The tab bar, under the name the places popups give it; set when the tab bar is made. */
    public BaseTabLayout placesTab;

    /** The menu's pages: the settings entry's dot, and switching to a page by its tag. */
    public final class Tabs {
        /** The dot beside the settings entry; SettingsFrag shows it while an entry is unseen. */
        public View settingsBadge;

        /** Shows the page under the tag; the sliding pager has one way to switch. */
        public void switchTo(String tag, TabAnimation animation) {
            // Only these three tags switch the page; any other tag does nothing.
            if ("vip".equals(tag)) {
                showVip(tag);
            } else if ("setting".equals(tag)) {
                showSettings();
            } else if ("profile".equals(tag)) {
                showProfile();
            }
        }
    }

    /** The sliding pager: page 0 the menu, 1 the content, 2 the match list. */
    public final class MainView {
        /**
         * The sliding menu's pager; the page indexes used here, in selectTab and in the slide
         * calls all refer to it.
         */
        public final SlidingMenuContainer pager;

        MainView(SlidingMenu slidingMenu) {
            this.pager = slidingMenu.cDs;
        }

        /** True while the match list shows rather than the content. */
        public boolean isListMode() {
            // Page 2 is the right-hand page that openConversations and onChatsClick slide to.
            return pager.getCurrentItem() == 2;
        }

        /** Shows or hides the toolbar's own items, for a page that puts its menu in their place. */
        public void setMenuVisible(boolean visible) {
            setDefaultMenuVisible(visible);
        }
    }

    /** Shows the places tab of the home page again. */
    public final void refreshPlaces() {
        // Forces the switch by setting fragSwitchEnabled, then runs it at once.
        showHomeTab(true, HomeTabType.PLACES).run();
    }
    /**
     * Per-user flag, keyed the same way as the preferences above.
     */
    public final PrefValue<Boolean> creditTipsHidden = new BooleanPreference("credit_tips_hidden" + PutongApp.authService.currentUserId(), false);
    /** The title views that setTitle puts in the toolbar in place of its own title. */
    private static final Field toolbarTitleField = toolbarTitleField();
    /**
     * The toolbar's own title view, read through toolbarTitleField; setTitle and setTabBarVisible
     * hide it while one of the views below stands in its place.
     */
    private TextView toolbarTitleView;
    /**
     * The styled title, its arrow and the row holding both; setTitle makes them once and then only
     * updates them.
     */
    private TextView nowTitleView;
    private TextView nowArrowView;
    private LinearLayout nowTitleContainer;
    /**
     * The plain title, its arrow and their row, used under the arrow test while the styled title
     * is off.
     */
    private TextView titleView;
    private TextView titleArrowView;
    private LinearLayout titleContainer;

    private boolean isHomeFragShown() {
        // Looks at the fragment in the content container itself, not at a TantanFrag's child as
        // currentContentFrag does.
        return (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFrag;
    }

    public static boolean hasHomeTabs() {
        // The say-hi tab counts only when its test is on and, under the new-user guide test, the
        // invite state is not active.
        boolean sayHi = AbTest.sayHiTab() && (!AbTest.newUserGuide() || !InviteState.get().isActive());
        // True when any home-tab test is on; the gift tabs also need the remote home config to
        // exist. setTitle builds the tab bar and showFrag updates it only while this holds.
        // Example: with only the places tab test on, this is true.
        return HomeAbTest.picksTab() || (AbTest.giftTab() || AbTest.giftTopList()) && PutongApp.sessionHolder.remoteConfigs.homeConfig != null
                || HomeAbTest.placesTab() || sayHi || AbTest.boostTab() || AbTest.seeTabBar();
    }

    public final boolean isHomePage() {
        return isHomeShowing();
    }

    /** Set while the likers page waits to be opened from the conversations list. */
    public boolean openLikersPending;
    /** Set when the conversations page was opened from the menu. */
    public boolean openedFromMenu;
    /** The count of new "my likes" shown on the conversations page until it is opened. */
    public LongPreference myLikesBadge = new LongPreference("my_likes_badge_" + PutongApp.authService.currentUserId(), 0L);
    public LongPreference likeCountPref = myLikesBadge;

    /** The profile panel takes its own horizontal swipes while it is shown. */
    public final void addIgnoredView(View view) {
        // The contains check keeps each view in the list once, so a single removeIgnoredView call
        // undoes any number of adds.
        if (!slidingMenu.mViewAbove.mIgnoredViews.contains(view)) {
            slidingMenu.mViewAbove.mIgnoredViews.add(view);
        }
    }

    public final void removeIgnoredView(View view) {
        slidingMenu.mViewAbove.mIgnoredViews.remove(view);
    }

    /** Shows or hides this screen's own menu items, for pages that bring their own. */
    public final void setDefaultMenuVisible(boolean visible) {
        // The items are null until onCreateOptionsMenu has run; the loop skips them then, so an
        // earlier call changes nothing.
        for (MenuItem item : new MenuItem[]{chatsMenuItem, seeMenuItem, locationMenuItem, rewardMenuItem}) {
            if (item != null) {
                item.setVisible(visible);
            }
        }
    }

    /**
     * This and setTopBarVisible only forward to setDefaultMenuVisible.
     */
    public final void setMainMenuShown(boolean shown) {
        setDefaultMenuVisible(shown);
    }

    public final void setTopBarVisible(boolean visible) {
        setDefaultMenuVisible(visible);
    }

    /** Shows or hides the tab bar under the toolbar. */
    public final void setMainTabsShown(boolean shown) {
        ViewUtils.setVisible(tabBar, shown);
    }

    public final void setBottomBarVisible(boolean visible) {
        setMainTabsShown(visible);
    }

    /** Runs the callback with the saved state once the screen is created. */
    public final void runOnLifecycle(app.model.Action1 bundleCallback, VoidCallback2 destroyCallback) {
        // Hands both callbacks to MainBaseAct.subscribe.
        subscribe(bundleCallback, destroyCallback);
    }

    public final void openConversations() {
        // The coupon dialog is dismissed first so it does not stay over the conversations.
        if (AbTest.newUserCoupon() && NewUserCouponCenterDialog.isShowing(this)) {
            NewUserCouponCenterDialog.dismiss(this);
        }
        // Animated slide to page 2, the right-hand page.
        slidingMenu.cDs.setCurrentItem(2, true);
    }

    public final void showSecretCrush() {
        // Each show method sets fragSwitchEnabled before calling showFrag, so an explicit request
        // goes through even after the pause lock was set.
        fragSwitchEnabled = true;
        showFrag("secretCrush", SecretCrushFragFactory.hEi);
    }

    public final String getCurrentFragTag() {
        try {
            // With no fragment in the content container, getTag is called on null and throws, and
            // the catch answers with HomeFrag's simple name.
            return getSupportFragmentManager().findFragmentById(android.R.id.content).getTag();
        } catch (Exception e) {
            return HomeFrag.class.getSimpleName();
        }
    }

    public final View getChatsBadgeView() {
        return chatsBadge;
    }

    public final PutongFrag getCurrentFragment() {
        return currentContentFrag();
    }

    /** The menu's red dot follows what the menu has new. */
    public final void refreshMenuBadge() {
        // updateHomeIndicator picks the home button's icon again from the menu's current flags.
        updateHomeIndicator();
    }

    public final void showRewardPopup(String text) {
        showRewardTipText(this, text);
    }

    public final PutongFrag currentContentFrag() {
        PutongFrag frag = (PutongFrag) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Without home tabs the content fragment is the page itself; with them a TantanFrag only
        // holds pages, and the page that counts is its current child.
        if (!hasHomeTabs()) {
            return frag;
        }
        if (frag instanceof TantanFrag) {
            return ((TantanFrag) frag).currentChild();
        }
        return frag;
    }

    private void resumePageTimer() {
        // Starts the tracker of the page currentContentFrag returns; a tracker without a page id
        // is skipped. stopPageTimer is its counterpart.
        PutongFrag c = currentContentFrag();
        if (c != null) {
            TrackingEvent heart = c.pageTracker();
            if (!TextUtils.isEmpty(heart.info.pageId)) {
                heart.start(false);
            }
        }
    }

    /** Tells the trackers that the content now shows another page. */
    private void trackPageChange() {
        // Unlike resumePageTimer this only tells FragNotifier of a resume and starts no timer.
        PutongFrag c = currentContentFrag();
        if (c != null) {
            TrackingEvent page = c.pageTracker();
            if (!TextUtils.isEmpty(page.info.pageId)) {
                FragNotifier.notifyResume(page.info);
            }
        }
    }

    /** Shows the action bar's home button, which opens the menu (see onOptionsItemSelected). */
    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void stopPageTimer() {
        // Sets the end time and records the built event; it pairs with resumePageTimer around back
        // navigation and around a side opening.
        PutongFrag c = currentContentFrag();
        if (c != null) {
            TrackingEvent heart = c.pageTracker();
            if (!TextUtils.isEmpty(heart.info.pageId)) {
                heart.endTime = System.currentTimeMillis();
                StatisticsManager2.record(heart.build());
            }
        }
    }

    public final void showSettings() {
        fragSwitchEnabled = true;
        showFrag("setting", MenuSettingsFragFactory.hEm);
    }

    public final void showGift(int tab) {
        fragSwitchEnabled = true;
        // GiftFragFactory carries the tab; if a gift page is already on the back stack, showFrag
        // brings that one back without calling the factory, so the new tab is not applied.
        showFrag("gift", new GiftFragFactory(tab));
    }

    public final void showProfile() {
        fragSwitchEnabled = true;
        showFrag("profile", ProfileFragFactory.hEq);
    }

    public final void showVip(final String showOption) {
        // Returns without switching unless one of the two VIP tests is on.
        if (!(AbTest.vipCenter() || VipAbTest.vipEntry())) {
            return;
        }
        fragSwitchEnabled = true;
        // A /buy suffix is cut down to the page name: "see/buy" becomes "see", which selects the
        // likers tab. A page name that no case matches leaves tab 0.
        String page = showOption.endsWith("/buy") ? showOption.split("/")[0] : showOption;
        int tab = 0;
        switch (page) {
            case "vip":
                // The casts unbox the tab index VipFrag maps to each purchase type.
                tab = (Integer) VipFrag.tabIndexes().get(PickCardFactory.PurchaseType.TYPE_GET_VIP);
                break;
            case "see":
                tab = (Integer) VipFrag.tabIndexes().get(PickCardFactory.PurchaseType.TYPE_GET_LIKERS);
                break;
            case "boost":
                tab = (Integer) VipFrag.tabIndexes().get(PickCardFactory.PurchaseType.TYPE_GET_BOOST);
                break;
            case "svip":
                tab = (Integer) VipFrag.tabIndexes().get(PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
                break;
            default:
                break;
        }
        // cuq is made with the chosen tab.
        showFrag("vip", new cuq(tab));
        // Published after showFrag, so a VipFrag already in the content can react to the full
        // option, for example "boost/buy".
        if (showOption.endsWith("/buy")) {
            vipBuyRequests.onNext(showOption);
        }
    }

    public final void showOwnProfile() {
        fragSwitchEnabled = true;
        showFrag("profile", ProfileFragFactory.hEq);
        // Shows the profile page in the content and also starts ProfileAct for the current user on
        // top of it.
        startActivity(ProfileAct.intent(this, PutongApp.authService.currentUserId(), "profile_frag_menu", false, true));
    }

    public final void showConversationsAndRefresh() {
        // Same VIP test gate as showVip.
        if (!(AbTest.vipCenter() || VipAbTest.vipEntry())) {
            return;
        }
        slidingMenu.cDs.setCurrentItem(2, true);
        // The flag is set before the value is published, so a subscriber that reacts to the value
        // can clear it.
        conversationsRefreshPending = true;
        conversationsRefresh.onNext(Unit.INSTANCE);
    }

    public final void showSeeTab(String from) {
        // Only a BadgeTabView, which setTitle attaches when the see tab bar or boost test is on,
        // has a see tab; with any other tab bar the call does nothing.
        if (tabBar instanceof BadgeTabView) {
            final HomeTabType tab = HomeTabType.SEE;
            fragSwitchEnabled = true;
            new HomeTabSwitchRunnable(this, tab, from).run();
        }
    }

    public final void reloadSettings() {
        fragSwitchEnabled = true;
        // When settings are already shown, the scroll to their bottom is posted to run after this
        // call, and the showFrag below keeps that same page because the tag matches.
        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag != null && frag instanceof SettingsFrag) {
            final SettingsFrag settingsFrag = (SettingsFrag) frag;
            MainThread.post(new SettingsScrollToBottomRunnable(settingsFrag));
        }
        showFrag("setting", MainActSettingsFragFactory.hEy);
    }

    public final void openFilterSettings(final String showFrom) {
        // Opens the new or the old filter screen depending on the test, and tracks the page view
        // with the caller's source.
        if (AbTest.newFilterSettings()) {
            startActivity(new Intent(this, SettingsFilterAct.class));
        } else {
            startActivity(SettingsFilterActOld.intent(this, false));
        }
        PutongApp.eventTracker.track(false, "advanceddiscovery_homedetailpage.pageview", false, "showFrom", showFrom);
    }

    /** Extras of the intents below; the user and link ones are those handleNavigation reads. */
    public static final String EXTRA_TARGET = selectedUserIdExtra;
    public static final String EXTRA_TARGET_ALT = superlikeUserIdExtra;
    public static final String EXTRA_LINK = pushLinkUserExtra;
    /**
     * These keys are only written by the factories below.
     */
    public static final String EXTRA_ACTION = "extra_action";
    public static final String EXTRA_PAGE = "extra_page";
    public static final String EXTRA_MESSAGE = "extra_message";
    public static final String EXTRA_RESTART = "extra_restart";

    /**
     * All these overloads and second names end in the three-argument newIntent or the
     * four-argument tutorial newIntent.
     */
    public static Intent newIntent(Context context, Event navigateTo) {
        return newIntent(context, navigateTo, null);
    }

    public static Intent createIntent(Context context, Event navigateTo) {
        return newIntent(context, navigateTo, null);
    }

    public static Intent createNavIntent(Context context, Event navigateTo) {
        return newIntent(context, navigateTo, null);
    }

    public static Intent createIntent(Context context, Event navigateTo, String usingFor) {
        return newIntent(context, navigateTo, usingFor);
    }

    public static Intent createNavIntentWithUsing(Context context, Event navigateTo, String usingFor) {
        return newIntent(context, navigateTo, usingFor);
    }

    public static Intent createIntent(Context context, boolean tutorial, boolean secretCrushIntroduction) {
        return newIntent(context, tutorial, secretCrushIntroduction, false);
    }

    public static Intent createTutorialIntent(Context context, boolean tutorial, boolean secretCrushIntroduction) {
        return newIntent(context, tutorial, secretCrushIntroduction, false);
    }

    public static Intent newIntent(Context context, Event navigateTo, String usingFor) {
        // The Event is stored as its ordinal, so reordering Event's constants changes where an
        // already created intent leads; no extra means no navigation.
        final Intent intent = new Intent(context, MainAct.class);
        if (usingFor != null) {
            intent.putExtra("using_for", usingFor);
        }
        if (navigateTo != null) {
            intent.putExtra("extra_navigation_to_2", navigateTo.ordinal());
        }
        return intent;
    }

    /**
     * alternate picks which of the two user-id extras carries the target.
     */
    public static Intent newTargetIntent(Context context, String target, String usingFor, boolean alternate) {
        final Intent intent = new Intent(context, MainAct.class);
        if (usingFor != null) {
            intent.putExtra("using_for", usingFor);
        }
        if (alternate) {
            intent.putExtra(EXTRA_TARGET_ALT, target);
        } else {
            intent.putExtra(EXTRA_TARGET, target);
        }
        return intent;
    }

    public static Intent newLinkIntent(Context context, final String str) {
        final Intent intent = new Intent(context, MainAct.class);
        intent.putExtra(EXTRA_LINK, str);
        return intent;
    }

    public static Intent newActionIntent(Context context, String str) {
        final Intent intent = new Intent(context, MainAct.class);
        intent.putExtra(EXTRA_ACTION, str);
        return intent;
    }

    public static Intent newPageIntent(Context context, String str) {
        final Intent intent = new Intent(context, MainAct.class);
        intent.putExtra(EXTRA_PAGE, str);
        return intent;
    }

    public static Intent newMessageIntent(Context context, String str) {
        final Intent intent = new Intent(context, MainAct.class);
        intent.putExtra(EXTRA_MESSAGE, str);
        return intent;
    }

    public static Intent newRestartIntent(Context context) {
        final Intent intent = new Intent(context, MainAct.class);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it; restart() starts
        // this intent and then finishes the current screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_RESTART, true);
        return intent;
    }

    public static Intent newIntent(Context context, boolean tutorial, boolean secretCrushIntroduction) {
        return newIntent(context, tutorial, secretCrushIntroduction, false);
    }

    public static Intent newIntent(Context context, boolean tutorial, boolean secretCrushIntroduction, boolean isChangePhone) {
        Intent intent = new Intent(context, MainAct.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity of the task first, so the new
        // main screen is the only activity left in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_SHOW_TUTORIAL", tutorial);
        intent.putExtra("extra_show_secret_crush_introduction", secretCrushIntroduction);
        // onCreateContent reads this and stores the current user's id in showChangePhone when it
        // is true.
        intent.putExtra("change_phone", isChangePhone);
        return intent;
    }

    public final boolean hasSeeMenuItem() {
        return seeMenuItem != null;
    }

    public final void setMenuItemsVisible(boolean visible) {
        // Showing sets both items; hiding hides only the chats item. The see item is shown only
        // while the home page is shown, and is otherwise left as it was.
        if (chatsMenuItem != null) {
            chatsMenuItem.setVisible(visible);
        }
        if (seeMenuItem != null && visible && isHomeShowing()) {
            seeMenuItem.setVisible(visible);
        }
    }

    public final void showMyLikesTip(Action0 onShown) {
        // The tip appears only while no places, guide, dark or see float tip is showing, and once
        // until myLikesTipShown is reset; resetDailyState clears that flag once a day under the
        // daily reset test.
        if (!placesTipShowing && !guideShowing && !darkTipShowing && (seeFloatGuide == null || !seeFloatGuide.isShowing())) {
            if (!myLikesTipShown.get()) {
                // The tip goes into the parent of the action bar's decor content parent; when that
                // view or its parent is missing, into the window's decor view.
                View actionBar = slidingMenu.cDs.ॱﹺ.findViewById(R.id.decor_content_parent);
                if (actionBar == null) {
                    myLikesTipParent = (ViewGroup) getWindow().getDecorView();
                } else {
                    myLikesTipParent = (ViewGroup) actionBar.getParent();
                    if (myLikesTipParent == null) {
                        myLikesTipParent = (ViewGroup) getWindow().getDecorView();
                    }
                }

                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                // Screen width less 56dp, passed as a negative x offset in the left-gravity
                // variant. Example: a 1080 px wide screen at 3x density gives 1080 - 168 = 912.
                int tipArrowOffsetX = wm.getDefaultDisplay().getWidth() - DisplayUtils.dp(56.0F);
                // The variant depends on GrowthAbTest.myLikesPage: it picks the drawable, the
                // display time of 4000 or 3000 ms, and left or right gravity at the bottom.
                myLikesTip = ViewUtils.showTip(myLikesTipParent, chatsMenuItem.getActionView(),
                        DrawableLoader.load(this, GrowthAbTest.myLikesPage() ? 2131233535 : 2131232545),
                        "\u559c\u6b22\u7684\u4eba\u6ca1\u6709\u56de\u5e94\uff1f\u5feb\u770b\u4e0b\u5982\u4f55\u6253\u52a8TA\uff01",
                        Color.WHITE, 14, 16, GrowthAbTest.myLikesPage() ? 4000 : 3000,
                        DisplayUtils.dp(16.0F),
                        DisplayUtils.dp(24.0F),
                        DisplayUtils.dp(16.0F),
                        DisplayUtils.dp(16.0F),
                        DisplayUtils.dp(0.0F),
                        (GrowthAbTest.myLikesPage() ? Gravity.LEFT : Gravity.RIGHT) | Gravity.BOTTOM,
                        GrowthAbTest.myLikesPage() ? -tipArrowOffsetX : 0, DisplayUtils.dp(4.0F), false,
                        MyLikesTipDismissCallback.hDT);
                PutongApp.eventTracker.track(true, "see_whom_i_like_dialog.show", false, "group_name", GrowthAbTest.myLikesGroup());

                // The click handler is set once the tip exists; then onShown runs and the shown
                // flag is stored.
                myLikesTip.setOnClickListener(new MyLikesTipClickListener(this));
                onShown.call();
                myLikesTipShown.set(true);
            }
        }
    }

    private void hideMyLikesTip() {
        // Removes the view and forgets both references, so a second call does nothing.
        if (myLikesTip != null && myLikesTipParent != null) {
            myLikesTipParent.removeView(myLikesTip);
            myLikesTip = null;
            myLikesTipParent = null;
        }
    }

    private void hideTopTip() {
        // Returns early while the top-tip test is off, even if a tip view is held.
        if (!HomeAbTest.topTip()) return;

        if (topTip != null && topTipParent != null) {
            topTipParent.removeView(topTip);
            topTip = null;
            topTipParent = null;
        }
    }

    public final boolean showSeeFloatGuide(int animateType, int itemNum, String logo, String title, String subTitle) {
        // Each check refuses while something else is up; since every failing check returns false,
        // their order does not change the result.
        if (placesTipShowing) {
            return false;
        }

        if (guideShowing) {
            return false;
        }

        if (darkTipShowing) {
            return false;
        }

        if (likesPopup != null && likesPopup.isShowing()) {
            return false;
        }

        if (locationTipShowing) {
            return false;
        }

        if (GrowthAbTest.disableSeeFloatGuide()) {
            return false;
        }

        // Also false when no guide was made or the guide itself declines to show.
        return seeFloatGuide != null && seeFloatGuide.show(animateType, itemNum, logo, title, subTitle);
    }

    public final void cancelSeeFloatGuide() {
        if (seeFloatGuide != null) {
            SeeFloatGuide guide = seeFloatGuide;
            // Only a guide with a running timer is hidden; one without a timer is left as it is.
            if (guide.timer != null) {
                guide.timer.cancel();
                guide.timer = null;
                guide.hide();
            }
        }
    }

    public final void hideSeePopups() {
        // Dismissing fires the popup's dismiss listener, which clears likesPopup; the tab bar is
        // reset as well.
        if (likesPopup != null && likesPopup.isShowing()) {
            likesPopup.dismiss();
        }
        if (tabBar != null) {
            tabBar.onReset();
        }
    }

    @Override
    public final boolean hasDrawer() {
        return true;
    }

    @Override
    public final boolean hasActionBar() {
        return true;
    }

    @Override
    public final void onUserReady() {
        super.onUserReady();
        userReady = true;
        // The session cache is cleared on user ready under any of three tests.
        if (GrowthAbTest.clearCacheOnLogin() || AbTest.homeOverlay() || GrowthAbTest.clearCacheOnLoginV2()) {
            PutongApp.sessionHolder.sessionManager.clearCache();
        }

        if (HomeAbTest.cameraSdk()) {
            // Under the camera SDK test the helper is set up and face verification resources are
            // fetched ahead of use.
            CameraSdkHelper.init(null);
            FaceVerifyHelper.prefetchResources();
        }
    }

    @Override
    public final void setupObservers() {
        // The chains below are built by hand: Observable.unsafeCreate(new OnSubscribeMap(source,
        // f)) behaves as source.map(f), and the OnSubscribeFilter form as source.filter(f).
        super.setupObservers();
        // The svip experiment value is mapped through csV and observed by csX, only under the svip
        // test.
        if (AbTest.svipTest()) {
            Observable experiment = PutongApp.sessionHolder.experiments.observe(ExperimentKey.svipTest201904);
            csV mapper = csV.hDZ;
            OnSubscribeMap mapped = new OnSubscribeMap<>(experiment, mapper);
            Observable mappedObservable = Observable.unsafeCreate(mapped);
            dXr operator = dXr.Gs();
            Observable lifted = mappedObservable.lift(operator);
            Observable liftedObservable = lifted;
            bind(new Bindable(liftedObservable), true).subscribe(csX.hEa);
        }

        BehaviorSubject<MainTab> tabs = this.currentTab;
        // Every currentTab value reaches MainTabChangedAction, including the latest one at
        // subscription, since currentTab is a BehaviorSubject.
        bind(new Bindable(tabs), true).subscribe(new MainTabChangedAction(this));

        UserSession sessionHolder = PutongApp.sessionHolder;
        Observable profile = sessionHolder.requests.execute(new ProfileRequest(sessionHolder));
        LoadedProfileFilter profileFilter = LoadedProfileFilter.hDX;
        OnSubscribeFilter filteredProfile = new OnSubscribeFilter<>(profile, profileFilter);
        // combineLatest waits for the first loaded profile (take(1)) and a tab, then emits a pair
        // on every later tab change; the profile half stays the first one.
        Observable profileWithTab = Observable.combineLatest(Observable.unsafeCreate(filteredProfile).take(1), this.currentTab, ProfileTabPairFunc.hEe);
        bind(new Bindable(profileWithTab), true).subscribe(new MainTabOpenedAction(this));

        // Pairs each lifecycle event with the current tab and each tab with the last lifecycle
        // event, so a tab change also emits again with the latest event.
        Observable lifecycleWithTab = Observable.combineLatest(this.lifecycle, this.currentTab, LifecycleTabPairFunc.hEf);
        bind(new Bindable(lifecycleWithTab), true).subscribe(new cta(this));

        // Two subscriptions to the same badges stream, mapped through cti and ctf; the second also
        // drives vipSubject, so the ctf mapping has to yield a Boolean for that cast.
        Observable badges = PutongApp.sessionHolder.sessionManager.badges(PutongApp.authService.currentUserId());
        cti badgeFilter = cti.hEb;
        OnSubscribeMap badgeMap = new OnSubscribeMap<>(badges, badgeFilter);
        Observable badgeObservable = Observable.unsafeCreate(badgeMap);
        Observable boundBadges = bind(new Bindable(badgeObservable), true);
        dXr badgeOperator = dXr.Gs();
        Observable badgeLift = boundBadges.lift(badgeOperator);
        badgeLift.subscribe(cte.hEd);

        Observable momentBadges = PutongApp.sessionHolder.sessionManager.badges(PutongApp.authService.currentUserId());
        ctf momentMapper = ctf.hEc;
        OnSubscribeMap momentMap = new OnSubscribeMap<>(momentBadges, momentMapper);
        Observable momentObservable = Observable.unsafeCreate(momentMap);
        Observable boundMoments = bind(new Bindable(momentObservable), true);
        dXr momentOperator = dXr.Gs();
        Observable momentLift = boundMoments.lift(momentOperator);
        momentLift.subscribe(ctg.hEg, BadgeErrorAction.hEh);
        // Errors on both subscriptions go to BadgeErrorAction.
        momentLift.subscribe(active -> vipSubject.onNext((Boolean) active), BadgeErrorAction.hEh);

        // The match list's rows read these: the see tab's unread likers, the new likers, my likes.
        ResponseTypes notifyManager = PutongApp.sessionHolder.notifyManager;
        // The see tab's red point is on for any count above zero: 0 gives false, 3 gives true.
        bind(new Bindable(notifyManager.countSubject.map(count -> count > 0)), true)
                .subscribe(shown -> redPointSubject.onNext((Boolean) shown), error -> onBadgeError((Throwable) error));
        bind(new Bindable(notifyManager.sourceSubject.map(MainBaseAct::isBadgeVisible)), true)
                .subscribe(liked -> likedMeSubject.onNext((Boolean) liked), error -> onBadgeError((Throwable) error));
        // The preference's Long is narrowed to an Integer for ilikeCountSubject.
        bind(new Bindable(myLikesBadge.observe().map(Long::intValue)), true)
                .subscribe(count -> ilikeCountSubject.onNext((Integer) count), error -> onBadgeError((Throwable) error));

        if (GrowthAbTest.campusVideo()) {
            // Under the campus video test the campus limits go through MomentBadgeFunc and then
            // HomeIndicatorUpdateAction.
            Observable campus = bindDeferred(CampusLimitsFunc.hEj, true);
            MomentBadgeFunc campusMapper = new MomentBadgeFunc(this);
            OnSubscribeMap campusMap = new OnSubscribeMap<>(campus, campusMapper);
            Observable campusObservable = Observable.unsafeCreate(campusMap);
            MainActBackpressureLatestOperator campusOperator = MainActBackpressureLatestOperator.Gk();
            Observable campusLift = campusObservable.lift(campusOperator);
            campusLift.subscribe(new HomeIndicatorUpdateAction(this));
        }

        // MainBaseAct receives the created and the destroyed callbacks here.
        setLifecycleCallbacks(new MainActCreatedAction(this), new cts(this));

        if (HomeAbTest.picksTab()) {
            // one second more than the remaining time until next month
            Observable<Long> untilNextMonth = Observable.timer((GuideKindTime.nextMonthStart() - Calendar.getInstance().getTimeInMillis()) / 1000L + 1L, TimeUnit.SECONDS);
            // The tick is observed on the dWo.FW() scheduler with RxRingBuffer.SIZE as the buffer
            // size.
            Observable observed = bind(new Bindable(untilNextMonth), true).observeOn(dWo.FW(), false, RxRingBuffer.SIZE);
            dXz monthOperator = dXz.Gp();
            Observable monthLift = observed.lift(monthOperator);
            monthLift.subscribe(new MonthlyPicksTipAction(this));
        }

        // Both lifecycle subscriptions are made directly, without bind.
        this.lifecycle.subscribe(new FragSwitchPauseLockAction(this));
        this.lifecycle.subscribe(new PageLifecycleTrackAction(this));

        // Purchase restoration is tried at most three times in all: the count is kept in the
        // purchase preferences and raised before each try.
        if ((Boolean) PutongApp.purchasePrefs.restoreEnabled.get()) {
            int attempts = (Integer) PutongApp.purchasePrefs.restoreAttempts.get();
            // At three attempts this returns, and nothing after this point in setupObservers is
            // set up, including the follow sync below.
            if (attempts >= 3) {
                return;
            }

            PutongApp.purchasePrefs.restoreAttempts.set(attempts + 1);

            // Each billing service state is mapped by DefaultHolderMapper; ctq receives the
            // results and ctr the errors.
            Observable service = this.billingStateSubject;
            DefaultHolderMapper check = new DefaultHolderMapper(this);
            OnSubscribeMap serviceMap = new OnSubscribeMap<>(service, check);
            Observable serviceObservable = Observable.unsafeCreate(serviceMap);
            bind(new Bindable(serviceObservable), true).subscribe(new ctq(this), ctr.hEk);
        }

        if (AbTest.autoSeeTab()) {
            // Under the auto see tab test, lifecycle events that pass FollowSyncFilter are each
            // delayed through FollowSyncDelayFunc before ctx runs.
            rx.Observable events = this.lifecycle;
            FollowSyncFilter eventFilter = FollowSyncFilter.hEl;
            OnSubscribeFilter filteredEvents = new OnSubscribeFilter<>(events, eventFilter);
            Observable.unsafeCreate(filteredEvents).flatMap(FollowSyncDelayFunc.hEo).subscribe(ctx.hEp);
        }
    }

    public final void updateHomeIndicator() {
        ActionBar actionBar = getSupportActionBar();
        int navIcon;
        // The first drawable is possible only when all ten menu checks pass, for example no red
        // dot, survey or update entry, no new credit score, and each test-gated entry already
        // clicked or its test off.
        if (!menuView.hasRedDot()
                && (PutongApp.sessionHolder.growth.isEnabled() || !HomeMenuView.shouldShowBanner())
                && !HomeMenuView.isRedDotHidden()
                && (!ProfileAbTest.verificationCenter() || HomeMenuView.verificationClicked.get())
                && (!GrowthAbTest.femaleReward() || HomeMenuView.femaleRewardClicked.get())
                && !menuView.hasSurvey()
                && (!AbTest.giftTab() && !AbTest.giftMenu() && !AbTest.giftTopList() || HomeMenuView.giftClicked.get())
                && !isCreditScoreNew()
                && !menuView.hasUpdateEntry()
                && (!menuView.hasQuestionBanner() || HomeMenuView.questionClicked.get())) {
            UserSession sessionHolder = PutongApp.sessionHolder;
            // Even then, rewards still to claim pick it only when the menu rewards test is off or
            // all five reward entries were clicked; every other case gets the second drawable.
            if (!Rewards.allClaimed() && (!AbTest.menuRewards() || HomeMenuView.rewardMomentsClicked.get()
                    && (Boolean) HomeMenuView.rewardProfileClicked.get() && (Boolean) HomeMenuView.rewardVipClicked.get()
                    && HomeMenuView.rewardInviteClicked.get() && HomeMenuView.rewardSettingsClicked.get())) {
                navIcon = 2131230729;
            } else {
                navIcon = 2131230728;
            }
        } else {
            navIcon = 2131230728;
        }
        actionBar.setHomeAsUpIndicator(navIcon);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Four title layouts: the styled title with or without an arrow while showNowTitle is set,
        // the plain title with an arrow under the arrow test, or the toolbar's own title
        // otherwise. A built layout is made once and only updated on later calls.
        if (showNowTitle) {
            nowTitleUsed = true;
            if (AbTest.nowTitleArrow()) {
                if (nowTitleContainer == null || nowTitleView == null || nowArrowView == null) {
                    try {
                        // The toolbar's title view is read by reflection so it can be hidden while
                        // the custom row stands in its place; a reflection failure falls back to
                        // the default title.
                        toolbarTitleView = (TextView) toolbarTitleField.get((Toolbar) findViewById(R.id.action_bar));
                        nowTitleContainer = new LinearLayout(this);
                        nowTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
                        // A styled title built earlier without the arrow is taken out of the
                        // toolbar before the row replaces it.
                        if (nowTitleView != null) {
                            ((Toolbar) findViewById(R.id.action_bar)).removeView(nowTitleView);
                        }
                        nowTitleView = createNowTitleView(title);
                        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Gravity.CENTER in Toolbar.LayoutParams centers the row within the
                        // toolbar.
                        params.gravity = Gravity.CENTER;
                        nowTitleContainer.addView(nowTitleView);
                        nowArrowView = createTitleArrowView();
                        nowTitleContainer.addView(nowArrowView);
                        ((Toolbar) findViewById(R.id.action_bar)).addView(nowTitleContainer, params);
                        if (toolbarTitleView != null) {
                            toolbarTitleView.setVisibility(View.GONE);
                        }
                        // The plain title row is hidden so that only one custom title shows.
                        if (titleContainer != null) {
                            titleContainer.setVisibility(View.GONE);
                        }
                    } catch (IllegalArgumentException | IllegalAccessException ignored) {
                        super.setTitle(title);
                    }
                } else {
                    nowTitleContainer.setVisibility(View.VISIBLE);
                    nowTitleView.setText(title);
                    // The arrow shows only while a HomeFrag is the content.
                    ViewUtils.setVisible(nowArrowView, isHomeFragShown());
                    if (toolbarTitleView != null) {
                        toolbarTitleView.setVisibility(View.GONE);
                    }
                    if (titleContainer != null) {
                        titleContainer.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without the arrow test the styled title goes straight into the toolbar, with no
                // row.
                if (nowTitleView == null) {
                    try {
                        toolbarTitleView = (TextView) toolbarTitleField.get((Toolbar) findViewById(R.id.action_bar));
                        if (nowTitleView != null) {
                            ((Toolbar) findViewById(R.id.action_bar)).removeView(nowTitleView);
                        }
                        nowTitleView = createNowTitleView(title);
                        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER;
                        ((Toolbar) findViewById(R.id.action_bar)).addView(nowTitleView, params);
                        if (toolbarTitleView != null) {
                            toolbarTitleView.setVisibility(View.GONE);
                        }
                        if (titleView != null) {
                            titleView.setVisibility(View.GONE);
                        }
                    } catch (IllegalAccessException | IllegalArgumentException ignored) {
                        super.setTitle(title);
                    }
                } else {
                    nowTitleView.setVisibility(View.VISIBLE);
                    nowTitleView.setText(title);
                    if (toolbarTitleView != null) {
                        toolbarTitleView.setVisibility(View.GONE);
                    }
                    if (titleView != null) {
                        titleView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (AbTest.nowTitleArrow()) {
                // Builds the plain row the first time; a leftover titleView is removed from its
                // parent before it is made anew.
                if (titleContainer == null || titleView == null || titleArrowView == null) {
                    try {
                        if (titleView != null) {
                            ViewUtils.remove(titleView);
                        }
                        toolbarTitleView = (TextView) toolbarTitleField.get((Toolbar) findViewById(R.id.action_bar));
                        toolbarTitleView.setVisibility(View.GONE);
                        titleView = createTitleView(title);
                        titleArrowView = createTitleArrowView();
                        titleContainer = new LinearLayout(this);
                        titleContainer.addView(titleView);
                        titleContainer.addView(titleArrowView);
                        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER;
                        ((Toolbar) findViewById(R.id.action_bar)).addView(titleContainer, params);
                        if (nowTitleContainer != null) {
                            nowTitleContainer.setVisibility(View.GONE);
                        }
                    } catch (IllegalArgumentException | IllegalAccessException ignored) {
                        super.setTitle(title);
                    }
                } else {
                    titleContainer.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                    titleView.setVisibility(View.VISIBLE);
                    ViewUtils.setVisible(titleArrowView, isHomeFragShown());
                    toolbarTitleView.setVisibility(View.GONE);
                    if (nowTitleContainer != null) {
                        nowTitleContainer.setVisibility(View.GONE);
                    }
                }
            } else {
                // With neither mode, the activity's own setTitle sets the toolbar title.
                super.setTitle(title);
            }
        }
        // The tab bar is made on the first setTitle that finds home tabs on and the see menu test
        // off, then kept.
        if (hasHomeTabs() && !HomeAbTest.seeMenu()) {
            if (tabBar == null) {
                // Without the see tab bar and boost tests the bar is the places toggle, started
                // with the stored dot state, or the main switch; with either test it is a
                // BadgeTabView with swipe and see callbacks.
                if (!AbTest.seeTabBar() && !AbTest.boostTab()) {
                    tabBar = HomeAbTest.placesTab()
                            ? ToggleSwitchView.attach(this, PutongApp.sessionHolder.places.dotVisible.get().booleanValue())
                            : MainSwitchView.addToToolbar(this);
                    tabBar.setOnLeftClickListener(new HomeTabClickCallback(this));
                    tabBar.setOnRightClickListener(new RightTabClickCallback(this));
                } else {
                    tabBar = BadgeTabView.attachTo(this);
                    tabBar.setOnLeftClickListener(new SwipeTabClickCallback(this));
                    tabBar.setOnRightClickListener(new SeeTabClickCallback(this));
                }
                placesTab = tabBar;
            }

            // Runs on every setTitle, so the bar's lock and visibility follow the current page.
            updateTabBar();

            // Scheduling a dark tip needs a gift test, the remote home config and no live tip
            // timer.
            if ((AbTest.giftTab() || AbTest.giftTopList()) && PutongApp.sessionHolder.remoteConfigs.homeConfig != null
                    && (darkTipSubscription == null || darkTipSubscription.isUnsubscribed())) {
                // NotificationLite.next, isNext and getValue together give the config subject's
                // current value, or null when it holds none.
                Object latest = NotificationLite.next(PutongApp.sessionHolder.remoteConfigs.homeConfig.values.getValue());
                UserConfigs configs = (UserConfigs) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
                BubbleSettings bubble = configs == null ? null : configs.giftLeaderboard;
                int darkEndTime = -1;
                int darkStartTime = -1;
                // The first interval entry gives the start hour: the characters before a separator
                // that GiftRepository.Strings.decode yields are parsed as an int. With fewer than
                // two entries or no separator the hour stays -1; a non-numeric prefix makes
                // Integer.parseInt throw.
                if (bubble != null && bubble.bubbleShownIntervals.size() >= 2) {
                    String timeString = bubble.bubbleShownIntervals.get(0);
                    if (timeString.contains(GiftRepository.Strings.decode((byte) 105, new char[]{}, 1).intern())) {
                        darkStartTime = Integer.parseInt(timeString.substring(0,
                                timeString.indexOf(GiftRepository.Strings.decode((byte) 105, new char[]{}, 1).intern())));
                    }
                }

                Object latest1 = NotificationLite.next(PutongApp.sessionHolder.remoteConfigs.homeConfig.values.getValue());
                UserConfigs configs1 = (UserConfigs) (NotificationLite.isNext(latest1) ? NotificationLite.getValue(latest1) : null);
                BubbleSettings bubble1 = configs1 == null ? null : configs1.giftLeaderboard;
                if (bubble1 != null && bubble1.bubbleShownIntervals.size() >= 2) {
                    // The second entry gives the end hour in the same way.
                    String timeString = bubble1.bubbleShownIntervals.get(1);
                    if (timeString.contains(GiftRepository.Strings.decode((byte) 105, new char[]{}, 1).intern())) {
                        darkEndTime = Integer.parseInt(timeString.substring(0,
                                timeString.indexOf(GiftRepository.Strings.decode((byte) 105, new char[]{}, 1).intern())));
                    }
                }

                Object latest2 = NotificationLite.next(PutongApp.sessionHolder.remoteConfigs.homeConfig.values.getValue());
                UserConfigs configs2 = (UserConfigs) (NotificationLite.isNext(latest2) ? NotificationLite.getValue(latest2) : null);
                BubbleSettings bubble2 = configs2 == null ? null : configs2.giftLeaderboard;
                // bubbleTimeDisappear is later passed as the tip's display time in seconds; 0, or
                // no config, turns the tip off.
                int darkModeMaxCount = bubble2 == null ? 0 : bubble2.bubbleTimeDisappear;

                final Calendar calendarNow = Calendar.getInstance();
                int hourOfDay = calendarNow.get(Calendar.HOUR_OF_DAY);

                long shownTipsTimestamp = DarkTipsState.get().lastShownAt.get();
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(shownTipsTimestamp);
                // sameDay is true when the tip was last shown earlier on the current calendar day,
                // which limits the tip to one per day; a stored time of 0 falls on a past day.
                boolean sameDay = cal.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR)
                        && cal.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR);

                // Both hours must be positive, so 0 as a bound turns the tip off. The or-test
                // covers a window across midnight: start 22 and end 6 accept hours 23 and 3 and
                // refuse 12.
                if (!sameDay && darkStartTime > 0 && darkEndTime > 0 && darkModeMaxCount > 0
                        && (hourOfDay >= darkStartTime || hourOfDay <= darkEndTime)) {
                    Random random = new Random();
                    // A one-element array lets the show action store the tip view, which the hide
                    // filter and action, made now, read later.
                    final View[] darkTips = new View[1];

                    // shows the tip 20-30 seconds later
                    Observable delay = Observable.timer(random.nextInt(10) + 20, TimeUnit.SECONDS).observeOn(dWo.FW(), false, RxRingBuffer.SIZE);
                    DarkTipShowFilter delayFilter = new DarkTipShowFilter(this);
                    OnSubscribeFilter filteredDelay = new OnSubscribeFilter<>(delay, delayFilter);
                    Observable delayObservable = Observable.unsafeCreate(filteredDelay);
                    // DarkTipShowFilter decides when the timer fires whether the tip may show; the
                    // show action gets the display time in seconds.
                    darkTipSubscription = bind(new Bindable(delayObservable), true).subscribe(new DarkTipShowAction(this, darkTips, darkModeMaxCount));

                    // hides the tip when another tab is opened
                    BehaviorSubject<MainTab> tabs = this.currentTab;
                    Observable boundTabs = bind(new Bindable(tabs), true);
                    DarkTipHideFilter tabFilter = new DarkTipHideFilter(darkTips);
                    OnSubscribeFilter filteredTabs = new OnSubscribeFilter<>(boundTabs, tabFilter);
                    Observable.unsafeCreate(filteredTabs).subscribe(new DarkTipHideAction(darkTips));
                }
            }
        }
    }

    /** The toolbar's own title view, read through its private field. */
    private static Field toolbarTitleField() {
        try {
            // mTitleTextView is a private field of the support Toolbar; setAccessible lets get()
            // read it from any toolbar instance.
            Field field = Toolbar.class.getDeclaredField("mTitleTextView");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain toolbar title, styled as the toolbar's own. */
    private TextView createTitleView(CharSequence title) {
        TextView textView = new TextView(this);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(title);
        // The style is copied only when the toolbar's title view is known; otherwise the TextView
        // defaults apply.
        if (toolbarTitleView != null) {
            textView.setTextColor(toolbarTitleView.getTextColors());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolbarTitleView.getTextSize());
        }
        return textView;
    }

    /** Called when the home frag shows another of its tabs: the tab bar follows the shown tab. */
    public final void updateTopBarVisibility() {
        updateTabBar();
    }

    public final void notifyTabChanged() {
        updateTabBar();
    }

    private TextView createNowTitleView(CharSequence title) {
        TextView textView = new TextView(this);
        // The background follows night mode; the text is capped at half the screen width less the
        // title margin and ellipsized at the end.
        textView.setBackgroundDrawable(ThemeHelper.isNightMode()
                ? DrawableLoader.load(this, 2131233065) : DrawableLoader.load(this, 2131233064));
        textView.setPadding(DisplayUtils.titlePaddingH, DisplayUtils.titlePaddingV, DisplayUtils.titlePaddingH, DisplayUtils.titlePaddingV);
        textView.setMaxWidth(ViewUtils.screenWidth() / 2 - DisplayUtils.titleMargin);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTypeface(DimensionUtil.typeface(3));
        textView.setText(title);
        // A left compound drawable sits before the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(PutongApp.app.getResources().getDrawable(2131231749), null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtils.smallGap);
        // Reads toolbarTitleView with no null check; setTitle assigns it from the reflected field
        // just before calling this.
        textView.setTextColor(toolbarTitleView.getTextColors());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolbarTitleView.getTextSize());
        textView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams nowLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nowLp.leftMargin = DisplayUtils.smallGap;
        nowLp.rightMargin = DisplayUtils.smallGap;
        textView.setLayoutParams(nowLp);
        return textView;
    }

    private TextView createTitleArrowView() {
        TextView textView = new TextView(this);
        // An arrow-only view: the text is empty and the drawable sits on the right; a click goes
        // to MainActTitleClickListener.
        textView.setTextColor(getResources().getColor(com.p1.mobile.putong.R.color.white));
        textView.setTextSize(14.0F);
        textView.setText("");
        textView.setPadding(0, DisplayUtils.tinyGap, 0, DisplayUtils.tinyGap);
        textView.setCompoundDrawablePadding(DisplayUtils.dp(5.0F));
        ViewUtils.setCompoundDrawables(textView, null, null, DrawableLoader.load(activity, 2131231333), null);
        LinearLayout.LayoutParams nowNextLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nowNextLp.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(nowNextLp);
        ViewUtils.attach(textView, new MainActTitleClickListener(this));
        ViewUtils.setVisible(textView, isHomeFragShown());
        return textView;
    }

    public final void hidePlacesTip() {
        // Removes the tip when both references are known; placesTipShowing is cleared in every
        // case.
        if (placesTipParent != null && placesTip != null) {
            placesTipParent.removeView(placesTip);
            placesTip = null;
            placesTipParent = null;
        }
        placesTipShowing = false;
    }

    // Returns true at most once per day, counting days from 6 o'clock.
    private boolean shouldShowPlacesTip() {
        // Example: at 14:30 the stored time becomes tomorrow 06:00 and true is returned; at 03:00
        // it becomes today 06:00. The initial 0 lets the first call pass.
        long start = placesTipNextTime.get();
        long now = DateUtils2.now();
        Date nowDate = new Date(now);

        // Hours come from java.util.Date in the device's time zone.
        int nowHour = nowDate.getHours();
        // Before the stored time nothing changes and false is returned.
        if (now >= start) {
            nowDate.setHours(6);
            nowDate.setMinutes(0);
            nowDate.setSeconds(0);

            // Once past 6 o'clock, the next allowed time moves to the following day's 06:00.
            if ((nowHour >= 6) && (nowHour >= 6)) {
                nowDate.setTime(nowDate.getTime() + DateUtils.DAY_IN_MILLIS);
            }
            placesTipNextTime.set(nowDate.getTime());
            return true;
        }
        return false;
    }

    public final void updateTabBar() {
        // Nothing to do before setTitle has made the bar.
        if (tabBar == null) return;

        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);

        if (frag instanceof TantanFrag) {
            // The bar is locked while the TantanFrag shows its HOME tab and unlocked on its other
            // tabs; any other page hides the bar.
            if (((TantanFrag) frag).isTabShown(HomeTabType.HOME)) {
                tabBar.setLocked(true);
            } else {
                tabBar.setLocked(false);
            }
            setTabBarVisible(true);
        } else {
            setTabBarVisible(false);
        }
    }

    public final void setTabBarVisible(boolean isShow) {
        if (tabBar == null) return;

        // Showing the bar hides every title view, since the bar takes the title's place.
        if (isShow) {
            ViewUtils.setVisible(tabBar, true);
            if (nowTitleView != null) {
                ViewUtils.setVisible(nowTitleView, false);
            }
            if (toolbarTitleView != null) {
                ViewUtils.setVisible(toolbarTitleView, false);
            }
            if (titleView != null) {
                ViewUtils.setVisible(titleView, false);
            }
            return;
        }
        // Hiding the bar brings the styled title back with an animation in that mode; otherwise
        // the plain title stays hidden while the toolbar's own title is visible.
        if (showNowTitle && nowTitleView != null) {
            ViewUtils.setVisibleAnimated(nowTitleView, true);
        } else if (toolbarTitleView != null && toolbarTitleView.getVisibility() == View.VISIBLE && titleView != null) {
            ViewUtils.setVisible(titleView, false);
        }
        ViewUtils.setVisible(tabBar, false);
    }

    public final void showSeeTip() {
        // Tracks the showing, then opens the popup under the see menu item without the avatar.
        PutongApp.eventTracker.track(true, "see_tip.show", false, "showfrom", "tabRefresh");
        showLikesPopup(false, seeMenuItem.getActionView());
    }

    private void showLikesPopup(boolean withAvatar, View popupOwner) {
        // Nothing happens while a popup exists or while the tab bar exists but is detached from
        // the window.
        if (likesPopup == null && (tabBar == null || tabBar.isAttachedToWindow())) {
            final LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(2131428028, null);

            // The avatar variant reads the likers summary: the first liker's first photo at 42dp
            // and a count where anything above 99 shows as 99+, so 150 shows 99+ and 7 shows 7. No
            // summary or a zero count keeps a fixed text.
            if (withAvatar) {
                final AvatarView avatar = (AvatarView) layout.findViewById(2131296417);
                final ButtonView text = (ButtonView) layout.findViewById(2131299114);
                final SeeRepository.Summary likers = PutongApp.sessionHolder.seeRepo.likersSummary();
                if (likers != null && likers.count != 0) {
                    UserProfile7 liker;
                    ImageInfo.ImageUrl thumbnail;
                    if (!CollectionUtils.isEmpty(likers.users) && (liker = likers.users.get(0)) != null) {
                        thumbnail = liker.mediaList.get(0).picture().variant(DisplayUtils.dp(42.0F));
                    } else {
                        thumbnail = null;
                    }

                    if (thumbnail != null) {
                        ViewUtils.setVisible(avatar, true);
                        PutongApp.imageLoader.load(avatar, thumbnail, true);
                    } else {
                        ViewUtils.setVisible(avatar, false);
                    }
                    text.setText(getString(PickCardFactory.showCountText() ? 2131690943 : 2131690944,
                            likers.count > 99 ? "99+" : String.valueOf(likers.count)));
                } else {
                    text.setText("\u6709\u4eba\u559c\u6b22\u4f60\u54e6~");
                }
            }

            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Measured with UNSPECIFIED specs so the window takes the layout's natural size.
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int popupWidth = layout.getMeasuredWidth();
            final int popupHeight = layout.getMeasuredHeight();

            layout.setOnClickListener(new LikesPopupClickListener(this));

            // The true argument makes the popup focusable; outside touches are allowed and no
            // background is drawn.
            likesPopup = new PopupWindow(layout, popupWidth, popupHeight, true);
            likesPopup.setOutsideTouchable(true);
            likesPopup.setBackgroundDrawable(null);
            likesPopup.setAnimationStyle(2131755661);
            // The dismiss listener clears likesPopup, which allows the next popup.
            likesPopup.setOnDismissListener(new LikesPopupDismissListener(this));

            final Runnable layoutPopup = new LikesPopupShowRunnable(this, popupWidth, popupOwner);

            // If the tab bar has not drawn yet, the layout waits for its next dispatchDraw;
            // otherwise it runs now.
            if (tabBar != null) {
                if (tabBar.isDrawn()) {
                    layoutPopup.run();
                } else {
                    tabBar.setAfterDispatchDrawListener(new LikesPopupAfterDrawCallback(this, layoutPopup));
                }
            } else {
                layoutPopup.run();
            }
        }
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        // Setup order: window flags and the toolbar, the sliding menu with both side views and
        // their listeners, then the first page. onPostCreate later puts the content inside the
        // menu.
        setTranslucent(false);
        setStatusBarColor(0);
        initToolbar();

        this.slidingHelper = new SlidingMenuHolder(this);
        SlidingMenuHolder helper = this.slidingHelper;
        // The SlidingMenu is inflated without a parent; onPostCreate attaches it.
        helper.slidingMenu = (SlidingMenu) LayoutInflater.from(helper.activity).inflate(R.layout.sliding_menu, null);
        slidingMenu = this.slidingHelper.slidingMenu;
        mainView = new MainView(slidingMenu);
        view = mainView;
        slidingMenu.setShadowWidth(DisplayUtils.dp(15.0F));
        slidingMenu.setShadowDrawable(2131232330);
        if (ThemeHelper.isNightMode()) {
            slidingMenu.setViewAboveStatusBarColor(getResources().getColor(2131099843));
        } else {
            slidingMenu.setViewAboveStatusBarColor(getResources().getColor(2131100539));
        }
        // The side pages leave 56dp of the content visible; showSearchGuide uses the same 56dp to
        // place its highlight.
        slidingMenu.setBehindOffset(DisplayUtils.dp(56.0F));
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.setTouchModeAbove(1);
        slidingMenu.setMode(2);

        boolean left = PutongApp.debug;
        menuView = (HomeMenuView) LayoutInflater.from(this).inflate(2131427695, null);
        homeMenu = menuView;
        slidingMenu.setMenu(menuView);
        // Tabs.settingsBadge is the menu's filter badge view.
        tabs.settingsBadge = menuView.filterBadgeView;

        boolean right = PutongApp.debug;
        conversationsView = (MomentsBanner2) LayoutInflater.from(this).inflate(2131427689, null);
        secondaryMenu = conversationsView;
        slidingMenu.setSecondaryMenu(conversationsView);

        boolean center = PutongApp.debug;

        slidingMenu.setOnOpenListener(new LeftMenuOpenListener(this));
        slidingMenu.setOnClosedListener(new MainActMenuClosedListener(this));
        slidingMenu.setSecondaryOnOpenListner(new RightMenuOpenListener(this));
        slidingMenu.setOnOpenedListener(new MainActMenuOpenedListener(this));
        slidingMenu.setOnCloseListener(new ConversationSearchCloseListener(this));

        slidingMenu.setSecondaryShadowDrawable(2131232318);
        // Shared with the progress listener, which sets it on the first movement of a slide and
        // clears it at progress 0.
        boolean[] currentOpen = {false};
        slidingMenu.setOnProgressListener(new MainActSlideProgressListener(this, currentOpen));
        // A change-phone launch stores the current user's id in showChangePhone.
        if (getIntent().getBooleanExtra("change_phone", false)) {
            showChangePhone.set(PutongApp.authService.currentUserId());
        }

        if (GrowthAbTest.dailyReset()) {
            resetDailyState();
        }

        // Runs last, so both side views exist before the first page shows.
        initContent();
    }

    /**
     * Shows the first page, the cards, in the content; onPostCreate then wraps that content in the
     * sliding menu.
     */
    private void initContent() {
        // Forced, since fragSwitchEnabled may be off, and run at once.
        showHomeTab(true, HomeTabType.HOME).run();
    }

    public final void resetDailyState() {
        // Runs at most once per calendar day: when todayTime is not today it moves to now, and the
        // my-likes tip flag and the daily like tip count are reset.
        if (!DateUtils2.isToday(todayTime.get())) {
            todayTime.set(DateUtils2.now());
            myLikesTipShown.set(false);
            PutongApp.sessionHolder.sessionManager.dailyLikeTipCount.set(0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SlidingMenuHolder helper = this.slidingHelper;
        // onPostCreate reads these two keys back to reopen the side that was open.
        outState.putBoolean("SlidingActivityHelper.open", helper.slidingMenu.isMenuShowing());
        outState.putBoolean("SlidingActivityHelper.secondary", helper.slidingMenu.isSecondaryMenuShowing());
        MomentsBanner2 conversations = this.conversationsView;
        // The conversations page index is saved only when its pager exists; onRestoreInstanceState
        // reads -1 when it is absent.
        if (conversations.pager != null) {
            outState.putInt("ConversationsView_saved_selected_page", conversations.pager.currentIndex);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        conversationsView.savedPage = savedState.getInt("ConversationsView_saved_selected_page", -1);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        SlidingMenuHolder helper = this.slidingHelper;
        SlidingMenu menu = helper.slidingMenu;
        Activity host = helper.activity;
        // 1 when swipe is disabled, else 0. With 0 the whole decor child goes into the menu,
        // action bar included; with 1 only the content container's child does.
        int slideStyle = !helper.swipeEnabled ? 1 : 0;
        if (slideStyle != 0 && slideStyle != 1) {
            throw new IllegalArgumentException("slideStyle must be either SLIDING_WINDOW or SLIDING_CONTENT");
        }
        // The menu can be attached only once; calling this again with the same menu throws.
        if (menu.getParent() != null) {
            throw new IllegalStateException("This SlidingMenu appears to already be attached");
        }
        Resources.Theme theme = host.getTheme();
        int[] attrs = new int[1];
        boolean open = false;
        attrs[0] = android.R.attr.windowBackground;
        // The theme's windowBackground is set on the moved content so it is not transparent while
        // it slides.
        TypedArray array = theme.obtainStyledAttributes(attrs);
        int background = array.getResourceId(0, 0);
        array.recycle();
        switch (slideStyle) {
            case 0: {
                menu.cED = false;
                ViewGroup decorView = (ViewGroup) host.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    // From API 20 the decor's window insets go to SlidingMenuInsetsListener.
                    decorView.setOnApplyWindowInsetsListener(new SlidingMenuInsetsListener(menu));
                }
                ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);
                decorChild.setBackgroundResource(background);
                // The decor child moves into the menu: it is removed from the decor, the menu is
                // added in its place, then it becomes the menu's content.
                decorView.removeView(decorChild);
                decorView.addView(menu);
                menu.setContent(decorChild);
                break;
            }
            case 1: {
                menu.cED = false;
                ViewGroup contentParent = (ViewGroup) host.findViewById(android.R.id.content);
                View content = contentParent.getChildAt(0);
                contentParent.removeView(content);
                contentParent.addView(menu);
                menu.setContent(content);
                // The content keeps its own background when it has one.
                if (content.getBackground() == null) {
                    content.setBackgroundResource(background);
                }
                break;
            }
            default:
                break;
        }
        boolean secondary;
        // Without saved state both sides start closed.
        if (savedInstanceState != null) {
            open = savedInstanceState.getBoolean("SlidingActivityHelper.open");
            secondary = savedInstanceState.getBoolean("SlidingActivityHelper.secondary");
        } else {
            secondary = false;
        }
        // Restoring the open side is posted so it runs after this layout pass; the current tab is
        // published after it in the same way.
        new Handler().post(new SlidingMenuRestoreRunnable(helper, open, secondary));
        MainThread.post(new CurrentTabPublishRunnable(this));
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Under the home overlay test a showing guide dialog swallows the press; otherwise an open
        // conversation search is closed first.
        if (AbTest.homeOverlay()) {
            PutongFrag c = currentContentFrag();
            if (c instanceof HomeFrag) {
                HomeFrag frag = (HomeFrag) c;
                if (frag.guideDialog != null && frag.guideDialog.isShowing()) return;
            }
        } else if (HomeAbTest.conversationSearch() && conversationsView.closeSearch()) {
            return;
        }
        // An open side closes before any page gets the press.
        if (slidingMenu.isMenuShowing() || slidingMenu.isSecondaryMenuShowing()) {
            slidingMenu.toggle();
        } else {
            Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
            // Pages get the press in this order and keep it by returning true from handleBack.
            if (frag instanceof SecretCrushFragOld && ((SecretCrushFragOld) frag).handleBack()) {
                return;
            }
            if (frag instanceof SettingsFragOld && ((SettingsFragOld) frag).handleBack()) {
                return;
            }
            if (frag instanceof HomeBaseFrag && ((HomeBaseFrag) frag).handleBack()) {
                return;
            }
            if (frag instanceof TantanFrag && ((TantanFrag) frag).handleBack()) {
                return;
            }

            // With one back stack entry left the task goes to the background instead of popping
            // the last page, so the activity stays alive.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                moveTaskToBack(true);
            } else {
                try {
                    // The timer of the leaving page is stopped and that of the page below started;
                    // a failing pop is reported and the activity finishes.
                    stopPageTimer();
                    getSupportFragmentManager().popBackStackImmediate();
                    resumePageTimer();
                } catch (Exception e) {
                    PutongApp.errors.report(new Exception("MainAct onBackPressed :" + e.getMessage(), e));
                    finish();
                }
                trackPageChange();
            }
        }
    }

    public final boolean shouldShowBindPhone() {
        BindingManager.get();
        if (!BindingManager.isEnabled()) {
            return false;
        }
        UserProfile7 me = PutongApp.sessionHolder.sessionManager.me();
        // Only for accounts whose login type is LoginType.wechat, that have an account without a
        // phone number, while MainBaseAct.bindPhoneChecked is false.
        if (!MainBaseAct.bindPhoneChecked && me.loginType == LoginType.wechat
                && PutongApp.sessionHolder.sessionManager.me().account != null
                && TextUtils.isEmpty(PutongApp.sessionHolder.sessionManager.me().account.phone.number)) {
            // Under the opt-out tests a stored notRemindBind ends the prompts.
            if ((GrowthAbTest.bindPhoneOptOut() || GrowthAbTest.bindPhoneAll()) && notRemindBind.get()) {
                return false;
            }
            // Under the limit tests the prompts stop after 10 shows.
            if ((GrowthAbTest.bindPhoneLimit() || GrowthAbTest.bindPhoneInterval() || GrowthAbTest.bindPhoneLimitV2()
                    || GrowthAbTest.bindPhoneIntervalV2() || GrowthAbTest.bindPhoneAll())
                    && bindShowCount.get() >= 10) {
                return false;
            }
            long now = PutongApp.clock.now();
            // Without an interval test, or before the 4th show, it prompts at most once a day.
            // From the 4th show under an interval test it needs the gap: last shown 2 days ago
            // gives false, 4 days ago true.
            if (!(GrowthAbTest.bindPhoneInterval() || GrowthAbTest.bindPhoneIntervalV2() || GrowthAbTest.bindPhoneAll())
                    || bindShowCount.get() < 4) {
                return !DateUtils2.isToday(lastBindShowTime.get());
            }
            // at least three days between two prompts
            return now - lastBindShowTime.get() > 259200000L;
        }
        return false;
    }

    public final void onBindPhoneShown() {
        // Updates the two values shouldShowBindPhone reads.
        long now = PutongApp.clock.now();
        lastBindShowTime.set(now);
        bindShowCount.set(bindShowCount.get() + 1);
    }

    public final boolean shouldShowPicksTip() {
        // Example: at the first call first is Long.MAX_VALUE, so now minus first is negative, the
        // current time is stored and false returned; false follows until a day has passed.
        long first = firstPicksShownDate.get();
        Date now = new Date(GuideKindTime.now());

        if ((now.getTime() - first) < DateUtils.DAY_IN_MILLIS) {
            if (first == Long.MAX_VALUE) {
                firstPicksShownDate.set(now.getTime());
            }
            return false;
        }
        // After the first day it is true when now is after the last shown time and 13 000 ms have
        // passed since any see guide last showed.
        return now.after(new Date(lastPicksShownDate.get())) && (DateUtils2.now() - SeeFloatGuide.lastGuideShowTime) >= 13000L;
    }

    public final void onPicksTipShown() {
        Date lastDate = new Date(lastPicksShownDate.get().longValue());
        Date now = new Date(GuideKindTime.now());
        if (now.after(lastDate)) {
            lastPicksShownDate.set(now.getTime());
        }
        // SeeFloatGuide.lastGuideShowTime is shared, so the picks tip and the see guides stay 13
        // seconds apart.
        SeeFloatGuide.lastGuideShowTime = DateUtils2.now();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The secret crush page can take the home button as a back press; otherwise the button
            // opens or closes the side menu.
            Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (frag instanceof SecretCrushFragOld && ((SecretCrushFragOld) frag).handleBack()) {
                return true;
            }
            slidingMenu.toggle();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isHomeShowing() {
        // The home page counts as shown when a TantanFrag is on its default or its HOME tab, or
        // when a HomeFrag is the content.
        Frag frag = (Frag) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof TantanFrag) {
            final TantanFrag tFrag = (TantanFrag) frag;
            if (tFrag.isDefaultTab()) {
                return true;
            }
            return tFrag.isTabShown(HomeTabType.HOME);
        }
        return frag instanceof HomeFrag;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs on every menu build, including the one resetActionBar asks for.
        getMenuInflater().inflate(2131492870, menu);
        optionsMenu = menu;

        chatsMenuItem = menu.findItem(2131297787);
        seeMenuItem = menu.findItem(2131297809);
        locationMenuItem = menu.findItem(2131297804);

        // The first build keeps the inflated action view and takes its parts by position: child 0
        // is the container, whose children 0 and 1 are the icon and the badge. Later builds put
        // the kept view into the new item, so badge state and these fields stay.
        if (chatsActionView != null) {
            chatsMenuItem.setActionView(chatsActionView);
        } else {
            View v = chatsMenuItem.getActionView();
            chatsActionView = (TouchInterceptLayout) v;
            ViewGroup vg = (ViewGroup) v;
            chatsActionContainer = (RelativeLayout) vg.getChildAt(0);
            chatsIcon = (ImageView) ((ViewGroup) vg.getChildAt(0)).getChildAt(0);
            chatsBadge = (ImageView) ((ViewGroup) vg.getChildAt(0)).getChildAt(1);
        }

        if (seeActionView != null) {
            seeMenuItem.setActionView(seeActionView);
        } else {
            View v = seeMenuItem.getActionView();
            seeActionView = (TouchInterceptLayout) v;
            ViewGroup vg = (ViewGroup) v;
            seeActionContainer = (RelativeLayout) vg.getChildAt(0);
            // The see view keeps only its badge, child 0 of the container.
            seeBadgeView = (ContainerView) ((ViewGroup) vg.getChildAt(0)).getChildAt(0);
        }

        if (ThemeHelper.isNightMode()) {
            chatsBadge.setImageResource(2131232301);
        } else {
            chatsBadge.setImageResource(2131232300);
        }
        // The listeners are set on the kept view at each build, replacing the previous ones.
        chatsMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        chatsMenuItem.getActionView().setTag("chatMenuItemActionView");
        chatsMenuItem.getActionView().setOnClickListener(new ChatsMenuItemClickListener(this));
        chatsMenuItem.getActionView().setOnTouchListener(new ChatsMenuItemTouchListener(this));

        // The see item shows only under the see menu test while the home page is shown.
        if (HomeAbTest.seeMenu() && isHomeShowing()) {
            seeMenuItem.setVisible(true);
            seeMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            seeMenuItem.getActionView().setOnClickListener(new SeeMenuItemClickListener(this));
        } else {
            seeMenuItem.setVisible(false);
        }

        if (HomeAbTest.locationMenu()) {
            Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
            // The location item is visible only for the home and tantan tags.
            final boolean isHomeFrag = frag != null && frag.getTag() != null
                    && (frag.getTag().equals("home") || frag.getTag().equals("tantan"));
            setLocationItemVisible(isHomeFrag);
            locationMenuItem.getActionView().setOnClickListener(new LocationMenuItemClickListener(this));
        }

        // The float guide is made once, anchored to the see item when that item shows and to the
        // chats item otherwise; later builds keep the first anchor.
        if (AbTest.seeFloatGuide() && seeFloatGuide == null) {
            if (HomeAbTest.seeMenu() && isHomeShowing()) {
                seeFloatGuide = new SeeFloatGuide(activity, (FrameLayout) getWindow().getDecorView(), seeMenuItem, seeMenuItem.getActionView());
            } else {
                seeFloatGuide = new SeeFloatGuide(activity, (FrameLayout) getWindow().getDecorView(), chatsMenuItem, chatsMenuItem.getActionView());
            }
        }

        if (AbTest.newUserCoupon()) {
            rewardMenuItem = menu.findItem(2131297790);
            rewardMenuItem.getActionView().setOnClickListener(new RewardMenuItemClickListener(this));
        }

        // Under the places test the tip is set up after the tab bar's next layout and hidden when
        // a tab other than the center is published.
        if (HomeAbTest.placesTab()) {
            tabBar.getRightTabView().post(new PlacesTipSetupRunnable(this));
            BehaviorSubject<MainTab> tabs = this.currentTab;
            Observable boundTabs = bind(new Bindable(tabs), true);
            PlacesTipHideFilter tabFilter = new PlacesTipHideFilter(this);
            OnSubscribeFilter filteredTabs = new OnSubscribeFilter<>(boundTabs, tabFilter);
            Observable.unsafeCreate(filteredTabs).subscribe(new PlacesTipHideAction(this));
        }

        updateHomeIndicator();
        // menuCreatedAction is the hook for code that needs the menu items to exist.
        menuCreatedAction.run();
        return true;
    }

    private boolean handleChatsTouch(View v, MotionEvent e) {
        // On ACTION_DOWN two views inside the sliding menu are made visible before a slide can
        // start. Returning false leaves the event unconsumed, so the click listener still runs.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            SlidingMenu menu = this.slidingMenu;
            Log.d("alexdev", menu.cDs.ᶜ(0) + " " + menu.cDs.ᶜ(1));
            menu.cDl.cDx.setVisibility(View.VISIBLE);
            menu.cDl.setVisibility(View.VISIBLE);
            AbTest.onChatsTouched();
        }
        return false;
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        fragSwitchEnabled = true;
        // Unlocks page switches once fragments can change again, and signals fragsResumed.
        fragsResumed.onNext(Unit.INSTANCE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            final Point r = DisplayUtils.screenSize();
            // Screen height over width: 2160 x 1080 gives 2.0 and a transparent navigation bar
            // from Lollipop on, while 1920 x 1080 gives 1.78 and keeps it.
            final float heightToWidth = (float) r.y / r.x;
            if (heightToWidth >= 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * The name the menus use for showFrag.
     */
    public final void showFragment(String tag, Func0<Frag> newFrag) {
        showFrag(tag, newFrag);
    }

    /**
     * Shows the page that the factory makes, under the tag; the name other screens use.
     */
    public final void navigateTo(String tag, ResultCallable4 newFrag) {
        // Adapts a ResultCallable4 to the Func0 that showFrag takes; the callable has to return a
        // Frag for the cast.
        showFrag(tag, () -> (Frag) newFrag.call());
    }

    public final void showTab(String tag, ResultCallable4 newFrag) {
        navigateTo(tag, newFrag);
    }

    /** Switches the content to the page under the tag, from screens that ask for it outside the menu. */
    public final void switchToTab(String tag, Func0<Frag> newFrag) {
        fragSwitchEnabled = true;
        showFrag(tag, newFrag);
    }

    public final boolean isHomeAttached() {
        return isHomeFragShown();
    }

    public final void showFrag(String tag, Func0<Frag> newFrag) {
        // The one path for changing the content page; a switch is dropped while the pause lock is
        // on.
        if (!fragSwitchEnabled) return;

        // A pending request is cancelled only when some page is on the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0 && hasPendingRequest()) {
            pendingRequest().cancel();
        }
        if (AbTest.newUserCoupon() && NewUserCouponCenterDialog.isShowing(this)) {
            NewUserCouponCenterDialog.dismiss(this);
        }
        // The options menu is closed and forgotten until onCreateOptionsMenu sets it again.
        if (optionsMenu != null) {
            optionsMenu.close();
            optionsMenu = null;
        }

        // Leaving home under the coupon test hides the reward item and its tip.
        if (AbTest.newUserCoupon() && !tag.equals("home")) {
            if (rewardMenuItem != null) {
                rewardMenuItem.setVisible(false);
            }
            hideRewardTip();
        }

        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The work below runs only when the target differs from the current page; the slide to the
        // content at the end runs either way.
        if (frag == null || !tag.equals(frag.getTag())) {

            if (tag.equals("home") || tag.equals("tantan")) {
                // The home pages get the styled title back if it was used before; other pages use
                // the plain title.
                showNowTitle = nowTitleUsed;
                setLocationItemVisible(true);
            } else {
                showNowTitle = false;
                setLocationItemVisible(false);
            }

            // The old settings page saves its edits before it is replaced.
            if (frag instanceof SettingsFragOld) {
                ((SettingsFragOld) frag).save();
            }

            // An existing back stack entry for the tag is reused: popBackStackImmediate(tag, 0)
            // pops everything above it, so home, gift, vip followed by gift leaves home, gift.
            // Only when no entry has the tag is a new page made and pushed, so each tag is on the
            // stack at most once.
            if (!getSupportFragmentManager().popBackStackImmediate(tag, 0)) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.addToBackStack(tag);
                // commitAllowingStateLoss lets the switch happen even after state was saved;
                // executePendingTransactions makes the new page visible to findFragmentById at
                // once, which updateTabBar below needs.
                ft.replace(android.R.id.content, newFrag.call(), tag).commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
            } else if (tag.equals("vip")) {
                final Frag vip = (Frag) getSupportFragmentManager().findFragmentByTag("vip");
                if (vip instanceof VipFrag) {
                    VipFrag vipFrag = (VipFrag) vip;
                    if (AbTest.seeFloatGuide() && PutongApp.sessionHolder.sessionManager.me().isVip()) {
                        vipFrag.viewPager.setCurrentItem(0);
                    }
                }
            }

            if (hasHomeTabs()) {
                updateTabBar();
            }

            // Tracking runs only when a page was replaced; the very first page gets none.
            if (frag != null) {
                trackPageChange();
            }

            if (frag != null && frag instanceof ProfileFrag) {
                PutongApp.log("profile/own profile viewed", new Object[0]);
            }
        }

        // An open right side closes without animation; otherwise the pager slides to the content
        // page.
        if (slidingMenu.isSecondaryMenuShowing()) {
            slidingMenu.showContent(false);
        } else {
            slidingMenu.cDs.setCurrentItem(1, true);
        }
    }

    public final void onCityChanged(String city) {
        Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        // City changes reach the page only under the verification center test, including a
        // HomeFrag inside a TantanFrag.
        if (ProfileAbTest.verificationCenter()) {
            if (frag instanceof VerificationCenterFrag) {
                ((VerificationCenterFrag) frag).onCityChanged(city);
            } else if (frag instanceof HomeFrag) {
                ((HomeFrag) frag).onCityChanged(city);
            } else if (frag instanceof TantanFrag) {
                PutongFrag c = ((TantanFrag) frag).currentChild();
                if (c instanceof HomeFrag) {
                    ((HomeFrag) c).onCityChanged(city);
                }
            }
        }
    }

    @Override
    public final ArrayList<Pair3<String, Action0>> debugActions() {
        // Adds the activity's own debug entries, then those of the shown cards or picks page.
        ArrayList list = super.debugActions();

        list.add(CollectionUtils.pair("check app is installed", new InstalledCheckDebugEntry(this)));
        list.add(CollectionUtils.pair("change title !!!!!", new ToggleTitleModeDebugEntry(this)));
        list.add(CollectionUtils.pair("Rate Swipely", new RateDialogDebugEntry(this)));
        list.add(CollectionUtils.pair("Rate Swipely New", new NewRateDialogDebugEntry(this)));
        list.add(CollectionUtils.pair("Select gender", new GenderPickerDebugEntry(this)));

        // debug options of the current tab
        Frag fragment = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof HomeFrag) {
            list.addAll(((HomeFrag) fragment).debugActions());
        } else if (fragment instanceof TantanFrag) {
            TantanFrag tantanFrag = (TantanFrag) fragment;
            if (tantanFrag.currentChild() instanceof HomeFrag) {
                list.addAll(((HomeFrag) tantanFrag.currentChild()).debugActions());
            } else if (tantanFrag.currentChild() instanceof PicksFrag) {
                PicksFrag frag = (PicksFrag) tantanFrag.currentChild();
                ArrayList pick = new ArrayList<>();
                pick.add(CollectionUtils.pair("show superlike prompt", new PicksFragSuperLikeAction(frag)));
                pick.add(CollectionUtils.pair("show picksV2 vip purchase Dialog", new PicksFragStartAction(frag)));
                pick.add(CollectionUtils.pair("show first item animation", new PicksFragStopAction(frag)));
                list.addAll(pick);
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 18 returns a swipe direction for conversationsView.pendingUser: RIGHT and UP
        // count as a like, UP also as a superlike, LEFT as a pass. Any other result, or no pending
        // user, does nothing.
        if (requestCode == 18) {
            if ((resultCode == SwipeCard.Direction.RIGHT.value || resultCode == SwipeCard.Direction.LEFT.value
                    || resultCode == SwipeCard.Direction.UP.value) && conversationsView.pendingUser != null) {
                boolean isLike = resultCode == SwipeCard.Direction.RIGHT.value || resultCode == SwipeCard.Direction.UP.value;
                boolean isSuperLike = resultCode == SwipeCard.Direction.UP.value;
                // A limited superlike opens the VIP page instead of swiping: VIP users get the
                // superlike purchase, others the VIP source with the pending user's first photo as
                // the scene.
                if (isSuperLike && PickCardFactory.superLikeLimited()) {
                    if (PutongApp.sessionHolder.sessionManager.me().isVip()) {
                        GuideLauncher.openVip(this, PickCardFactory.PurchaseType.TYPE_GET_VIP_SUPERLIKE, null, false, null);
                    } else {
                        PickCardFactory.PurchaseType vipType = PickCardFactory.vipSource();
                        PickCardFactory.CardType sceneFrom = PickCardFactory.CardType.vip_super_like;
                        PickCardFactory.setScene(sceneFrom, conversationsView.pendingUser.photos.get(0).picture().url);
                        GuideLauncher.openVip(this, vipType, sceneFrom, false, "superLikeLimit");
                        PutongApp.eventTracker.track(true, "vip_referral_superlike_limit_reached", true);
                    }
                    return;
                }
                // The swipe goes out with this testing header; MainActSwipeResultAction gets the
                // result and errors are ignored.
                Map<String, String> headers = new HashMap<>();
                headers.put("X-Testing-Variance", "relationshipUI:seeWhoLikedMe");
                PutongApp.sessionHolder.seeRepo.swipe(isLike, isSuperLike, headers, conversationsView.pendingUser, null, null)
                        .subscribe(new MainActSwipeResultAction(this, isSuperLike, isLike), IgnoreSwipeErrorAction.hEs);
            }
        } else if (4385 == requestCode) {
            // Request 4385 is handed to FaceVerifyHelper.
            FaceVerifyHelper.handleResult(this, data, false, getString(2131691326));
        } else if (resultCode == 16) {
            if (data.getBooleanExtra("SHOW", false)) {
                String value = data.getStringExtra("");
                ShareHelper.get().show(this, value);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Billing sees every result, after whichever branch ran, while its test is on; onCreated
        // makes billingHelper under the same test.
        if (VipAbTest.billing()) {
            billingHelper.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    public final void showSayHiTip() {
        // While the cards are not in front the tip is only flagged, for onTabChanged to retry.
        Object latestTab = NotificationLite.next(currentTab.getValue());
        if ((NotificationLite.isNext(latestTab) ? NotificationLite.getValue(latestTab) : null) != MainTab.center) {
            sayHiTipPending = true;
            return;
        }
        sayHiTipPending = false;
        if (!tabBar.isAttachedToWindow()) return;

        View heart = tabBar.getRightTabView();
        // No say-hi tip while the likes popup exists.
        if (likesPopup != null) return;
        final TipLayout layout = (TipLayout) LayoutInflater.from(activity).inflate(2131428140, null);
        layout.setOnClickListener(new SayHiTipClickListener(this));

        // popup width follows the text width
        TextView textView = (TextView) layout.findViewById(R.id.text);
        Paint paintText = new Paint();
        paintText.setTextSize(textView.getTextSize());
        Rect rectText = new Rect();
        String textContent = textView.getText().toString();
        paintText.getTextBounds(textContent, 0, textContent.length(), rectText);
        // Half the text width plus 8dp plus a dimension; the window is twice this wide. Example:
        // text 200 px, 8dp = 24 px and a 30 px dimension give 154 and a 308 px window.
        final int popupWidth = rectText.width() / 2 + DisplayUtils.dp(8.0F) + getResources().getDimensionPixelOffset(2131165599);

        sayHiTip = new PopupWindow(layout, 2 * popupWidth, DisplayUtils.dp(86.0F));
        sayHiTip.setOutsideTouchable(true);
        sayHiTip.setBackgroundDrawable(null);
        sayHiTip.setOnDismissListener(new SayHiTipDismissListener(this));

        // Waits for the tab bar's draw the same way as the likes popup.
        final Runnable layoutPopup = new SayHiTipLayoutRunnable(this, popupWidth, heart);

        if (tabBar.isDrawn()) {
            layoutPopup.run();
        } else {
            tabBar.setAfterDispatchDrawListener(new SayHiTipAfterDrawCallback(this, layoutPopup));
        }
    }

    public final void showRewardTip(final String text) {
        // Only on the cards page; elsewhere the call is dropped, not deferred.
        if (!(currentContentFrag() instanceof HomeFrag)) return;

        Object latestTab = NotificationLite.next(currentTab.getValue());
        if ((NotificationLite.isNext(latestTab) ? NotificationLite.getValue(latestTab) : null) != MainTab.center) {
            rewardTipPending = true;
            return;
        }
        // Marked shown before the item check, so it counts even when no item shows.
        CouponStateManager.get().rewardTipShown.set(true);
        rewardTipPending = false;

        // A hidden item is shown only when a coupon exists.
        if (!rewardMenuItem.isVisible()) {
            boolean haveCoupon = CouponStateManager.get().hasCoupon();
            if (rewardMenuItem != null) {
                rewardMenuItem.setVisible(haveCoupon);
            }
        }
        if (rewardMenuItem.isVisible()) {
            // Each animator swings the icon to 24 and -24 degrees twice in 1200 ms; with the 300
            // ms pause the shake lasts 2700 ms, after which the text tip shows.
            ObjectAnimator animatorFrom = ObjectAnimator.ofFloat(rewardMenuItem.getActionView(), "rotation",
                    0f, 24f, 0f, -24f, 0f, 24f, 0f, -24f, 0f).setDuration(1200L);
            ObjectAnimator animatorTo = ObjectAnimator.ofFloat(rewardMenuItem.getActionView(), "rotation",
                    0f, 24f, 0f, -24f, 0f, 24f, 0f, -24f, 0f).setDuration(1200L);
            Animator animator = AnimatorFactory2.sequence(animatorFrom, AnimatorFactory2.delay(300), animatorTo);
            animator.addListener(new AnimatorFactory2.SimpleListener() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // shows the text once the icon stops shaking
                    showRewardTipText(MainAct.this, text);
                }
            });
            AnimatorFactory2.start(rewardMenuItem.getActionView(), animator);
        }
    }

    private void hideRewardTip() {
        // Clears both references, so a second call does nothing.
        if (rewardTipParent != null && rewardTip != null) {
            rewardTipParent.removeView(rewardTip);
            rewardTipParent = null;
            rewardTip = null;
        }
    }

    public final boolean isCreditScoreNew() {
        // The credit score entry counts as new under its badge test until creditScoreClicked is
        // stored.
        return GrowthAbTest.creditScoreBadge() && !creditScoreClicked.get();
    }

    public final void showCreditScoreTip(int creditScore) {
        // Shown once per user: animateCreditScoreTip stores creditScoreTipShown.
        if (!creditScoreTipShown.get()) {
            FrameLayout creditScoreTips = (FrameLayout) LayoutInflater.from(this).inflate(2131427462, null);
            AvatarView creditTipAvatar = (AvatarView) creditScoreTips.findViewById(2131299171);
            UserProfile7 me = PutongApp.sessionHolder.sessionManager.me();
            // Uses the user's first photo at 42dp.
            PutongApp.imageLoader.load(creditTipAvatar, me.mediaList.get(0).picture().variant(DisplayUtils.dp(42.0F)), true);
            ((ButtonView) creditScoreTips.findViewById(2131296858)).setText(String.format("", Integer.valueOf(creditScore)));
            View root = getWindow().getDecorView();
            ((ViewGroup) root).addView(creditScoreTips);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) creditScoreTips.getLayoutParams();
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            // Placed below the status bar with a 6dp gap; the layout params exist only after
            // addView, so they are read after it.
            params.setMargins(0, ViewUtils.statusBarHeight() + DisplayUtils.dp(6.0F), 0, 0);
            creditScoreTips.setLayoutParams(params);
            creditScoreTips.setClickable(true);
            // cut is made with the tip and the root, and ViewUtils.attach hooks it to the tip.
            ViewUtils.attach(creditScoreTips, new cut(this, creditScoreTips, root));
        }
    }

    private void setLocationItemVisible(boolean visible) {
        if (locationMenuItem != null) {
            // The test must also be on; hiding the item also removes its tip.
            locationMenuItem.setVisible(visible && HomeAbTest.locationMenu());
            if (!visible) {
                hideLocationTip();
            }
        }
    }

    private void hideLocationTip() {
        // locationTipShowing is cleared only when a tip was there.
        if (locationTip != null && locationTipParent != null) {
            locationTipParent.removeView(locationTip);
            locationTip = null;
            locationTipShowing = false;
        }
    }

    // MainBaseAct's names for the screens above.

    @Override
    public final Runnable createNavigationRunnable(boolean forceHome, HomeTabType preSelectTab) {
        // The runnable is returned without running; the caller decides when the switch happens.
        return showHomeTab(forceHome, preSelectTab);
    }

    @Override
    public final boolean isReadyToNavigate() {
        return isHomePage();
    }

    @Override
    public final String getFragmentTag() {
        return getCurrentFragTag();
    }

    @Override
    public final View getTargetView() {
        return getChatsBadgeView();
    }

    @Override
    public final void openProfile() {
        showProfile();
    }

    @Override
    public final void openProfileEdit() {
        showOwnProfile();
    }

    @Override
    public final void openSettings() {
        showSettings();
    }

    @Override
    public final void openSettingsBottom() {
        // Opens settings just as openSettings does; nothing here scrolls them.
        showSettings();
    }

    @Override
    public final void openVip(String source) {
        showVip(source);
    }

    @Override
    public final void openSecretCrush() {
        showSecretCrush();
    }

    @Override
    public final void openLikersPage(String params) {
        // params is passed on as showSeeTab's source.
        showSeeTab(params);
    }

    /** Shows the home frag with its tabs again, on the cards. */
    @Override
    public final void openTabs() {
        showHomeTab(true, HomeTabType.HOME).run();
    }

    @Override
    public final void refreshCurrentTab() {
        // Only a HomeBaseFrag in the content refreshes.
        refreshHome(this);
    }

    /** Slides to a page: 0 the menu, 1 the content, 2 the conversations. */
    @Override
    public final void selectTab(int position) {
        // The index goes to the pager unchecked.
        slidingMenu.cDs.setCurrentItem(position, true);
    }

    public final Runnable showHomeTab(boolean force, HomeTabType tab) {
        // force sets fragSwitchEnabled now, when the runnable is made; without it the switch still
        // obeys the pause lock.
        if (force) {
            fragSwitchEnabled = true;
        }
        // HomeTabSwitchRunnable carries the tab and no source.
        return new HomeTabSwitchRunnable(this, tab, null);
    }

    /** The name the picks cards use for showHomeTab. */
    public final Runnable switchTabAction(boolean force, HomeTabType tab) {
        return showHomeTab(force, tab);
    }

    public final Runnable switchTab(boolean force, HomeTabType tab) {
        return showHomeTab(force, tab);
    }

    static void showRewardTipText(MainAct act, String text) {
        // The same guards as the my-likes tip: the cards page in front and no places, guide, dark
        // or see float tip.
        if (act.currentContentFrag() instanceof HomeFrag && !act.placesTipShowing && !act.guideShowing && !act.darkTipShowing
                && (act.seeFloatGuide == null || !act.seeFloatGuide.isShowing())) {
            View actionBar = act.slidingMenu.cDs.ॱﹺ.findViewById(R.id.decor_content_parent);
            if (actionBar == null) {
                act.rewardTipParent = (ViewGroup) act.getWindow().getDecorView();
            } else {
                act.rewardTipParent = (ViewGroup) actionBar.getParent();
                if (act.rewardTipParent == null) {
                    act.rewardTipParent = (ViewGroup) act.getWindow().getDecorView();
                }
            }
            // 16dp is used for all four offset arguments.
            int offset = DisplayUtils.dp(16.0F);
            act.rewardTip = ViewUtils.showTip(act.rewardTipParent, act.rewardMenuItem.getActionView(),
                    act.getResources().getDrawable(2131231170), text, Color.WHITE, 14, Gravity.CENTER, 5000,
                    offset, offset, offset, offset, 0, Gravity.BOTTOM, 0, DisplayUtils.dp(-5.0F), false, new RewardTipDismissCallback(act));
            // Starts transparent and grows from scale 0 while fading in over 300 ms.
            act.rewardTip.setAlpha(0.0F);
            Animator animatorIn = AnimatorFactory2.together(AnimatorFactory2.ofFloat(act.rewardTip, "alpha", 0.0F, 1.0F),
                    AnimatorFactory2.ofFloat(act.rewardTip, AnimatorFactory2.SCALE, 0.0F, 1.0F));
            animatorIn.setDuration(300L);
            AnimatorFactory2.start(act.rewardTip, animatorIn);
        }
    }

    public static void updateLikesPopupPosition(MainAct act) {
        if (act.likesPopup != null && act.likesPopup.isShowing()) {
            View seeTab = act.tabBar.getRightTabView();
            // Centers the popup under the right tab: x = (tab width - popup width) / 2, so a 120
            // px tab and a 200 px popup give -40.
            int xoff = (-act.likesPopup.getContentView().getMeasuredWidth() + seeTab.getWidth()) / 2;
            act.likesPopup.update(act.tabBar.getRightTabView(), xoff, 0, -2, -2);
        }
    }

    public static void autoDismissLikesPopup(MainAct act) {
        // Removes the layout listener that showLikesPopupAt added, while the tree observer is
        // still alive.
        if (act.likesPopup != null && act.likesPopup.isShowing()) {
            act.likesPopup.dismiss();
            if (act.tabBar != null && act.tabBar.getViewTreeObserver().isAlive()) {
                act.tabBar.getViewTreeObserver().removeOnGlobalLayoutListener(act.likesPopupLayoutListener);
            }
        }
    }

    public static void switchHomeTab(MainAct act, HomeTabType tab, String from) {
        // Without home tabs the cards are a plain HomeFrag under the home tag.
        if (!hasHomeTabs()) {
            act.showFrag("home", HomeFragFactory.hDW);
        } else {
            Frag frag = (Frag) act.activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            // A shown TantanFrag switches its tab in place; otherwise a TantanFrag on the back
            // stack gets the tab as pending before showFrag brings it back, since a reused page is
            // not made again with the new tab.
            if (frag instanceof TantanFrag) {
                ((TantanFrag) frag).switchTab(tab, from);
                act.slidingMenu.cDs.setCurrentItem(1, true);
            } else {
                TantanFrag tantanFrag = (TantanFrag) act.activity.getSupportFragmentManager().findFragmentByTag("tantan");
                if (tantanFrag != null) {
                    tantanFrag.setPendingTab(tab, from);
                }
                act.showFrag("tantan", new TantanFragFactory(act, tab, from));
            }
        }
    }

    public static Frag newSecretCrushFrag() {
        return new SecretCrushFragOld();
    }

    public static Frag newGiftFrag(int tab) {
        return GiftFrag.newInstance(tab, "otherPage");
    }

    public static Frag newProfileFrag() {
        // The current user's own profile, with the home menu as source.
        return ProfileFrag.newInstance(PutongApp.authService.currentUserId(), false, false, "home_menu", false);
    }

    public static Frag newCreditScoreFrag(String from) {
        // Which credit score page is made depends on the new credit score test.
        return GrowthAbTest.newCreditScore() ? CreditScoreNewFrag.newInstance("") : CreditScoreNewOneFrag.newInstance(from);
    }

    public static Frag newVipFrag(int tab) {
        return VipFrag.newInstance(tab);
    }

    public static Frag newSettingsFrag() {
        return SettingsFragOld.newInstance(true);
    }

    public static void onMyLikesTipClick(MainAct act, View view) {
        // The tip is removed before opening, either as a page under the my_likes tag or as
        // MyLikesAct.
        act.hideMyLikesTip();
        if (GrowthAbTest.myLikesPage()) {
            act.showFrag("my_likes", MyLikesFragFactory.hDV);
        } else {
            act.startActivity(MyLikesAct.intent(act, "guideDialog"));
        }
    }

    public static Void showPicksTip(MainAct act, boolean old) {
        // old decides whether the popup has the avatar and which source is tracked.
        if (old) {
            act.showLikesPopup(false, act.tabBar.getRightTabView());
            PutongApp.eventTracker.track(true, "picks_tip.show", false, "showfrom", "tabOld");
        } else {
            act.showLikesPopup(true, act.tabBar.getRightTabView());
            PutongApp.eventTracker.track(true, "picks_tip.show", false, "showfrom", "tabRefresh");
        }
        return null;
    }

    public static Void showPicksTipRefreshed(MainAct act) {
        act.showLikesPopup(true, act.tabBar.getRightTabView());
        PutongApp.eventTracker.track(true, "picks_tip.show", false, "showfrom", "tabRefresh");
        return null;
    }

    public static Long vipExpiredTime(VipStatus status) {
        // Widens expiresTime to a Long.
        return (long) status.expiresTime;
    }

    public static void refreshUser(Long timestamp) {
        PutongApp.sessionHolder.sessionManager.refreshUser(PutongApp.authService.currentUserId(), false);
    }

    public static void onTabChanged(MainAct act, MainTab tab) {
        // Turns the previous tab into the name onTabTiming compares; a null lastTab keeps the old
        // name.
        if (act.lastTab == MainTab.right) {
            act.lastTabName = "conversationlist";
        } else if (act.lastTab == MainTab.left) {
            act.lastTabName = "main_menu";
        } else if (act.lastTab == MainTab.center) {
            act.lastTabName = "swipe";
        }
        // Right side: the see guide and popups close, the moments entry may appear, the showing is
        // tracked and both tips are dismissed.
        if (tab == MainTab.right) {
            act.cancelSeeFloatGuide();
            act.hideSeePopups();
            if (AbTest.homeOverlay()) {
                MainThread.post(new ctv(act));
            }
            if (GrowthAbTest.momentsEntryIcon()) {
                MomentsBanner2 conversations = act.conversationsView;
                // The entry shows only while it is invisible, enabled, and was never clicked.
                if (PutongApp.sessionHolder.growth.hasMomentsEntry() && conversations.momentsEntry.getVisibility() == View.INVISIBLE
                        && !MomentsBanner2.iconClicked.get()) {
                    conversations.momentsEntry.setVisibility(View.VISIBLE);
                }
            }
            PutongApp.eventTracker.track("conversationlist.shown");
            PutongApp.eventTracker.track(true, "menu_right_opened", true);
            ChatListStats.onShown();
            if (act.sayHiTip != null) {
                act.sayHiTip.dismiss();
            }
            if (act.likesPopup != null) {
                act.likesPopup.dismiss();
            }
        } else if (tab == MainTab.left) {
            // Left side: the same popups close, menu showings are tracked, and audited accounts
            // refresh the user.
            act.cancelSeeFloatGuide();
            act.hideSeePopups();
            if (PutongApp.sessionHolder.growth.isEnabled() && act.menuView.bannerContainer.getVisibility() == View.VISIBLE) {
                PutongApp.eventTracker.track(true, "GrowthOperatingLocation.main_menu.show", false);
            }
            PutongApp.eventTracker.track("info.shown");
            PutongApp.eventTracker.track(true, "menu_left_opened", true);
            if (act.menuView.hasPrivateQuestion()) {
                PutongApp.eventTracker.track(true, "menu_left.my_private_question_enter.show", false);
            }
            if (act.menuView.hasQuestionBanner()) {
                PutongApp.eventTracker.track(true, "leftbanner_page.question_banner.show", false, "group", GrowthAbTest.questionBannerGroup());
            }
            if (act.menuView != null && act.menuView.studentEntry != null && act.menuView.studentEntry.getVisibility() == View.VISIBLE) {
                PutongApp.eventTracker.track(true, "SchoolIdentifySidebar.ComfBotton.Shown", false);
            }
            if (act.sayHiTip != null) {
                act.sayHiTip.dismiss();
            }
            if (act.likesPopup != null) {
                act.likesPopup.dismiss();
            }
            if (PutongApp.sessionHolder.sessionManager.me().tags.contains(AccountTag.audit)) {
                PutongApp.sessionHolder.sessionManager.refreshUser(PutongApp.authService.currentUserId(), false);
            }
        } else if (tab == MainTab.center) {
            // Center: pending say-hi and reward tips are retried; swipe.shown is tracked only for
            // the cards page.
            if (AbTest.homeOverlay()) {
                MainThread.post(new ctv(act));
            }
            Frag frag = (Frag) act.activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (hasHomeTabs() && frag instanceof TantanFrag && ((TantanFrag) frag).currentChild() instanceof HomeFrag
                    || frag instanceof HomeFrag) {
                PutongApp.eventTracker.track("swipe.shown");
            }
            if (act.sayHiTipPending) {
                act.showSayHiTip();
            }
            if (act.rewardTipPending) {
                act.showRewardTip("");
            }
        }
        // lastTab is set last, so everything above still sees the previous tab in it.
        act.lastTab = tab;
        // Every tab change resets PicksUtils.selectedIndex to -1.
        PicksUtils.selectedIndex = -1;
    }

    public static Boolean hasBadges(Badges badges) {
        return badges != null;
    }

    public static void onTabOpened(MainAct act, Pair3 pair) {
        // The pair holds the profile first and the tab second.
        MainTab tab = (MainTab) pair.second;
        if (tab == MainTab.right) {
            if (AbTest.seeFloatGuide()) {
                if (PickCardFactory.seeLimited()) {
                    AbTest.seeRefreshLimit();
                }
                // Opening the right side refreshes the likers; under the limit tests the refresh
                // time is stored.
                PutongApp.sessionHolder.seeRepo.refreshLikers();
                if (PickCardFactory.seeLimited() && AbTest.seeRefreshLimit()) {
                    PutongApp.sessionHolder.seeRepo.lastRefreshTime.set(PutongApp.clock.now());
                }
            }
            if (AbTest.closeHomeDialogsOnSlide()) {
                PutongFrag frag = act.currentContentFrag();
                if (frag instanceof HomeBaseFrag) {
                    ((HomeBaseFrag) frag).dismissPopups();
                }
            }
            // The privilege service follows the user's privilege under its test.
            if (AbTest.privilegeSync()) {
                if (PutongApp.sessionHolder.sessionManager.me().hasPrivilege()) {
                    PutongApp.sessionHolder.privilegeService.enable();
                } else {
                    PutongApp.sessionHolder.privilegeService.disable();
                }
            }
        } else if (tab == MainTab.left && AbTest.closeHomeDialogsOnSlide()) {
            if (AbTest.closeHomeDialogsOnLeft()) {
                PutongFrag frag = act.currentContentFrag();
                if (frag instanceof HomeBaseFrag) {
                    ((HomeBaseFrag) frag).dismissPopups();
                }
            } else if (AbTest.giftTab() || AbTest.giftMenu() || AbTest.giftTopList()) {
                PutongApp.sessionHolder.giftService.refresh();
            }
        }
    }

    public static void onTabTiming(MainAct act, Pair3 pair) {
        EventType2 event = (EventType2) pair.first;
        MainTab tab = (MainTab) pair.second;
        // RESUME with a side open restarts the timer under that side's page name, and the center
        // after a side stops it; PAUSE with a side open stops it.
        if (event == EventType2.RESUME) {
            if (tab == MainTab.left) {
                act.tabTimer.stop();
                TimingTracker timer = act.tabTimer;
                timer.page = "left_drawer";
                timer.startTime = PutongApp.clock.now();
            } else if (tab == MainTab.right) {
                act.tabTimer.stop();
                TimingTracker timer = act.tabTimer;
                timer.page = "chatlist";
                timer.startTime = PutongApp.clock.now();
            } else if ("main_menu".equals(act.lastTabName) || "conversationlist".equals(act.lastTabName)) {
                act.tabTimer.stop();
            }
            // Opening the right side can also mark notifications read and prefetch 50
            // conversations, each under its own test.
            if (AbTest.clearBadgeOnRight() && tab == MainTab.right) {
                PutongApp.sessionHolder.notifications.markRead(0L);
            }
            if (GrowthAbTest.prefetchConversations() && tab == MainTab.right) {
                PutongApp.sessionHolder.sessionManager.prefetch(null, 50, false, false);
            }
        } else if (event == EventType2.PAUSE && tab != MainTab.center) {
            act.tabTimer.stop();
        }
    }

    public static ImageInfo.ImageUrl thumbnailOf(UserProfile7 user) {
        // The first photo at 42dp; the user needs at least one media entry.
        return user.mediaList.get(0).picture().variant(DisplayUtils.dp(42.0F));
    }

    public static void prefetchVipImage(ImageInfo.ImageUrl variant) {
        VipFrag.showPromoBadge((ShowcaseResult) null, variant);
    }

    public static Boolean isVipActive(UserProfile7 user) {
        return user.isVip();
    }

    public static void applyVipActive(Boolean active) {
        VipAbTest.setVipActive(active);
    }

    public static Observable loadProfile() {
        UserSession sessionHolder = PutongApp.sessionHolder;
        return sessionHolder.requests.execute(new ProfileRequest(sessionHolder));
    }

    public static Boolean updateMomentBadge(MainAct act, UserLimits limits) {
        // Example: a last count of 3 and a new count of 1 drop by 2 and track momentbadge.off; a
        // rise tracks nothing. Returns whether any moments remain.
        int dropped = act.lastMomentBadgeCount - limits.moments.count;
        if (dropped > 0) {
            PutongApp.eventTracker.track(true, "momentbadge.off", false);
        }
        act.lastMomentBadgeCount = limits.moments.count;
        return limits.moments.count > 0;
    }

    public static void onRewardStateChanged(MainAct act, Boolean changed) {
        act.updateHomeIndicator();
    }

    public static void onCreated(MainAct act, Bundle bundle) {
        // Under the new-user guide test the invite state gets the user's creation time and whether
        // that was today.
        if (AbTest.newUserGuide()) {
            InviteState guide = InviteState.get();
            guide.createTime = (long) PutongApp.sessionHolder.sessionManager.me().createdTime;
            guide.createdToday = DateUtils2.isToday((long) PutongApp.sessionHolder.sessionManager.me().createdTime);
        }
        if (GrowthAbTest.newCreditScore()) {
            PutongApp.creditScoreApi.refresh();
        }
        // When the bind prompt is due, BindingManager's pending state is cleared; otherwise a
        // pending bind prepares the bind guide.
        if (act.shouldShowBindPhone()) {
            BindingManager.get().pending = false;
            BindingManager.get().setPending(false);
        } else if (BindingManager.get().hasPendingBind()) {
            BindPhoneGuide.prepare();
            Application app = PutongApp.app;
            PhoneBoundRefreshUserAction onBound = PhoneBoundRefreshUserAction.hED;
            IgnoreBindPhoneErrorAction onFailed = IgnoreBindPhoneErrorAction.hEE;
        }
        // The home tab is shown only when no page is on the back stack, without forcing, so it
        // obeys the pause lock.
        if (act.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            act.showHomeTab(false, HomeTabType.HOME).run();
        }
        // Updates are checked only outside debug builds.
        if (!PutongApp.isDebug()) {
            UpdateChecker.checkForUpdate(act, false);
        }
        if (VipAbTest.billing()) {
            act.billingHelper = new BillingHelper();
        }
        // Seeds the conversation open count with 0, which onMenuClosed adds to.
        if (VipAbTest.conversationVisitCount()) {
            PutongApp.sessionHolder.conversations.openCount.onNext(0);
        }
        // The location tip is tried 1 s after creation while it was never shown; the filter drops
        // it while the see guide shows.
        if (HomeAbTest.locationMenu() && !act.locationTipShown.get()) {
            Observable delay = Observable.timer(1000L, TimeUnit.MILLISECONDS);
            LocationTipFilterFunc tipFilter = new LocationTipFilterFunc(act);
            OnSubscribeFilter filteredDelay = new OnSubscribeFilter<>(delay, tipFilter);
            Observable observed = Observable.unsafeCreate(filteredDelay).observeOn(dWo.FW(), false, RxRingBuffer.SIZE);
            act.bind(new Bindable(observed), true).subscribe(new cur(act));
        }
    }

    public static void onDestroyed(MainAct act) {
        // The timed likes popup hide is taken off the queue under either auto-dismiss test.
        if (HomeAbTest.likesPopupAutoDismiss() || HomeAbTest.likesPopupAutoDismissV2()) {
            MainThread.removeCallbacks(act.likesPopupDismissal);
        }
    }

    public static void lockFragSwitchOnPause(MainAct act, EventType2 event) {
        // Only PAUSE locks; the unlock happens in onResumeFragments and the show methods.
        if (event == EventType2.PAUSE) {
            act.fragSwitchEnabled = false;
        }
    }

    public static void trackPageLifecycle(MainAct act, EventType2 event) {
        // START announces the current page and both side trackers; PAUSE records the tracker of
        // the tab in front and RESUME restarts it; STOP announces a pause for both sides.
        if (event == EventType2.START) {
            act.resumePageTimer();
            TrackingEvent menuTracker = act.menuPageTracker;
            if (!TextUtils.isEmpty(menuTracker.info.pageId)) {
                FragNotifier.notifyResume(menuTracker.info);
            }
            TrackingEvent conversationsTracker = act.conversationsPageTracker;
            if (!TextUtils.isEmpty(conversationsTracker.info.pageId)) {
                FragNotifier.notifyResume(conversationsTracker.info);
            }
        } else if (event == EventType2.PAUSE) {
            if (act.lastTab == MainTab.left) {
                TrackingEvent menuTracker = act.menuPageTracker;
                if (!TextUtils.isEmpty(menuTracker.info.pageId)) {
                    menuTracker.endTime = System.currentTimeMillis();
                    StatisticsManager2.record(menuTracker.build());
                }
            } else if (act.lastTab == MainTab.right) {
                TrackingEvent conversationsTracker = act.conversationsPageTracker;
                if (!TextUtils.isEmpty(conversationsTracker.info.pageId)) {
                    conversationsTracker.endTime = System.currentTimeMillis();
                    StatisticsManager2.record(conversationsTracker.build());
                }
            } else if (act.lastTab == MainTab.center) {
                act.stopPageTimer();
            }
        } else if (event == EventType2.RESUME) {
            if (act.lastTab == MainTab.left) {
                TrackingEvent menuTracker = act.menuPageTracker;
                if (!TextUtils.isEmpty(menuTracker.info.pageId)) {
                    menuTracker.start(false);
                }
            } else if (act.lastTab == MainTab.right) {
                TrackingEvent conversationsTracker = act.conversationsPageTracker;
                if (!TextUtils.isEmpty(conversationsTracker.info.pageId)) {
                    conversationsTracker.start(false);
                }
            } else if (act.lastTab == MainTab.center) {
                act.resumePageTimer();
            }
        } else if (event == EventType2.STOP) {
            TrackingEvent conversationsTracker = act.conversationsPageTracker;
            if (!TextUtils.isEmpty(conversationsTracker.info.pageId)) {
                FragNotifier.notifyPause(conversationsTracker.info);
            }
            TrackingEvent menuTracker = act.menuPageTracker;
            if (!TextUtils.isEmpty(menuTracker.info.pageId)) {
                FragNotifier.notifyPause(menuTracker.info);
            }
        }
    }

    public static void restorePurchases(MainAct act, IInAppBillingService service) {
        // PurchaseManager's restore result passes through cuE, then reaches cuJ, or cuK on error.
        new PurchaseManager(act, service).restorePurchases(null).doOnNext(cuE.hEx).subscribe(cuJ.hEv, cuK.hEz);
    }

    public static Boolean shouldSyncFollows(EventType2 event) {
        // Only RESUME events with a pending follow pass.
        return event == EventType2.RESUME && FollowState.get().hasPending();
    }

    public static Observable followSyncDelay(EventType2 event) {
        // The event is not looked at; every passing event waits 1000 ms.
        return Observable.timer(1000L, TimeUnit.MILLISECONDS);
    }

    public static void syncFollow(Object o) {
        // Applies the pending follow: true adds the user to relations, false removes them, and an
        // empty user id does nothing.
        FollowState state = FollowState.get();
        String userId = state.userId;
        Boolean follow = state.follow;
        Pair3 pair = new Pair3<>(userId, follow);
        if (!TextUtils.isEmpty((CharSequence) pair.first)) {
            if ((Boolean) pair.second) {
                PutongApp.sessionHolder.relations.add((String) pair.first);
            } else {
                PutongApp.sessionHolder.relations.remove((String) pair.first);
            }
        }
    }

    public static void refreshHome(MainAct act) {
        PutongFrag frag = act.currentContentFrag();
        if (frag instanceof HomeBaseFrag) {
            ((HomeBaseFrag) frag).refresh((Action0) null);
        }
    }

    public static void closeConversationSearch(MainAct act) {
        act.conversationsView.closeSearch();
    }

    public static void onFilterClick(MainAct act, View view) {
        act.openFilterSettings("homePageTab");
    }

    public static void setupPlacesTip(MainAct act) {
        // Acts only while a HomeBaseFrag is the content.
        PutongFrag frag = act.currentContentFrag();
        if (frag instanceof HomeBaseFrag) {
            HomeBaseFrag homeFrag = (HomeBaseFrag) frag;
            String text;
            // A due tip turns the dot on and stores it; the first tip uses one text and marks the
            // intro shown, later ones use the other.
            if (act.shouldShowPlacesTip()) {
                act.tabBar.setDotViewVisible(true);
                PutongApp.sessionHolder.places.dotVisible.set(true);
                if (homeFrag.placesPrefs.introShown.get()) {
                    text = "\u4eca\u65e53\u6b21\u514d\u8d39\u6311\u6218\u6b21\u6570\u5df2\u5c31\u4f4d!";
                } else {
                    homeFrag.placesPrefs.introShown.set(true);
                    text = "\u65b0\u73a9\u6cd5\u4e0a\u7ebf\u5566\uff0c\u73b0\u5728\u4f60\u53ef\u4ee5\u5360\u9886\u5730\u70b9!";
                }
            } else {
                text = null;
            }
            if (text != null) {
                // The tip shows for 7000 ms under the right tab, and the tab's click action then
                // hides it; without a tip, a click only clears the dot.
                act.placesTipShowing = true;
                View actionBar = act.slidingMenu.cDs.ॱﹺ.findViewById(R.id.decor_content_parent);
                if (actionBar == null) {
                    act.placesTipParent = (ViewGroup) act.getWindow().getDecorView();
                } else {
                    act.placesTipParent = (ViewGroup) actionBar.getParent();
                    if (act.placesTipParent == null) {
                        act.placesTipParent = (ViewGroup) act.getWindow().getDecorView();
                    }
                }
                act.placesTip = ViewUtils.showTip(act.placesTipParent, act.tabBar.getRightTabView(), act.getResources().getDrawable(2131231170),
                        text, Color.WHITE, 14, Gravity.CENTER, 7000, 0, 0, 0, 0, 0, Gravity.BOTTOM, 0, 0, false, new PlacesTipDismissCallback(act));
                act.tabBar.setClickAction(new PlacesTipTabClickAction(act));
            } else {
                act.tabBar.setClickAction(new PlacesDotTabClickAction(act));
            }
        }
    }

    public static Boolean shouldHidePlacesTip(MainAct act, MainTab tab) {
        // True only when leaving the cards while a tip is present.
        return tab != MainTab.center && act.placesTip != null;
    }

    public static void hidePlacesTipOnTab(MainAct act, MainTab tab) {
        act.hidePlacesTip();
    }

    public static Boolean canShowDarkTip(MainAct act, Long tick) {
        // The dark tip may show only while the tab bar is visible and attached and no see guide is
        // showing.
        return act.tabBar.getVisibility() == View.VISIBLE && act.tabBar.isAttachedToWindow()
                && (act.seeFloatGuide == null || !act.seeFloatGuide.isShowing());
    }

    public static void showDarkTip(MainAct act, View[] darkTips, int durationSeconds, Long tick) {
        act.darkTipShowing = true;
        // The display time becomes milliseconds, so 5 gives 5000; the bubble's own content is used
        // when the config has one.
        FrameLayout decorView = (FrameLayout) act.getWindow().getDecorView();
        View tab = act.tabBar.getRightTabView();
        Drawable arrow = act.getResources().getDrawable(2131231170);
        Object latest = NotificationLite.next(PutongApp.sessionHolder.remoteConfigs.homeConfig.values.getValue());
        BubbleSettings bubble = null;
        UserConfigs configs = (UserConfigs) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
        if (configs != null) {
            bubble = configs.giftLeaderboard;
        }
        darkTips[0] = ViewUtils.showTip(decorView, tab, arrow,
                bubble == null ? GiftRepository.Strings.decode((byte) 9, new char[]{}, 4).intern() : bubble.bubbleContent,
                Color.WHITE, 14, Gravity.CENTER, durationSeconds * 1000, 0, 0, 0, 0, 0, Gravity.BOTTOM, 0, false, new GiftTipDismissCallback(act));
        darkTips[0].setOnClickListener(new GiftTipClickListener(act));
        // Stores the time that setTitle's once-a-day check reads.
        DarkTipsState.get().lastShownAt.set(System.currentTimeMillis());
    }

    public static Boolean shouldHideDarkTip(View[] darkTips, MainTab tab) {
        // Only a visible tip is hidden on leaving the cards; it is made invisible, not removed.
        return tab != MainTab.center && darkTips[0] != null && darkTips[0].getVisibility() == View.VISIBLE;
    }

    public static void hideDarkTip(View[] darkTips, MainTab tab) {
        ViewUtils.setVisible(darkTips[0], false);
    }

    public static void onSwipeTabClick(MainAct act) {
        PutongApp.eventTracker.track(false, "index_page.swipe_tab.click", false);
        Frag frag = (Frag) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof TantanFrag) {
            ((TantanFrag) frag).selectTab(HomeTabType.HOME);
        }
    }

    public static void onSeeTabClick(MainAct act) {
        // Without a network a toast shows and no tab is selected.
        if (!AppUtils.isNetworkAvailable(PutongApp.app)) {
            ToastUtil.show(2131690151);
        } else {
            Frag frag = (Frag) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (frag instanceof TantanFrag) {
                // Under the see limit the tab bar shows the likers count; with no summary or zero
                // likers the see page opens instead of the tab.
                if (PickCardFactory.seeLimited()) {
                    act.hideSeePopups();
                    if (PutongApp.sessionHolder.seeRepo.likersSummary() != null) {
                        int count = PutongApp.sessionHolder.seeRepo.likersSummary().count;
                        if (act.tabBar != null) {
                            act.tabBar.setProgress(count);
                        }
                        if (PutongApp.sessionHolder.seeRepo.likersSummary().count == 0) {
                            PickCardFactory.openSee(act, "homeSeeTab");
                        } else {
                            ((TantanFrag) frag).selectTab(HomeTabType.SEE);
                        }
                    } else {
                        PickCardFactory.openSee(act, "homeSeeTab");
                    }
                } else {
                    ((TantanFrag) frag).selectTab(HomeTabType.SEE);
                }
            }
        }
    }

    public static void onHomeTabClick(MainAct act) {
        Frag frag = (Frag) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof TantanFrag) {
            ((TantanFrag) frag).selectTab(HomeTabType.HOME);
        }
    }

    public static void onRightTabClick(MainAct act) {
        Frag frag = (Frag) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Tests take precedence in this order: picks, then places or say-hi when no gift test is
        // on, then gift. With the picks and gift tests both on, picks is selected.
        if (HomeAbTest.picksTab()) {
            if (frag instanceof TantanFrag) {
                // The tracked event tells whether the red dot was showing.
                PutongApp.eventTracker.track(true, (act.tabBar.getDotView() != null && act.tabBar.getDotView().isShown()) ? "swipe.picks_button_red_dot.click" : "swipe.picks_button.click", false);
                ((TantanFrag) frag).selectTab(HomeTabType.PICKS);
            }
        } else if (!AbTest.giftTab() && !AbTest.giftTopList()) {
            if (HomeAbTest.placesTab()) {
                if (frag instanceof TantanFrag && ((TantanFrag) frag).selectTab(HomeTabType.PLACES)) {
                    PutongApp.eventTracker.track(true, "places.tab.click", false);
                }
            } else if (AbTest.sayHiTab()) {
                if (act.sayHiTip != null) {
                    act.sayHiTip.dismiss();
                }
                if (frag instanceof TantanFrag) {
                    ((TantanFrag) frag).selectTab(HomeTabType.SAYHI);
                }
            }
        } else if (frag instanceof TantanFrag && ((TantanFrag) frag).selectTab(HomeTabType.GIFT)) {
            if (AbTest.giftTopList()) {
                PutongApp.eventTracker.track(true, "gifttoplist.pageview", false, "showFrom", "topbar");
            } else {
                PutongApp.eventTracker.track(false, "gift_top100_topbar_click", false);
            }
        }
    }

    public static void onTitleClick(MainAct act, View view) {
        // Any tab selector test toggles the tab bar's selector; otherwise only the see menu test
        // opens TopSelectorAct.
        if (!HomeAbTest.tabSelector() && !HomeAbTest.tabSelectorWithPicks() && !HomeAbTest.tabSelectorWithSee()) {
            if (HomeAbTest.seeMenu()) {
                act.startActivity(TopSelectorAct.intent(act));
            }
        } else {
            act.tabBar.toggleSelector();
        }
    }

    public static void onLikesPopupDismissed(MainAct act) {
        act.likesPopup = null;
    }

    public static void showLikesPopupAt(MainAct act, int popupWidth, View anchor) {
        // Centers the popup below the anchor as updateLikesPopupPosition does, then follows the
        // tab bar's layout and hides after 2000 ms.
        int xoff = (-popupWidth + anchor.getWidth()) / 2;
        PopupWindowCompat.showAsDropDown(act.likesPopup, anchor, xoff, 0, Gravity.BOTTOM);
        if (act.tabBar != null) {
            act.tabBar.getViewTreeObserver().addOnGlobalLayoutListener(act.likesPopupLayoutListener);
        }
        MainThread.postDelayed(act, act.likesPopupDismissal, 2000L);
    }

    public static void showLikesPopupAfterDraw(MainAct act, Runnable runnable) {
        // The draw listener is removed before running, so the popup is shown once.
        act.tabBar.setAfterDispatchDrawListener(null);
        runnable.run();
    }

    public static void onLeftMenuOpen(MainAct act) {
        // Tips over the cards are removed, left is published, and the cards page's time ends as
        // the menu's begins.
        act.hideTopTip();
        act.hideMyLikesTip();
        act.currentTab.onNext(MainTab.left);
        act.stopPageTimer();
        TrackingEvent menuTracker = act.menuPageTracker;
        if (!TextUtils.isEmpty(menuTracker.info.pageId)) {
            menuTracker.start(false);
        }
    }

    public static void onMenuClosed(MainAct act) {
        boolean countVisits = VipAbTest.conversationVisitCount();
        Object none = null;
        // The open count rises when the right side closes; onCreated seeds it with 0 under the
        // same test.
        if (countVisits && act.lastTab == MainTab.right) {
            BehaviorSubject openCount = PutongApp.sessionHolder.conversations.openCount;
            Object latest = NotificationLite.next(openCount.getValue());
            openCount.onNext(((Integer) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null)).intValue() + 1);
        }
        // currentTab still holds the side being closed here, since center is published only at the
        // end, so the rate prompt follows closing the conversations.
        Object latestTab = NotificationLite.next(act.currentTab.getValue());
        if ((NotificationLite.isNext(latestTab) ? NotificationLite.getValue(latestTab) : none) == MainTab.right) {
            RatePopupManager.get().maybePrompt(act);
        }
        if (act.lastTab == MainTab.left) {
            TrackingEvent menuTracker = act.menuPageTracker;
            if (!TextUtils.isEmpty(menuTracker.info.pageId)) {
                menuTracker.endTime = System.currentTimeMillis();
                StatisticsManager2.record(menuTracker.build());
            }
        }
        if (act.lastTab == MainTab.right) {
            TrackingEvent conversationsTracker = act.conversationsPageTracker;
            if (!TextUtils.isEmpty(conversationsTracker.info.pageId)) {
                conversationsTracker.endTime = System.currentTimeMillis();
                StatisticsManager2.record(conversationsTracker.build());
            }
        }
        // Center is published before the page timer restarts.
        act.currentTab.onNext(MainTab.center);
        act.resumePageTimer();
    }

    public static void onRightMenuOpen(MainAct act) {
        // Right is published before the tips are removed, the other way round from onLeftMenuOpen.
        act.currentTab.onNext(MainTab.right);
        act.hideTopTip();
        act.hideMyLikesTip();
        act.stopPageTimer();
        TrackingEvent conversationsTracker = act.conversationsPageTracker;
        if (!TextUtils.isEmpty(conversationsTracker.info.pageId)) {
            conversationsTracker.start(false);
        }
    }

    public static void showSearchGuide(MainAct act) {
        // Shown once: the flag is cleared before the guide is built.
        if (act.lastTab == MainTab.right && HomeAbTest.conversationSearch() && PutongApp.sessionHolder.conversations.showSearchGuide.get()) {
            PutongApp.sessionHolder.conversations.showSearchGuide.set(false);
            MomentsBanner2 conversations = act.conversationsView;
            RectF target;
            if (conversations.searchBox != null) {
                target = new RectF();
                int[] location = new int[2];
                conversations.searchBox.getLocationOnScreen(location);
                // The highlight's left edge is the 56dp behind offset plus the search box's left
                // padding; top, width and height come from the box. With no box there is no
                // target.
                target.left = DisplayUtils.dp(56.0F) + conversations.searchBox.getPaddingLeft();
                target.top = location[1];
                target.right = target.left + conversations.searchBox.getWidth();
                target.bottom = target.top + conversations.searchBox.getHeight();
            } else {
                target = null;
            }
            View content = ((MainAct) conversations.getContext()).getLayoutInflater().inflate(2131427467, null);
            View confirm = content.findViewById(2131297525);
            DialogHelper2.Builder builder = new DialogHelper2.Builder((MainAct) conversations.getContext()).content(content)
                    .overlayColor(conversations.getResources().getColor(2131100048)).dismissOnTouch(true);
            // A round rect with a 180dp radius, placed below the target and closed by any touch.
            builder.radius = DisplayUtils.dp(180.0F);
            DialogHelper2.Builder shaped = builder.target(target).shape(DialogHelper2.Shape.RoundRect);
            shaped.animated = false;
            shaped.position = DialogHelper2.Position.Bottom;
            conversations.showcase = new DialogHelper2(shaped, null);
            conversations.showcase.show();
            confirm.setOnClickListener(new SearchGuideConfirmClickListener(conversations));
        }
    }

    public static void onMenuOpened(MainAct act) {
        if (HomeAbTest.conversationSearch()) {
            MainThread.post(new SearchGuideShowRunnable(act));
        }
    }

    public static void onSlideProgress(MainAct act, boolean[] currentOpen, float percentOpen) {
        // The places page follows the slide as an absolute value, so both slide directions give a
        // positive offset.
        if (HomeAbTest.placesTab()) {
            float offset = Math.abs(percentOpen);
            Frag frag = (Frag) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (frag instanceof TantanFrag) {
                PlacesFrag placesFrag = (PlacesFrag) ((TantanFrag) frag).getChildFragmentManager()
                        .findFragmentByTag(HomeTabType.PLACES.tag);
                if (placesFrag != null && !placesFrag.isHidden()) {
                    placesFrag.setSlideOffset(offset);
                }
            }
        }
        if (act.seeFloatGuide != null) {
            // On the first nonzero progress of a slide over a home page the see guide and popups
            // close once; progress 0 ends the slide.
            if (percentOpen == 0.0F) {
                currentOpen[0] = false;
            } else if ((Frag) act.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HomeBaseFrag
                    && !currentOpen[0]) {
                act.cancelSeeFloatGuide();
                act.hideSeePopups();
                currentOpen[0] = true;
            }
        }
    }

    public static void publishTab(MainAct act) {
        // isMenuShowing is checked first; when it is true, the secondary check picks right or
        // left.
        act.currentTab.onNext(act.slidingMenu.isMenuShowing()
                ? act.slidingMenu.isSecondaryMenuShowing() ? MainTab.right : MainTab.left
                : MainTab.center);
    }

    public static void onSeeRefresh(MainAct act, dWf signal) {
        // Without the selector tests the see tip shows under the see item; with them a picks tip
        // runs once the tab bar is ready.
        if (!HomeAbTest.tabSelectorWithSee() && !HomeAbTest.tabSelectorWithPicks()) {
            act.showSeeTip();
        } else if (act.tabBar != null) {
            act.tabBar.runWhenReady(new PicksTipRunnable(act, true));
        }
    }

    public static void onChatsClick(MainAct act, View view) {
        if (GrowthAbTest.campusVideo()) {
            PutongApp.eventTracker.track(true, "homepage_message.click", false);
        }
        act.slidingMenu.cDs.setCurrentItem(2, true);
    }

    public static void onTopSelectorClick(MainAct act, View view) {
        act.startActivity(TopSelectorAct.intent(act));
    }

    public static void onLocationClick(MainAct act, View view) {
        PutongApp.eventTracker.track(true, "find.enter_button.click", false);
        act.hideLocationTip();
        NearbyLauncher.open(act);
    }

    public static void onRewardClick(MainAct act, View view) {
        PutongApp.eventTracker.track(true, "home.reward_button.click", false);
        // The tip's animation is cancelled before it is removed; the dialog shows only when no
        // fragment has its tag, so repeated taps do not stack dialogs.
        if (act.rewardTip != null) {
            AnimatorFactory2.cancel(act.rewardTip);
        }
        act.hideRewardTip();
        NewUserCouponCenterDialog dialog = NewUserCouponCenterDialog.newInstance();
        if (act.getSupportFragmentManager().findFragmentByTag("NewUserCouponCenterDialog") == null) {
            dialog.show(act.getSupportFragmentManager(), "NewUserCouponCenterDialog");
        }
    }

    public static void showInstalledCheckDialog(MainAct act) {
        // An input dialog for a package name of up to 500 characters.
        PopupDialogs.with(act).inputType(1).maxLength(500).hint("package name").onInput(PackageInstalledToastAction.hEw).build().show();
    }

    public static void toggleTitleMode(MainAct act) {
        // Flips the title mode and sets a fixed title, so setTitle builds or shows the other
        // layout.
        act.showNowTitle ^= true;
        act.setTitle("Swipely");
    }

    public static void showRateDialog(MainAct act) {
        RatePopupManager manager = RatePopupManager.get();
        // Both rate dialogs get a dismiss and a later callback bound to the rate manager.
        PopupDialogs.showRateDialog(act.activity, new RatePopupDismissRunnable(manager), new RatePopupLaterRunnable(manager));
    }

    public static void showNewRateDialog(MainAct act) {
        RatePopupManager manager = RatePopupManager.get();
        PopupDialogs.showNewRateDialog(act.activity, new RatePopupDismissRunnable(manager), new RatePopupLaterRunnable(manager));
    }

    public static void showGenderPicker(MainAct act) {
        PopupDialogs.showGenderPicker(act.activity, GenderSelectedToastAction.hEt);
    }

    public static void onSwipeResult(MainAct act, boolean isSuperLike, boolean isLike, ConversationState result) {
        if (result.state == ChatState.matched) {
            // Example: tags starting with superLiked give 12 after a superlike and 11 after a
            // like; superLikedEach gives 13, secretcrush 1, and no tags 0.
            int matchType = result.tags.size() != 0 && result.tags.get(0) == MatchTag.superLikedEach ? 13
                    : result.tags.size() != 0 && result.tags.get(0) == MatchTag.superLiked ? isSuperLike ? 12 : 11
                    : result.tags.size() != 0 && result.tags.get(0) == MatchTag.secretcrush ? 1 : 0;
            // The match screen gets the matched user's id and the type.
            act.startWithCallback(MatchAct.intent(act, CollectionUtils.listOf(new String[]{result.id}), matchType, new ArrayList<String>()), -1,
                    new MatchAct.ActHolder());
        } else if (isLike) {
            // A like without a match shows a toast; a pass shows nothing.
            ToastUtil.show(2131690165);
        }
    }

    public static void onSayHiTipClick(MainAct act, View view) {
        if (act.sayHiTip != null) {
            act.sayHiTip.dismiss();
        }
        // Forces the say-hi tab after dismissing the tip.
        act.showHomeTab(true, HomeTabType.SAYHI).run();
    }

    public static void onSayHiTipDismissed(MainAct act) {
        act.sayHiTip = null;
    }

    public static void showSayHiTipAt(MainAct act, int popupWidth, View anchor) {
        // The window is twice popupWidth wide, so this offset centers it over the anchor:
        // popupWidth 154 and a 100 px anchor give -104, and the 308 px window spans -104 to 204,
        // centered at 50.
        int xoff = -popupWidth + anchor.getWidth() / 2;
        PopupWindowCompat.showAsDropDown(act.sayHiTip, anchor, xoff, DisplayUtils.dp(2.0F), Gravity.BOTTOM);
    }

    public static void showSayHiTipAfterDraw(MainAct act, Runnable runnable) {
        act.tabBar.setAfterDispatchDrawListener(null);
        runnable.run();
    }

    public static void animateCreditScoreTip(MainAct act, FrameLayout layout, View root, int[] size) {
        // Slides in from its own width to the left in 500 ms, waits 2000 ms, slides back out in
        // 500 ms, and is then removed by CreditScoreTipRemover; the shown flag is stored as the
        // animation starts.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(layout, "translationX", new float[]{-size[0], 0.0F});
        slideIn.setDuration(500L);
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(layout, "translationX", new float[]{0.0F, -size[0]});
        slideOut.setStartDelay(2000L);
        slideOut.setDuration(500L);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(slideIn, slideOut);
        AnimatorFactory2.onEnd(slideOut, new CreditScoreTipRemover(root, layout));
        set.start();
        act.creditScoreTipShown.set(true);
    }

    public static Boolean canShowLocationTip(MainAct act, Long tick) {
        return act.seeFloatGuide == null || !act.seeFloatGuide.isShowing();
    }

    public static void showLocationTip(MainAct act, Long tick) {
        // Shown only while the location item is visible and no tip is showing; the flag is stored
        // at once, so the tip appears once per user.
        if (act.locationMenuItem != null && act.locationMenuItem.isVisible() && !act.locationTipShowing) {
            act.locationTipShown.set(true);
            View actionBar = act.slidingMenu.cDs.ॱﹺ.findViewById(R.id.decor_content_parent);
            if (actionBar == null) {
                act.locationTipParent = (ViewGroup) act.getWindow().getDecorView();
            } else {
                act.locationTipParent = (ViewGroup) actionBar.getParent();
                if (act.locationTipParent == null) {
                    act.locationTipParent = (ViewGroup) act.getWindow().getDecorView();
                }
            }
            act.locationTipShowing = true;
            // Shows for 10000 ms at the bottom right of the item.
            act.locationTip = ViewUtils.showTip(act.locationTipParent, act.locationMenuItem.getActionView(),
                    act.getResources().getDrawable(2131231965), "", Color.WHITE, 14, Gravity.CENTER, 10000, 0, 0, 0, 0, 0,
                    Gravity.RIGHT | Gravity.BOTTOM, DisplayUtils.dp(3.0F), -DisplayUtils.dp(10.0F), false, new LocationTipDismissCallback(act));
        }
    }

    public static void onLocationTipDismissed(MainAct act) {
        act.hideLocationTip();
    }

    public static void removeCreditScoreTip(View root, FrameLayout layout) {
        ((ViewGroup) root).removeView(layout);
    }

    public static void onGenderSelected(Gender gender) {
        ToastUtil.showText(gender + " selected");
    }

    public static void onPackageChecked(String packageName) {
        ToastUtil.showLong(AppUtils.isInstalled(packageName) ? "yes" : "");
    }

    public static void onDarkTipDismissed(MainAct act) {
        act.darkTipShowing = false;
    }

    public static void onGiftClick(MainAct act, View view) {
        PutongApp.eventTracker.track(false, "gift_top100_topbar_click", false);
        act.showHomeTab(true, HomeTabType.GIFT).run();
    }

    public static void onPlacesTipDismissed(MainAct act) {
        act.placesTipShowing = false;
    }

    public static void onPlacesTipClick(MainAct act) {
        // A tip click hides the tip and clears the dot, both in the tab bar and in the places
        // state.
        act.hidePlacesTip();
        act.tabBar.setDotViewVisible(false);
        PutongApp.sessionHolder.places.dotVisible.set(false);
    }

    public static void clearPlacesDot(MainAct act) {
        act.tabBar.setDotViewVisible(false);
        PutongApp.sessionHolder.places.dotVisible.set(false);
    }

    public static void refreshUserOnResult(Boolean result) {
        PutongApp.sessionHolder.sessionManager.refreshUser(PutongApp.authService.currentUserId(), false);
    }

    public static void onRestoreResult(Boolean restored) {
        // Only a successful restore shows a toast.
        if (restored) {
            ToastUtil.showSuccess(2131690911);
        }
    }

    public static void switchAccount(String account, String password, AuthOptions options) {
        // Notices are ignored; errors go to SwitchAccountErrorAction.
        PutongApp.authService.switchAccount(account, password, true, options).subscribe(IgnoreSwitchAccountNoticeAction.hEC, SwitchAccountErrorAction.hDU);
    }

    public static Frag newMyLikesFrag() {
        return MyLikesFrag.newInstance("guideDialog");
    }

    public static Frag newTantanFrag(MainAct act, HomeTabType tab, String from) {
        return TantanFrag.newInstance(act.activity, tab, from);
    }

    /**
     * A no-op, also the default for menuCreatedAction; the error sinks below ignore what they get.
     */
    public static void ignore() {}

    public static void onSvipError(Throwable e) {}

    public static void onBadgeError(Throwable e) {}

    public static void onRestoreError(Throwable e) {}

    public static void onRewardTipDismissed(MainAct act) {
        act.hideRewardTip();
    }

    public static void onSwitchAccountError(Throwable e) {}

    public static void ignoreNotice(Notice notice) {}

    public static boolean onChatsTouch(MainAct act, View view, MotionEvent event) {
        return act.handleChatsTouch(view, event);
    }

    public static void ignoreResult(Boolean result) {}

    public static void runWithView(View root, FrameLayout layout) {
        removeCreditScoreTip(root, layout);
    }

    public static void queryInAppPurchases(MainAct act, IInAppBillingService service) {
        restorePurchases(act, service);
    }

    public static void applyLayout(MainAct act, FrameLayout layout, View root, int[] size) {
        animateCreditScoreTip(act, layout, root, size);
    }

    public static void setupOnStart(MainAct act, Bundle bundle) {
        onCreated(act, bundle);
    }

    public static boolean handleTouch(MainAct act, View view, MotionEvent event) {
        return onChatsTouch(act, view, event);
    }

    public static void onDrawerSlide(MainAct act, boolean[] currentOpen, float percentOpen) {
        onSlideProgress(act, currentOpen, percentOpen);
    }

    public static void onGender(Gender gender) {
        onGenderSelected(gender);
    }

    public static Void onPicksTip(MainAct act, boolean old) {
        return showPicksTip(act, old);
    }

    public static void onConversationState(MainAct act, boolean isSuperLike, boolean isLike, ConversationState result) {
        onSwipeResult(act, isSuperLike, isLike, result);
    }

    public static void showTimedTip(MainAct act, View[] darkTips, int durationSeconds, Long tick) {
        showDarkTip(act, darkTips, durationSeconds, tick);
    }

    public static void onPageChanged(MainAct act, MainTab tab) {
        onTabChanged(act, tab);
    }

    public static void onPageSettled(MainAct act, Pair3 pair) {
        onTabOpened(act, pair);
    }

    public static void onNavigationEvent(MainAct act, Pair3 pair) {
        onTabTiming(act, pair);
    }

    public static void hideTip(View[] darkTips, MainTab tab) {
        hideDarkTip(darkTips, tab);
    }

    public static Boolean isTipVisibleNotCenter(View[] darkTips, MainTab tab) {
        return shouldHideDarkTip(darkTips, tab);
    }

    public static Void showPicksTipRefresh(MainAct act) {
        return showPicksTipRefreshed(act);
    }

    public static Boolean checkMomentBadge(MainAct act, UserLimits limits) {
        return updateMomentBadge(act, limits);
    }

    public static void openMyLikes(MainAct act, View view) {
        onMyLikesTipClick(act, view);
    }

    public static void openTopSelector(MainAct act, View view) {
        onTopSelectorClick(act, view);
    }

    public static void onTopBarSelectorClick(MainAct act, View view) {
        onTitleClick(act, view);
    }

    public static void updatePopupPosition(MainAct act) {
        updateLikesPopupPosition(act);
    }

    public static void onPopupDismiss(MainAct act) {
        onLikesPopupDismissed(act);
    }

    public static void showPrimaryPopupAt(MainAct act, int popupWidth, View anchor) {
        showLikesPopupAt(act, popupWidth, anchor);
    }

    public static void clearListenerAndRun(MainAct act, Runnable runnable) {
        showLikesPopupAfterDraw(act, runnable);
    }

    public static void pauseNavigation(MainAct act, EventType2 event) {
        lockFragSwitchOnPause(act, event);
    }

    public static Boolean mapTab(MainAct act, MainTab tab) {
        return shouldHidePlacesTip(act, tab);
    }

    public static void hideGuide(MainAct act, MainTab tab) {
        hidePlacesTipOnTab(act, tab);
    }

    public static ImageInfo.ImageUrl getAvatarCrop(UserProfile7 user) {
        return thumbnailOf(user);
    }

    public static Boolean getVerifiedFlag(UserProfile7 user) {
        return isVipActive(user);
    }

    public static void setLocalFlag(Boolean active) {
        applyVipActive(active);
    }

    public static Frag createProfileFrag() {
        return newProfileFrag();
    }

    public static Frag createSecretCrushFrag() {
        return newSecretCrushFrag();
    }

    public static Frag createMyLikesFrag() {
        return newMyLikesFrag();
    }

    public static void showSwitchGuide(MainAct act) {
        onMenuOpened(act);
    }

    public static void ignoreError(Throwable e) {}

    public static void ignoreErrorA(Throwable e) {}

    public static void ignoreErrorC(Throwable e) {}

    public static void refreshHomeBaseFrag(MainAct act) {
        refreshHome(act);
    }

    public static void onMenuStateChanged(MainAct act) {
        publishTab(act);
    }

    public static void postRunnable(MainAct act, Runnable runnable) {
        showSayHiTipAfterDraw(act, runnable);
    }

    public static void runDelayed(MainAct act, int popupWidth, View anchor) {
        showSayHiTipAt(act, popupWidth, anchor);
    }

    public static void clearTipPopup(MainAct act) {
        onSayHiTipDismissed(act);
    }

    public static void openHomeTab(MainAct act, HomeTabType tab, String from) {
        switchHomeTab(act, tab, from);
    }

    public static void onHomeTabReselect(MainAct act) {
        onHomeTabClick(act);
    }

    public static void handleTabSwitchEvent(MainAct act, EventType2 event) {
        trackPageLifecycle(act, event);
    }

    public static void onHomeVisibility(MainAct act, Boolean changed) {
        onRewardStateChanged(act, changed);
    }

    public static void clearPicksBadge(Long timestamp) {
        refreshUser(timestamp);
    }

    public static void dismissPopupAndListener(MainAct act) {
        autoDismissLikesPopup(act);
    }

    public static void postDelayedTip(MainAct act) {
        closeConversationSearch(act);
    }

    /**
     * Set by the secret crush introduction before it opens the main screen on the crush page: the
     * home, the chats and the crush page each load again when they next show.
     */
    public static final java.util.concurrent.atomic.AtomicBoolean homeFlag = new java.util.concurrent.atomic.AtomicBoolean();
    public static final java.util.concurrent.atomic.AtomicBoolean chatFlag = new java.util.concurrent.atomic.AtomicBoolean();
    public static final java.util.concurrent.atomic.AtomicBoolean crushFlag = new java.util.concurrent.atomic.AtomicBoolean();
    /** Whether the main screen opens on the secret crush page. */
    public static boolean openCrush;

    public static void setOpenCrush(boolean open) {
        openCrush = open;
    }

    /**
     * Maps the crush page to its Event and goes through newIntent.
     */
    public static Intent newIntent(Context context, com.p1.mobile.putong.ui.crush.CrushPage page) {
        return newIntent(context, page.event());
    }

    public static void onError(Throwable e) {
        ignoreError(e);
    }

    public static void onComplete() {
        ignore();
    }

    public static void onPicksClick(MainAct act) {
        Frag frag = (Frag) act.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (frag instanceof TantanFrag) {
            ((TantanFrag) frag).selectTab(HomeTabType.PICKS);
        }
    }

    /** The content (center), the left menu or the conversations (right) came to the front. */
    public static void onSwitchToCenter(MainAct act) {
        onTabChanged(act, MainTab.center);
    }

    public static void onSwitchToLeftMenu(MainAct act) {
        onTabChanged(act, MainTab.left);
    }

    public static void onSwitchToRight(MainAct act) {
        onTabChanged(act, MainTab.right);
    }

    /** Starts the main screen anew, marked as a restart, in place of this one. */
    public static void restart(MainAct act) {
        act.startActivity(newRestartIntent(act));
        act.finish();
    }

    public static Long getExpiredTime(app.model.LetterInfo info) {
        return info.info.expiredTime;
    }

    public static Boolean isNonNullMoment(UserLimits limits) {
        return limits.moments != null;
    }

    /** Keeps the likes popup up: its timed hide is called off. */
    public static void cancelTipHide(MainAct act) {
        MainThread.removeCallbacks(act.likesPopupDismissal);
    }

    public static void refreshHomeState(MainAct act) {
        refreshHome(act);
    }

    public static void onHomeTabClick(MainAct act, View view) {
        onHomeTabClick(act);
    }

    public static Frag createTabFrag(MainAct act, HomeTabType tab, String from) {
        return newTantanFrag(act, tab, from);
    }

    /** The action bar's own menu item, which a page that shows its own menu hides (TbhFrag); null until one is made. */
    public android.view.MenuItem menuItem;
    /**
     * -1 means no search holds the touch mode.
     */
    private int touchModeBeforeSearch = -1;

    /** A page's search is open: the sliding menu takes no swipe until it closes (then its mode before). */
    public final void setSearchMode(boolean on) {
        // Example: mode 1 is saved and 2 set; a second on call keeps the saved 1; off restores 1
        // and sets the saved value back to -1. An off without an on does nothing.
        if (on && touchModeBeforeSearch < 0) {
            touchModeBeforeSearch = slidingMenu.getTouchModeAbove();
            slidingMenu.setTouchModeAbove(2);
        } else if (!on && touchModeBeforeSearch >= 0) {
            slidingMenu.setTouchModeAbove(touchModeBeforeSearch);
            touchModeBeforeSearch = -1;
        }
    }

    /** Puts the action bar's own menu back after a page's search changed it. */
    public final void resetActionBar() {
        // onCreateOptionsMenu then runs again and puts the kept action views back.
        supportInvalidateOptionsMenu();
    }

    /** Signs in to another of the user's accounts; the switch goes by the account's password. */
    public static void onGrant(String account, String password, app.model.GrantType grantType) {
        switchAccount(account, password, new AuthOptions());
    }

    /**
     * Chooses the credit score page by test, as newCreditScoreFrag does.
     */
    public static Frag produceValue(String from) {
        return newCreditScoreFrag(from);
    }
}
