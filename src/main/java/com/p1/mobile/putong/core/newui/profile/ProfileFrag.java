/*
 * Drives the signed-in user's own account tab. onCreateView inflates one layout and fills about
 * ninety view fields by child position. The constructor subscribes to many reactive streams: the
 * user profile, likes summary, feed progress, membership, wallet, privilege events, preferences
 * and appeal info. Each stream is observed on the main thread and handed to a small action object
 * that calls one of the static bind or refresh methods below. Click listeners route the same way
 * into the static on...Click methods, which track events and open screens. The bind methods write
 * to view fields, so they need onCreateView to have run; userInfo and the bubble and appeal fields
 * are the state these methods share.
 */
package com.p1.mobile.putong.core.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.newui.appeal.AppealProgressAct;
import com.p1.mobile.putong.core.newui.container.NewUI1ContainerActivity;
import com.p1.mobile.putong.core.newui.main.NewMainAct;
import com.p1.mobile.putong.core.newui.main.NewMainContextFrag;
import com.p1.mobile.putong.core.ui.helpcenter.HelpCenterFrag;
import com.p1.mobile.putong.core.ui.president.feed.PresidentTagActivity;
import com.p1.mobile.putong.core.ui.profile.ProfileAct;
import com.p1.mobile.putong.core.ui.settings.SettingsFragOld;
import com.p1.mobile.putong.core.ui.settings.filter.AdvancingSettingAct;
import com.p1.mobile.putong.core.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.core.ui.vip.VipAct;
import com.p1.mobile.putong.core.ui.vip.VipFrag;
import com.p1.mobile.putong.ui.vip.LikersAct;
import com.p1.mobile.putong.core.ui.wallet.TanTanCoinAct;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shared.ActiveMembershipFilter;
import shared.AdvancedFilterClickListener;
import app.model.AlbumTitleView;
import app.model.PutongApp;
import shared.AppealCache;
import shared.AppealClickListener;
import shared.AppealId;
import shared.AppealInfo;
import shared.AppealInfoAction;
import shared.AppealUserCombiner;
import shared.AuditBadgeAction;
import shared.AuditGate;
import shared.AuditGateFilter;
import app.model.AvatarClickListener;
import shared.AvatarSizeMapper;
import app.model.AvatarView;
import app.model.BannerView;
import shared.BindLikesAction;
import shared.BindProgressAction;
import shared.BindUserAction;
import app.model.BooleanPreference;
import app.model.Callbacks;
import shared.CarouselLifecycleAction;
import app.model.TimeUtils;
import app.model.CollectionUtil;
import shared.ConstructAction;
import shared.CoreComponent;
import app.model.CropTipRunnable;
import shared.CuriousBubbleAction;
import shared.CuriousBubbleClickListener;
import shared.CuriousInfoFilter;
import shared.DateUtil;
import app.model.DeviceCheck;
import shared.DiamondClickListener;
import shared.DiamondUserFilter;
import app.model.DisplayUtils;
import app.model.Drawables;
import shared.Env;
import app.model.ErrorCallback;
import app.model.ErrorLogger2;
import app.model.AbTestUtils;
import app.model.FeatureSwitches;
import shared.FeedRequest;
import app.model.FeedbackClickListener;
import shared.FontStyles;
import shared.Gates;
import app.model.HeaderClickListener;
import app.model.HeaderView;
import shared.IgnoreSignalAction;
import app.model.ImageLoader;
import shared.LikeBadgeClickListener;
import shared.Likes;
import shared.LikersBannerClickListener;
import shared.LikersCarousel;
import shared.LikesSummaryCombiner;
import shared.ListFetcher;
import shared.ListItem;
import shared.ListRequest;
import shared.ListType;
import app.model.LiveClickListener;
import shared.LiveGate;
import app.model.LiveTracker;
import shared.LoadAvatarAction;
import shared.MainTab;
import shared.Membership;
import shared.MembershipStateCombiner;
import shared.MembershipType;
import shared.MembershipUtil;
import app.model.Memberships;
import shared.Numbers;
import shared.ObserveOnMain;
import app.model.EventType2;
import shared.Params;
import shared.Photo;
import app.model.Popup;
import shared.PopupPositionRunnable;
import app.model.PopupTouchListener;
import shared.PrefChange;
import shared.PrefChangeMapper;
import shared.PrivilegeEvent;
import app.model.PrivilegeManager;
import shared.PrivilegeStateAction;
import shared.ProfileInfoClickListener;
import shared.ProfilePictureClickListener;
import shared.ProgressInfo;
import com.p1.mobile.putong.R;
import shared.RedDotParams;
import shared.RedDotRules;
import shared.RefreshFilterEntryAction;
import shared.RefreshFilterEntryOnUserAction;
import shared.RefreshOnResumeAction;
import shared.RefreshVipIconAction;
import shared.ReportErrorAction;
import shared.RevConfig;
import shared.ReviewStatus;
import shared.ReviewStatusMapper;
import shared.Rules;
import shared.SeeArrowClickListener;
import app.model.SettingsClickListener;
import shared.SettingsDotAction;
import app.model.ShareChannel;
import app.model.ShareClickListener;
import shared.ShareUtil;
import app.model.Signal;
import shared.SpanUtil;
import shared.StreamErrors;
import shared.SvipStateCombiner;
import shared.SwipeLikersClickListener;
import shared.SwipeStats;
import shared.TagEntryClickListener;
import app.model.TextFormat;
import shared.TipDismissAction;
import app.model.TipManager;
import shared.TipPopup;
import app.model.ToastUtil;
import app.model.TrackParams;
import app.model.Pair3;
import shared.UnexpiredMembershipFilter;
import shared.UnlockEventFilter;
import shared.UnlockEventMapper;
import app.model.UserProfile7;
import shared.UserStateCombiner;
import shared.VerificationClickListener;
import shared.VerificationDotAction;
import shared.VerifyState;
import app.model.ViewReadyAction;
import app.model.ViewUtils;
import shared.VipClickListener;
import app.model.VipHelper;
import shared.VipLevelClickListener;
import shared.VipLevelTextAction;
import shared.VipLevels;
import shared.VipPriceAction;
import shared.VipProduct;
import shared.VipProductLoader;
import shared.VipProducts;
import shared.VipTips;
import shared.VisibilityEventFilter;
import shared.WalletBalanceAction;
import app.model.WalletClickListener;
import shared.WalletCoinsMapper;
import shared.WalletDotAction;
import app.model.WalletInfo;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeLift;
import rx.subjects.BehaviorSubject;
import app.model.ResultSubscriber;
import rx.internal.util.ActionSubscriber;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import app.model.ErrorTrace;

/**
 * Fragment whose instance methods own layout and lifecycle. The static methods take the fragment
 * as their first argument, so listener and action classes can call into it.
 */
public class ProfileFrag extends NewMainContextFrag {

    /**
     * Static, so every instance reads the same stored flag. The constructor observes it to drive
     * the settings dot, and onSettingsClick reads it.
     */
    public static BooleanPreference feedbackClicked = new BooleanPreference("NEW_UI_1_FEEDBACK_CLICKED", false);
    /**
     * The key includes the current user id, read once at construction, so each account keeps its
     * own flag. onWalletClick sets it, and the wallet dot stream hides walletDot once it is true.
     */
    public BooleanPreference walletClickedPref =
            new BooleanPreference(
                    "NEW_UI_1_WALLET_CLICKED_" + PutongApp.app.account.currentUserId(), false);
    /**
     * Set to true just before the crop tip is posted in onHiddenChanged, so that tip is scheduled
     * at most once for as long as the preference is kept.
     */
    private BooleanPreference cropTipShownPref =
            new BooleanPreference("has_shown_new_ui_crop_pic_tip_shown", false);
    /**
     * Read only as a second blocker for the crop tip; nothing in this class sets it.
     */
    private BooleanPreference cropSignedUpPref =
            new BooleanPreference("has__new_ui_crop_pic_user_singed_up", false);
    /**
     * onSettingsClick sets this to true whenever isRedDotNeeded is true, and that turns
     * isRedDotNeeded off for good afterwards.
     */
    private BooleanPreference noLocationDotPref =
            new BooleanPreference("no_location_permission_dot_click", false);
    /**
     * Only ever raised. For example, stats of 5 and then 3 leave it at 5, so the count shown never
     * drops back.
     */
    protected long lastLikeCount = 0L;
    /**
     * Null until the first user emission reaches bindUser. bindProgress and
     * refreshVipIconOnMembership check for null first. refreshLikeCount and hasEnoughLikes
     * dereference it directly, so they must run after bindUser.
     */
    protected UserProfile7 userInfo;

    /**
     * Every public view field below is filled by position in onCreateView and is null before that
     * runs.
     */
    public LinearLayout rootContainer;
    public RelativeLayout headerLayout;
    public AvatarView headerImage;
    public FrameLayout overlayFrame;
    public AvatarView avatarImage;
    public AlbumTitleView auditBadgeView;
    public ImageView avatarVerifiedIcon;
    public ImageView avatarVerifyIcon;
    public LinearLayout infoContainer;
    public TextView displayNameText;
    public ImageView vipIcon;
    public TextView nameText;
    public FrameLayout likeFrame;
    public TextView likeFrameText;
    public FrameLayout appealFrame;
    public AlbumTitleView appealText;
    public AlbumTitleView vipLevelBadge;
    public RelativeLayout seeBannerLayout;
    public TextView seeTitleText;
    public TextView seeSubtitleView;
    public ImageView seeArrowIcon;
    public FrameLayout seeCardFrame;
    public AvatarView likeAvatarView;
    public LikersCarousel likersCarousel;
    public LinearLayout entryRow;
    public FrameLayout firstEntryFrame;
    public AlbumTitleView firstEntryText;
    public FrameLayout secondEntryFrame;
    public AlbumTitleView secondEntryText;
    public AlbumTitleView secondEntryBadge;
    public FrameLayout thirdEntryFrame;
    public AlbumTitleView thirdEntryText;
    public RelativeLayout contentPanel;
    public RelativeLayout actionPanel;
    public AlbumTitleView actionPanelText;
    public View spacer;
    public RelativeLayout giftLayout;
    public ImageView giftIcon;
    public AlbumTitleView giftText;
    public BannerView giftBanner;
    public AvatarView giftAvatarLeft;
    public AvatarView giftAvatarMiddle;
    public AvatarView giftAvatarRight;
    public AlbumTitleView giftBadge;
    public ImageView giftArrow;
    public RelativeLayout chatBarLayout;
    public HeaderView chatHeader;
    public AlbumTitleView chatText;
    public HeaderView chatHeaderSmall;
    public RelativeLayout notificationBar;
    public TextView notificationCountText;
    public ImageView notificationIcon;
    public AlbumTitleView likeCountBadge;
    public BannerView diamondBanner;
    public BannerView diamondEntry;
    public View dividerView;
    public FrameLayout vipContainer;
    public ImageView vipBannerIcon;
    public TextView vipTitleText;
    public TextView vipSubtitleText;
    public AlbumTitleView vipButtonView;
    public FrameLayout advancedFilterEntry;
    public TextView bubbleTipText;
    public View bubbleView;
    public FrameLayout compactLikesBar;
    public TextView compactLikesTitle;
    public TextView compactLikesSubtitle;
    public View compactLikesArrow;
    public FrameLayout promoEntry;
    public AlbumTitleView promoTitle;
    public AlbumTitleView promoSubtitle;
    public FrameLayout walletEntry;
    public TextView walletBalanceText;
    public AlbumTitleView walletDot;
    public FrameLayout verificationEntry;
    public AlbumTitleView verificationSubtitle;
    public View verificationDot;
    public FrameLayout settingsEntry;
    public TextView settingsSubtitle;
    public View settingsDot;
    public FrameLayout feedbackEntry;
    public ImageView feedbackIcon;
    public TextView feedbackTitle;
    public TextView feedbackSubtitle;
    public FrameLayout lowerDivider;
    public FrameLayout shareEntry;
    public ImageView shareIcon;
    public TextView shareSubtitle;
    public FrameLayout tagEntry;
    public TextView tagSubtitle;

    /**
     * Last appeal info received in bindAppealInfo; onAppealGuideClick reads its clickable flag and
     * status.
     */
    private AppealInfo appealInfo;
    /**
     * Non-null only between showTipPopup and dismissBubble.
     */
    private Popup bubblePopup;
    /**
     * Guards onSeeArrowClick against stacking tips; onTipDismissed clears it when the tip goes
     * away.
     */
    private boolean bubbleShowing;
    /**
     * Id returned by TipManager for the curious bubble. Non-empty means a bubble was shown and not
     * yet dismissed by bindCuriousBubble or a click.
     */
    private String curiousBubbleKey;
    /**
     * Keeps the last non-null appeal id from the user, so a later user object without one does not
     * erase it.
     */
    private AppealId appealId;
    /**
     * One-shot flag: onShown and refreshAppealOnResume set it, and bindAppealInfo clears it after
     * one guide exposure is tracked.
     */
    private boolean appealGuideNeeded;
    /**
     * Holds the carousel lifecycle subscription, so refreshFilterEntry can cancel the old one
     * before making a new one.
     */
    private Subscription carouselSubscription;

    /**
     * Every stream is subscribed here, before any view exists. Each pipeline ends in an action
     * object that holds this fragment and touches views only on the main thread.
     */
    public ProfileFrag() {
        // Queued through runOnCreate instead of run now, so its work waits for the fragment's
        // create step rather than happening in the constructor.
        runOnCreate(new ConstructAction(this));

        // The current user's profile stream feeds bindUser through BindUserAction. ObserveOnMain
        // moves delivery to the main thread, which is needed because bindUser writes to views.
        Observable userStream = bind(PutongApp.core.userRepo.userObservable(PutongApp.app.account.currentUserId()));
        ObserveOnMain userOperator = ObserveOnMain.instance();
        Observable userOnMain = userStream.lift(userOperator);
        Observable mainUserStream = userOnMain;
        BindUserAction bindUserAction = new BindUserAction(this);
        // new Exception() records the stack at this subscription point. ErrorTrace turns it into
        // text, so an error delivered later can be tied to the pipeline that set it up.
        String userTrace = ErrorTrace.of(new Exception());
        mainUserStream.subscribe(new ResultSubscriber(userTrace, bindUserAction));

        // In swipe mode, combineLatest waits until both the user and the likes summary have
        // emitted once, then emits again on every change to either. bindLikes reads only the
        // summary.
        if (Gates.isSwipeMode()) {
            Observable likesStream = bind(Observable.combineLatest(
                    PutongApp.core.userRepo.userObservable(PutongApp.app.account.currentUserId()),
                    PutongApp.core.likesFeed.summaryStream, LikesSummaryCombiner.INSTANCE));
            BindLikesAction bindLikesAction = new BindLikesAction(this);
            String likesTrace = ErrorTrace.of(new Exception());
            likesStream.lift(ObserveOnMain.instance()).subscribe(new ResultSubscriber(likesTrace, bindLikesAction));
        }

        // Feed loading progress goes to bindProgress, which refreshes the VIP icon and passes a
        // range width to setProgress.
        CoreComponent core = PutongApp.core;
        Observable feedStream = bind(core.feedRepo.load(new FeedRequest(core)));
        ObserveOnMain feedOperator = ObserveOnMain.instance();
        Observable feedOnMain = feedStream.lift(feedOperator);
        Observable mainFeedStream = feedOnMain;
        BindProgressAction bindProgressAction = new BindProgressAction(this);
        String feedTrace = ErrorTrace.of(new Exception());
        mainFeedStream.subscribe(new ResultSubscriber(feedTrace, bindProgressAction));

        // Both blocks below combine the SVIP membership with lifecycleStream(), so a membership
        // change and a lifecycle change can each trigger a re-check.
        if (Gates.isSvipEnabled2()) {
            // Refreshes the VIP icon each time the combined membership and lifecycle state passes
            // ActiveMembershipFilter. There is no take(1), so this can repeat.
            if (Gates.isSvipTier()) {
                Observable svipStream = bind(Observable.combineLatest(
                        PutongApp.core.vipRepo.fetchMembership(MembershipType.svip), lifecycleStream(),
                        MembershipStateCombiner.INSTANCE));
                // OnSubscribeFilter wrapped with unsafeCreate is the same operator chain as
                // calling filter() on the stream.
                ActiveMembershipFilter activeFilter = ActiveMembershipFilter.INSTANCE;
                OnSubscribeFilter activeSource = new OnSubscribeFilter<>(svipStream, activeFilter);
                Observable activeStream = Observable.unsafeCreate(activeSource);
                ObserveOnMain svipOperator = ObserveOnMain.instance();
                Observable svipOnMain = activeStream.lift(svipOperator);
                Observable mainSvipStream = svipOnMain;
                RefreshVipIconAction refreshVipIconAction = new RefreshVipIconAction(this);
                String svipTrace = ErrorTrace.of(new Exception());
                mainSvipStream.subscribe(new ResultSubscriber(svipTrace, refreshVipIconAction));
            }
            if (Gates.isSvipTier2()) {
                Observable svipStream = bind(Observable.combineLatest(
                        PutongApp.core.vipRepo.fetchMembership(MembershipType.svip), lifecycleStream(),
                        SvipStateCombiner.INSTANCE));
                UnexpiredMembershipFilter unexpiredFilter = UnexpiredMembershipFilter.INSTANCE;
                OnSubscribeFilter unexpiredSource = new OnSubscribeFilter<>(svipStream, unexpiredFilter);
                // take(1) makes refreshFilterEntry run at most once from this pipeline. Each call
                // to refreshFilterEntry in swipe mode replaces the carousel lifecycle
                // subscription, and afterViewCreated already makes one call.
                Observable firstUnexpired = Observable.unsafeCreate(unexpiredSource).lift(ObserveOnMain.instance()).take(1);
                RefreshFilterEntryAction refreshFilterEntryAction = new RefreshFilterEntryAction(this);
                String svipTrace = ErrorTrace.of(new Exception());
                firstUnexpired.subscribe(new ResultSubscriber(svipTrace, refreshFilterEntryAction));
            } else {
                // For non-SVIP configurations, the filter entry is refreshed once the combined
                // user and lifecycle state passes DiamondUserFilter. take(1) limits this to one
                // refresh, matching the SVIP branch.
                Observable stateStream = bind(Observable.combineLatest(
                        PutongApp.core.userRepo.userObservable(PutongApp.app.account.currentUserId()),
                        lifecycleStream(), UserStateCombiner.INSTANCE));
                DiamondUserFilter diamondFilter = DiamondUserFilter.INSTANCE;
                OnSubscribeFilter diamondSource = new OnSubscribeFilter<>(stateStream, diamondFilter);
                Observable firstDiamond = Observable.unsafeCreate(diamondSource).lift(ObserveOnMain.instance()).take(1);
                RefreshFilterEntryOnUserAction refreshOnUserAction = new RefreshFilterEntryOnUserAction(this);
                String stateTrace = ErrorTrace.of(new Exception());
                firstDiamond.subscribe(new ResultSubscriber(stateTrace, refreshOnUserAction));
            }
        }

        // Maps each user to a 42dp-sized photo of the first media item, then loads it into both
        // avatar views.
        Observable avatarUserStream = bind(PutongApp.core.userRepo.userObservable(PutongApp.app.account.currentUserId()));
        AvatarSizeMapper avatarSizeMapper = AvatarSizeMapper.INSTANCE;
        OnSubscribeMap avatarSource = new OnSubscribeMap<>(avatarUserStream, avatarSizeMapper);
        Observable avatarStream = Observable.unsafeCreate(avatarSource);
        ObserveOnMain avatarOperator = ObserveOnMain.instance();
        Observable avatarOnMain = avatarStream.lift(avatarOperator);
        // The loading happens in doOnNext, because the subscriber's own onNext below is an empty
        // callback.
        Observable loadingAvatar = avatarOnMain.doOnNext(new LoadAvatarAction(this));
        Callbacks.Empty onNext = Callbacks.empty();
        // Errors here go to StreamErrors.UNHANDLED instead of a traced ResultSubscriber like the
        // other pipelines.
        ErrorCallback onError = StreamErrors.UNHANDLED;
        Callbacks.Empty onCompleted = Callbacks.empty();
        loadingAvatar.subscribe(new ActionSubscriber(onNext, onError, onCompleted));

        // Each change to the shared feedback flag re-evaluates the settings dot through
        // bindSettingsDot.
        Observable feedbackStream = feedbackClicked.observe();
        ObserveOnMain feedbackOperator = ObserveOnMain.instance();
        Observable feedbackOnMain = feedbackStream.lift(feedbackOperator);
        Observable mainFeedbackStream = bind(feedbackOnMain);
        SettingsDotAction settingsDotAction = new SettingsDotAction(this);
        String feedbackTrace = ErrorTrace.of(new Exception());
        mainFeedbackStream.subscribe(new ResultSubscriber(feedbackTrace, settingsDotAction));

        // bind is applied after ObserveOnMain here, and the filter runs on the main thread.
        // AuditGateFilter lets lists through only while the global audit gate is on (see
        // isAuditGateOn).
        Observable statusUserStream = PutongApp.core.userRepo.userObservable(PutongApp.app.account.currentUserId());
        ReviewStatusMapper reviewStatusMapper = ReviewStatusMapper.INSTANCE;
        OnSubscribeMap statusSource = new OnSubscribeMap<>(statusUserStream, reviewStatusMapper);
        Observable statusStream = Observable.unsafeCreate(statusSource);
        ObserveOnMain statusOperator = ObserveOnMain.instance();
        Observable statusOnMain = statusStream.lift(statusOperator);
        Observable mainStatusStream = bind(statusOnMain);
        AuditGateFilter auditGateFilter = AuditGateFilter.INSTANCE;
        OnSubscribeFilter auditSource = new OnSubscribeFilter<>(mainStatusStream, auditGateFilter);
        Observable auditStream = Observable.unsafeCreate(auditSource);
        AuditBadgeAction auditBadgeAction = new AuditBadgeAction(this);
        String auditTrace = ErrorTrace.of(new Exception());
        auditStream.subscribe(new ResultSubscriber(auditTrace, auditBadgeAction));

        // Wallet-only pipelines: the coin balance feeds the balance label, and the per-user
        // wallet-clicked flag feeds the wallet dot.
        if (Gates.isWalletEnabled()) {
            Observable walletStream = bind(PutongApp.core.walletRepo.walletInfo);
            WalletCoinsMapper walletCoinsMapper = WalletCoinsMapper.INSTANCE;
            OnSubscribeMap coinsSource = new OnSubscribeMap<>(walletStream, walletCoinsMapper);
            Observable coinsStream = Observable.unsafeCreate(coinsSource);
            ObserveOnMain coinsOperator = ObserveOnMain.instance();
            Observable coinsOnMain = coinsStream.lift(coinsOperator);
            Observable mainCoinsStream = coinsOnMain;
            WalletBalanceAction walletBalanceAction = new WalletBalanceAction(this);
            String coinsTrace = ErrorTrace.of(new Exception());
            mainCoinsStream.subscribe(new ResultSubscriber(coinsTrace, walletBalanceAction));

            Observable walletClickedStream = walletClickedPref.observe();
            ObserveOnMain walletClickedOperator = ObserveOnMain.instance();
            Observable walletClickedOnMain = walletClickedStream.lift(walletClickedOperator);
            Observable mainWalletClicked = bind(walletClickedOnMain);
            WalletDotAction walletDotAction = new WalletDotAction(this);
            String walletTrace = ErrorTrace.of(new Exception());
            mainWalletClicked.subscribe(new ResultSubscriber(walletTrace, walletDotAction));
        }

        // Merges two sources into one signal: privilege preference changes, and privilege events
        // of the SeePrivilegeUnlock type. Both map to the same constant, so the receiver only
        // learns that something changed and re-reads PrivilegeManager.
        if (Gates.isTrialEnabled()) {
            Observable privilegePrefStream = PutongApp.core.userRepo.privilegePref.observe();
            PrefChangeMapper prefChangeMapper = PrefChangeMapper.INSTANCE;
            OnSubscribeMap prefSignalSource = new OnSubscribeMap<>(privilegePrefStream, prefChangeMapper);
            Observable prefSignals = Observable.unsafeCreate(prefSignalSource);
            // A BehaviorSubject replays its latest item to each new subscriber, so an unlock event
            // emitted before this fragment existed is still seen if it is the most recent one.
            BehaviorSubject privilegeEvents = PrivilegeManager.get().events;
            UnlockEventFilter unlockEventFilter = UnlockEventFilter.INSTANCE;
            OnSubscribeFilter unlockSource = new OnSubscribeFilter<>(privilegeEvents, unlockEventFilter);
            Observable unlockEvents = Observable.unsafeCreate(unlockSource);
            UnlockEventMapper unlockEventMapper = UnlockEventMapper.INSTANCE;
            OnSubscribeMap unlockSignalSource = new OnSubscribeMap<>(unlockEvents, unlockEventMapper);
            Observable privilegeSignals = bind(Observable.merge(prefSignals, Observable.unsafeCreate(unlockSignalSource)));
            PrivilegeStateAction privilegeStateAction = new PrivilegeStateAction(this);
            String privilegeTrace = ErrorTrace.of(new Exception());
            privilegeSignals.lift(ObserveOnMain.instance()).subscribe(new ResultSubscriber(privilegeTrace, privilegeStateAction));
        }

        // Appeal info is combined with the user. Both sides must have emitted before
        // bindAppealInfo runs, and it runs again when either changes.
        if (AbTestUtils.isAppealEnabled()) {
            Observable appealStream = PutongApp.core.userRepo.appealInfo;
            ObserveOnMain appealOperator = ObserveOnMain.instance();
            Observable appealOnMain = appealStream.lift(appealOperator);
            Observable mainAppealStream = appealOnMain;
            Observable appealUserStream = PutongApp.core.userRepo.userObservable(PutongApp.app.account.currentUserId());
            ObserveOnMain appealUserOperator = ObserveOnMain.instance();
            Observable appealUserOnMain = appealUserStream.lift(appealUserOperator);
            // forEach subscribes with only an onNext callback, unlike the traced ResultSubscriber
            // used elsewhere.
            bind(Observable.combineLatest(mainAppealStream, appealUserOnMain,
                    AppealUserCombiner.INSTANCE)).forEach(new AppealInfoAction(this));
            // Lifecycle events go to refreshAppealOnResume, which re-requests the user whenever
            // the fragment becomes READY while visible.
            Observable lifecycle = lifecycleStream();
            RefreshOnResumeAction refreshOnResumeAction = new RefreshOnResumeAction(this);
            String lifecycleTrace = ErrorTrace.of(new Exception());
            lifecycle.subscribe(new ResultSubscriber(lifecycleTrace, refreshOnResumeAction));
        }
        // No appeal guide exposure is tracked until onShown or a resume sets this flag.
        appealGuideNeeded = false;
    }

    /**
     * Runs once the views are filled. It wires listeners, adjusts the layout for the device, and
     * sets the first state of entries that depend on gates.
     */
    @Override
    public void afterViewCreated(Bundle bundle) {
        super.afterViewCreated(bundle);
        // Runs before anything else here, so every entry has its listener even if a later gate
        // check changes its look.
        bindClickListeners();
        // With the trial gate on and privileges still locked, all three likes bars start hidden.
        // refreshTopBar shows them again when an unlock signal arrives.
        if (Gates.isTrialEnabled() && !PrivilegeManager.get().isUnlocked()) {
            setTopBarStyle(false);
        }
        // Tablet layout: the name is held to one centered, ellipsized line with 20dp margins on
        // both sides.
        if (DeviceCheck.isTabletLayout()) {
            nameText.setMaxLines(1);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nameText.getLayoutParams();
            layoutParams.leftMargin = DisplayUtils.dp(20.0F);
            layoutParams.rightMargin = layoutParams.leftMargin;
            nameText.setLayoutParams(layoutParams);
            // 1 is Gravity.CENTER_HORIZONTAL.
            nameText.setGravity(1);
            nameText.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The entry is shown if either feature is on. The balance appears only with the wallet.
        // When both are on, the wallet listener wins and the live listener is never set.
        if (Gates.isWalletEnabled() || LiveGate.isEnabled()) {
            ViewUtils.setVisible(walletEntry, true);
            ViewUtils.setVisible(walletBalanceText, Gates.isWalletEnabled());
            if (Gates.isWalletEnabled()) {
                ViewUtils.setClickListener(walletEntry, new WalletClickListener(this));
            } else if (LiveGate.isEnabled()) {
                ViewUtils.setClickListener(walletEntry, new LiveClickListener(this));
            }
        }
        Gates.warmUp();
        // Chooses the banner artwork by SVIP tier before any user data arrives.
        if (Gates.isSvipTier()) {
            vipBannerIcon.setImageResource(R.drawable.ic_svip_banner);
        } else {
            vipBannerIcon.setImageResource(R.drawable.ic_vip_banner);
        }
        // First call of refreshFilterEntry. In swipe mode this creates the carousel lifecycle
        // subscription that later calls replace.
        refreshFilterEntry();
        // new accounts (first 7 days) get the feedback entry instead of the help center
        if (Gates.isFeedbackEnabled()
                && DateUtil.withinDays(TimeUtils.now(), (long) PutongApp.core.userRepo.currentUser().createdTime, 7)) {
            ViewUtils.setVisible(feedbackSubtitle, true);
            feedbackTitle.setText(R.string.feedback_title);
            feedbackSubtitle.setText(R.string.feedback_subtitle);
            feedbackIcon.setImageResource(R.drawable.ic_feedback);
        }
        // Initial dot state. Once bound, the feedback-flag pipeline recomputes it through
        // bindSettingsDot.
        ViewUtils.setVisible(settingsDot, isRedDotNeeded());
        // Queued like ConstructAction in the constructor.
        runOnCreate(new ViewReadyAction(this));
        // With avatar verification on, the verification subtitle is replaced by a fixed literal
        // instead of the layout text.
        if (FeatureSwitches.isAvatarVerifyEnabled()) {
            verificationSubtitle.setText("\u5934\u50cf\u8ba4\u8bc1\u3001\u63a2\u63a2\u8ba4\u8bc1");
        }
    }

    /**
     * Shows the advanced filter entry and possibly its bubble, and in swipe mode restarts the
     * likers carousel and its pause and resume handling. It is called from afterViewCreated and
     * from the two take(1) membership pipelines.
     */
    private void refreshFilterEntry() {
        if (Gates.isAdvancedFilterEnabled()) {
            ViewUtils.setVisible(advancedFilterEntry, true);
            advancedFilterEntry.setOnClickListener(new AdvancedFilterClickListener(this));
            // All five conditions must hold. The swipe threshold comes from remote config under a
            // key chosen by the SVIP gate, with 300 as the default. For example, 320 swipes with
            // no config value gives 320 >= 300, so the bubble shows. This method only ever shows
            // the bubble; onAdvancedFilterClick hides it.
            if (!SwipeStats.get().hasUsedFilter() && !Gates.isFilterBubbleSuppressed() && SwipeStats.isTracking()
                    && (!Gates.isTrialEnabled() || PrivilegeManager.get().isActive())
                    && ((Integer) SwipeStats.get().swipeCount.get()).intValue() >= RevConfig.getInt(
                    Gates.isSvipEnabled2() ? "REV_svip_new" : "REV_advanced_filter_v3",
                    "show_bubble_first_swipe_times", 300)) {
                ViewUtils.setVisible(bubbleTipText, true);
                ViewUtils.setVisible(bubbleView, true);
            }
        }
        // Each call replaces the previous lifecycle subscription, so in swipe mode only one
        // carousel pause and resume handler is active.
        if (Gates.isSwipeMode()) {
            // init runs on every call, not only the first.
            likersCarousel.init();
            Observable lifecycle = bind(lifecycleStream());
            VisibilityEventFilter visibilityFilter = VisibilityEventFilter.INSTANCE;
            OnSubscribeFilter visibilitySource = new OnSubscribeFilter<>(lifecycle, visibilityFilter);
            Observable visibilityStream = Observable.unsafeCreate(visibilitySource);
            ObserveOnMain visibilityOperator = ObserveOnMain.instance();
            Observable visibilityOnMain = visibilityStream.lift(visibilityOperator);
            Observable mainVisibility = visibilityOnMain;
            CarouselLifecycleAction carouselAction = new CarouselLifecycleAction(this);
            String carouselTrace = ErrorTrace.of(new Exception());
            // Cancels the previous handler before storing the new one, so pause and resume events
            // never reach two handlers.
            if (carouselSubscription != null) {
                carouselSubscription.unsubscribe();
            }
            carouselSubscription = mainVisibility.subscribe(new ResultSubscriber(carouselTrace, carouselAction));
        }
    }

    /**
     * isGold true shows the likes promotion that fits the mode. Swipe mode uses the see banner on
     * a white VIP background (-1 is opaque white). Otherwise a tablet gets the compact bar and a
     * phone gets the notification bar, on a cream background. isGold false hides all three.
     */
    private void setTopBarStyle(boolean isGold) {
        if (isGold) {
            if (Gates.isSwipeMode()) {
                ViewUtils.setVisible(notificationBar, false);
                ViewUtils.setVisible(seeBannerLayout, true);
                ViewUtils.setVisible(compactLikesBar, false);
                vipContainer.setBackgroundColor(-1);
            } else {
                boolean isTablet = DeviceCheck.isTabletLayout();
                ViewUtils.setVisible(notificationBar, !isTablet);
                ViewUtils.setVisible(compactLikesBar, isTablet);
                ViewUtils.setVisible(seeBannerLayout, false);
                vipContainer.setBackgroundColor(Color.parseColor("#fffaec"));
            }
        } else {
            ViewUtils.setVisible(notificationBar, false);
            ViewUtils.setVisible(seeBannerLayout, false);
            ViewUtils.setVisible(compactLikesBar, false);
        }
    }

    /**
     * Binds the avatar verification red-dot preference to verificationDot while the avatar
     * verification switch is on; prepareHeader calls it.
     */
    protected void loadAvatarVerification() {
        if (FeatureSwitches.isAvatarVerifyEnabled()) {
            Observable redDotStream = bind(PutongApp.core.verifyRepo.redDot.observe());
            VerificationDotAction verificationDotAction = new VerificationDotAction(this);
            String redDotTrace = ErrorTrace.of(new Exception());
            redDotStream.subscribe(new ResultSubscriber(redDotTrace, verificationDotAction));
        }
    }

    /**
     * Updates lastLikeCount from userInfo, then picks what the likes area shows. An active member
     * with more than 99 likes gets the text "99+", and the method returns before any bar
     * visibility changes. If Rules.isBlocked(), only the notification bar is hidden. Otherwise the
     * likes bar is turned on, and its texts are filled per mode.
     */
    protected void refreshLikeCount() {
        // A null likeCount leaves lastLikeCount unchanged instead of resetting it.
        if (userInfo.stats.likeCount != null && userInfo.stats.likeCount > lastLikeCount) {
            lastLikeCount = userInfo.stats.likeCount;
        }
        CoreComponent core = PutongApp.core;
        // For example, a member with 150 likes sees "99+"; a non-member with 150 reaches the last
        // branch and sees "150".
        if (MembershipUtil.isActive(userInfo) && lastLikeCount > 99L) {
            notificationCountText.setText("99+");
            return;
        }
        if (Rules.isBlocked()) {
            ViewUtils.setVisible(notificationBar, false);
            return;
        }
        // Everything below runs only for users who reach this point, and always with the likes bar
        // visible.
        setTopBarStyle(true);
        if (Gates.isSwipeMode()) {
            boolean newLikesCount = Gates.isLikesCountEnabled();
            String title;
            // With the likes-count flag on, the title depends on the live likes summary: a
            // positive count uses a template with placeholders, and a missing or empty summary
            // uses a no-likes text. Each template and its argument spec come from remote config,
            // with the literal as fallback.
            if (newLikesCount) {
                Likes.Summary summary = PutongApp.core.likesFeed.summary();
                title = summary != null && summary.count > 0
                        ? TextFormat.format(RevConfig.get("REV_mine_tab", "profileSeeTitle1",
                        "%@ \u4e2a\u9644\u8fd1\u7684%@\u559c\u6b22\u4e86\u4f60"),
                        RevConfig.get("REV_mine_tab", "profileSeeTitleArgs1", "currentLikes_lookingFor"), false)
                        : RevConfig.get("REV_mine_tab", "profileSeeTitleNoLikes",
                        "\u5feb\u6765\u770b\u770b\u8c01\u559c\u6b22\u4e86\u4f60");
            } else {
                title = TextFormat.format(RevConfig.get("REV_mine_tab", "profileSeeTitle2",
                        "%@ \u4e2a\u4eba\u559c\u6b22\u4e86\u4f60"),
                        RevConfig.get("REV_mine_tab", "profileSeeTitleArgs2", "receivedLikes"), false);
            }
            TextView titleView = seeTitleText;
            Act act = getAct();
            int color = R.color.text_pink;
            // The whole title is styled in text_pink, with font style 3 and a 17dp size.
            titleView.setText(SpanUtil.styledText(title, act.getResources().getColor(color),
                    FontStyles.spanStyle(3), DisplayUtils.dp(17.0F)));
            TextView subtitleView = seeSubtitleView;
            String subtitle;
            if (newLikesCount) {
                Likes.Summary summary = PutongApp.core.likesFeed.summary();
                // The subtitle template depends on the age of the first liker in the summary.
                // Above 28 it uses the variant whose argument spec has no age; otherwise it uses
                // the one that includes age. A null first user also takes the age variant.
                if (summary != null && summary.count > 0) {
                    UserProfile7 sampleUser = CollectionUtil.first(summary.users);
                    subtitle = sampleUser != null && sampleUser.age.intValue() > 28
                            ? TextFormat.format(RevConfig.get("REV_mine_tab", "profileSeeSubtitle1_28",
                            "\u6700\u8fd1\u7684\u4e00\u4e2a%@\u79bb\u4f60%@"),
                            RevConfig.get("REV_mine_tab", "profileSeeSubtitleArgs1_28", "cutie_distance"), false)
                            : TextFormat.format(RevConfig.get("REV_mine_tab", "profileSeeSubtitle1",
                            "\u6700\u8fd1\u7684\u4e00\u4e2a%@\u5c81\u7684%@\u79bb\u4f60%@"),
                            RevConfig.get("REV_mine_tab", "profileSeeSubtitleArgs1", "age_cutie_distance"), false);
                } else {
                    subtitle = RevConfig.get("REV_mine_tab", "profileSeeSubtitleNoLikes",
                            "\u7acb\u523b\u4e0e\u559c\u6b22\u4f60\u7684\u4eba\u914d\u5bf9\u804a\u5929");
                }
            } else {
                subtitle = TextFormat.format(RevConfig.get("REV_mine_tab", "profileSeeSubtitle2",
                        "\u5176\u4e2d%@\u4e2a\u4eba\u53ef\u4ee5\u7acb\u523b\u914d\u5bf9\u804a\u5929"),
                        RevConfig.get("REV_mine_tab", "profileSeeSubtitleArgs2", "currentLikes"), false);
            }
            subtitleView.setText(subtitle);
            // The arrow appears only when the likes-count flag is off, and its click listener is
            // attached only when it is visible.
            ViewUtils.setVisible(seeArrowIcon, !newLikesCount);
            if (ViewUtils.isVisible(seeArrowIcon)) {
                ViewUtils.setClickListener(seeArrowIcon, new SeeArrowClickListener(this));
            }
        } else {
            // Outside swipe mode the bar shows the raw number, for example "42".
            notificationCountText.setText(String.valueOf(lastLikeCount));
        }
    }

    /**
     * Swipe-enabled devices always count as having enough likes. Others need at least 3: 2 or null
     * gives false, and 3 gives true.
     */
    private boolean hasEnoughLikes() {
        if (DeviceCheck.isSwipeEnabled()) {
            return true;
        }

        if (userInfo.stats.likeCount == null || userInfo.stats.likeCount.longValue() < 3L) {
            return false;
        }
        return true;
    }

    /**
     * Delegates icon drawing to VipFrag, then chooses the button text. A non-diamond new user with
     * no remaining quota (VipHelper.remaining() <= 0) gets vip_button_text; everyone else gets
     * see_more.
     */
    private void refreshVipIcon() {
        VipFrag.updateVipIcon(getAct(), userInfo, vipIcon, true, true);

        if (!userInfo.isDiamondVip() && VipHelper.isNewUser() && VipHelper.remaining() <= 0) {
            vipButtonView.setText(R.string.vip_button_text);
        } else {
            vipButtonView.setText(R.string.see_more);
        }

        // Hidden when the VIP offer gate is on, because bindUser then shows see_more in the title
        // and a price in the subtitle instead.
        ViewUtils.setVisible(vipButtonView, !Gates.isVipOfferEnabled());
    }

    /**
     * Attaches the click listener of each entry. The two likes bars get the swipe or non-swipe
     * likers handler depending on the device check.
     */
    protected void bindClickListeners() {
        if (DeviceCheck.isSwipeEnabled()) {
            ViewUtils.setClickListener(headerLayout, new HeaderClickListener(this));
            ViewUtils.setClickListener(notificationBar, new SwipeLikersClickListener(this));
            ViewUtils.setClickListener(seeBannerLayout, new SwipeLikersClickListener(this));
        } else {
            ViewUtils.setClickListener(headerLayout, new HeaderClickListener(this));
            ViewUtils.setClickListener(notificationBar, new LikersBannerClickListener(this));
            ViewUtils.setClickListener(seeBannerLayout, new LikersBannerClickListener(this));
        }
        // Avatar taps and header taps both end in openSelfProfile.
        ViewUtils.setClickListener(overlayFrame, new AvatarClickListener(this));
        ViewUtils.setClickListener(vipContainer, new VipClickListener(this));
        ViewUtils.setClickListener(settingsEntry, new SettingsClickListener(this));
        ViewUtils.setClickListener(feedbackEntry, new FeedbackClickListener(this));
        ViewUtils.setClickListener(shareEntry, new ShareClickListener(this));
        ViewUtils.setClickListener(tagEntry, new TagEntryClickListener(this));
        ViewUtils.setClickListener(verificationEntry, new VerificationClickListener(this));
        // Set after the generic listeners above, so on the same two views these listeners are the
        // ones set last.
        if (DeviceCheck.isNewProfileOpt()) {
            overlayFrame.setOnClickListener(ProfilePictureClickListener.INSTANCE);
            infoContainer.setOnClickListener(ProfileInfoClickListener.INSTANCE);
        }
        // The diamond entry only gets a listener when the diamond gate is on; bindUser controls
        // whether its banner is visible.
        if (Gates.isDiamondEnabled()) {
            diamondEntry.setOnClickListener(new DiamondClickListener(this));
        }
    }

    /**
     * Tracks the edit tap, then opens the own-profile screen.
     */
    private void openSelfProfile(View view) {
        LiveTracker.trackClickWith("e_self_edit", "p_navigation_view", TrackParams.common());
        // Tablet layouts that are not on the legacy profile launch a profile activity directly,
        // choosing the optimized or the older activity by a device check.
        if (DeviceCheck.isTabletLayout() && !DeviceCheck.isLegacyProfile()) {
            startActivity(DeviceCheck.isProfileOptEnabled()
                    ? NewProfileOptAct.createIntent(getAct(), PutongApp.app.account.currentUserId(), "ProfileFrag", false, false,
                    Boolean.valueOf(false))
                    : ProfileAct.createIntent(getAct(), PutongApp.app.account.currentUserId(), "ProfileFrag", false));
        } else {
            // Other cases open the profile fragment from the ui.profile package inside the
            // container activity.
            openContainerFrag(com.p1.mobile.putong.ui.profile.ProfileFrag.class);
        }
    }

    /**
     * Requests the received-likes list for the current user behind a confirmation dialog.
     * Successful results are dropped by IgnoreSignalAction, and errors are reported.
     */
    public void requestReceivedLikes(View view) {
        ListRequest request = new ListRequest();
        request.type = ListType.receivedLikes;
        request.targets = CollectionUtil.listOf(new ListItem[]{new ListItem(PutongApp.app.account.currentUserId(), "user")});
        // The arguments after the two dialog strings are passed as null, false or an empty string,
        // so only the title and message are customised.
        Observable result = new ListFetcher(request)
                .runWithConfirm(false, getAct(), getString(R.string.received_likes_dialog_title),
                getString(R.string.received_likes_dialog_message), null, null, false, null, "", null);
        IgnoreSignalAction onNext = IgnoreSignalAction.INSTANCE;
        ReportErrorAction onError = ReportErrorAction.INSTANCE;
        String trace = ErrorTrace.of(new Exception());
        result.subscribe(new ResultSubscriber(trace, onNext, onError));
    }

    /**
     * Only the simple class name goes into the intent under "fragmentName", so the receiving
     * activity gets no package name.
     */
    private void openContainerFrag(Class<? extends PutongFrag> fragClass) {
        Intent intent = new Intent(getAct(), NewUI1ContainerActivity.class);
        intent.putExtra("fragmentName", fragClass.getSimpleName());
        startActivity(intent);
    }

    /**
     * Returns false, so the popup does not consume the touch and normal touch handling still sees
     * it.
     */
    private boolean onTouchDismiss(View view, MotionEvent event) {
        dismissBubble();
        return false;
    }

    /**
     * Returns whether a popup existed, and nulls the field so a second call returns false.
     */
    public final boolean dismissBubble() {
        if (bubblePopup != null) {
            bubblePopup.dismiss();
            bubblePopup = null;
            return true;
        }
        return false;
    }

    /**
     * False when no popup was ever created or it has been dismissed.
     */
    public final boolean isBubbleShowing() {
        if (bubblePopup != null) {
            return bubblePopup.isShowing();
        }
        return false;
    }

    /**
     * Runs when the tab is shown, and from onHiddenChanged unless skipRefresh asks to skip once.
     */
    @Override
    public final void onShown() {
        super.onShown();
        // Reloads the current user, which feeds the user pipelines built in the constructor.
        PutongApp.core.userRepo.load(PutongApp.app.account.currentUserId(), false, false);
        // Arms one appeal guide exposure and refreshes the repository, so appeal info comes again
        // through the combined appeal pipeline.
        if (AbTestUtils.isAppealEnabled()) {
            appealGuideNeeded = true;
            PutongApp.core.userRepo.refresh();
        }
    }

    /**
     * Coming back into view, this refreshes data and restarts the carousel; going out of view, it
     * stops the carousel. It also posts the one-time crop tip.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Swipe mode refreshes the likes feed, and restarts scrolling only if the carousel is
            // currently visible.
            if (Gates.isSwipeMode()) {
                PutongApp.core.likesFeed.refresh();
                if (ViewUtils.isVisible((View) likersCarousel)) {
                    likersCarousel.startScroll();
                }
            }
            // skipRefresh is a one-shot: it suppresses exactly one onShown, then resets.
            if (skipRefresh) {
                skipRefresh = false;
            } else {
                onShown();
            }
            // A curious bubble is still up (its key is set), so each return to this tab records
            // one more exposure.
            if (!TextUtils.isEmpty(curiousBubbleKey)) {
                LiveTracker.trackShow("e_curious_bubble", "p_navigation_view");
            }
            // Records an exposure of the location-permission settings dot each time the tab
            // becomes visible while that dot is needed.
            if (isRedDotNeeded()) {
                LiveTracker.trackExposure("e_red_dot_me_settings", "p_navigation_view",
                        RedDotParams.of("red_dot", "red_dot_normal", "setting_tab", "navigation_view_page",
                        "no_location_permission_tips"));
            }
        } else if (ViewUtils.isVisible((View) likersCarousel)) {
            // The carousel is a Runnable posted on itself. Turning autoScroll off and removing its
            // own callbacks stops the pending scroll step.
            LikersCarousel carousel = likersCarousel;
            carousel.autoScroll = false;
            carousel.removeCallbacks(carousel);
        }
        // Shown only once the view is visible, on swipe-enabled devices, and while neither
        // preference is set.
        if (FeatureSwitches.isCropTipEnabled() && DeviceCheck.isSwipeEnabled() && !hidden
                && !(Boolean) cropTipShownPref.get() && !(Boolean) cropSignedUpPref.get()) {
            // Set before posting, so a second visibility change cannot schedule the tip again.
            cropTipShownPref.set(true);
            View anchor = nameText;
            // The tip is posted to the name view's queue, so it runs after pending layout and can
            // place itself against the laid-out view.
            if (anchor != null) {
                anchor.post(new CropTipRunnable(this, anchor));
            }
        }
    }

    /**
     * True while the remote red-dot rule is active and the user has not yet cleared the location
     * dot from settings.
     */
    private boolean isRedDotNeeded() {
        return RedDotRules.isActive() && !(Boolean) noLocationDotPref.get();
    }

    /**
     * Inflates without attaching, so the returned view is the layout root itself. Every field is
     * then taken by its index in the tree. Reordering or wrapping children in the layout makes
     * these casts throw ClassCastException or return the wrong view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.profile_fragment, container, false);
        ViewGroup root = (ViewGroup) v;
        // views are resolved by their position in the layout tree
        rootContainer = (LinearLayout) root.getChildAt(0);
        // Child 0 of the inner container is the header. Its children are, in order: the header
        // image, the avatar overlay frame, the name row, the name text, the like frame, the appeal
        // frame and the VIP level badge.
        headerLayout = (RelativeLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        headerImage = (AvatarView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0);
        overlayFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1);
        avatarImage = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1))
                .getChildAt(0);
        auditBadgeView = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1))
                .getChildAt(1);
        avatarVerifiedIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1))
                .getChildAt(2);
        avatarVerifyIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1))
                .getChildAt(3);
        infoContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(2);
        displayNameText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(2))
                .getChildAt(0);
        vipIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(2))
                .getChildAt(1);
        nameText = (TextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(3);
        likeFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(4);
        likeFrameText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(4))
                .getChildAt(0);
        appealFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(5);
        appealText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(5))
                .getChildAt(0);
        vipLevelBadge = (AlbumTitleView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(6);
        // Child 1 is the see banner: a title, a row holding the subtitle and the arrow, and the
        // card frame holding a single avatar and the carousel.
        seeBannerLayout = (RelativeLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        seeTitleText = (TextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(0);
        seeSubtitleView = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(1))
                .getChildAt(0);
        seeArrowIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(1))
                .getChildAt(1);
        seeCardFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(2);
        likeAvatarView = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(2))
                .getChildAt(0);
        likersCarousel = (LikersCarousel) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(2))
                .getChildAt(1);
        // Child 2 is a row of three entries. Each text view sits two levels below its frame, and
        // the second frame also holds a badge as its child 1.
        entryRow = (LinearLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        firstEntryFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(0);
        firstEntryText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        secondEntryFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(1);
        secondEntryText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2))
                .getChildAt(1)).getChildAt(0)).getChildAt(0);
        secondEntryBadge = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(1))
                .getChildAt(1);
        thirdEntryFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(2);
        thirdEntryText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2))
                .getChildAt(2)).getChildAt(0)).getChildAt(0);
        // Child 3 is the content panel: an action panel, a spacer, a gift block with three avatars
        // inside a banner, and a chat bar.
        contentPanel = (RelativeLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(3);
        actionPanel = (RelativeLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(0);
        actionPanelText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(0))
                .getChildAt(0);
        spacer = ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(1);
        giftLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(2);
        giftIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(2))
                .getChildAt(0);
        giftText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(2))
                .getChildAt(1);
        giftBanner = (BannerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(2))
                .getChildAt(2);
        giftAvatarLeft = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3))
                .getChildAt(2)).getChildAt(2)).getChildAt(0);
        giftAvatarMiddle = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3))
                .getChildAt(2)).getChildAt(2)).getChildAt(1);
        giftAvatarRight = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3))
                .getChildAt(2)).getChildAt(2)).getChildAt(2);
        giftBadge = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(2))
                .getChildAt(3);
        giftArrow = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(2))
                .getChildAt(4);
        chatBarLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(3);
        chatHeader = (HeaderView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).getChildAt(3))
                .getChildAt(0);
        chatText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3))
                .getChildAt(3)).getChildAt(1)).getChildAt(0);
        chatHeaderSmall = (HeaderView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(3))
                .getChildAt(3)).getChildAt(1)).getChildAt(1);
        // Child 4 is the notification bar. Indexes 1, 3 and 4 are used, and children 0 and 2 are
        // not taken.
        notificationBar = (RelativeLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(4);
        notificationCountText = (TextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(4)).getChildAt(1);
        notificationIcon = (ImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(4)).getChildAt(3);
        likeCountBadge = (AlbumTitleView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(4)).getChildAt(4);
        // Children 5 to 7 are the diamond banner, the divider and the VIP container. bindUser
        // swaps the diamond banner and the VIP container by diamond status.
        diamondBanner = (BannerView) ((ViewGroup) root.getChildAt(0)).getChildAt(5);
        diamondEntry = (BannerView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(5)).getChildAt(0);
        dividerView = ((ViewGroup) root.getChildAt(0)).getChildAt(6);
        vipContainer = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(7);
        vipBannerIcon = (ImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(7)).getChildAt(0);
        vipTitleText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(7)).getChildAt(1))
                .getChildAt(0);
        vipSubtitleText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(7)).getChildAt(1))
                .getChildAt(1);
        vipButtonView = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(7)).getChildAt(2))
                .getChildAt(0);
        // Children 8 to 17 are the lower entry rows, from the advanced filter down to the tag
        // entry. Most keep their subtitle or dot as a grandchild.
        advancedFilterEntry = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(8);
        bubbleTipText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(8)).getChildAt(0))
                .getChildAt(2);
        bubbleView = ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(8)).getChildAt(0)).getChildAt(3);
        compactLikesBar = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(9);
        compactLikesTitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(9)).getChildAt(1))
                .getChildAt(0);
        compactLikesSubtitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(9)).getChildAt(1))
                .getChildAt(1);
        compactLikesArrow = ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(9)).getChildAt(2);
        promoEntry = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(10);
        promoTitle = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(10)).getChildAt(1))
                .getChildAt(0);
        promoSubtitle = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(10)).getChildAt(1))
                .getChildAt(1);
        walletEntry = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(11);
        walletBalanceText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(11)).getChildAt(1))
                .getChildAt(1);
        walletDot = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(11)).getChildAt(2))
                .getChildAt(0);
        verificationEntry = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(12);
        verificationSubtitle = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(12)).getChildAt(1))
                .getChildAt(1);
        verificationDot = ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(12)).getChildAt(2);
        settingsEntry = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(13);
        settingsSubtitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(13)).getChildAt(1))
                .getChildAt(1);
        settingsDot = ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(13)).getChildAt(2);
        feedbackEntry = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(14);
        feedbackIcon = (ImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(14)).getChildAt(0);
        feedbackTitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(14)).getChildAt(1))
                .getChildAt(0);
        feedbackSubtitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(14)).getChildAt(1))
                .getChildAt(1);
        // Child 15 separates the settings-type entries from the share and tag entries.
        lowerDivider = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(15);
        shareEntry = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(16);
        shareIcon = (ImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(16)).getChildAt(0);
        shareSubtitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(16)).getChildAt(1))
                .getChildAt(1);
        tagEntry = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(17);
        tagSubtitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(17)).getChildAt(1))
                .getChildAt(1);
        // Returns the inflated root, not rootContainer.
        return v;
    }

    /**
     * Hides the header layout, shows the avatar, and starts the verification dot pipeline. It is a
     * static hook that takes the fragment and the saved state.
     */
    public static void prepareHeader(ProfileFrag frag, Bundle bundle) {
        ViewUtils.hideViews(new View[]{frag.headerLayout});
        ViewUtils.showViews(new View[]{frag.avatarImage});
        frag.loadAvatarVerification();
    }

    /**
     * Runs for every user emission. It stores the user, then updates the likes badge, VIP icon and
     * banners, avatar verification icons, the nickname and the VIP level badge. Outside swipe mode
     * the like count is refreshed here, because the likes-summary pipeline exists only in swipe
     * mode.
     */
    public static void bindUser(ProfileFrag frag, UserProfile7 user) {
        frag.userInfo = user;
        if (!Gates.isSwipeMode()) {
            frag.refreshLikeCount();
            // The badge is activated and gets its listener only once the user has enough likes. It
            // is never deactivated again in this method.
            if (frag.hasEnoughLikes()) {
                ViewUtils.setActive(frag.likeCountBadge, true);
                frag.likeCountBadge.setOnClickListener(new LikeBadgeClickListener(frag));
            }
        }
        frag.refreshVipIcon();
        // Diamond VIPs see the diamond banner and divider instead of the VIP container; everyone
        // else sees the opposite.
        if (Gates.isDiamondEnabled()) {
            if (user.isDiamondVip()) {
                ViewUtils.setVisible(frag.vipContainer, false);
                ViewUtils.setVisible(frag.diamondBanner, true);
                ViewUtils.setVisible(frag.dividerView, true);
            } else {
                ViewUtils.setVisible(frag.vipContainer, true);
                ViewUtils.setVisible(frag.diamondBanner, false);
                ViewUtils.setVisible(frag.dividerView, false);
            }
        }
        // With the VIP offer on, the subtitle is hidden until bindVipPrice fills it from the
        // loaded product.
        if (Gates.isVipOfferEnabled()) {
            ViewUtils.setVisible(frag.vipSubtitleText, false);
            frag.vipTitleText.setText(frag.getString(R.string.see_more));
            Observable productStream = frag.bindDeferred(new VipProductLoader(frag));
            VipPriceAction vipPriceAction = new VipPriceAction(frag);
            String productTrace = ErrorTrace.of(new Exception());
            productStream.subscribe(new ResultSubscriber(productTrace, vipPriceAction));
        } else {
            VipFrag.updateTitles(frag.userInfo, frag.vipTitleText, frag.vipSubtitleText);
        }

        if (user != null) {
            // A pending avatar shows the pending icon and hides the verified one.
            if (FeatureSwitches.isAvatarVerifyEnabled() && user.isAvatarPending()) {
                ViewUtils.setVisible(frag.avatarVerifyIcon, true);
                frag.avatarVerifiedIcon.setVisibility(View.GONE);
                frag.avatarVerifyIcon.setImageResource(R.drawable.ic_avatar_pending);
            } else {
                if (FeatureSwitches.isAvatarVerifyEnabled()) {
                    frag.avatarVerifyIcon.setImageResource(R.drawable.ic_avatar_default);
                }
                // The verified icon needs a verified audit result on the appeal and also the
                // verified flag in the stats. Anything short of that falls back to showing the
                // verify icon when needsAvatarVerify() is true.
                if (user.appeal != null && user.appeal.auditInfo != null && user.appeal.auditInfo.auditResult != null
                        && frag.userInfo.appeal.auditInfo.auditResult.state == VerifyState.verified
                        && frag.userInfo.stats.verifyInfo.verified) {
                    frag.avatarVerifiedIcon.setVisibility(View.VISIBLE);
                    frag.avatarVerifyIcon.setVisibility(View.GONE);
                } else {
                    ViewUtils.setVisible(frag.avatarVerifyIcon, user.needsAvatarVerify());
                    frag.avatarVerifiedIcon.setVisibility(View.GONE);
                }
            }
        }

        // A no-op here; it is a hook that runs once the views are bound.
        frag.onLayoutReady();
        frag.displayNameText.setText(user.nickname);

        // Level n uses backgrounds()[n - 1], so level 1 takes index 0. Level 1 gets gold 17sp
        // text, and higher levels get grey 14sp text. The text itself arrives later through
        // setVipLevel. Level 0 or below hides the badge.
        if (Gates.isVipLevelEnabled()) {
            int level = VipLevels.currentLevel();
            if (level > 0) {
                ViewUtils.setVisible(frag.vipLevelBadge, true);
                frag.vipLevelBadge.setBackgroundResource(VipLevels.backgrounds()[level - 1]);
                if (level == 1) {
                    frag.vipLevelBadge.setTextColor(Color.parseColor("#eebb5a"));
                    frag.vipLevelBadge.setTextSize(17f);
                } else {
                    frag.vipLevelBadge.setTextSize(14f);
                    frag.vipLevelBadge.setTextColor(Color.parseColor("#d0d0d0"));
                }
                VipLevels.manager().request((Act) frag.getContext(), new VipLevelTextAction(frag));
                frag.vipLevelBadge.setOnClickListener(new VipLevelClickListener(frag));
            } else {
                ViewUtils.setVisible(frag.vipLevelBadge, false);
            }
        }
    }

    /**
     * Swipe-mode likes binding: the like count is refreshed, the carousel is stopped, and the card
     * is rebuilt from the summary.
     */
    public static void bindLikes(ProfileFrag frag, Likes.Summary summary) {
        frag.refreshLikeCount();
        // Stops scrolling first, so the restart below does not overlap a pending scroll step.
        if (ViewUtils.isVisible((View) frag.likersCarousel)) {
            LikersCarousel carousel = frag.likersCarousel;
            carousel.autoScroll = false;
            carousel.removeCallbacks(carousel);
        }
        if (CollectionUtil.isEmpty((Collection) summary.users)) {
            ViewUtils.setVisible(frag.seeCardFrame, false);
        } else {
            ViewUtils.setVisible(frag.seeCardFrame, true);
            // At most 3 users are used. Each one's first photo is prefetched at 42dp, so the
            // images are cached before display.
            List list = CollectionUtil.take(summary.users, 3);
            for (UserProfile7 user : (List<UserProfile7>) list) {
                PutongApp.imageLoader.prefetch(user.mediaList.get(0).photo().sized(DisplayUtils.dp(42.0F)).url());
            }
            // With one liker, a blurred static avatar is shown; with two or three, the carousel
            // takes the list and scrolls. For example, 5 likers become a 3-user carousel.
            if (list.size() == 1) {
                ViewUtils.setVisible(frag.likeAvatarView, true);
                ViewUtils.setVisible(frag.likersCarousel, false);
                ImageLoader loader = PutongApp.imageLoader;
                ImageLoader.loadBlurred(frag.likeAvatarView,
                        ((UserProfile7) list.get(0)).mediaList.get(0).photo().sized(DisplayUtils.dp(42.0F)).url(), 2, 20);
            } else {
                ViewUtils.setVisible(frag.likeAvatarView, false);
                ViewUtils.setVisible(frag.likersCarousel, true);
                frag.likersCarousel.setUsers(list);
                frag.likersCarousel.startScroll();
            }
        }
    }

    /**
     * Passes the width of the range to setProgress; for example, a range of 10 to 25 gives 15.
     * setProgress does nothing in this class.
     */
    public static void bindProgress(ProfileFrag frag, ProgressInfo info) {
        if (frag.userInfo != null) {
            frag.refreshVipIcon();
        }
        frag.setProgress(info.range.max - info.range.min);
    }

    /**
     * Pairs a membership with a lifecycle state for the SVIP icon pipeline.
     */
    public static Pair3 pairMembership(Membership membership, EventType2 state) {
        return CollectionUtil.pair(membership, state);
    }

    /**
     * True only when the lifecycle element is READY and the membership element is valid.
     */
    public static Boolean isActiveMembership(Pair3 tuple) {
        return tuple.first == EventType2.READY && Memberships.isValid((Membership) tuple.second);
    }

    /**
     * Refreshes the icon only after a user has been bound, because refreshVipIcon reads userInfo.
     */
    public static void refreshVipIconOnMembership(ProfileFrag frag, Pair3 tuple) {
        if (frag.userInfo != null) {
            frag.refreshVipIcon();
        }
    }

    public static Pair3 pairMembershipState(Membership membership, EventType2 state) {
        return CollectionUtil.pair(membership, state);
    }

    /**
     * True only when the lifecycle element is READY and the membership has not expired.
     */
    public static Boolean isUnexpiredMembership(Pair3 tuple) {
        return tuple.first == EventType2.READY && !Memberships.isExpired((Membership) tuple.second);
    }

    /**
     * Ignores the pair and re-runs the filter entry setup.
     */
    public static void refreshFilterEntryOnMembership(ProfileFrag frag, Pair3 tuple) {
        frag.refreshFilterEntry();
    }

    public static Pair3 pairUserState(UserProfile7 user, EventType2 state) {
        return CollectionUtil.pair(user, state);
    }

    /**
     * True only when the lifecycle element is READY and the user is a diamond VIP.
     */
    public static Boolean isDiamondUserReady(Pair3 tuple) {
        return tuple.first == EventType2.READY && ((UserProfile7) tuple.second).isDiamondVip();
    }

    public static void refreshFilterEntryOnUser(ProfileFrag frag, Pair3 tuple) {
        frag.refreshFilterEntry();
    }

    /**
     * Uses the first media item at 42dp. An empty media list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public static Photo.Sized avatarSize(UserProfile7 user) {
        return user.mediaList.get(0).photo().sized(DisplayUtils.dp(42.0F));
    }

    /**
     * The same sized photo goes into both avatar views; the header copy gets a 2dp border in the
     * avatar_border colour.
     */
    public static void loadAvatar(ProfileFrag frag, Photo.Sized avatar) {
        int color = frag.getResources().getColor(R.color.avatar_border);
        int borderWidth = DisplayUtils.dp(2.0F);
        PutongApp.imageLoader.load(frag.avatarImage, avatar, true, true, null, null);
        PutongApp.imageLoader.loadWithBorder(frag.headerImage, avatar, 0, 0, color, borderWidth, false);
    }

    /**
     * The dot shows when feedback has not been clicked or the location dot is needed. It hides
     * only when both are false.
     */
    public static void bindSettingsDot(ProfileFrag frag, Boolean clicked) {
        ViewUtils.setVisible(frag.settingsDot, !clicked.booleanValue() || frag.isRedDotNeeded());
    }

    public static List reviewStatuses(UserProfile7 user) {
        return user.reviewStatuses;
    }

    /**
     * Ignores the list; whether statuses pass depends only on the global audit gate.
     */
    public static Boolean isAuditGateOn(List statuses) {
        return AuditGate.isOn();
    }

    /**
     * The audit badge is visible exactly while the statuses contain audit.
     */
    public static void bindAuditBadge(ProfileFrag frag, List statuses) {
        if (statuses.contains(ReviewStatus.audit)) {
            frag.auditBadgeView.setVisibility(View.VISIBLE);
        } else {
            frag.auditBadgeView.setVisibility(View.GONE);
        }
    }

    public static Long walletCoins(WalletInfo info) {
        return info.coins;
    }

    public static void bindWalletBalance(ProfileFrag frag, Long coins) {
        // Numbers.format renders the coin count, and the wallet_balance resource wraps it.
        frag.walletBalanceText.setText(frag.getString(R.string.wallet_balance, Numbers.format(coins.longValue())));
    }

    public static void bindWalletDot(ProfileFrag frag, Boolean clicked) {
        ViewUtils.setVisible(frag.walletDot, !clicked.booleanValue());
    }

    /**
     * Every preference change becomes the same signal, because only the fact of a change matters.
     */
    public static Signal toSignal(PrefChange change) {
        return Signal.VALUE;
    }

    /**
     * Lets only unlock events of the see-privilege type through to the top-bar refresh.
     */
    public static Boolean isSeePrivilegeUnlock(PrivilegeEvent.Type type) {
        return type == PrivilegeEvent.Type.SeePrivilegeUnlock;
    }

    public static Signal unlockToSignal(PrivilegeEvent.Type type) {
        return Signal.VALUE;
    }

    /**
     * Re-reads the current unlock state, so the style is right whichever source fired.
     */
    public static void refreshTopBar(ProfileFrag frag, Signal signal) {
        frag.setTopBarStyle(PrivilegeManager.get().isUnlocked());
    }

    /**
     * Stores the appeal half of the pair and copies it into the shared AppealCache. The appeal
     * frame shows only for a non-null, visible appeal, and the guide exposure is tracked at most
     * once per arming.
     */
    public static void bindAppealInfo(ProfileFrag frag, Pair3 tuple) {
        frag.appealInfo = (AppealInfo) tuple.second;
        AppealCache.getInstance().appeal = frag.appealInfo;
        if (frag.appealInfo != null && frag.appealInfo.visible) {
            if (frag.appealGuideNeeded) {
                LiveTracker.trackWith("e_my_profile_navigation_appeal_guide", "p_navigation_view", TrackParams.common());
                frag.appealGuideNeeded = false;
            }
            ViewUtils.setVisible(frag.appealFrame, true);
            // The listener captures this pair, so a click later uses the user from this emission.
            ViewUtils.setClickListener(frag.appealText, new AppealClickListener(frag, tuple));
        } else {
            ViewUtils.setVisible(frag.appealFrame, false);
        }
    }

    /**
     * A READY lifecycle event while the fragment is visible re-arms guide tracking and requests
     * fresh appeal data.
     */
    public static void refreshAppealOnResume(ProfileFrag frag, EventType2 state) {
        if (state == EventType2.READY && !frag.isHidden()) {
            frag.appealGuideNeeded = true;
            PutongApp.core.userRepo.refresh();
        }
    }

    /**
     * Opens the coin screen and sets the per-user flag, which hides walletDot through the
     * wallet-clicked pipeline.
     */
    public static void onWalletClick(ProfileFrag frag, View view) {
        frag.startActivity(TanTanCoinAct.newIntent((Context) frag.getAct()));
        frag.walletClickedPref.set(true);
    }

    public static void onLiveClick(ProfileFrag frag, View view) {
        PutongApp.app.live.open(frag.getContext());
    }

    /**
     * Feeds users that have curious info into bindCuriousBubble when the curious bubble switch is
     * on.
     */
    public static void setupCuriousBubble(ProfileFrag frag, Bundle bundle) {
        if (FeatureSwitches.isCuriousBubbleEnabled()) {
            Observable userStream = frag.bind(PutongApp.core.userRepo.userObservable(PutongApp.app.account.currentUserId()));
            CuriousInfoFilter curiousInfoFilter = CuriousInfoFilter.INSTANCE;
            OnSubscribeFilter curiousSource = new OnSubscribeFilter<>(userStream, curiousInfoFilter);
            Observable curiousStream = Observable.unsafeCreate(curiousSource);
            CuriousBubbleAction curiousBubbleAction = new CuriousBubbleAction(frag);
            String curiousTrace = ErrorTrace.of(new Exception());
            curiousStream.lift(ObserveOnMain.instance()).subscribe(new ResultSubscriber(curiousTrace, curiousBubbleAction));
        }
    }

    /**
     * The red_dot_state value uses View.isShown, which is true only if the bubble and all its
     * ancestors are visible. The bubble is then hidden, and the Me tab dot is cleared when the
     * host is NewMainAct.
     */
    public static void onAdvancedFilterClick(ProfileFrag frag, View view) {
        LiveTracker.trackWithPairs("e_red_dot_advanced_filter", "p_navigation_view",
                CollectionUtil.pair("tooltips_type", "red_dot"),
                CollectionUtil.pair("tooltips_type_ui", "red_dot_normal"),
                CollectionUtil.pair("tooltips_trigger_page", "navigation_view_page"),
                CollectionUtil.pair("tooltips_trigger_module", null),
                CollectionUtil.pair("red_dot_state", frag.bubbleView.isShown() ? "on" : "off"),
                CollectionUtil.pair("tooltips_trigger_reason", "swipe"));
        AdvancingSettingAct.start(frag.getAct());
        ViewUtils.setVisible(frag.bubbleTipText, false);
        ViewUtils.setVisible(frag.bubbleView, false);
        if (frag.getAct() instanceof NewMainAct) {
            ((NewMainAct) frag.getAct()).setTabDot(MainTab.Me, false);
        }
    }

    /**
     * Lets only READY and PAUSED through, the two states toggleCarousel acts on.
     */
    public static Boolean isResumeOrPause(EventType2 state) {
        return state == EventType2.READY || state == EventType2.PAUSED;
    }

    /**
     * PAUSED stops a visible carousel, and any other passed state restarts it. A hidden carousel
     * is left alone.
     */
    public static void toggleCarousel(ProfileFrag frag, EventType2 state) {
        if (ViewUtils.isVisible((View) frag.likersCarousel)) {
            if (state == EventType2.PAUSED) {
                LikersCarousel carousel = frag.likersCarousel;
                carousel.autoScroll = false;
                carousel.removeCallbacks(carousel);
            } else {
                frag.likersCarousel.startScroll();
            }
        }
    }

    public static Boolean hasCuriousInfo(UserProfile7 user) {
        return user.curiousInfo != null;
    }

    /**
     * A bubble is shown when none is up, the user has no answers yet, and the app has not shown
     * one before. It is marked shown at once. With a positive count the text starts with that
     * number, for example 4 followed by the fixed suffix. Without both anchor views, the manager's
     * current id is kept instead of showing.
     */
    public static void bindCuriousBubble(ProfileFrag frag, UserProfile7 user) {
        if (TextUtils.isEmpty(frag.curiousBubbleKey) && CollectionUtil.isEmpty((Collection) user.curiousInfo.answers)
                && !PutongApp.core.bubbleState.hasShownCuriousBubble()) {
            PutongApp.core.bubbleState.curiousBubbleShown = true;
            TipManager tipManager = TipManager.getInstance();
            TipPopup tip = new TipPopup(frag.getContext());
            String text;
            if (user.curiousInfo.count > 0) {
                text = user.curiousInfo.count
                        + "\u4eba\u597d\u5947\u4f60\u5728\u597d\u53cb\u773c\u4e2d\u662f\u4ec0\u4e48\u6837\u5b50";
            } else {
                text = "\u597d\u5947\u81ea\u5df1\u5728\u597d\u53cb\u773c\u4e2d\u662f\u4ec0\u4e48\u6837\u5b50\uff1f";
            }
            if (!TextUtils.isEmpty(text)) {
                tip.text = text;
            }
            tip.style = TipPopup.STYLE_BUBBLE;
            tip.onClick = new CuriousBubbleClickListener(frag);
            LinearLayout anchor = frag.infoContainer;
            RelativeLayout target = frag.headerLayout;
            String key;
            if (anchor != null && target != null) {
                key = tipManager.nextId();
                tipManager.show(tip, anchor, target, key);
            } else {
                key = tipManager.currentId;
            }
            frag.curiousBubbleKey = key;
        } else if (!TextUtils.isEmpty(frag.curiousBubbleKey) && !CollectionUtil.isEmpty((Collection) user.curiousInfo.answers)) {
            TipManager.getInstance().dismiss(frag.curiousBubbleKey);
            frag.curiousBubbleKey = null;
        }
    }

    /**
     * Mirrors the avatar verification red-dot preference onto verificationDot.
     */
    public static void bindVerificationDot(ProfileFrag frag, Boolean shown) {
        ViewUtils.setVisible(frag.verificationDot, shown.booleanValue());
    }

    /**
     * A non-clickable appeal shows a fixed toast instead. Switching on a null status string throws
     * NullPointerException.
     */
    public static void onAppealGuideClick(ProfileFrag frag, Pair3 tuple, View view) {
        LiveTracker.trackClickWith("e_my_profile_navigation_appeal_guide", "p_navigation_view", TrackParams.common());
        if (frag.appealInfo.clickable) {
            switch (frag.appealInfo.status) {
                case "before":
                    // The stored id is replaced only when the user carries one, so the intent may
                    // use an id from an earlier user or null.
                    if (((UserProfile7) tuple.first).appeal != null && ((UserProfile7) tuple.first).appeal.id != null) {
                        frag.appealId = ((UserProfile7) tuple.first).appeal.id;
                    }
                    frag.startActivity(PutongApp.app.account.createAppealIntent(frag.getAct(), frag.appealId));
                    break;
                case "inProgress":
                    frag.startActivity(AppealProgressAct.newIntent((Context) frag.getAct()));
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.show("\u7533\u8bc9\u5931\u8d25\uff0c\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d");
        }
    }

    /**
     * Shows a timed tip anchored on the arrow unless one is already up. TipDismissAction clears
     * bubbleShowing when it goes away.
     */
    public static void onSeeArrowClick(ProfileFrag frag, View view) {
        if (!frag.bubbleShowing) {
            frag.bubbleShowing = true;
            ViewUtils.showTip(frag.rootContainer, frag.seeArrowIcon, Drawables.get(frag.getAct(), R.drawable.bg_see_tip),
                    TextFormat.seeTip(), -1, 14, 17, 3000, DisplayUtils.paddingSmall, DisplayUtils.paddingMedium,
                    DisplayUtils.paddingSmall, DisplayUtils.paddingSmall, ViewUtils.screenWidth() - DisplayUtils.marginLarge, 81, 0,
                    -DisplayUtils.offsetSmall, true, new TipDismissAction(frag));
        }
    }

    public static void setVipLevel(ProfileFrag frag, String copywriter) {
        frag.vipLevelBadge.setText(copywriter);
    }

    public static void onPresidentTagClick(ProfileFrag frag, View view) {
        PresidentTagActivity.start(frag.getAct(), "tag");
    }

    /**
     * Opens the likers list when global like info reports at least one like; otherwise it shows
     * the VIP upgrade prompt.
     */
    public static void onLikersClick(ProfileFrag frag, View view) {
        LiveTracker.trackClickWith("e_see_who_liked_me_banner", "p_navigation_view", TrackParams.common());
        if (DeviceCheck.isNewProfileOpt()) {
            PutongApp.tracker.trackEvent(true, "self.see.click", false, new Object[0]);
        }
        if (PutongApp.core.likeInfo != null && PutongApp.core.likeInfo.counts.total > 0) {
            frag.startActivity(new Intent(frag.getAct(), LikersAct.class));
        } else {
            VipHelper.showUpgrade(frag.getAct(), "personalInfo");
        }
    }

    /**
     * The product stream that bindUser subscribes through bindDeferred when the VIP offer gate is
     * on.
     */
    public static Observable loadVipProduct(ProfileFrag frag) {
        return VipProducts.fetch(frag.getAct(), VipHelper.EntryType.TYPE_GET_VIP);
    }

    /**
     * Prefers the discount price and falls back to the regular price when there is none, then
     * shows the formatted price in the subtitle.
     */
    public static void bindVipPrice(ProfileFrag frag, VipProduct product) {
        VipProduct.Price discountPrice = product.discountPrice;
        String priceText = VipProducts.priceText(discountPrice == null ? product.price : discountPrice);
        String subtitle = String.format(frag.getContext().getString(R.string.vip_price_format), priceText);
        ViewUtils.setVisible(frag.vipSubtitleText, true);
        frag.vipSubtitleText.setText(subtitle);
    }

    /**
     * Same rule as onLikersClick, but it passes an entry-source tag to the likers screen.
     */
    public static void onSwipeLikersClick(ProfileFrag frag, View view) {
        if (PutongApp.core.likeInfo != null && PutongApp.core.likeInfo.counts.total > 0) {
            frag.startActivity(LikersAct.newIntent(frag.getAct(), "me_tab_see_entry"));
        } else {
            VipHelper.showUpgrade(frag.getAct(), "personalInfo");
        }
    }

    public static void onSelfIconClick(ProfileFrag frag, View view) {
        LiveTracker.trackClickWith("e_e_self_icon", "p_navigation_view", TrackParams.common());
        frag.openSelfProfile(view);
    }

    public static void onVipBannerClick(ProfileFrag frag, View view) {
        if (DeviceCheck.isNewProfileOpt()) {
            PutongApp.tracker.trackEvent(true, "self.vip.click", false, new Object[0]);
        }
        frag.startActivity(VipAct.newIntent((Context) frag.getAct()));
    }

    /**
     * Tracks the settings tap with a reason: the location tip, unread sub-pages, or an off state.
     * It then clears the location dot for good and opens settings in the container.
     */
    public static void onSettingsClick(ProfileFrag frag, View view) {
        if (ViewUtils.isVisible(frag.settingsDot)) {
            if (frag.isRedDotNeeded()) {
                LiveTracker.trackWith("e_red_dot_me_settings", "p_navigation_view",
                        RedDotParams.of("red_dot", "red_dot_normal", "setting_tab", "navigation_view_page",
                        "no_location_permission_tips"));
            } else {
                LiveTracker.trackWith("e_red_dot_me_settings", "p_navigation_view",
                        RedDotParams.of("red_dot", "red_dot_normal", "setting_tab", "navigation_view_page", "sub_page_unread"));
            }
        } else {
            Map<String, Object> param = new HashMap<>();
            param.put("red_dot_state", "off");
            LiveTracker.trackWith("e_red_dot_me_settings", "p_navigation_view", param);
        }
        // Read before the preference changes, so it reflects whether the dot was shown for
        // location.
        boolean locationDotNeeded = frag.isRedDotNeeded();
        boolean visible = true;
        if (locationDotNeeded) {
            frag.noLocationDotPref.set(true);
        }
        // After the preference is set, isRedDotNeeded is false, so the dot hides only if feedback
        // was clicked. For example, feedbackClicked false leaves it visible.
        ViewUtils.setVisible(frag.settingsDot, !frag.isRedDotNeeded() && ((Boolean) feedbackClicked.get()).booleanValue() ? false : visible);
        if (DeviceCheck.isNewProfileOpt()) {
            PutongApp.tracker.track("self.settings.click", new Object[0]);
        }
        frag.openContainerFrag(SettingsFragOld.class);
    }

    /**
     * Uses the same new-account check as afterViewCreated, so the click matches the entry's look.
     * The web page address depends on whether the environment is global.
     */
    public static void onFeedbackClick(ProfileFrag frag, View view) {
        if (Gates.isFeedbackEnabled()
                && DateUtil.withinDays(TimeUtils.now(), (long) PutongApp.core.userRepo.currentUser().createdTime, 7)) {
            LiveTracker.trackClick("e_mine_feedback_button", "p_mine");
            frag.getAct().startActivity(AccessTokenWebViewAct.newIntent(
                    frag.getAct(),
                    frag.getAct().getString(R.string.feedback_title),
                    Env.isGlobal() ?
                            "https://feedback.app.example/feedback-mobile?locale=us" :
                            frag.getAct().getString(R.string.feedback_url),
                    false,
                    false,
                    !Env.isGlobal(),
                    false));
        } else {
            frag.openContainerFrag(HelpCenterFrag.class);
        }
    }

    /**
     * Shares through one channel only, moments, with the share_menu text.
     */
    public static void onShareClick(ProfileFrag frag, View view) {
        if (DeviceCheck.isNewProfileOpt()) {
            PutongApp.tracker.trackEvent(true, "self.share.click", false, new Object[0]);
        }
        Act act = frag.getAct();
        ArrayList channels = CollectionUtil.listOf(new ShareChannel[]{ShareChannel.wechat_moments});
        ShareUtil.share(act, "menu", act.getString(R.string.share_menu), channels);
    }

    /**
     * Opens the verification center. With the avatar verification switch on, an on-state red-dot
     * event is tracked only if the dot was showing, then the dot preference is cleared.
     */
    public static void onVerificationClick(ProfileFrag frag, View view) {
        if (DeviceCheck.isNewProfileOpt()) {
            PutongApp.tracker.trackEvent(true, "self.avatarVerification_page.click", false, new Object[0]);
        }
        LiveTracker.trackClick("e_avatarVerification_main_entrance_click", "p_navigation_view");
        frag.startActivity(VerificationCenterAct.createVerificationCenterIntent(frag.getAct(), false));
        if (FeatureSwitches.isAvatarVerifyEnabled()) {
            if (PutongApp.core.verifyRepo.isRedDotShown()) {
                LiveTracker.trackWithPairs("e_red_dot_me_verification", "p_navigation_view",
                        CollectionUtil.pair("red_dot_state", "on"),
                        CollectionUtil.pair("tooltips_type", "red_dot"),
                        CollectionUtil.pair("tooltips_type_ui", "red_dot_normal"),
                        CollectionUtil.pair("tooltips_trigger_module", "verification_center_tab"),
                        CollectionUtil.pair("tooltips_trigger_page", "navigation_view_page"),
                        CollectionUtil.pair("tooltips_trigger_reason", "tips"));
            }
            PutongApp.core.verifyRepo.redDot.set(false);
        }
    }

    public static void onProfilePictureClick(View view) {
        PutongApp.tracker.trackEvent(true, "self.profile_picture.click", false, new Object[0]);
    }

    public static void onProfileInfoClick(View view) {
        PutongApp.tracker.trackEvent(true, "self.profile_information.click", false, new Object[0]);
    }

    /**
     * Clears VIP tips before opening the VIP screen with a diamond entry parameter.
     */
    public static void onDiamondClick(ProfileFrag frag, View view) {
        VipTips.clear();
        frag.startActivity(VipAct.newEntryIntent(frag.getAct(), "profile", Params.of("diamondVIP")));
    }

    public static void logThrowable(Throwable t) {
        ErrorLogger2.report(t);
    }

    /**
     * Builds a zero-size anchor at x 0, just below the view on screen; for example, a view at
     * screen y 300 with height 48 anchors at 348. The popup is shown, dismisses itself on touch,
     * and is repositioned once laid out.
     */
    public static void showTipPopup(ProfileFrag frag, View view) {
        RectF anchorRect = new RectF();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        anchorRect.left = 0.0F;
        anchorRect.top = location[1] + view.getHeight();
        anchorRect.right = anchorRect.left;
        anchorRect.bottom = anchorRect.top;
        View content = frag.getAct().getLayoutInflater().inflate(R.layout.popup_profile_tip, null);
        Popup.Builder builder = new Popup.Builder(frag.getAct()).content(content).anchor(anchorRect).outsideTouchable(true);
        builder.showArrow = false;
        builder.gravity = Popup.Gravity.Bottom;
        frag.bubblePopup = new Popup(builder, null);
        frag.bubblePopup.show();
        frag.bubblePopup.setClickable(false);
        frag.bubblePopup.setOnTouchListener(new PopupTouchListener(frag));
        // Posted, so positionTipPopup measures the popup content after layout instead of at zero
        // width.
        frag.bubblePopup.post(new PopupPositionRunnable(frag, view));
    }

    // centers the popup under the anchor when it is wider than the space left of the anchor
    public static void positionTipPopup(ProfileFrag frag, View view) {
        RelativeLayout content = (RelativeLayout) frag.bubblePopup.findViewById(R.id.popup_content);
        // For example, left 100 and width 40 give a limit of 240. Content 200 wide is under it, so
        // translationX = 100 + (40 - 200) / 2 = 20.
        if (content.getWidth() < view.getLeft() * 2 + view.getWidth()) {
            frag.bubblePopup.setTranslationX(view.getLeft() + (view.getWidth() - content.getWidth()) / 2);
        }
    }

    public static void onTipDismissed(ProfileFrag frag) {
        frag.bubbleShowing = false;
    }

    /**
     * Dismisses the tip, tracks the click, and forwards to the header's own click listener by
     * performClick. Clearing the key lets bindCuriousBubble judge the next emission afresh.
     */
    public static void onCuriousBubbleClick(ProfileFrag frag, String key) {
        TipManager.getInstance().dismiss(key);
        LiveTracker.trackClick("e_curious_bubble", "p_navigation_view");
        frag.headerLayout.performClick();
        frag.curiousBubbleKey = null;
    }

    public static void onAvatarClick(ProfileFrag frag, View view) {
        frag.openSelfProfile(view);
    }

    /**
     * Deliberately empty sink for signals that need no handling.
     */
    public static void ignoreSignal(Signal signal) {}

    /**
     * Bridges the popup's touch listener to the instance handler, which dismisses the popup and
     * does not consume the touch.
     */
    public static boolean onPopupTouch(ProfileFrag frag, View view, MotionEvent event) {
        return frag.onTouchDismiss(view, event);
    }

    /**
     * Combiner shape that drops the user and keeps the summary, so a user change re-emits the
     * latest summary.
     */
    public static Likes.Summary pickLikes(UserProfile7 user, Likes.Summary summary) {
        return summary;
    }

    public static void onVipLevelClick(ProfileFrag frag, View view) {}

    /**
     * Page name used as the page tag in tracking calls.
     */
    @Override
    public final String getPageName() {
        return "p_navigation_view";
    }

    /**
     * Empty hook, called at the end of the view updates in bindUser.
     */
    protected void onLayoutReady() {
    }

    /**
     * Empty hook that receives the range width from bindProgress.
     */
    protected void setProgress(int progress) {
    }
}
