package com.p1.mobile.putong.newui.home;

import android.animation.Animator;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;
import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.ProfileEditAct;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.account.CreditScoreAct;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;
import com.p1.mobile.putong.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.popup.ProfileThinPopup;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.AccountHelper;
import app.model.AccountInfo;
import app.model.AccountTag;
import app.model.Actions;
import app.model.EventType2;
import app.model.AiFlags;
import app.model.AnimatorFactory;
import app.model.PutongApp;
import app.model.AppConfig;
import app.model.Award;
import app.model.DefaultHolder;
import app.model.UserProfile7;
import app.model.BaseItemAdapter;
import app.model.BooleanPreference;
import app.model.BuildFlags;
import app.model.Callback;
import app.model.CardAdapterCacheAction;
import app.model.HomeBaseDismissListener;
import app.model.CardBackgroundView;
import app.model.CardListMapFunc;
import app.model.CardRemoveAction;
import app.model.CardStackView;
import app.model.SwipeCardView2;
import app.model.CarrierInfo;
import app.model.FeatureType;
import app.model.CollectionUtil;
import app.model.ColorParser;
import app.model.ContactSettings;
import app.model.ContainerView;
import app.model.CreditConfig;
import app.model.CreditScoreApi;
import app.model.CrushApi;
import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.DrawableUtil;
import app.model.EmptyView;
import app.model.ErrorAction;
import app.model.ErrorLogger2;
import app.model.ErrorHandlers;
import app.model.EventTracker;
import app.model.FaceVerifyHelper;
import rx.functions.Func0;
import app.model.AbTestUtils;
import app.model.UiExperiment;
import app.model.Gender;
import app.model.GestureTracker;
import app.model.GuideDialog;
import app.model.GuideLauncher;
import app.model.HomeActivityStateAction;
import app.model.HomeAgreementClickListener;
import app.model.HomeAvatarErrorAction;
import app.model.HomeAvatarLoadAction;
import app.model.HomeAvatarReplaceFunc;
import app.model.HomeAvatarUrlFunc;
import app.model.HomeAwardDialogAction;
import app.model.HomeAwardReceivedFilter;
import app.model.HomeBindPhoneConfirmAction;
import app.model.HomeBindPhoneDismissAction;
import app.model.HomeBindToggleListener;
import app.model.HomeBlockContactsToggleListener;
import app.model.HomeBlockedAlertAction;
import app.model.HomeCardStackCallback;
import app.model.HomeCardStackListener;
import app.model.HomeCardStackSizeAction;
import app.model.HomeCardTextAction;
import app.model.CardsLoadedAction;
import app.model.HomeCardsErrorAction;
import app.model.HomeCardsFunc;
import app.model.HomeCardsShownAction;
import app.model.HomeChangeAvatarAction;
import app.model.HomeChangePhotoAction;
import app.model.HomeContactsConfirmAction;
import app.model.HomeContactsDismissListener;
import app.model.HomeContactsDoneAction;
import app.model.HomeContactsErrorAction;
import app.model.HomeBundleAction;
import app.model.HomeCreditCheckAction;
import app.model.HomeCreditDialogAction;
import app.model.HomeCreditScoreAction;
import app.model.HomeDebugAlertToastAction;
import app.model.HomeDebugAlertToastRunnable;
import app.model.HomeDebugClearCacheAction;
import app.model.HomeDebugClearUglyAction;
import app.model.HomeDebugContactsConfirmAction;
import app.model.HomeDebugContactsErrorAction;
import app.model.HomeDebugContactsUploadedAction;
import app.model.HomeDebugDelayedLikeAction;
import app.model.HomeDebugDeleteCrushesAction;
import app.model.HomeDebugDialogPickAction;
import app.model.HomeDebugDialogsAction;
import app.model.HomeDebugFakePhotoAction;
import app.model.HomeDebugInstaPickerAction;
import app.model.HomeDebugLeftIntroCancelAction;
import app.model.HomeDebugLeftIntroConfirmAction;
import app.model.HomeDebugLikeAction;
import app.model.HomeDebugLikeRunnable;
import app.model.HomeDebugMatchIdAction;
import app.model.HomeDebugMatchInputAction;
import app.model.HomeDebugMediaPickerAction;
import app.model.HomeDebugRadarAction;
import app.model.HomeDebugRightIntroCancelAction;
import app.model.HomeDebugRightIntroConfirmAction;
import app.model.HomeDebugSchoolAction;
import app.model.HomeDebugSchoolFailedAction;
import app.model.HomeDebugServerToggleAction;
import app.model.HomeDebugSignUpAction;
import app.model.HomeDebugSuperLikeAction;
import app.model.HomeDebugSuperLikeIntroCancelAction;
import app.model.HomeDebugSuperLikeIntroConfirmAction;
import app.model.HomeDebugSuperLikeResultAction;
import app.model.HomeDebugToastAction;
import app.model.HomeDebugUglyAlertAction;
import app.model.HomeDebugUndoIntroCancelAction;
import app.model.HomeDebugUndoIntroConfirmAction;
import app.model.HomeDebugUserIdAction;
import app.model.HomeDislikeIntroCancelAction;
import app.model.SwipeLeftRunnable;
import app.model.HomeDividerFactory;
import app.model.HomeStartAction;
import app.model.HomeBaseStartAction4;
import app.model.HomeExitAction;
import app.model.HomeFakeWindowAction;
import app.model.HomeGuideClosedAction;
import app.model.HomeGuideDismissAction;
import app.model.HomeGuideShownAction;
import app.model.HomeGuideTrackDismissListener;
import app.model.HomeHealthAlertAction;
import app.model.HomeHealthAlertSource;
import app.model.HomeHiddenAlertAction;
import app.model.HomeHiddenAlertSource;
import app.model.HomeInviteClickListener;
import app.model.HomeKeepPhotoAction;
import app.model.HomeLikeIntroCancelAction;
import app.model.SwipeRightRunnable;
import app.model.HomeLikeLimitAction;
import app.model.HomeLikeLimitFunc;
import app.model.HomeLikeVerifyCancelAction;
import app.model.HomeLikeVerifyConfirmAction;
import app.model.HomeMatchContactsToggleListener;
import app.model.HomeMomentsInviteClickListener;
import app.model.HomeNoMatchAction;
import app.model.HomeNoMatchErrorAction;
import app.model.HomeNoMatchFunc;
import app.model.HomeNoOpAction;
import app.model.HomeStringMapFunc;
import app.model.HomeOneClickCallback;
import app.model.HomeFragFunc2Static40;
import app.model.HomePendingDoneAction;
import app.model.HomePendingResetAction;
import app.model.HomePermissionGrantedAction;
import app.model.HomePhoneNumberAction;
import app.model.HomePhotoUploadErrorAction;
import app.model.HomePhotoUploadedAction;
import app.model.HomeProfileTrackAction;
import app.model.HomeRejectedAlertAction;
import app.model.HomeRejectedCloseAction;
import app.model.HomeReplaySwipeAction;
import app.model.HomeResumeCardsFunc;
import app.model.HomeResumeFilter;
import app.model.HomeResumePairFunc;
import app.model.HomeResumedFilter;
import app.model.HomeReuploadAction;
import app.model.HomeReverifyAction;
import app.model.HomeSchoolVerifyAction;
import app.model.HomeSeeGuideBuyAction;
import app.model.HomeSeeGuideResultAction;
import app.model.HomeShowDialogsAction;
import app.model.HomeStartTutorialAction;
import app.model.HomeStatusDialogAction;
import app.model.HomeStatusFilter;
import app.model.HomeSuperLikeIntroCancelAction;
import app.model.SwipeUpRunnable;
import app.model.IgnoreErrorAction;
import app.model.HomeSwipeResponseAction;
import app.model.HomeUiHelper;
import app.model.HomeUndoClickListener;
import app.model.HomeFailureAction;
import app.model.HomeCreateTask;
import app.model.HomeModelAction;
import app.model.HomeVerifiedCloseAction;
import app.model.HomeVerifyGuideCancelAction;
import app.model.HomeVerifyGuideConfirmAction;
import app.model.HomeWechatBindCancelAction;
import app.model.InitCache;
import app.model.IntPref;
import app.model.ShareChannel;
import app.model.LimitsLoader;
import app.model.LocationPermissions;
import app.model.LoginType;
import app.model.LongPreference;
import app.model.Media;
import app.model.OneClickBinding;
import app.model.OneClickLoginTask;
import app.model.OneClickState;
import app.model.Outcome;
import app.model.Pair3;
import app.model.PermissionHelper;
import app.model.PhotoUploader;
import app.model.ImageInfo;
import app.model.PickCardFactory;
import app.model.PointDialogHelper;
import app.model.PopupDialogs;
import app.model.PrivilegeItem;
import app.model.PrivilegeItemBuilder;
import app.model.ProcessingLevel;
import app.model.ProfileCardView;
import app.model.Quadruple;
import app.model.RadarDrawable;
import app.model.RadarView;
import app.model.RandomUtil;
import app.model.RateLimit;
import app.model.RelationStatus;
import app.model.MatchTag;
import app.model.ConversationState;
import app.model.ChatState;
import app.model.ResultHolder;
import app.model.MainThreadOperator;
import app.model.SchoolConfig;
import app.model.SessionHolder;
import app.model.SessionManager;
import app.model.ShadowButton;
import app.model.SignUpProfile;
import app.model.SuggestionPanel;
import app.model.SuperLikeDialog;
import app.model.SwipeGuideManager;
import app.model.SwipeCardView2;
import app.model.ThinPopupController;
import app.model.SystemUtil;
import app.model.TitleView;
import app.model.ToastUtil;
import app.model.TrackArg;
import app.model.TrackingEvent;
import app.model.UglyAlertFlags;
import app.model.UiHandler;
import app.model.UndoTipLayout;
import app.model.Unit;
import app.model.UsageLimit;
import app.model.UserApi;
import app.model.UserLimits;
import app.model.UserProfile;
import app.model.ResponseTypes;
import app.model.UserSession;
import app.model.MomentSettings;
import app.model.VerificationFlags;
import app.model.VerificationStatus;
import app.model.ViewCompatUtils;
import app.model.ViewUtils;
import app.model.Dialog2;
import android.util.TypedValue;
import com.p1.mobile.putong.R;
import app.model.HomeBaseCancelListener1;
import app.model.HomeBaseErrorAction1;
import app.model.HomeBaseUnsubscribeTask1;
import app.model.HomeBaseCancelListener5;
import app.model.HomeBaseErrorAction5;
import app.model.HomeBaseUnsubscribeTask;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.util.ActionSubscriber;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import app.model.ObserveOnIoMapper;
import rx.schedulers.Schedulers;

public abstract class NewHomeBaseFrag extends PutongFrag {
    /**
     * Shared by every instance of the fragment. bindItem hands it to bindProfile for the first two
     * cards, and a passing swipe whose target id equals it sets superLikeTipShown; a null or empty
     * value never matches there, because TextUtils.isEmpty is tested before equals.
     */
    public static String superLikeTargetId;
    /**
     * Request code for the location permission prompt. onCreateShowTutorial and
     * onContactsDialogDismissed send it, and onRequestPermissionsResult ignores any result that
     * carries a different code.
     */
    protected static int permissionRequestCode = 256;
    /**
     * Process-wide flag. onCardSwiping sets it true on the first passing swipe whose target
     * matches superLikeTargetId, and no shown code sets it back to false.
     */
    public static BooleanPreference superLikeTipShown = new BooleanPreference("superLikeTipHasShown", Boolean.valueOf(false));
    /** Other names the settings screens use for superLikeTipShown. */
    public static final BooleanPreference settingsChanged = superLikeTipShown;
    /**
     * settingsChanged, needsRefresh and superLikeTipShown all hold the very same BooleanPreference
     * object, keyed superLikeTipHasShown, so a write through any one of the three names is read
     * back through the other two.
     */
    public static final BooleanPreference needsRefresh = superLikeTipShown;
    /**
     * One static listener serves all instances, so its touch count keeps running across fragments
     * for the life of the process and the detector results are stored only once.
     */
    public static NewHomeBaseFrag.SwipeTouchListener touchListener = new NewHomeBaseFrag.SwipeTouchListener();
    /**
     * Created in onViewReady and null before it. onCardsLoaded, onCardSwiping and
     * onDebugSuperLikeResult read it, so those paths expect the view to be ready by the time they
     * run.
     */
    public NewHomeBaseFrag.CardAdapter cardAdapter;
    /**
     * Read once from resources in onViewReady and applied to the radar drawable each time
     * updateRadarState or setBackgroundState sets the radar up.
     */
    private int radarColor;
    /**
     * Weak handle on the like or dislike intro dialog shown by onCardSwiping. CardAdapter.setUsers
     * holds new cards back while that dialog is showing, and CardAdapter.onDismissDialog clears
     * the reference.
     */
    private WeakReference<Dialog2> dialogRef;
    /**
     * When set, the next updateCardState passes its fields to updateRemoteStatus in the order
     * second, first, the source old, third, fourth, and then clears it, so each stored swipe is
     * reported once.
     */
    protected Quadruple<String, String, Integer, Integer> pendingSwipeInfo;
    /**
     * True while the radar replaces the card stack. updateCardState compares the stored value with
     * the requested one to choose between the two animations, and it is written only there and in
     * updateRadarState.
     */
    public boolean showingRadar;
    /**
     * Built by initCardTracker. onCardSwiping stamps its touchTime on each passing swipe,
     * onSwipeResult changes showCount and calls checkShowPopup, and onCardsDisplayed runs the
     * popup check behind a five-second gate.
     */
    public ThinPopupController cardTracker;
    /**
     * Set when request 18 returns, so the next onResume in onLifecycleEvent is skipped once and
     * the flag cleared. Without it that resume could push the screen back to the loading radar
     * before the returning swipe is replayed.
     */
    private boolean skipNextResume;
    /**
     * Created by updateRadarState and null until then. updateCardState, onStart and onStop call
     * start or cancel on it, so updateRadarState has to run first; onCreateShowTutorial always
     * calls it at its end.
     */
    private Animator radarAnimator;
    /**
     * Set by onCreditInfoLoaded; showMainDialogs offers the award dialog only while it is true.
     */
    public Boolean superLikeEnabled = false;
    /**
     * Awards from onCreditInfoLoaded. The award dialog shows them together with the number that
     * pass HomeAwardReceivedFilter, and it needs at least one award.
     */
    public List<Award> suggestedUsers = new ArrayList<>();
    /**
     * False while an undo request started by performUndo is in flight. swipeCardInternal does
     * nothing until onUndoSuccess or onUndoError sets it back, so a second tap cannot start a
     * second undo or a super like meanwhile.
     */
    private boolean undoEnabled = true;
    /**
     * Run by swipeCardInternal on the undo path, only after the undo limit and the swipe config
     * checks have passed.
     */
    private Runnable undoRunnable = new HomeCreateTask(this);
    /**
     * The key ends with the current user id, so each account on the device keeps its own flag.
     * buySeeFromGuide, and a Boolean result in onSeeGuideResult, set it true, after which
     * showMainDialogs skips the new-user see guide.
     */
    public BooleanPreference globalBoostIntroShown = new BooleanPreference(
            "has_global_boost_and_see_intro_shown" + PutongApp.authService.getUserId(), Boolean.valueOf(false));
    /**
     * Per-user flag: once onCreateShowTutorial sets it, the contacts tutorial does not start again
     * for that account even if the tutorial extra comes back.
     */
    private BooleanPreference contactGuideShown = new BooleanPreference(
            "contact_guid" + PutongApp.authService.getUserId(), Boolean.valueOf(false));
    /**
     * The guide dialog reported through onGuideDialogShown. dismissGuideDialog closes it only
     * while it is still showing, and onGuideDialogClosed drops the reference.
     */
    private Dialog2 currentDialog = null;
    /**
     * False marks the empty state: with the radar showing, the title takes the empty text and the
     * invite button appears. updateCardState uses the old value to notice the change from true to
     * false.
     */
    public boolean hasCards;
    /**
     * Set by logoutAndFinish just before logout starts.
     */
    protected boolean finishing;
    /**
     * SystemClock.uptimeMillis of the last forced refresh from onCardsShown; starting at 0 lets
     * the first call through.
     */
    private long lastRefreshTime;
    /**
     * Created with no initial value, so no cards load until something emits on it. Each emission
     * goes through HomeCardsFunc to CardsLoadedAction, and onCreateShowTutorial,
     * onPermissionFlowDone and onRequestPermissionsResult are the shown emitters.
     */
    public BehaviorSubject<Unit> refreshSubject;
    /**
     * The same subject notifyManager holds, so card lists published anywhere in the session reach
     * this fragment's reads, and resetCards writes land in the shared subject.
     */
    private BehaviorSubject<ResultHolder<ResponseTypes.CardState>> cardListSubject;
    /**
     * The four expiry flags here each make one expiry reminder in showMainDialogs appear at most
     * once per account.
     */
    private BooleanPreference vipExpired24hShown;
    private BooleanPreference vipExpired48hShown;
    private BooleanPreference seeExpired24hShown;
    private BooleanPreference seeExpired72hShown;
    private BooleanPreference filterDotShown;
    /**
     * Starts at 3, and showMainDialogs lowers it by one for each pic-verification guide shown;
     * shouldShowPicVerificationGuide maps 3, 2 and 1 to the three allowed showings and anything
     * else to none.
     */
    private IntPref picVerificationIntroCount;
    /**
     * Clock time of the last pic-verification guide, compared against three-day and five-day gaps.
     */
    private LongPreference lastPicVerificationGuideTime;
    /**
     * Makes the verification dialog that follows a like appear at most once.
     */
    private BooleanPreference picVerificationByLikeShown;
    /**
     * Thumbnail URL preloaded last by onSwipeResult, used to skip an immediate repeat of the same
     * URL.
     */
    private String lastPreloadedUrl;
    private IntPref swipedCardCount;
    /**
     * The four subjects here are pushed by onCardSwiping when it sends a swipe back, and the
     * constructor subscribes each to its alert action.
     */
    private BehaviorSubject<Unit> hiddenProfileSubject;
    private BehaviorSubject<Unit> healthLimitSubject;
    private BehaviorSubject<Unit> rejectedSubject;
    private BehaviorSubject<Unit> blockedSubject;
    /**
     * Set by onCreateShowTutorial when the contacts tutorial starts; onRequestPermissionsResult
     * then reports through permissionResultSubject instead of refreshing the cards itself.
     */
    private boolean tutorialPending;
    /**
     * Only the first permission result after creation starts the card flow; later results only
     * update the permission state.
     */
    private boolean firstResume;
    /**
     * Emits when cards reach the screen in onCardsLoaded or when credit info arrives; paired with
     * lifecycle events it leads to showMainDialogs on resume.
     */
    private BehaviorSubject<Unit> cardsLoadedSubject;
    /**
     * Starts false so combineLatest can emit as soon as the first lifecycle event arrives. True
     * marks the permission step as done, and onPermissionFlowDone puts it back to false.
     */
    private BehaviorSubject<Boolean> permissionResultSubject;

    /**
     * Each subject is created before the subscription that reads it, as the order below keeps:
     * refreshSubject before the cards chain, the alert subjects before their chains, and
     * permissionResultSubject before combineLatest. Moving a subscription above its subject's
     * assignment would hand it a null source. Field initializers above run before this body, so
     * the preferences declared there are already set.
     */
    public NewHomeBaseFrag() {
        addOnCreateListener(new HomeBundleAction(this));
        Observable<UserProfile> profileStream = PutongApp.sessionHolder.sessionManager
                .getProfileStream(PutongApp.authService.getUserId());
        // The same pairing of ObservableSupplier and BindingOnSubscribe, both taking this
        // fragment, wraps every stream subscribed in this constructor.
        ObservableSupplier profileSource = new ObservableSupplier(this, profileStream);
        Observable.create(new BindingOnSubscribe(this, profileSource)).subscribe(new HomeProfileTrackAction(this));
        Observable accountStatus = AccountHelper.observeAccountStatus();
        // Only account statuses that pass HomeStatusFilter reach HomeStatusDialogAction.
        HomeStatusFilter statusFilter = HomeStatusFilter.INSTANCE;
        OnSubscribeFilter statusFiltered = new OnSubscribeFilter<>(accountStatus, statusFilter);
        Observable blockedStatus = Observable.unsafeCreate(statusFiltered);
        ObservableSupplier blockedStatusSource = new ObservableSupplier(this, blockedStatus);
        Observable.create(new BindingOnSubscribe(this, blockedStatusSource)).subscribe(new HomeStatusDialogAction(this));
        // Only in the new UI: fake-window messages are delivered on the main thread and filtered
        // by HomeStringMapFunc before HomeFakeWindowAction; showFakeWindowDialog writes an empty
        // message back into fakeWindowMessage after showing one.
        if (UiExperiment.isAnyNewUi()) {
            Observable<String> fakeMessages = PutongApp.sessionHolder.fakeWindowMessage.observe();
            ObservableSupplier fakeSource = new ObservableSupplier(this, fakeMessages);
            Observable fakeOnMain = Observable.create(new BindingOnSubscribe(this, fakeSource))
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
            HomeStringMapFunc nonEmptyFilter = HomeStringMapFunc.INSTANCE;
            OnSubscribeFilter fakeFiltered = new OnSubscribeFilter<>(fakeOnMain, nonEmptyFilter);
            Observable.unsafeCreate(fakeFiltered).subscribe(new HomeFakeWindowAction(this));
        }
        // Plain fields set after the first subscriptions: cards are expected, the fragment is not
        // finishing, and no forced refresh has happened yet.
        hasCards = true;
        finishing = false;
        lastRefreshTime = 0L;
        refreshSubject = BehaviorSubject.create();
        cardListSubject = PutongApp.sessionHolder.notifyManager.cardListSubject;
        // Each expiry key ends with the user id, so the flags are kept apart per account.
        vipExpired24hShown = new BooleanPreference("has_shown_vip_expired_alert_24h" + PutongApp.authService.getUserId(),
                Boolean.valueOf(false));
        vipExpired48hShown = new BooleanPreference("has_shown_vip_expired_alert_48h" + PutongApp.authService.getUserId(),
                Boolean.valueOf(false));
        seeExpired24hShown = new BooleanPreference("has_shown_see_expired_alert_24h" + PutongApp.authService.getUserId(),
                Boolean.valueOf(false));
        seeExpired72hShown = new BooleanPreference("has_shown_see_expired_alert_72h" + PutongApp.authService.getUserId(),
                Boolean.valueOf(false));
        filterDotShown = new BooleanPreference("filterDotHasShown", Boolean.valueOf(false));
        // A default of 3 leaves the full series of three pic-verification guides ahead for a fresh
        // install.
        picVerificationIntroCount = new IntPref("has_pic_verification_intro_show_count", 3);
        lastPicVerificationGuideTime = new LongPreference("last_pic_verification_guide_shown_time", Long.valueOf(0L));
        picVerificationByLikeShown = new BooleanPreference("pic_verification_intro_by_like_has_shown", Boolean.valueOf(false));
        lastPreloadedUrl = "";
        swipedCardCount = new IntPref("swipedCardNum", 0);
        hiddenProfileSubject = BehaviorSubject.create();
        healthLimitSubject = BehaviorSubject.create();
        rejectedSubject = BehaviorSubject.create();
        blockedSubject = BehaviorSubject.create();
        Observable<UserProfile> hiddenProfiles = PutongApp.sessionHolder.sessionManager
                .getProfileStream(PutongApp.authService.getUserId());
        ObservableSupplier hiddenSource = new ObservableSupplier(this, hiddenProfiles);
        // Profile updates are turned by HomeHiddenAlertSource into alert signals for
        // HomeHiddenAlertAction; the signals themselves come from onCardSwiping pushing
        // hiddenProfileSubject for a hidden account.
        Observable.create(new BindingOnSubscribe(this, hiddenSource)).flatMap(new HomeHiddenAlertSource(this))
                .subscribe(new HomeHiddenAlertAction(this));
        Observable<UserProfile> healthProfiles = PutongApp.sessionHolder.sessionManager
                .getProfileStream(PutongApp.authService.getUserId());
        ObservableSupplier healthSource = new ObservableSupplier(this, healthProfiles);
        // Same shape as the hidden-profile chain, for healthLimitSubject, which onCardSwiping
        // pushes when the session profile is suspected fake.
        Observable.create(new BindingOnSubscribe(this, healthSource)).flatMap(new HomeHealthAlertSource(this))
                .subscribe(new HomeHealthAlertAction(this));
        // rejectedSubject is pushed by onCardSwiping for new users in ugly-alert group 6 whose
        // group-six alert has not been shown.
        ObservableSupplier rejectedSource = new ObservableSupplier(this, rejectedSubject);
        Observable.create(new BindingOnSubscribe(this, rejectedSource)).subscribe(new HomeRejectedAlertAction(this));
        ObservableSupplier blockedSource = new ObservableSupplier(this, blockedSubject);
        Observable blockedAlerts = Observable.create(new BindingOnSubscribe(this, blockedSource));
        // blockedSubject is pushed by onCardSwiping when the school verification is rejected and a
        // school name is held; the stream passes through ObserveOnIoMapper before
        // HomeBlockedAlertAction.
        ObserveOnIoMapper.instance.call(blockedAlerts).subscribe(new HomeBlockedAlertAction(this));
        BehaviorSubject<Unit> pendingSubject = PutongApp.sessionHolder.sessionManager.pendingSubject;
        ObservableSupplier pendingSource = new ObservableSupplier(this, pendingSubject);
        Observable.create(new BindingOnSubscribe(this, pendingSource)).subscribe(HomePendingResetAction.INSTANCE);
        BehaviorSubject<Unit> noMatchSubject = PutongApp.sessionHolder.notifyManager.noMatchSubject;
        ObservableSupplier noMatchSource = new ObservableSupplier(this, noMatchSubject);
        // onSwipeResult pushes noMatchSubject when shouldShowSuperLikeGuide allows;
        // HomeNoMatchFunc turns each signal into a load, results go to HomeNoMatchAction and
        // errors to HomeNoMatchErrorAction.
        Observable.create(new BindingOnSubscribe(this, noMatchSource)).flatMap(HomeNoMatchFunc.INSTANCE)
                .subscribe(new HomeNoMatchAction(this), HomeNoMatchErrorAction.INSTANCE);
        // Only with the swipe-interaction experiment: a dismissed swipe guide triggers
        // HomeGuideDismissAction.
        if (UiExperiment.isSwipeInteraction()) {
            BehaviorSubject<Unit> guideDismissed = SwipeGuideManager.getInstance().guideDismissed;
            ObservableSupplier guideSource = new ObservableSupplier(this, guideDismissed);
            Observable.create(new BindingOnSubscribe(this, guideSource)).subscribe(new HomeGuideDismissAction(this));
        }
        tutorialPending = false;
        firstResume = true;
        cardsLoadedSubject = BehaviorSubject.create();
        permissionResultSubject = BehaviorSubject.create(false);
        // Pairs the latest lifecycle event with the permission flag, and the pair must pass
        // HomeResumeFilter before HomePermissionGrantedAction runs. isResumedAndGranted accepts
        // exactly the pairs whose event is onResume and whose flag is true, so a grant that
        // arrives while paused waits for the next resume.
        Observable resumedPermission = Observable.combineLatest(lifecycle(), permissionResultSubject,
                HomeResumePairFunc.INSTANCE);
        HomeResumeFilter resumeFilter = HomeResumeFilter.INSTANCE;
        OnSubscribeFilter permissionFiltered = new OnSubscribeFilter<>(resumedPermission, resumeFilter);
        Observable grantedStream = Observable.unsafeCreate(permissionFiltered);
        ObservableSupplier grantedSource = new ObservableSupplier(this, grantedStream);
        Observable.create(new BindingOnSubscribe(this, grantedSource)).subscribe(new HomePermissionGrantedAction(this));
        // Every lifecycle event goes to HomeActivityStateAction.
        lifecycle().subscribe(new HomeActivityStateAction(this));
        // Each refresh emission is mapped through HomeCardsFunc and the result goes to
        // CardsLoadedAction; cardsStream and onCardsLoaded have the matching shapes, a stream of
        // profile and card-list pairs and a handler for one pair.
        Observable cardsStream = refreshSubject.flatMap(HomeCardsFunc.INSTANCE);
        ObservableSupplier cardsSource = new ObservableSupplier(this, cardsStream);
        Observable.create(new BindingOnSubscribe(this, cardsSource)).subscribe(new CardsLoadedAction(this));
        addOnCreateListener(new HomeStartTutorialAction(this));
        // Avatar URLs come from the first media item of each profile update; distinctUntilChanged
        // keeps an unchanged URL from loading the image again on every profile emission.
        Observable avatarProfiles = PutongApp.sessionHolder.sessionManager
                .getProfileStream(PutongApp.authService.getUserId());
        HomeAvatarUrlFunc avatarUrlFunc = HomeAvatarUrlFunc.INSTANCE;
        OnSubscribeMap avatarMapped = new OnSubscribeMap<>(avatarProfiles, avatarUrlFunc);
        Observable avatarUrls = Observable.unsafeCreate(avatarMapped);
        OperatorDistinctUntilChanged avatarDistinct = OperatorDistinctUntilChanged.instance();
        Observable avatarLifted = avatarUrls.lift(avatarDistinct);
        Observable distinctAvatarUrls = avatarLifted;
        ObservableSupplier avatarSource = new ObservableSupplier(this, distinctAvatarUrls);
        Observable.create(new BindingOnSubscribe(this, avatarSource))
                .subscribe(new HomeAvatarLoadAction(this), HomeAvatarErrorAction.INSTANCE);
        // Only with the user-interest test: like limits fetched through LimitsLoader are reduced
        // to the like limit and passed through distinctUntilChanged, so HomeLikeLimitAction runs
        // only when that limit differs by equals from the previous one.
        if (AbTestUtils.isUserInterestEnabled()) {
            UserSession holder = PutongApp.sessionHolder;
            Observable limitsStream = holder.limitsRepository.fetch(new LimitsLoader(holder));
            HomeLikeLimitFunc likeLimitFunc = HomeLikeLimitFunc.INSTANCE;
            OnSubscribeMap limitsMapped = new OnSubscribeMap<>(limitsStream, likeLimitFunc);
            Observable likeLimits = Observable.unsafeCreate(limitsMapped);
            OperatorDistinctUntilChanged limitsDistinct = OperatorDistinctUntilChanged.instance();
            Observable limitsLifted = likeLimits.lift(limitsDistinct);
            Observable distinctLikeLimits = limitsLifted;
            ObservableSupplier limitsSource = new ObservableSupplier(this, distinctLikeLimits);
            Observable.create(new BindingOnSubscribe(this, limitsSource)).subscribe(new HomeLikeLimitAction(this));
        }
        // Dialogs wait for both a lifecycle event and a cards-loaded signal.
        // cardsLoadedWhenResumed returns a Unit only for onResume and null for any other event,
        // and onCardsReady calls showMainDialogs only for a non-null value.
        Observable resumedCards = Observable.combineLatest(lifecycle(), cardsLoadedSubject, HomeResumeCardsFunc.INSTANCE);
        ObservableSupplier resumedCardsSource = new ObservableSupplier(this, resumedCards);
        Observable.create(new BindingOnSubscribe(this, resumedCardsSource)).subscribe(new HomeShowDialogsAction(this));
    }

    /**
     * Clears the shared card list and shows the radar in its loading form. When a list is held,
     * each of its cards goes through CardRemoveAction and then an empty list is published that
     * keeps the old error, so a failed load still reads as failed in hasError checks. With no held
     * list only the refresh flag and the screen change. NotificationLite.next followed by isNext
     * and getValue just unwraps the subject's current value, or gives null when there is none.
     */
    public final void resetCards() {
        UserSession session = PutongApp.sessionHolder;
        Object latest = NotificationLite.next(session.cardListSubject.getValue());
        boolean hasValue = NotificationLite.isNext(latest);
        Object none = null;
        if ((hasValue ? NotificationLite.getValue(latest) : null) != null) {
            Object latestCards = NotificationLite.next(session.cardListSubject.getValue());
            CollectionUtil.forEachItem(((ResultHolder) (NotificationLite.isNext(latestCards)
                    ? NotificationLite.getValue(latestCards) : null)).items, new CardRemoveAction(session));
            Object current;
            session.cardListSubject.onNext(new ResultHolder<>(new ArrayList<>(),
                    ((ResultHolder) (NotificationLite.isNext(current = NotificationLite.next(session.cardListSubject.getValue()))
                            ? NotificationLite.getValue(current) : none)).error));
        }
        // Refreshing is flagged before the screen change, and hasMore true gives the loading title
        // rather than the empty one.
        session.setRefreshing(true);
        updateCardState(true, true);
    }

    /**
     * Handles the two button actions: up swipes the top card upward, and false runs an undo. It
     * returns true only when a swipe or undo was started. A jailed account, no top card, open
     * media, an undo already running, no undo profile, a spent undo limit and a disabled swipe
     * config all return false, the first of these after starting JailedDialogLikeAct. fromShake
     * only picks the tracking event for the limit guide.
     */
    protected final boolean swipeCardInternal(boolean up, boolean fromShake) {
        boolean jailed = PutongApp.sessionHolder.sessionManager.getSession().isJailed();
        boolean handled = false;
        if (jailed) {
            JailedDialogLikeAct.start();
            return false;
        }
        ProfileCardView topCard = (ProfileCardView) getCardStack().getTopCard();
        // isMediaOpened and undoEnabled gate both actions, so neither runs while the card's media
        // is open or while an undo request is in flight.
        if (topCard != null && !topCard.isMediaOpened() && undoEnabled) {
            if (up) {
                getCardStack().swipe(SwipeCardView2.Direction.UP);
            } else {
                if (!hasUserProfile()) {
                    // No undo profile: a toast shows and nothing else happens.
                    ToastUtil.showToast(2131691250);
                    return handled;
                }
                // The guide fires when the undo window is still open and nothing is left. Example:
                // resetSeconds 3600, fetchedAtMillis 1,000,000 and a clock of 2,000,000 give
                // 3,600,000 + 1,000,000 - 2,000,000 = 2,600,000, above zero; with remaining 2,
                // limit 5 and count 5, min(2, 0) is 0, so the VIP guide shows and false is
                // returned.
                UserLimits limits = PutongApp.sessionHolder.currentMatch;
                RateLimit likeLimit = limits.likeLimit;
                UsageLimit undoLimit = limits.undoLimit;
                if (undoLimit.resetSeconds * 1000 + likeLimit.fetchedAtMillis - PutongApp.clock.getElapsedTime() > 0L
                        && Math.min(undoLimit.remaining, undoLimit.limit - undoLimit.count) == 0) {
                    if (fromShake) {
                        PutongApp.eventTracker.trackEvent(true, "shake_undo_vip_alert", false, new Object[0]);
                    } else {
                        PutongApp.eventTracker.trackEvent(true, "swipe_page_undo_reach_vip_alert", false, new Object[0]);
                    }
                    Act act = getHostActivity();
                    PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();
                    PickCardFactory.CardType vipUndo = PickCardFactory.CardType.vip_undo;
                    // The guide shows the first photo of notifyManager.undoProfile, which
                    // hasUserProfile has just confirmed is set; that profile needs at least one
                    // media item.
                    PickCardFactory.setSourceAvatar(vipUndo,
                            PutongApp.sessionHolder.notifyManager.undoProfile.media.get(0).getPhoto().url);
                    GuideLauncher.showGuide(act, purchaseType, vipUndo, false, "undoLimit");
                    return handled;
                }
                // Even with undo quota left, nothing happens while the shared swipe config is
                // disabled.
                if (!undoEnabled || !PutongApp.sessionHolder.notifyManager.swipeConfig.enabled) {
                    return handled;
                }
                undoRunnable.run();
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Button path: fromShake is always false, so a spent undo limit logs
     * swipe_page_undo_reach_vip_alert.
     */
    protected final boolean swipeCard(boolean up) {
        return swipeCardInternal(up, false);
    }

    /**
     * True when notifyManager holds an undoProfile; without one the undo path shows a toast and
     * stops.
     */
    private static boolean hasUserProfile() {
        return PutongApp.sessionHolder.notifyManager.undoProfile != null;
    }

    /**
     * Builds the adapter and hooks it to the card stack, so cardAdapter exists only from here on.
     * The swipe decider and swipe listener wrap this fragment, and the empty view's retry uses
     * HomeBaseStartAction4. The undo button gets its icon and text here, but its click opens an
     * invite: the facebook login type gets the unknown-channel invite, any other login type or a
     * missing session the moments invite. A credit score load runs only when credit is built in
     * and the user is eligible.
     */
    @Override
    public void onViewReady(Bundle bundle) {
        super.onViewReady(bundle);
        radarColor = getHostActivity().getResources().getColor(2131100537);
        cardAdapter = new NewHomeBaseFrag.CardAdapter();
        getCardStack().setAdapter(cardAdapter);
        getCardStack().setSwipeDecider(new HomeCardStackCallback(this));
        getCardStack().setSwipeStateListener(new HomeCardStackListener(this));
        HomeUiHelper.bindEmptyRetry(getRadarWidget(), getEmptyView(), new HomeBaseStartAction4(this));
        Drawable drawable = DrawableUtil.get(getHostActivity(), 2131232556);
        getUndoButton().setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        getUndoButton().setText(getString(2131690480));
        if (PutongApp.sessionHolder.sessionManager.getSession() != null
                && PutongApp.sessionHolder.sessionManager.getSession().loginType == LoginType.facebook) {
            getUndoButton().setOnClickListener(new HomeInviteClickListener(this));
        } else {
            getUndoButton().setOnClickListener(new HomeMomentsInviteClickListener(this));
        }
        // Up swipes are allowed on the stack; onCardSwiping treats UP as a super like.
        getCardStack().setAllowUpSwipe(true);
        // Clicks on the card container go to HomeUndoClickListener.
        getCardContainer().setOnClickListener(new HomeUndoClickListener(this));
        // The loading view is optional, so a subclass may return null here.
        if (getLoadingView() != null) {
            ViewUtils.setVisible(getLoadingView(), false);
        }
        if (BuildFlags.isCreditEnabled()) {
            CreditConfig creditConfig = PutongApp.creditConfig;
            if (CreditConfig.isEligible()) {
                CreditScoreApi creditScoreApi = PutongApp.creditScoreApi;
                CreditScoreApi.load(getHostActivity(), new HomeCreditScoreAction(this));
            }
        }
    }

    /**
     * Starts a fetch when forced, when the subject holds no list yet, or when the held list
     * carries an error; otherwise it does nothing. The fetch's values are dropped by
     * HomeNoOpAction, and only its error is handled, together with the subject, by
     * HomeCardsErrorAction. Example: a held list with items and no error and force false makes no
     * request at all.
     */
    public final void refreshCardsIfNeeded(boolean force) {
        BehaviorSubject<ResultHolder<ResponseTypes.CardState>> cards = this.cardListSubject;
        Object latest = NotificationLite.next(cards.getValue());
        ResultHolder current = (ResultHolder) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
        if (force || current == null || current.hasError()) {
            PutongApp.sessionHolder.notifyManager.getCardsObservable()
                    .subscribe(HomeNoOpAction.INSTANCE, new HomeCardsErrorAction(this, cards));
        }
    }

    /**
     * Sets the screen state at once, with no animation, and is the only place radarAnimator is
     * created; it does not start the animator, which onStart does when showingRadar is true. The
     * title starts as the normal text, and only radar with no more cards switches to the empty
     * text, shows the invite button and logs home/empty/shown. Unlike updateCardState it leaves
     * the card container and pendingSwipeInfo alone.
     */
    private void updateRadarState(boolean showRadar, boolean hasMore) {
        this.showingRadar = showRadar;
        this.hasCards = hasMore;
        getRadarWidget().setRadarColor(radarColor);
        // A new animator on each call; one made before is not cancelled here, so later start and
        // cancel calls reach only the newest.
        radarAnimator = HomeUiHelper.createRadarAnimator(getRadarWidget(), false);
        ViewUtils.setVisibility(getRadarView(), showRadar);
        ViewUtils.setVisibility(getCardStack(), !showRadar);
        ViewUtils.setVisibility(getUndoButton(), false);
        getTitleView().setText(2131690168);
        if (showRadar && !hasMore) {
            ViewUtils.setVisibility(getUndoButton(), true);
            getTitleView().setText(2131690740);
            PutongApp.track("home/empty/shown", new Object[0]);
        }
        if (UiExperiment.isSwipeOldUi()) {
            setTipVisible(!showRadar);
        }
        if (UiExperiment.isSeeEntrance()) {
            setActionsEnabled(!showRadar);
        }
    }

    /**
     * Moves the screen between card stack and radar and keeps showingRadar and hasCards in step.
     * Radar to cards fades the title out, cancels radarAnimator and shrinks the card background,
     * hiding the radar view when that ends; cards to radar shows the radar, starts radarAnimator
     * and grows the background with an overshoot; staying on the radar while hasMore turns from
     * true to false only brings in the invite button. Example: onCardsLoaded with an empty list
     * and no error calls it with true and false.
     */
    private void updateCardState(boolean showRadar, boolean hasMore) {
        if (!hasMore) {
            getTitleView().setText(2131690740);
        } else {
            getTitleView().setText(2131690168);
        }
        if (this.showingRadar && !showRadar) {
            ViewUtils.setVisibility(getCardStack(), true);
            if (UiExperiment.isSwipeOldUi()) {
                setTipVisible(true);
            }
            getTitleView().animate().alpha(0.0F).setDuration(300L).start();
            radarAnimator.cancel();
            ViewPropertyAnimator animator = getCardBackground().animate().alpha(0.0F).scaleX(0.0F).scaleY(0.0F)
                    .setInterpolator(new AnticipateInterpolator(1.5F)).setDuration(500L);
            animator.setListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // The views can be gone by the time the 500 ms shrink ends, so the reset is
                    // skipped when the radar view is null; the random rotation starts the next
                    // radar at a new angle.
                    if (NewHomeBaseFrag.this.getRadarView() != null) {
                        ViewUtils.setVisibility(NewHomeBaseFrag.this.getRadarView(), false);
                        ViewUtils.setScale(NewHomeBaseFrag.this.getCardBackground(), 0.0F);
                        NewHomeBaseFrag.this.getCardBackground().setAlpha(0.0F);
                        NewHomeBaseFrag.this.getRadarWidget().setRotation(RandomUtil.randomFloat(0.0F, 360.0F));
                    }
                }
            });
            animator.start();
            // HomeCardStackSizeAction runs once the stack's size is known, after it has been made
            // visible above.
            ViewUtils.onSizeReady(getCardStack(), new HomeCardStackSizeAction(this));
            // 4 is View.INVISIBLE; any other visibility means the invite button may be on screen,
            // so it fades out.
            if (getUndoButton().getVisibility() != 4) {
                updateUndoButton(false);
            }
        } else if (!this.showingRadar && showRadar) {
            ViewUtils.setVisibility(getRadarView(), true);
            ViewUtils.setVisibility(getCardStack(), false);
            if (UiExperiment.isSwipeOldUi()) {
                setTipVisible(false);
            }
            // false restores the radar drawables only if they are missing.
            setBackgroundState(false);
            getTitleView().animate().alpha(1.0F).setStartDelay(200L).setDuration(200L).start();
            radarAnimator.start();
            // setListener(null) drops the hide-on-end listener the other branch set;
            // ViewPropertyAnimator keeps its listener between animations, so without this the
            // radar would hide again when this grow ends.
            getCardBackground().animate().alpha(1.0F).setListener(null).scaleX(1.0F).scaleY(1.0F).setDuration(400L)
                    .setInterpolator(new OvershootInterpolator(1.5F)).start();
            if (!hasMore) {
                updateUndoButton(true);
            }
        } else if (this.showingRadar && showRadar && !hasMore && this.hasCards) {
            updateUndoButton(true);
        }
        this.showingRadar = showRadar;
        this.hasCards = hasMore;
        ContainerView container = getCardContainer();
        int gone = 8;
        // 0 is View.VISIBLE and 8 View.GONE: the container shows only with cards on screen and no
        // pending request reported by the subclass.
        container.setVisibility(!showRadar && !hasPendingRequest() ? 0 : 8);
        if (UiExperiment.isSwipeOldUi()) {
            getBottomShadow().setVisibility(!showRadar && !hasPendingRequest() ? 0 : gone);
        }
        // In the old UI the undo tip follows the container's visibility.
        if (!UiExperiment.isAnyNewUi()) {
            getTipView().show(getCardContainer().getVisibility());
        }
        if (UiExperiment.isSeeEntrance()) {
            setActionsEnabled(!showRadar);
        }
        // A stored swipe is reported here once and then dropped.
        if (pendingSwipeInfo != null) {
            updateRemoteStatus(pendingSwipeInfo.second, pendingSwipeInfo.first, "old",
                    pendingSwipeInfo.third.intValue(), pendingSwipeInfo.fourth.intValue());
            pendingSwipeInfo = null;
        }
    }

    /**
     * With cleared true both drawables are removed; with false they are set only when the radar
     * widget has no drawable, so repeated calls do not reload the resources or reset the color.
     */
    private void setBackgroundState(boolean cleared) {
        if (cleared) {
            getCardBackground().setBackgroundDrawable(null);
            getRadarWidget().setImageDrawable(null);
        } else if (getRadarWidget().getDrawable() == null) {
            getCardBackground().setBackgroundResource(2131231757);
            getRadarWidget().setImageResource(2131233046);
            getRadarWidget().setRadarColor(radarColor);
        }
    }

    /**
     * Fades the invite button in after a 500 ms delay, or out at once over 200 ms and hides it at
     * the end. setListener(null) on fade-in removes the hide listener a fade-out may have left,
     * and setStartDelay(0) on fade-out clears the 500 ms delay, because ViewPropertyAnimator keeps
     * both settings between runs.
     */
    private void updateUndoButton(boolean visible) {
        if (visible) {
            ViewUtils.setVisibility(getUndoButton(), true);
            getUndoButton().setAlpha(0.0F);
            getUndoButton().animate().alpha(1.0F).setStartDelay(500L).setListener(null).setDuration(300L).start();
        } else {
            getUndoButton().animate().alpha(0.0F).setStartDelay(0L).setDuration(200L)
                    .setListener(AnimatorFactory.hideOnAnimationEnd(getUndoButton())).start();
        }
    }

    /**
     * Stops the radar while the fragment is stopped; radarAnimator has to exist already.
     */
    @Override
    public void onStop() {
        radarAnimator.cancel();
        super.onStop();
    }

    /**
     * Restarts the radar only when it is the current state, pairing with the cancel in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (showingRadar) {
            radarAnimator.start();
        }
    }

    /**
     * Handles three request codes. 18 replays the returning swipe on the same card after the next
     * resume and sets skipNextResume so that resume does not reset the screen; 19 with RESULT_OK
     * (-1) uploads the picked photos and replaces the avatar; 4385 hands the data to
     * FaceVerifyHelper. Any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 18 && getCardStack() != null) {
            skipNextResume = true;
            ProfileCardView topCard = (ProfileCardView) getCardStack().getTopCard();
            if (topCard != null) {
                String id = topCard.profile.id;
                // The result code doubles as a swipe direction value; only RIGHT, LEFT and UP are
                // replayed, and any other code only sets skipNextResume.
                if (resultCode == SwipeCardView2.Direction.RIGHT.value || resultCode == SwipeCardView2.Direction.LEFT.value
                        || resultCode == SwipeCardView2.Direction.UP.value) {
                    Observable events = lifecycle();
                    HomeResumedFilter resumedFilter = HomeResumedFilter.INSTANCE;
                    OnSubscribeFilter resumed = new OnSubscribeFilter<>(events, resumedFilter);
                    // take(1) limits the replay to the first resume after returning, and the
                    // captured id lets the replay confirm the top card is still the same one.
                    Observable.unsafeCreate(resumed).take(1)
                            .subscribe(new HomeReplaySwipeAction(this, id, resultCode));
                }
            }
        } else if (requestCode == 19) {
            if (resultCode == -1) {
                ArrayList selected = (ArrayList) data.getSerializableExtra(MediaPickerAct.SELECTED_KEY);
                if (getHostActivity() != null) {
                    // onAvatarReplaced and onAvatarReplaceError both hide progress again, so each
                    // outcome closes what is shown here.
                    getHostActivity().showProgress(2131690204, false);
                }
                Observable<List<Media>> uploads = PhotoUploader.upload(selected, "profile");
                // Uploads run first; concatMap then turns each upload result into a profile update
                // through HomeAvatarReplaceFunc, one at a time and in order, before success or
                // error is handled.
                ObserveOnIoMapper.instance.call(uploads).concatMap(HomeAvatarReplaceFunc.INSTANCE)
                        .subscribe(new HomePhotoUploadedAction(this, selected), new HomePhotoUploadErrorAction(this));
            }
        } else if (4385 == requestCode) {
            FaceVerifyHelper.onResult(getHostActivity(), data, false, getHostActivity().getString(2131691326));
        }
    }

    /**
     * True only while noMatchShown is false, noMatchCount is below 2 and PickCardFactory reports
     * no likers. Example: count 1 with the flag false and no likers gives true; a count of 2 gives
     * false whatever the rest.
     */
    private static boolean shouldShowSuperLikeGuide() {
        return !PutongApp.sessionHolder.notifyManager.noMatchShown
                && PutongApp.sessionHolder.notifyManager.noMatchCount.get().intValue() < 2
                && PickCardFactory.hasNoLikers();
    }

    /**
     * Colors the school name inside message. The span runs from the first index of schoolName to
     * that index plus its length, so message must contain the name; showSchoolRejectedDialog and
     * debug case 17 build the message around it.
     */
    final SpannableString buildHighlightedText(String message) {
        SpannableString spannable = new SpannableString(message);
        // highlights the school name inside the message
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(2131100537)),
                message.indexOf(PutongApp.sessionHolder.schoolName.get()),
                message.indexOf(PutongApp.sessionHolder.schoolName.get())
                        + PutongApp.sessionHolder.schoolName.get().length(), 34);
        return spannable;
    }

    /**
     * Shows at most one dialog per call, trying in order: the points dialog, the phone-bind
     * prompt, the pic-verification guide, the see-expired guide, the award dialog, the two
     * VIP-expired reminders, the new-user see guide in the old UI, and the swipe guide. Nothing
     * shows when the host is missing or closing, or when no session exists by the VIP step.
     * Several checks write their flag or counter on the way, so each call can use up those
     * chances.
     */
    public final void showMainDialogs() {
        if (getHostActivity() != null && !getHostActivity().isClosing()) {
            NewMainBaseAct act = (NewMainBaseAct) getHostActivity();
            if (PointDialogHelper.shouldShow(act)) {
                PointDialogHelper.show(act, new HomeCreditDialogAction(this), null);
            } else if (shouldShowWechatBind()) {
                PopupDialogs.showBindPhoneDialog(getHostActivity(), "", false, false, HomeBindPhoneConfirmAction.INSTANCE,
                        false, true, HomeBindPhoneDismissAction.INSTANCE);
            } else {
                if (VerificationFlags.isPicVerificationEnabled() && shouldShowPicVerificationGuide()) {
                    FaceVerifyHelper.fetchToken();
                    PopupDialogs.showVerifyGuideDialog(getHostActivity(), getHostActivity().getString(2131691317),
                            getHostActivity().getString(2131691316),
                            getHostActivity().getResources().getDrawable(2131232136),
                            getHostActivity().getString(2131691315), new HomeVerifyGuideConfirmAction(this, act), true,
                            getHostActivity().getString(2131691305), HomeVerifyGuideCancelAction.INSTANCE, null);
                    // Each showing lowers the remaining count and records the time, which the next
                    // shouldShowPicVerificationGuide call measures from.
                    picVerificationIntroCount.setValue(picVerificationIntroCount.get().intValue() - 1);
                    lastPicVerificationGuideTime.setValue(PutongApp.clock.getElapsedTime());
                    return;
                }
                PickCardFactory.PurchaseType seeType = PickCardFactory.getLikersTypeForUser();
                if (!TextUtils.isEmpty(PutongApp.sessionHolder.subscriptionManager.getFeatureLabel(seeType))) {
                    UserLimits limits = PutongApp.sessionHolder.currentMatch;
                    // The see reminder applies only when the see limit is used up and carries an
                    // expiry time above zero.
                    if ((limits != null && limits.seeLimit.remaining <= 0 && limits.seeLimit.expireTime > 0.0 ? 1 : 0) != 0) {
                        double now = PutongApp.clock.getElapsedTime();
                        double expireTime = limits.seeLimit.expireTime;
                        // sinceExpiry is the time since the see limit expired, in milliseconds.
                        // Example: 100,000,000 lies in the window from 86,400,000 (24 h) up to
                        // 172,800,000, so the first reminder shows if not yet shown; 200,000,000
                        // shows nothing; 300,000,000 is past 259,200,000 (72 h), so the second
                        // reminder shows if not yet shown.
                        double sinceExpiry = now - expireTime;
                        int show24h;
                        if (!(Boolean) seeExpired24hShown.get() && sinceExpiry >= 8.64E07 && sinceExpiry < 1.728E08) {
                            show24h = 1;
                        } else {
                            show24h = 0;
                        }
                        int show72h = !((Boolean) seeExpired72hShown.get()).booleanValue() && sinceExpiry >= 2.592E08 ? 1 : 0;
                        // The two windows do not overlap, so at most one of the flags qualifies
                        // and only that one is set.
                        if (show24h != 0 || show72h != 0) {
                            if (show24h != 0) {
                                seeExpired24hShown.setValue(true);
                            } else {
                                seeExpired72hShown.setValue(true);
                            }
                            GuideLauncher.showGuide(act, PickCardFactory.getLikersTypeForUser(), null, true, "seeExpired");
                            return;
                        }
                    }
                }
                // The award dialog needs credit built in, no check-in yet, superLikeEnabled from
                // onCreditInfoLoaded, credit eligibility and at least one award.
                if (BuildFlags.isCreditEnabled()
                        && !PutongApp.sessionHolder.sessionManager.settings.get().getCreditConfig().hasCheckedIn
                        && superLikeEnabled) {
                    CreditConfig creditConfig = PutongApp.creditConfig;
                    if (CreditConfig.isEligible() && suggestedUsers.size() > 0) {
                        int receivedCount = CollectionUtil.countMatching(suggestedUsers, HomeAwardReceivedFilter.INSTANCE);
                        PopupDialogs.showAwardDialog(getHostActivity(), suggestedUsers, receivedCount,
                                new HomeAwardDialogAction(this, act), true);
                        return;
                    }
                }
                UserProfile profile = PutongApp.sessionHolder.sessionManager.getSession();
                if (profile == null) {
                    return;
                }
                boolean vipFlag = profile.isVipFlag();
                // sinceVipExpiry is now minus the VIP expiry time, negative while VIP is still
                // running. Example: 100,000,000 lies between 86,400,000 and 172,800,000 and shows
                // the first reminder once; 259,200,000 or more shows the second once; a negative
                // value shows neither. Both need the VIP flag set.
                long sinceVipExpiry = -(profile.getVipExpireTime() - PutongApp.clock.getElapsedTime());
                if (vipFlag && !(Boolean) vipExpired24hShown.get() && sinceVipExpiry >= 86400000L
                        && sinceVipExpiry < 172800000L) {
                    vipExpired24hShown.setValue(true);
                    PickCardFactory.showVipDialogNoCallback(act, "vipExpired");
                } else if (vipFlag && !(Boolean) vipExpired48hShown.get() && sinceVipExpiry >= 259200000L) {
                    vipExpired48hShown.setValue(true);
                    PickCardFactory.showVipDialogNoCallback(act, "vipExpired");
                } else if (UiExperiment.isSwipeOldUi() && !globalBoostIntroShown.get() && !act.fromSignUp) {
                    Act hostAct = getHostActivity();
                    TrackingEvent tracking = PopupDialogs.createTracking("p_new_users_see_purchase_guide_see_view",
                            GuideDialog.class.getName());
                    GuideDialog guide = new GuideDialog(hostAct);
                    PrivilegeItemBuilder seeItemBuilder = PrivilegeItemBuilder.create();
                    // The first item's icon depends on whether the session's gender is female.
                    seeItemBuilder.iconRes = PutongApp.sessionHolder.sessionManager.getSession().gender == Gender.female
                            ? 2131233295 : 2131233296;
                    seeItemBuilder.colorRes = 2131100520;
                    seeItemBuilder.title = PutongApp.app.getString(2131690961);
                    seeItemBuilder.subtitle = PutongApp.app.getString(2131690963);
                    PrivilegeItem seeItem = seeItemBuilder.build();
                    guide.items.add(seeItem);
                    PrivilegeItemBuilder boostItemBuilder = PrivilegeItemBuilder.create();
                    boostItemBuilder.iconRes = 2131233283;
                    boostItemBuilder.colorRes = 2131100520;
                    boostItemBuilder.title = PutongApp.app.getString(2131689633);
                    boostItemBuilder.subtitle = PutongApp.app.getString(2131689644);
                    PrivilegeItem boostItem = boostItemBuilder.build();
                    guide.items.add(boostItem);
                    String buyText = hostAct.getString(2131689504);
                    HomeSeeGuideBuyAction buyAction = new HomeSeeGuideBuyAction(this, hostAct);
                    guide.positiveText = buyText;
                    guide.positiveAction = buyAction;
                    guide.positiveColor = hostAct.getResources().getColor(2131100603);
                    guide.highlightPositive = true;
                    String passText = hostAct.getString(2131690834);
                    HomeSeeGuideResultAction resultAction = new HomeSeeGuideResultAction(this, hostAct);
                    guide.negativeText = passText;
                    guide.negativeAction = resultAction;
                    guide.dismissListener = new HomeGuideTrackDismissListener(tracking);
                    // Not cancelable, so it closes only through its two buttons.
                    guide.cancelable = false;
                    guide.create().show();
                    PopupDialogs.trackShown(tracking);
                    PutongApp.eventTracker.trackEvent(true, "ui_v2s_svip_v1_guide_card_page_show", true, new Object[0]);
                } else if (UiExperiment.isSwipeInteraction()) {
                    SwipeGuideManager.getInstance().show(getHostActivity(), new HomeGuideShownAction(this),
                            new HomeGuideClosedAction(this));
                }
            }
        }
    }

    /**
     * Allows three guides spaced out by the remaining count: at 3 the first may show at once, at 2
     * the next waits 3 days from the last showing, at 1 the last waits 5 days, and at any other
     * count nothing shows. Each allowed case also needs isVerificationPending. Example: count 2
     * with the last guide 2 days ago gives false; 4 days ago gives true when the avatar is neither
     * verified nor pending.
     */
    private boolean shouldShowPicVerificationGuide() {
        if (picVerificationIntroCount.get().intValue() == 3) {
            return isVerificationPending();
        }
        long now = PutongApp.clock.getElapsedTime();
        if (picVerificationIntroCount.get().intValue() == 2
                && now - lastPicVerificationGuideTime.get() >= TimeUnit.MILLISECONDS.convert(3L, TimeUnit.DAYS)) {
            return isVerificationPending();
        }
        if (picVerificationIntroCount.get().intValue() == 1
                && now - lastPicVerificationGuideTime.get() >= TimeUnit.MILLISECONDS.convert(5L, TimeUnit.DAYS)) {
            return isVerificationPending();
        }
        return false;
    }

    /**
     * True means the avatar still needs verification: it is true when no verification info exists
     * or when the avatar status is neither pending nor verified, and false for pending or
     * verified.
     */
    private static boolean isVerificationPending() {
        AccountInfo info = PutongApp.sessionHolder.settingsManager.getVerificationInfo();
        boolean result = true;
        if (info != null) {
            return VerificationStatus.pending == info.avatar.status || VerificationStatus.verified == info.avatar.status
                    ? false : result;
        }
        return true;
    }

    /**
     * Only the location request code is handled, and the grant results are not read: the helper is
     * marked requested either way. Only the first result after creation starts the card flow,
     * through permissionResultSubject when the tutorial is pending and through a refresh
     * otherwise; later results only refresh the permission state.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            getPermissionHelper().setState(PermissionHelper.LocationState.requested);
            refreshPermissionState();
            if (firstResume) {
                firstResume = false;
                if (tutorialPending) {
                    permissionResultSubject.onNext(true);
                } else {
                    refreshSubject.onNext(Unit.INSTANCE);
                }
            }
        }
    }

    /**
     * A full-width divider 2 dp tall, not clickable, with 12 dp start and end padding;
     * createDebugDivider builds the same view.
     */
    private View createDivider() {
        View divider = new View(getHostActivity());
        divider.setClickable(false);
        divider.setBackgroundColor(520093696);
        divider.setMinimumHeight(DisplayUtils.dpToPx(2.0F));
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.MATCH_PARENT, DisplayUtils.dpToPx(2.0F)));
        ViewUtils.setPaddingStart(divider, DisplayUtils.dpToPx(12.0F));
        ViewUtils.setPaddingEnd(divider, DisplayUtils.dpToPx(12.0F));
        return divider;
    }

    /**
     * True for the wechat login type when the account has no phone number and phoneBound is not
     * set. onPhoneNumberLoaded sets phoneBound, after which this stays false.
     */
    private static boolean isUnboundWechatUser() {
        return PutongApp.sessionHolder.sessionManager.getSession().loginType == LoginType.wechat
                && TextUtils.isEmpty(PutongApp.sessionHolder.sessionManager.getSession().account.phone.number)
                && !PutongApp.sessionHolder.sessionManager.phoneBound.get();
    }

    /**
     * Unlike isUnboundWechatUser this changes state: each true result counts one prompt and stamps
     * the time, and the count resets when the last stamp is not today. It needs the carrier-check
     * flag, the wechat login type and no phone number. Example: two prompts today leave a count of
     * 2, so the next call returns true and makes it 3, and the call after returns false until a
     * new day.
     */
    private static boolean shouldShowWechatBind() {
        if (BuildFlags.isCarrierCheckEnabled()
                && PutongApp.sessionHolder.sessionManager.getSession().loginType == LoginType.wechat
                && TextUtils.isEmpty(PutongApp.sessionHolder.sessionManager.getSession().account.phone.number)) {
            long now = DateUtils2.currentTime();
            if (!DateUtils2.isToday(PutongApp.sessionHolder.sessionManager.wechatBindTime.get())) {
                PutongApp.sessionHolder.sessionManager.wechatBindCount.setValue(0);
            }
            // at most three prompts per day
            if (PutongApp.sessionHolder.sessionManager.wechatBindCount.get().intValue() >= 3) {
                return false;
            }
            PutongApp.sessionHolder.sessionManager.wechatBindCount.setValue(
                    PutongApp.sessionHolder.sessionManager.wechatBindCount.get().intValue() + 1);
            PutongApp.sessionHolder.sessionManager.wechatBindTime.setValue(now);
            return true;
        }
        return false;
    }

    /**
     * Items for the debug menu; the five that act on the first card are added only while the stack
     * has a top card, because they read its profile id.
     */
    public ArrayList<Pair3<String, Callback>> getDebugMenuItems() {
        ArrayList items = new ArrayList<>();
        items.add(0, CollectionUtil.pairOf("DIALOGS AT HOME ", new HomeDebugDialogsAction(this)));
        items.add(CollectionUtil.pairOf("show radar", new HomeDebugRadarAction(this)));
        items.add(CollectionUtil.pairOf("show toast top!!!!!", new HomeDebugToastAction(this)));
        if (getCardStack().getTopCard() != null) {
            String id = ((ProfileCardView) getCardStack().getTopCard()).profile.id;
            items.add(CollectionUtil.pairOf("make first user superlike me", new HomeDebugSuperLikeAction(this, id)));
            items.add(CollectionUtil.pairOf("make first user like me", new HomeDebugLikeAction(id)));
            items.add(CollectionUtil.pairOf("make first user like me delay 5s", new HomeDebugDelayedLikeAction(this, id)));
            items.add(CollectionUtil.pairOf("show user id", new HomeDebugUserIdAction(this)));
            items.add(CollectionUtil.pairOf("match user with inputed id", new HomeDebugMatchInputAction(this)));
        }
        items.add(CollectionUtil.pairOf("start mediapicker", new HomeDebugMediaPickerAction(this)));
        items.add(CollectionUtil.pairOf("show alert toast in 5 secs", new HomeDebugAlertToastAction(this)));
        items.add(CollectionUtil.pairOf("clear init file cache", HomeDebugClearCacheAction.INSTANCE));
        items.add(CollectionUtil.pairOf("toggle debug server unavailable", HomeDebugServerToggleAction.INSTANCE));
        items.add(CollectionUtil.pairOf("delete crushes", HomeDebugDeleteCrushesAction.INSTANCE));
        items.add(CollectionUtil.pairOf("clear Ugly", HomeDebugClearUglyAction.INSTANCE));
        items.add(CollectionUtil.pairOf("start SignUpProfileImageAct", new HomeDebugSignUpAction(this)));
        items.add(CollectionUtil.pairOf("Open Instagram like  Media picker", new HomeDebugInstaPickerAction(this)));
        return items;
    }

    /**
     * Starts an undo request and blocks further swipes by clearing undoEnabled. When notifyManager
     * gives no observable, the flag is restored at once and an icon toast shows; otherwise the
     * subscription's callbacks carry the result, and onUndoSuccess and onUndoError both restore
     * the flag.
     */
    public static void performUndo(NewHomeBaseFrag frag) {
        frag.undoEnabled = false;
        Observable undo = PutongApp.sessionHolder.notifyManager.getNoMatchObservable();
        if (undo != null) {
            undo.subscribe(new HomeModelAction(frag), new HomeFailureAction(frag));
        } else {
            frag.undoEnabled = true;
            ToastUtil.showIconToast(frag.getHostActivity().getResources().getString(2131691247),
                    frag.getHostActivity().getResources().getDrawable(2131233390),
                    frag.getHostActivity().getResources().getDrawable(2131231589));
        }
    }

    /**
     * Each call replaces the tracker; the bundle is not read.
     */
    public static void initCardTracker(NewHomeBaseFrag frag, Bundle bundle) {
        frag.cardTracker = new ThinPopupController(frag);
    }

    /**
     * The thin-profile popup is enabled only while the given profile counts as thin.
     */
    public static void updateCardTracker(NewHomeBaseFrag frag, UserProfile profile) {
        frag.cardTracker.setPopupEnabled(profile.isThinProfile());
    }

    /**
     * Unboxes status, so it needs a non-null value; only 2 gives true.
     */
    public static Boolean isBlockedStatus(Integer status) {
        return status.intValue() == 2;
    }

    /**
     * Not cancelable: the single button runs HomeExitAction, so the dialog can close only through
     * it.
     */
    public static void showBlockedDialog(NewHomeBaseFrag frag, Integer status) {
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.contentRes(2131690763).cancelable(false).positiveButton(2131689494, new HomeExitAction(frag)).show();
    }

    /**
     * Needs non-null text; only the exact empty string gives false, so whitespace still passes.
     */
    public static Boolean isNotEmpty(String text) {
        return !text.equals("");
    }

    /**
     * Logs the show, opens the dialog with re-upload and keep actions, then writes an empty
     * message back into fakeWindowMessage.
     */
    public static void showFakeWindowDialog(NewHomeBaseFrag frag, String message) {
        PutongApp.eventTracker.trackEvent(true, "forbidden_good2fake.prevent_fake_window.show", false, new Object[0]);
        PopupDialogs.showFakeWindowDialog(frag.getHostActivity(), message, new HomeReuploadAction(frag),
                HomeKeepPhotoAction.INSTANCE);
        PutongApp.sessionHolder.fakeWindowMessage.setValue("");
    }

    /**
     * Ignores the profile and returns the subject that onCardSwiping pushes for a suspected fake
     * account.
     */
    public static Observable healthLimitStream(NewHomeBaseFrag frag, UserProfile profile) {
        return frag.healthLimitSubject;
    }

    public static void showNameFakeAlert(NewHomeBaseFrag frag, Unit unit) {
        PopupDialogs.showNameFakeAlert(frag.getHostActivity());
    }

    /**
     * Ignores the profile and returns the subject that onCardSwiping pushes for a hidden account.
     */
    public static Observable hiddenProfileStream(NewHomeBaseFrag frag, UserProfile profile) {
        return frag.hiddenProfileSubject;
    }

    /**
     * Uses the first media item of the session profile, so the session must hold a profile with
     * one.
     */
    public static void showFakePhotoAlert(NewHomeBaseFrag frag, Unit unit) {
        UserProfile profile = PutongApp.sessionHolder.sessionManager.getSession();
        PopupDialogs.showPhotoAlert(frag.getHostActivity(), true, profile.media.get(0).getPhoto(),
                frag.getHostActivity().getString(2131690801), new HomeChangePhotoAction(frag));
        PutongApp.eventTracker.trackEvent(true, "newsignup_v2_fake_dialog_shown", true, new Object[0]);
    }

    public static void showUglyAlert(NewHomeBaseFrag frag, Unit unit) {
        PopupDialogs.showUglyAlert(frag.getHostActivity(), new HomeStartAction(frag), true);
    }

    /**
     * Only with school config on. The message is the prefix, the school name and the suffix, with
     * a space on each side of the name unless the language code starts with zh. Afterwards
     * schoolName is emptied, which also stops the school-rejected check in onCardSwiping, since
     * that needs a non-empty name.
     */
    public static void showSchoolRejectedDialog(NewHomeBaseFrag frag, Unit unit) {
        if (SchoolConfig.isEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append(frag.getString(2131689669));
            if (!AppConfig.getLanguage().startsWith("zh")) {
                builder.append(" ");
            }
            builder.append(PutongApp.sessionHolder.schoolName.get());
            if (!AppConfig.getLanguage().startsWith("zh")) {
                builder.append(" ");
            }
            StringBuilder message = builder.append(frag.getString(2131689668));
            Act act = frag.getHostActivity();
            Dialog2.Builder dialogBuilder = new Dialog2.Builder(act);
            dialogBuilder.activity = act;
            dialogBuilder.content(frag.buildHighlightedText(message.toString())).negative(frag.getString(2131689481))
                    .actionButton(frag.getString(2131689519), new HomeSchoolVerifyAction(frag)).show();
            PutongApp.sessionHolder.schoolName.setValue("");
        }
    }

    /**
     * Storing -1 makes the hidden-profile check in onCardSwiping fire again whenever
     * appVersionCode is not -1.
     */
    public static void resetHiddenAlertVersion(Unit unit) {
        PutongApp.sessionHolder.sessionManager.hiddenAlertVersion.setValue(-1);
    }

    public static Observable noMatchStream(Unit unit) {
        return PutongApp.sessionHolder.notifyManager.loadNoMatchInfo();
    }

    /**
     * Needs a positive count in info.first. The dialog shows once per noMatchShown flag: it sets
     * the flag, adds one to noMatchCount, shows the avatars from info.second and resets
     * likeStreak. A closing host or an already set flag skips all of it and leaves the streak as
     * it was.
     */
    public static void showNoMatchDialog(NewHomeBaseFrag frag, Pair3 info) {
        if (((Integer) info.first).intValue() > 0) {
            int count = (Integer) info.first;
            List avatars = (List) info.second;
            if (!frag.getHostActivity().isClosing() && !PutongApp.sessionHolder.notifyManager.noMatchShown) {
                PutongApp.sessionHolder.notifyManager.noMatchShown = true;
                PutongApp.sessionHolder.notifyManager.noMatchCount.setValue(
                        PutongApp.sessionHolder.notifyManager.noMatchCount.get().intValue() + 1);
                PopupDialogs.showNoMatchDialog(frag.getHostActivity(), count, avatars);
                PutongApp.sessionHolder.notifyManager.likeStreak = 0;
            }
        }
    }

    /**
     * A failed no-match load still resets likeStreak, so the streak has to build up again before
     * the next try.
     */
    public static void onNoMatchError(Throwable e) {
        PutongApp.sessionHolder.notifyManager.likeStreak = 0;
    }

    /**
     * Closes the guide dialog only when one is held and still showing; the reference itself is
     * kept until onGuideDialogClosed.
     */
    public static void dismissGuideDialog(NewHomeBaseFrag frag, Unit unit) {
        if (frag.currentDialog != null && frag.currentDialog.isShowing()) {
            frag.currentDialog.dismiss();
        }
    }

    /**
     * Accepts only an onResume event paired with a true flag; a null second value would fail on
     * unboxing.
     */
    public static Boolean isResumedAndGranted(Pair3 pair) {
        return pair.first == EventType2.onResume && (Boolean) pair.second;
    }

    /**
     * Resets the flag first so later resumes do not run this again. With the new UI and an unbound
     * wechat user a bind dialog shows instead of a refresh, with HomeBaseStartAction4 as its
     * action; in every other case, including a missing or closing host, the cards refresh.
     */
    public static void onPermissionFlowDone(NewHomeBaseFrag frag, Pair3 pair) {
        frag.permissionResultSubject.onNext(false);
        Act act = frag.getHostActivity();
        if (act != null && !act.isClosing()) {
            if (UiExperiment.isAnyNewUi() && isUnboundWechatUser()) {
                PopupDialogs.showBindPhoneDialog(act, "", true, true, new HomeBaseStartAction4(frag), true, false,
                        HomeWechatBindCancelAction.INSTANCE);
            } else {
                frag.refreshSubject.onNext(Unit.INSTANCE);
            }
        } else {
            frag.refreshSubject.onNext(Unit.INSTANCE);
        }
    }

    /**
     * Acts only on onResume. The first resume after request 18 is skipped once. Otherwise, when
     * notifyManager needs a refresh and has no cards left, the radar shows in its loading form;
     * the needsRefresh value is then written back unchanged.
     */
    public static void onLifecycleEvent(NewHomeBaseFrag frag, EventType2 event) {
        if (event == EventType2.onResume) {
            if (!frag.skipNextResume) {
                boolean needsRefresh = PutongApp.sessionHolder.notifyManager.needsRefresh();
                if (needsRefresh && PutongApp.sessionHolder.notifyManager.remainingCount <= 0) {
                    frag.updateCardState(true, true);
                }
                PutongApp.sessionHolder.notifyManager.setNeedsRefresh(needsRefresh);
            } else {
                frag.skipNextResume = false;
            }
        }
    }

    /**
     * Emits again whenever the profile or the card list changes, pairing the latest of each; the
     * card list is first mapped through CardListMapFunc with the session.
     */
    public static Observable cardsStream(Unit unit) {
        Observable profiles = PutongApp.sessionHolder.sessionManager.getProfileStream(PutongApp.authService.getUserId());
        UserSession session = PutongApp.sessionHolder;
        return Observable.combineLatest(profiles, session.cardListSubject.map(new CardListMapFunc(session)),
                HomeFragFunc2Static40.INSTANCE);
    }

    /**
     * Fills the adapter and picks the screen state from pair.second. No error and no items gives
     * the empty radar, no items with an error gives the loading radar so a retry can come, and any
     * items give the card stack. Only with cards on screen does cardsLoadedSubject fire for the
     * dialog chain. The adapter keeps only cards whose profile is in the local database, while the
     * state here follows the full list.
     */
    public static void onCardsLoaded(NewHomeBaseFrag frag, Pair3 pair) {
        ResultHolder result = (ResultHolder) pair.second;
        // The first suggested user id is taken from the first list that has items and then kept
        // for later lists.
        if (AbTestUtils.isSuggestionEnabled() && TextUtils.isEmpty(SuggestionPanel.getFirstSuggestedUserId())) {
            List items = result.items;
            if (items != null && items.size() > 0) {
                SuggestionPanel.setFirstSuggestedUserId(((ResponseTypes.CardState) items.get(0)).id);
            }
        }
        frag.cardAdapter.setUsers(result.items);
        // HomeCardsShownAction runs 100 ms later, after the adapter change has been made.
        UiHandler.postDelayed(frag, new HomeCardsShownAction(frag), 100);
        if (!result.hasError() && result.items.size() == 0) {
            frag.updateCardState(true, false);
        } else if (result.items.isEmpty()) {
            frag.updateCardState(true, true);
        } else {
            frag.updateCardState(false, true);
        }
        if (!frag.showingRadar) {
            frag.cardsLoadedSubject.onNext(Unit.INSTANCE);
        }
    }

    /**
     * Picks the first step after the view is created, then sets the initial screen state. With the
     * tutorial extra set and the contact guide not shown, the facebook login type refreshes at
     * once and any other shows the contacts dialog, whose dismissal leads on to the location
     * request; without the tutorial the location permission is requested if needed, or the cards
     * refresh. No host also refreshes.
     */
    public static void onCreateShowTutorial(NewHomeBaseFrag frag, Bundle bundle) {
        Act act = frag.getHostActivity();
        Object none = null;
        if (act != null) {
            NewMainBaseAct mainAct = (NewMainBaseAct) frag.getHostActivity();
            if (frag.getHostActivity().getIntent().getBooleanExtra("EXTRA_SHOW_TUTORIAL", false)
                    && !frag.contactGuideShown.get()) {
                // The flag is set and the extra removed before anything shows, so a recreated view
                // does not start the tutorial a second time.
                frag.tutorialPending = true;
                frag.contactGuideShown.setValue(true);
                frag.getHostActivity().getIntent().removeExtra("EXTRA_SHOW_TUTORIAL");
                mainAct.lastDialogTime.setValue(1L - Act.getLaunchOffset());
                if (PutongApp.sessionHolder.sessionManager.getSession().loginType == LoginType.facebook) {
                    frag.refreshSubject.onNext(Unit.INSTANCE);
                } else {
                    ViewGroup content = (ViewGroup) LayoutInflater.from(frag.getHostActivity()).inflate(2131428072, null, false);
                    ViewUtils.setPaddingLeft(content, DisplayUtils.dpToPx(32.0F));
                    ViewUtils.setPaddingRight(content, DisplayUtils.dpToPx(32.0F));
                    ViewGroup matchContactsRow = (ViewGroup) content.findViewById(2131297336);
                    ViewGroup blockContactsRow = (ViewGroup) content.findViewById(2131298710);
                    // One divider goes first and one before the last child. Example: with 3
                    // children after the first insert, the second divider goes at index 2, ahead
                    // of the last child.
                    content.addView(frag.createDivider(), 0);
                    int childCount = content.getChildCount();
                    content.addView(frag.createDivider(), childCount > 0 ? childCount - 1 : 0);
                    // The one-click bind row is prepared only for an unbound wechat user in the
                    // new UI; its phone-number lookup fills the row through HomePhoneNumberAction.
                    if (UiExperiment.isAnyNewUi() && isUnboundWechatUser()) {
                        LinearLayout bindLayout = (LinearLayout) content.findViewById(2131298533);
                        TextView agreementView = (TextView) content.findViewById(2131296479);
                        ImageView bindToggle = (ImageView) content.findViewById(2131296480);
                        bindToggle.setImageResource(2131233047);
                        ViewUtils.setOnClick(bindToggle, new HomeBindToggleListener(bindToggle));
                        OneClickBinding.getInstance().fetchPhoneNumber(frag.getHostActivity(), false,
                                new HomePhoneNumberAction(bindLayout, agreementView, mainAct), true);
                    }
                    if (OneClickBinding.getInstance().isAvailable() && UiExperiment.isAnyNewUi()) {
                        PutongApp.eventTracker.trackEvent(true,
                                "wechat_signup_binding_c.oneclick_cmcc_screened_contacts_page.show", false, new Object[0]);
                    }
                    // Defaults: match contacts on, block contacts off. The block row is drawn
                    // checked when blockContacts is false, and toggleBlockContacts stores the
                    // inverse of the row, which keeps that pairing after taps.
                    ContactSettings settings = new ContactSettings();
                    settings.matchContacts = true;
                    settings.blockContacts = false;
                    Act hostAct = frag.getHostActivity();
                    Dialog2.Builder builder = new Dialog2.Builder(hostAct);
                    builder.activity = hostAct;
                    Dialog2 dialog = builder.titleRes(2131691117).contentRes(2131691115).customView(content).centered()
                            .positiveButton(2131691116, new HomeContactsConfirmAction(frag, settings, mainAct))
                            .cancelable(false).build();
                    // Dismissal runs HomeContactsDismissListener with the main activity, and
                    // onContactsDialogDismissed, its matching handler shape, either asks for
                    // location or sets the permission flag.
                    dialog.setOnDismissListener(new HomeContactsDismissListener(frag, mainAct));
                    dialog.show();
                    // The check marks are set after show() from the settings object that the row
                    // toggles and the confirm action share.
                    HomeUiHelper.setChecked(matchContactsRow, settings.matchContacts.booleanValue());
                    matchContactsRow.setOnClickListener(new HomeMatchContactsToggleListener(settings, matchContactsRow));
                    HomeUiHelper.setChecked(blockContactsRow, !settings.blockContacts.booleanValue());
                    blockContactsRow.setOnClickListener(new HomeBlockContactsToggleListener(settings, blockContactsRow));
                }
            } else if (LocationPermissions.shouldRequest(mainAct)) {
                // Marked as requested before asking and the helper set to requesting;
                // onRequestPermissionsResult later moves the helper to requested.
                LocationPermissions.markRequested();
                frag.getPermissionHelper().setState(PermissionHelper.LocationState.requesting);
                frag.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"}, permissionRequestCode);
            } else {
                frag.refreshSubject.onNext(Unit.INSTANCE);
            }
        } else {
            frag.refreshSubject.onNext(Unit.INSTANCE);
        }
        // Initial state from the held list: a list with items shows the cards; an empty list
        // without error shows the empty radar; no list, or a list with an error, shows the loading
        // radar.
        Object latest = NotificationLite.next(frag.cardListSubject.getValue());
        if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != null) {
            Object latestCards = NotificationLite.next(frag.cardListSubject.getValue());
            if (!((ResultHolder) (NotificationLite.isNext(latestCards) ? NotificationLite.getValue(latestCards) : null))
                    .items.isEmpty()) {
                frag.updateRadarState(false, true);
                return;
            }
        }
        Object latestResult = NotificationLite.next(frag.cardListSubject.getValue());
        if ((NotificationLite.isNext(latestResult) ? NotificationLite.getValue(latestResult) : null) != null) {
            Object current = NotificationLite.next(frag.cardListSubject.getValue());
            if (!((ResultHolder) (NotificationLite.isNext(current) ? NotificationLite.getValue(current) : none)).hasError()) {
                frag.updateRadarState(true, false);
                return;
            }
        }
        frag.updateRadarState(true, true);
    }

    /**
     * Needs a profile with at least one media item.
     */
    public static String avatarUrl(UserProfile profile) {
        return profile.media.get(0).getPhoto().url;
    }

    /**
     * Loads the 640 size jpg of url into the empty view's image.
     */
    public static void loadAvatar(NewHomeBaseFrag frag, String url) {
        ImageInfo photo = new ImageInfo();
        photo.url = url;
        PutongApp.imageLoader.load(frag.getEmptyView().image, photo.sized(640, ".jpg").url());
    }

    public static RateLimit likeLimitOf(UserLimits limits) {
        return limits.likeLimit;
    }

    /**
     * A stored resetSeconds lower than the new one re-arms the alert, and the new value is stored
     * either way. The alert shows only when exactly 10 likes remain and it is not marked shown.
     * Example: remaining 11 shows nothing, 10 shows it and sets the flag, and 9 shows nothing even
     * if it was never shown.
     */
    public static void onLikeLimitChanged(NewHomeBaseFrag frag, RateLimit likeLimit) {
        if (PutongApp.sessionHolder.notifyManager.lastLikeResetSeconds.get().intValue() < likeLimit.resetSeconds) {
            PutongApp.sessionHolder.notifyManager.likeLimitAlertShown.setValue(false);
        }
        PutongApp.sessionHolder.notifyManager.lastLikeResetSeconds.setValue(likeLimit.resetSeconds);
        if (!PutongApp.sessionHolder.notifyManager.likeLimitAlertShown.get() && likeLimit.remaining == 10) {
            StringBuilder builder = new StringBuilder();
            // One of two texts, chosen by the copy test flags; the fixed text is formatted with
            // the total only.
            if (!AbTestUtils.isLikeLimitCopyEnabled() && !AbTestUtils.isLikeLimitCopyTest()) {
                builder.append(frag.getString(2131689944, Integer.valueOf(likeLimit.total), Integer.valueOf(10)));
            } else {
                builder.append(String.format("\u4eca\u5929\u6700\u591a\u80fd\u559c\u6b22%d\u4e2a\u4eba\u3002\n\u8ba4\u771f\u6311\u9009\u4e0e\u4f60\u5408\u62cd\u7684\u4eba\uff0c\u80fd\u63d0\u5347\u914d\u5bf9\u6210\u529f\u7387\u548c\u8d28\u91cf\u3002",
                        Integer.valueOf(likeLimit.total)));
            }
            // With pic verification on, one of two hints is appended depending on whether the
            // session's avatar is verified.
            if (VerificationFlags.isPicVerificationEnabled()) {
                UserProfile profile = PutongApp.sessionHolder.sessionManager.getSession();
                if (profile.picVerification != null && profile.picVerification.avatar != null
                        && profile.picVerification.avatar.verified) {
                    builder.append("\n\n");
                    builder.append(frag.getHostActivity().getString(2131691321));
                } else {
                    builder.append("\n\n");
                    builder.append(frag.getHostActivity().getString(2131691320));
                }
            }
            Act act = frag.getHostActivity();
            Dialog2.Builder dialogBuilder = new Dialog2.Builder(act);
            dialogBuilder.activity = act;
            dialogBuilder.title(frag.getString(2131689946, Integer.valueOf(10))).content(builder).fullWidth().compact()
                    .iconRes(2131232172).positiveRes(2131689945).show();
            PutongApp.sessionHolder.notifyManager.likeLimitAlertShown.setValue(true);
        }
    }

    /**
     * Maps a lifecycle event to a Unit for onResume and to null for any other event.
     */
    public static Unit cardsLoadedWhenResumed(EventType2 event, Unit unit) {
        return event == EventType2.onResume ? Unit.INSTANCE : null;
    }

    /**
     * Shows the main dialogs only for a non-null Unit, so events other than onResume pass with no
     * effect.
     */
    public static void onCardsReady(NewHomeBaseFrag frag, Unit unit) {
        if (unit != null) {
            frag.showMainDialogs();
        }
    }

    /**
     * Builds a ThrottleGate of 500 around HomeCardTextAction on each call and calls it with the
     * key home_card.
     */
    public static void onCardClicked(NewHomeBaseFrag frag, ProfileCardView card) {
        HomeCardTextAction cardText = new HomeCardTextAction(frag);
        new SystemUtil.ThrottleGate<>(500, cardText).throttled.call("home_card");
    }

    /**
     * Decides each swipe before it completes. back is returned whenever a check blocks the swipe,
     * stay while an intro dialog is up, and pass only after the swipe has been sent to
     * notifyManager. Checks run in a fixed order and the first that matches wins: jail, hidden
     * profile, suspected fake, super-like limit, like limit, new-user ugly alerts, school
     * rejection, verification dialogs, then the super-like, like and dislike intros. RIGHT and UP
     * count as likes, and UP alone as a super like.
     */
    public static CardStackView.SwipeResult onCardSwiping(NewHomeBaseFrag frag, ProfileCardView card,
                                                   SwipeCardView2.Direction direction, boolean byButton) {
        // In the old UI every swipe attempt first shows the undo tip.
        if (!UiExperiment.isAnyNewUi()) {
            UndoTipLayout tipView = frag.getTipView();
            tipView.shouldShow = true;
            tipView.show(0);
        }
        boolean isLike;
        if (direction != SwipeCardView2.Direction.RIGHT && direction != SwipeCardView2.Direction.UP) {
            isLike = false;
        } else {
            isLike = true;
        }
        boolean isSuperLike;
        if (direction == SwipeCardView2.Direction.UP) {
            isSuperLike = true;
        } else {
            isSuperLike = false;
        }
        UserLimits limits = PutongApp.sessionHolder.currentMatch;
        RateLimit likeLimit;
        if (limits == null) {
            likeLimit = null;
        } else {
            likeLimit = limits.likeLimit;
        }
        // Limits can be missing; a null limit skips its check.
        UsageLimit superLikeLimit = limits == null ? null : limits.superLikeLimit;
        UserProfile me = PutongApp.sessionHolder.sessionManager.getSession();
        CardStackView.SwipeResult result;
        // This check reads me directly, so a session profile has to exist; a jailed account always
        // gets back.
        if (me.isJailed()) {
            JailedDialogLikeAct.start();
            result = CardStackView.SwipeResult.back;
        } else if (me != null && me.tags != null && me.tags.contains(AccountTag.hidden)
                && !Integer.valueOf(PutongApp.appVersionCode)
                .equals(PutongApp.sessionHolder.sessionManager.hiddenAlertVersion.get())) {
            // A hidden account sees the alert once per app version: onAvatarReplaced stores the
            // current version, and resetHiddenAlertVersion stores -1 to show it again.
            frag.hiddenProfileSubject.onNext(Unit.INSTANCE);
            result = CardStackView.SwipeResult.back;
        } else if (me != null && me.isFakeSuspected()) {
            frag.healthLimitSubject.onNext(Unit.INSTANCE);
            result = CardStackView.SwipeResult.back;
        } else if (isSuperLike && superLikeLimit != null
                && Math.min(superLikeLimit.remaining, superLikeLimit.limit - superLikeLimit.count) == 0) {
            // The super-like limit is spent when min(remaining, limit - count) is 0. Example:
            // remaining 3, limit 5 and count 5 give min(3, 0) = 0, so the card goes back with a
            // lucky-money dialog for super-like VIPs or a VIP guide for others.
            if (me.isSuperLikeVip()) {
                PutongApp.eventTracker.trackEvent(true, "vip_superlike_limit_reach", true, new Object[0]);
                PickCardFactory.showLuckyMoneyDialog(frag.getHostActivity(), card.profile.media.get(0).getPhoto().url,
                        "superlikeLimit", null);
            } else {
                Act act = frag.getHostActivity();
                PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();
                PickCardFactory.CardType vipSuperLike = PickCardFactory.CardType.vip_super_like;
                PickCardFactory.setSourceAvatar(vipSuperLike, card.profile.media.get(0).getPhoto().url);
                GuideLauncher.showGuide(act, purchaseType, vipSuperLike, false, "superLikeLimit");
            }
            result = CardStackView.SwipeResult.back;
        } else if (likeLimit != null && likeLimit.remaining == 0
                && likeLimit.resetSeconds * 1000 + likeLimit.fetchedAtMillis - PutongApp.clock.getElapsedTime() > 0L
                && isLike) {
            // Likes stop when none remain and the window is still open. Example: resetSeconds
            // 3600, fetchedAtMillis 1,000,000 and a clock of 3,000,000 give 3,600,000 + 1,000,000
            // - 3,000,000 = 1,600,000, above zero. Super-like VIPs get the countdown dialog of
            // CountdownTimer5, others the VIP guide.
            if (!me.isSuperLikeVip()) {
                PutongApp.eventTracker.trackEvent(true, "swipe_page_like_limit_reach_vip_alert", true, new Object[0]);
                Act act = frag.getHostActivity();
                PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();
                PickCardFactory.CardType vipUnlimitedLikes = PickCardFactory.CardType.vip_unlimited_likes;
                PickCardFactory.setSourceAvatar(vipUnlimitedLikes, card.profile.media.get(0).getPhoto().url);
                GuideLauncher.showGuide(act, purchaseType, vipUnlimitedLikes, false, "likeLimit");
            } else {
                new CountdownTimer5(frag, likeLimit).run();
            }
            result = CardStackView.SwipeResult.back;
        } else {
            // New users in ugly-alert group 6 get the rejected alert until its flag is set; in
            // group 4 the like alert shows once likeCount reaches 10, until its flag is set.
            if (me != null && me.isNewUser()) {
                if (UglyAlertFlags.getGroup() == 6 && !UglyAlertFlags.groupSixAlertShown.get()) {
                    frag.rejectedSubject.onNext(Unit.INSTANCE);
                    return CardStackView.SwipeResult.back;
                }
                if (!UglyAlertFlags.groupFourAlertShown.get() && UglyAlertFlags.getGroup() == 4 && isLike
                        && PutongApp.sessionHolder.notifyManager.likeCount >= 10) {
                    PopupDialogs.showUglyLikeAlert(frag.getHostActivity(), card.profile);
                    return CardStackView.SwipeResult.back;
                }
            }
            // Example: a clock of 400,000,000 and a createdTime of 100,000,000 leave 300,000,000,
            // past 259,200,000, so both intro flags are set and no intro shows for this or later
            // swipes.
            if ((!PutongApp.sessionHolder.notifyManager.likeIntroShown.get()
                    || !PutongApp.sessionHolder.notifyManager.dislikeIntroShown.get()) && me != null) {
                double now = PutongApp.clock.getElapsedTime();
                double createdTime = me.createdTime;
                // intro dialogs are skipped for accounts older than three days
                if (now - createdTime >= TimeUnit.MILLISECONDS.convert(3L, TimeUnit.DAYS)) {
                    PutongApp.sessionHolder.notifyManager.dislikeIntroShown.setValue(true);
                    PutongApp.sessionHolder.notifyManager.likeIntroShown.setValue(true);
                }
            }
            // School rejection blocks swipes only while a school name is held;
            // showSchoolRejectedDialog empties it after showing, which ends the block.
            if (SchoolConfig.isEnabled() && me != null && me.account != null
                    && me.account.school.verification.status == VerificationStatus.rejected
                    && !TextUtils.isEmpty((CharSequence) PutongApp.sessionHolder.schoolName.get())) {
                frag.blockedSubject.onNext(Unit.INSTANCE);
                result = CardStackView.SwipeResult.back;
            } else {
                // The verified and rejected dialogs show while their pending flags are set;
                // clearVerifiedDialogPending and clearRejectedDialogPending turn those flags off.
                if (VerificationFlags.isPicVerificationEnabled()) {
                    AccountInfo info = PutongApp.sessionHolder.settingsManager.getVerificationInfo();
                    if (info != null) {
                        if (VerificationStatus.verified == info.avatar.status) {
                            if (PutongApp.sessionHolder.settingsManager.verifiedDialogPending.get()) {
                                PopupDialogs.showVerificationDialog(frag.getHostActivity(),
                                        frag.getHostActivity().getString(2131691334),
                                        frag.getHostActivity().getString(2131691333),
                                        frag.getHostActivity().getResources().getDrawable(2131232137),
                                        frag.getHostActivity().getString(2131691303), HomeVerifiedCloseAction.INSTANCE,
                                        false, null, null, null, null, false, false);
                                return CardStackView.SwipeResult.back;
                            }
                        } else if (VerificationStatus.rejected == info.avatar.status
                                && PutongApp.sessionHolder.settingsManager.rejectedDialogPending.get()) {
                            PopupDialogs.showVerificationDialog(frag.getHostActivity(),
                                    frag.getHostActivity().getString(2131691310),
                                    frag.getHostActivity().getString(2131691309),
                                    frag.getHostActivity().getResources().getDrawable(2131232135),
                                    frag.getHostActivity().getString(2131691307), new HomeReverifyAction(frag), true,
                                    frag.getHostActivity().getString(2131691306), new HomeChangeAvatarAction(frag),
                                    HomeRejectedCloseAction.INSTANCE, null, false, true);
                            return CardStackView.SwipeResult.back;
                        }
                    }
                }
                // Only the first super like shows the count intro, built with min(remaining, limit
                // - count); the card stays while SwipeUpRunnable and the cancel action wait on the
                // dialog.
                if (isSuperLike && !PutongApp.sessionHolder.notifyManager.superLikeIntroShown.get()) {
                    PutongApp.sessionHolder.notifyManager.superLikeIntroShown.setValue(true);
                    Act act = frag.getHostActivity();
                    String name = card.profile.name;
                    UsageLimit currentSuperLikeLimit = PutongApp.sessionHolder.currentMatch.superLikeLimit;
                    PopupDialogs.showCountIntro(act, true, name,
                            "" + Math.min(currentSuperLikeLimit.remaining,
                                    currentSuperLikeLimit.limit - currentSuperLikeLimit.count),
                            card.profile.gender == Gender.male, new SwipeUpRunnable(frag),
                            new HomeSuperLikeIntroCancelAction(frag));
                    result = CardStackView.SwipeResult.stay;
                } else if (!isSuperLike && isLike && !PutongApp.sessionHolder.notifyManager.likeIntroShown.get()) {
                    // The like and dislike intros are kept in dialogRef so CardAdapter.setUsers
                    // holds card updates back while they show.
                    PutongApp.sessionHolder.notifyManager.likeIntroShown.setValue(true);
                    frag.dialogRef = new WeakReference<>(PopupDialogs.showLikeIntro(frag.getHostActivity(), card.profile,
                            true, new SwipeRightRunnable(frag), new HomeLikeIntroCancelAction(frag)));
                    result = CardStackView.SwipeResult.stay;
                } else if (!isLike && !PutongApp.sessionHolder.notifyManager.dislikeIntroShown.get()) {
                    PutongApp.sessionHolder.notifyManager.dislikeIntroShown.setValue(true);
                    frag.dialogRef = new WeakReference<>(PopupDialogs.showLikeIntro(frag.getHostActivity(), card.profile,
                            false, new SwipeLeftRunnable(frag), new HomeDislikeIntroCancelAction(frag)));
                    result = CardStackView.SwipeResult.stay;
                } else {
                    // Pass path: the swipe is logged, sent and followed up.
                    UserProfile other = card.profile;
                    Map<String, String> params = new HashMap<>();
                    PutongApp.track("home/card swiped", "is button click", Boolean.valueOf(byButton), TrackArg.NEXT,
                            "is like", Boolean.valueOf(isLike), TrackArg.NEXT, "is superlike", Boolean.valueOf(isSuperLike),
                            TrackArg.NEXT, "other user id", other.id, TrackArg.LAST);
                    if (!isSuperLike && AbTestUtils.isHomeTrackEnabled()) {
                        PutongApp.eventTracker.trackEvent(false, isLike ? "HomePage.Like.Click" : "HomePage.Dislike.Click",
                                false, new Object[]{"from", "Card"});
                    }
                    PutongApp.logAction("home_swipe_card", "user_id", me.id, "other_user_id", other.id);
                    // A swipe stamps touchTime. onCardsDisplayed runs the thin-profile popup
                    // check only once more than 5 seconds have passed since the last swipe.
                    frag.cardTracker.touchTime = System.nanoTime();
                    // The dialog after a like shows once, only for a like on a profile with a
                    // verified avatar while the user's own avatar still needs verification.
                    if (VerificationFlags.isPicVerificationEnabled() && !frag.picVerificationByLikeShown.get()
                            && isLike && other.hasVerifiedAvatar() && isVerificationPending()) {
                        FaceVerifyHelper.fetchToken();
                        PopupDialogs.showLikeVerificationDialog(frag.getHostActivity(), null,
                                frag.getHostActivity().getResources().getString(
                                        Gender.female == card.profile.gender ? 2131691288 : 2131691287),
                                frag.getHostActivity().getResources().getDrawable(2131232135),
                                frag.getHostActivity().getString(2131691286), new HomeLikeVerifyConfirmAction(frag), true,
                                frag.getHostActivity().getString(2131691305), HomeLikeVerifyCancelAction.INSTANCE, null,
                                card.profile);
                        frag.picVerificationByLikeShown.setValue(true);
                    }
                    UserProfile current = PutongApp.sessionHolder.sessionManager.getSession();
                    if (!superLikeTipShown.get() && !TextUtils.isEmpty(superLikeTargetId)
                            && superLikeTargetId.equals(other.id)) {
                        superLikeTipShown.setValue(true);
                    }
                    if (UiExperiment.isSwipeInteraction()) {
                        SwipeGuideManager.getInstance().onSwipe();
                    }
                    if (AiFlags.isAiOrderEnabled() && other.aiOrderPicture) {
                        params.put("relationshipUI", "aiOrderPicture");
                    }
                    // Errors from the swipe request are ignored; a response goes to
                    // HomeSwipeResponseAction with both profiles and the flags.
                    PutongApp.sessionHolder.notifyManager.swipe(isLike, isSuperLike, params, null, null, null)
                            .subscribe(new HomeSwipeResponseAction(frag, isSuperLike, me, other, isLike, current),
                                    IgnoreErrorAction.INSTANCE);
                    // Refresh pacing by the adapter's card count: 6 schedules a refresh in 180000
                    // ms, and 5, 3, 1 or 0 calls refreshCardsIfNeeded(false), which fetches only
                    // when no list is held or it has an error. Any other count does nothing.
                    int size = frag.cardAdapter.cardUsers.size();
                    if (size == 6) {
                        PutongApp.cardRefresher.scheduleRefresh(180000L);
                    } else if (size == 5 || size == 3 || size == 1 || size == 0) {
                        frag.refreshCardsIfNeeded(false);
                    }
                    // The swiped card's hint hides if visible (0 is View.VISIBLE, 4
                    // View.INVISIBLE) and the card at index 0 of the stack shows its hint.
                    if (AbTestUtils.isSuggestionEnabled()) {
                        ProfileCardView.markSwiped(card);
                        SuggestionPanel suggestionPanel = card.suggestionPanel;
                        if (suggestionPanel.hintView.getVisibility() == 0) {
                            suggestionPanel.hintView.setVisibility(4);
                        }
                        ProfileCardView nextCard = (ProfileCardView) frag.getCardStack().getCard(0);
                        if (nextCard != null) {
                            nextCard.suggestionPanel.showHint();
                        }
                    }
                    // Tracks a live show when the top card's profile id maps to a live id.
                    if (AbTestUtils.isLiveEnabled() && frag.getCardStack().getTopCard() != null
                            && PutongApp.sessionHolder.liveManager.liveIds.get(
                            ((ProfileCardView) frag.getCardStack().getTopCard()).profile.id) != null) {
                        PutongApp.eventTracker.trackSimple("swipe.live.show", "liveId",
                                PutongApp.sessionHolder.liveManager.liveIds.get(
                                        ((ProfileCardView) frag.getCardStack().getTopCard()).profile.id),
                                "anchorId", ((ProfileCardView) frag.getCardStack().getTopCard()).profile.id);
                    }
                    if (AbTestUtils.isProfileCardTest() || AbTestUtils.isProfileCardTrack()) {
                        ProfileCardView topCard = (ProfileCardView) frag.getCardStack().getTopCard();
                        if (topCard != null && !PutongApp.sessionHolder.notifyManager.liveTipShown.get()
                                && topCard.hasLiveTip()) {
                            topCard.showLiveTip();
                        }
                    }
                    result = CardStackView.SwipeResult.pass;
                }
            }
        }
        return result;
    }

    /**
     * Example: with lastRefreshTime 8,500, a call at uptime 10,000 is skipped, while one at 10,600
     * stores the new time and forces refreshCardsIfNeeded(true).
     */
    public static void onCardsShown(NewHomeBaseFrag frag) {
        frag.cardTracker.onCardsShown();
        // throttles refreshes to one every two seconds
        if (SystemClock.uptimeMillis() - frag.lastRefreshTime >= 2000L) {
            frag.lastRefreshTime = SystemClock.uptimeMillis();
            frag.refreshCardsIfNeeded(true);
        }
    }

    /**
     * Invite dialog with only the unknown share channel.
     */
    public static void inviteFriends(NewHomeBaseFrag frag, View view) {
        PopupDialogs.showInviteDialog(frag.getHostActivity(), "home",
                CollectionUtil.listOf(new ShareChannel[]{ShareChannel.unknown}));
    }

    /**
     * Invite dialog with only the moments share channel.
     */
    public static void inviteMoments(NewHomeBaseFrag frag, View view) {
        PopupDialogs.showInviteDialog(frag.getHostActivity(), "home",
                CollectionUtil.listOf(new ShareChannel[]{ShareChannel.wechat_moments}));
    }

    /**
     * Tracks the click and runs the undo path of swipeCard.
     */
    public static void onUndoClicked(NewHomeBaseFrag frag, View view) {
        PutongApp.eventTracker.trackEvent(true, "swipe_page_undo_click", false, new Object[0]);
        frag.swipeCard(false);
    }

    /**
     * Storing the credit info and firing cardsLoadedSubject gives showMainDialogs another run on
     * the next resume pairing, now able to offer the award dialog.
     */
    public static void onCreditInfoLoaded(NewHomeBaseFrag frag, Boolean enabled, List awards) {
        frag.superLikeEnabled = enabled;
        frag.suggestedUsers = awards;
        frag.cardsLoadedSubject.onNext(Unit.INSTANCE);
    }

    public static void openSchoolVerifyFromChannelOne(NewHomeBaseFrag frag) {
        frag.startActivity(StudentInfoAct.createIntent(frag.getHostActivity(), "Chanel1.SchoolIdentifyPage.Shown", false));
    }

    /**
     * Ignores the error while a non-empty list is held. Otherwise, if the radar shows, it switches
     * to the empty form; with the card stack showing nothing changes.
     */
    public static void onCardsError(NewHomeBaseFrag frag, BehaviorSubject cards, Throwable e) {
        Object latest = NotificationLite.next(cards.getValue());
        boolean hasValue = NotificationLite.isNext(latest);
        Object none = null;
        if ((hasValue ? NotificationLite.getValue(latest) : null) != null) {
            Object latestCards = NotificationLite.next(cards.getValue());
            if (((ResultHolder) (NotificationLite.isNext(latestCards) ? NotificationLite.getValue(latestCards) : none))
                    .items.size() != 0) {
                return;
            }
        }
        if (frag.showingRadar) {
            frag.updateCardState(true, false);
        }
    }

    /**
     * Relayouts the stack with 200 once its size is known; the size values are not read.
     */
    public static void onCardStackSized(NewHomeBaseFrag frag, int[] size) {
        frag.getCardStack().relayout(200);
    }

    public static Boolean isResumed(EventType2 event) {
        return event == EventType2.onResume;
    }

    /**
     * Replays only if the top card still has the given id. UP goes through swipeCard(true), so the
     * jail and undo checks apply and canSwipeUp(false) must allow it; other codes swipe directly
     * in Direction.fromValue(resultCode).
     */
    public static void replaySwipe(NewHomeBaseFrag frag, String id, int resultCode, EventType2 event) {
        if (frag.getCardStack() != null) {
            ProfileCardView topCard = (ProfileCardView) frag.getCardStack().getTopCard();
            if (topCard != null && topCard.profile.id.equals(id)) {
                if (resultCode == SwipeCardView2.Direction.UP.value) {
                    if (frag.getCardStack().canSwipeUp(false)) {
                        frag.swipeCard(true);
                    }
                } else {
                    frag.getCardStack().swipe(SwipeCardView2.Direction.fromValue(resultCode));
                }
            }
        }
    }

    /**
     * Stops the verified dialog in onCardSwiping from showing again.
     */
    public static void clearVerifiedDialogPending() {
        PutongApp.sessionHolder.settingsManager.verifiedDialogPending.setValue(false);
    }

    /**
     * Fetches a face-verify token first, then starts verification from the dialog source.
     */
    public static void reverifyAvatar(NewHomeBaseFrag frag) {
        PutongApp.eventTracker.trackEvent(true, "avatarVerification_reverify_confirm_reverify.click", false, new Object[0]);
        FaceVerifyHelper.fetchToken();
        FaceVerifyHelper.startVerification(frag.getHostActivity(), frag, "dialog");
    }

    public static void changeAvatar(NewHomeBaseFrag frag) {
        PutongApp.eventTracker.trackEvent(true, "avatarVerification_change_avatar", false, new Object[0]);
        frag.getHostActivity().startActivity(NewProfileAct.newIntentWithEdit(frag.getHostActivity(),
                PutongApp.authService.getUserId(), "", false, true));
    }

    /**
     * Stops the rejected dialog in onCardSwiping from showing again.
     */
    public static void clearRejectedDialogPending() {
        PutongApp.sessionHolder.settingsManager.rejectedDialogPending.setValue(false);
    }

    public static void swipeUp(NewHomeBaseFrag frag) {
        frag.getCardStack().swipe(SwipeCardView2.Direction.UP);
    }

    /**
     * Unlike the other intro resets, this one has no null check, so a top card has to exist.
     */
    public static void resetAfterSuperLikeIntro(NewHomeBaseFrag frag) {
        ((ProfileCardView) frag.getCardStack().getTopCard()).animateBack(SwipeCardView2.DEFAULT_DURATION);
    }

    public static void resetAfterDislikeIntro(NewHomeBaseFrag frag) {
        if (frag.getCardStack().getTopCard() != null) {
            ((ProfileCardView) frag.getCardStack().getTopCard()).animateBack(SwipeCardView2.DEFAULT_DURATION);
        }
    }

    public static void swipeRight(NewHomeBaseFrag frag) {
        frag.getCardStack().swipe(SwipeCardView2.Direction.RIGHT);
    }

    public static void resetAfterLikeIntro(NewHomeBaseFrag frag) {
        if (frag.getCardStack().getTopCard() != null) {
            ((ProfileCardView) frag.getCardStack().getTopCard()).animateBack(SwipeCardView2.DEFAULT_DURATION);
        }
    }

    public static void swipeLeft(NewHomeBaseFrag frag) {
        frag.getCardStack().swipe(SwipeCardView2.Direction.LEFT);
    }

    /**
     * Face verification when it is enabled, otherwise the verification center.
     */
    public static void confirmLikeVerifyGuide(NewHomeBaseFrag frag) {
        PutongApp.eventTracker.trackEvent(true, "avatarVerification_new_guide_confirm.click", false, new Object[0]);
        if (VerificationFlags.isFaceVerifyEnabled()) {
            FaceVerifyHelper.startVerification(frag.getHostActivity(), frag, "dialog");
        } else {
            frag.getHostActivity().startActivity(VerificationCenterAct.createIntent(frag.getHostActivity(), false));
        }
    }

    public static void cancelLikeVerifyGuide() {
        PutongApp.eventTracker.trackEvent(true, "avatarVerification_new_guide_cancle.click", false, new Object[0]);
    }

    /**
     * Reacts to the server's answer to a passing swipe. A super like marks the top card's badge or
     * carousel. A match resets the like counters, caps the popup count and opens MatchAct unless
     * tagged xmasActivity. Anything else counts a like, then either pushes the super-like guide or
     * checks the thin-profile popup, and finally preloads the other user's thumbnails.
     */
    public static void onSwipeResult(NewHomeBaseFrag frag, boolean isSuperLike, UserProfile me, UserProfile other,
                                     boolean isLike, UserProfile current, ConversationState relationship) {
        if (isSuperLike) {
            ProfileCardView topCard = (ProfileCardView) frag.getCardStack().getTopCard();
            if (topCard != null) {
                // The carousel view gets the mark only in swipe-form or carousel mode and only if
                // it exists; otherwise the info view's badge does, when present.
                if (!UiExperiment.isSwipeForm() && !AbTestUtils.isSwipeCarousel() || topCard.carouselView == null) {
                    if (topCard.infoView != null) {
                        topCard.infoView.superLikeBadge.setActive(true);
                    }
                } else {
                    topCard.carouselView.setSuperLiked(true);
                }
            }
        }
        if (relationship.state == ChatState.matched) {
            PutongApp.sessionHolder.notifyManager.likeCount = 0;
            PutongApp.sessionHolder.notifyManager.likeStreak = 0;
            PutongApp.logAction("home_user_matched", "user_id", me.id, "other_user_id", other.id);
            ThinPopupController tracker = frag.cardTracker;
            // After a match showCount goes up by one but stays at most delay - 2.
            // Example: threshold 10 and count 8 stay at 8.
            tracker.showCount = Math.min(tracker.showCount + 1, tracker.delay - 2);
            // The first tag picks the match type: superLikedEach gives 13; superLiked gives 12 if
            // this swipe was a super like, else 11; secretcrush gives 1; otherwise 12 for a super
            // like and 0 for a plain like. Example: tags [superLiked] after a right swipe give 11.
            if (!relationship.tags.contains(MatchTag.xmasActivity)) {
                int matchType;
                if (relationship.tags.size() != 0 && relationship.tags.get(0) == MatchTag.superLikedEach) {
                    matchType = 13;
                } else if (relationship.tags.size() != 0 && relationship.tags.get(0) == MatchTag.superLiked) {
                    if (!isSuperLike) {
                        matchType = 11;
                    } else {
                        matchType = 12;
                    }
                } else if (relationship.tags.size() != 0 && relationship.tags.get(0) == MatchTag.secretcrush) {
                    matchType = 1;
                } else if (!isSuperLike) {
                    matchType = 0;
                } else {
                    matchType = 12;
                }
                Intent intent = MatchAct.createIntent(frag.getHostActivity(), CollectionUtil.listOf(new String[]{other.id}),
                        matchType, (ArrayList) relationship.scenarios);
                MatchAct.ResultCallback callback = new MatchAct.ResultCallback<>();
                frag.getHostActivity().startForResult(frag, intent, -1, callback);
            }
        } else {
            if (isLike) {
                PutongApp.sessionHolder.notifyManager.likeCount++;
                PutongApp.sessionHolder.notifyManager.likeStreak++;
            }
            // In the old UI, for an account created within 2 days and a streak of 10 or more, the
            // super-like guide is preferred when shouldShowSuperLikeGuide allows; every other case
            // bumps showCount and checks the popup right away.
            if (UiExperiment.isSwipeOldUi()
                    && DateUtils2.withinDays(PutongApp.clock.getElapsedTime(), (long) current.createdTime, 2)
                    && PutongApp.sessionHolder.notifyManager.likeStreak >= 10) {
                if (shouldShowSuperLikeGuide()) {
                    PutongApp.sessionHolder.notifyManager.noMatchSubject.onNext(Unit.INSTANCE);
                } else {
                    ThinPopupController tracker = frag.cardTracker;
                    // Clearing touchTime makes the next onCardsDisplayed pass its 5-second
                    // gate at once.
                    tracker.touchTime = 0L;
                    tracker.showCount++;
                    tracker.checkShowPopup();
                }
            } else {
                ThinPopupController tracker = frag.cardTracker;
                tracker.touchTime = 0L;
                tracker.showCount++;
                tracker.checkShowPopup();
            }
            // With dedup on, a URL equal to the one preloaded just before is skipped, so only
            // back-to-back repeats are caught. Example: thumbnails A, A, B preload A and B once
            // each; A, B, A preload all three.
            for (Media media : other.media) {
                if (AbTestUtils.isPreloadDedupEnabled()) {
                    if (!frag.lastPreloadedUrl.equals(media.getPhoto().getThumbnail().url)) {
                        PutongApp.imageLoader.preload(media.getPhoto().getThumbnail().url);
                    }
                    frag.lastPreloadedUrl = media.getPhoto().getThumbnail().url;
                    continue;
                }
                PutongApp.imageLoader.preload(media.getPhoto().getThumbnail().url);
            }
        }
    }

    public static void onAvatarLoadError(Throwable e) {
        ErrorLogger2.handleError(e);
    }

    /**
     * Builds a profile update that replaces only the first media item with the first upload and
     * keeps the rest in order; both lists need at least one item.
     */
    public static Observable replaceAvatar(List uploaded) {
        UserProfile update = new UserProfile();
        UserProfile profile = PutongApp.sessionHolder.sessionManager.getSession();
        ArrayList media = new ArrayList<>(profile.media);
        media.remove(0);
        media.add(0, uploaded.get(0));
        update.mediaList = media;
        return PutongApp.sessionHolder.sessionManager.updateProfile(UserProfile.CONVERTER.toJson(update), false);
    }

    /**
     * Storing the current version as hiddenAlertVersion stops the hidden-profile alert in
     * onCardSwiping for this version.
     */
    public static void onAvatarReplaced(NewHomeBaseFrag frag, ArrayList selected, Unit unit) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        SessionManager sessionManager = PutongApp.sessionHolder.SessionManager;
        int versionCode = PutongApp.appVersionCode;
        sessionManager.hiddenAlertVersion.setValue(versionCode);
        PopupDialogs.showPhotoAlert(frag.getHostActivity(), false, (Media) selected.get(0),
                frag.getHostActivity().getString(2131690834), HomePendingDoneAction.INSTANCE);
        PutongApp.eventTracker.trackEvent(true, "newsignup_v2_pending_dialog_shown", true, new Object[0]);
    }

    /**
     * Hides progress when a host exists and reports the error.
     */
    public static void onAvatarReplaceError(NewHomeBaseFrag frag, Throwable e) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        ErrorLogger2.handleError(e);
    }

    public static void showMainDialogsAgain(NewHomeBaseFrag frag) {
        frag.showMainDialogs();
    }

    /**
     * Starts face verification on act when enabled, otherwise the verification center.
     */
    public static void confirmVerifyGuide(NewHomeBaseFrag frag, NewMainBaseAct act) {
        PutongApp.eventTracker.trackEvent(true, "avatarVerification_guide.click", false, new Object[0]);
        if (VerificationFlags.isFaceVerifyEnabled()) {
            FaceVerifyHelper.startVerification(act, frag, "dialog");
        } else {
            frag.getHostActivity().startActivity(VerificationCenterAct.createIntent(frag.getHostActivity(), false));
        }
    }

    public static void cancelVerifyGuide() {
        PutongApp.eventTracker.trackEvent(true, "avatarVerification_guide_cancle.click", false, new Object[0]);
    }

    public static Boolean isAwardReceived(Award award) {
        return award.isGet;
    }

    /**
     * openScore opens the score page; otherwise a check dialog shows when checking is allowed, and
     * else the host, which must be a NewMainAct, shows its credit check.
     */
    public static void onCreditDialogResult(NewHomeBaseFrag frag, NewMainBaseAct act, Boolean openScore) {
        PutongApp.eventTracker.trackEvent(true, "mypoint.checkpointclose.click", false,
                new Object[]{"version.name", BuildFlags.getVersionName()});
        if (openScore) {
            frag.getHostActivity().startActivity(CreditScoreAct.createIntent(act, ""));
        } else if (PutongApp.sessionHolder.sessionManager.settings.get().getCreditConfig().canCheck) {
            PopupDialogs.showCheckDialog(frag.getHostActivity(), FeatureType.check, new HomeCreditCheckAction(frag));
        } else {
            ((NewMainAct) frag.getHostActivity()).showCreditCheck();
        }
    }

    public static void onGuideDialogShown(NewHomeBaseFrag frag, Dialog2 dialog) {
        frag.currentDialog = dialog;
    }

    public static void onGuideDialogClosed(NewHomeBaseFrag frag) {
        frag.currentDialog = null;
    }

    /**
     * Marks the new-user guide shown and opens the see purchase guide whatever the result.
     */
    public static void buySeeFromGuide(NewHomeBaseFrag frag, Act act, Object result) {
        frag.globalBoostIntroShown.setValue(true);
        GuideLauncher.showGuide(act, PickCardFactory.getLikersTypeForUser(), null, false, "newUserGuideSee");
        PutongApp.eventTracker.trackEvent(true, "ui_v2s_svip_v1_guide_card_page_buy_now_click_see_alert", true,
                new Object[0]);
    }

    /**
     * Only a Boolean result counts: true opens the purchase guide, false logs the pass, and both
     * set the shown flag. Any other result leaves the flag unset, so showMainDialogs may offer the
     * guide again.
     */
    public static void onSeeGuideResult(NewHomeBaseFrag frag, Act act, Object result) {
        if (result instanceof Boolean) {
            if ((Boolean) result) {
                GuideLauncher.showGuide(act, PickCardFactory.getLikersTypeForUser(), null, false, "newUserGuideSee");
                PutongApp.eventTracker.trackEvent(true, "ui_v2s_svip_v1_guide_card_page_buy_now_click_see_alert", true,
                        new Object[0]);
            } else {
                PutongApp.eventTracker.trackEvent(true, "ui_v2s_svip_v1_guide_card_page_pass_click", true, new Object[0]);
            }
            frag.globalBoostIntroShown.setValue(true);
        }
    }

    public static void trackGuideDismiss(TrackingEvent tracking) {
        PopupDialogs.trackDismissed(tracking);
    }

    public static void emitRefresh(NewHomeBaseFrag frag) {
        frag.refreshSubject.onNext(Unit.INSTANCE);
    }

    /**
     * Lists 30 debug dialog labels for positions 0 to 29; onDebugDialogPicked acts on the
     * position, and positions 7 to 11, 20, 24, 25, 26 and 28 have no case there and do nothing.
     */
    public static void showDebugDialogs(NewHomeBaseFrag frag) {
        UserProfile profile = PutongApp.sessionHolder.sessionManager.getSession();
        UserLimits limits = PutongApp.sessionHolder.currentMatch;
        // likeLimit is null without current limits, and picks 0 and 1 read its total.
        RateLimit likeLimit = limits == null ? null : limits.likeLimit;
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.items(CollectionUtil.listOf(new String[]{"0-swipe 490 cards alert", "1-swipe 500 cards alert",
                "2-thin profile popup", "3-first left swipe", "4-first right swipe", "5-first superlike swipe",
                "6-first undo", "7-superlike share alert", "8-undo share alert", "9-out of superlike", "10-out of undo",
                "11-first scenario like", "12-vip alert", "13-only buy superlike alert", "14-show name fake alert",
                "15-fake alert", "16-school navigate dialog", "17-school approval failed", "18-matched !!",
                "19-ugly alert", "20-superlike intro", "21-permission alert", "22-share card", "23-good2fake alert",
                "24-superlike awrad recived", "25-scenario intro dialog", "26-scenario active dialog",
                "27-uglyalert special one", "28-TBH introduce dialog", "29-see not match dlg 3"}))
                .itemsCallback(new HomeDebugDialogPickAction(frag, likeLimit, profile)).show();
    }

    /**
     * Forces the empty radar with an animation.
     */
    public static void showDebugRadar(NewHomeBaseFrag frag) {
        frag.updateCardState(true, false);
    }

    public static void showDebugToast(NewHomeBaseFrag frag) {
        ToastUtil.showIconToast(frag.getHostActivity().getResources().getString(2131691152),
                frag.getHostActivity().getResources().getDrawable(2131233277),
                frag.getHostActivity().getResources().getDrawable(2131231589));
    }

    /**
     * Sends a liked relationship tagged superLiked for the given id and delivers the result on the
     * main thread.
     */
    public static void debugSuperLikeMe(NewHomeBaseFrag frag, String id) {
        ConversationState relationship = new ConversationState();
        relationship.state = ChatState.liked;
        relationship.tags = CollectionUtil.listOf(new MatchTag[]{MatchTag.superLiked});
        Observable update = UserApi.updateRelationship(id, relationship);
        MainThreadOperator operator = MainThreadOperator.instance();
        Observable lifted = update.lift(operator);
        lifted.subscribe(new HomeDebugSuperLikeResultAction(frag));
    }

    /**
     * Sends a relationship with no state and no tags; values are dropped and errors go to the
     * default handler.
     */
    public static void debugLikeMe(String id) {
        ConversationState relationship = new ConversationState();
        relationship.tags = new ArrayList<>();
        Observable update = UserApi.updateRelationship(id, relationship);
        MainThreadOperator operator = MainThreadOperator.instance();
        Observable lifted = update.lift(operator);
        Observable scheduled = lifted;
        Actions.EmptyAction onNext = Actions.empty();
        ErrorAction onError = ErrorHandlers.DEFAULT;
        Actions.EmptyAction onCompleted = Actions.empty();
        scheduled.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
    }

    /**
     * Same like request, 5000 ms later through UiHandler.
     */
    public static void debugLikeMeDelayed(NewHomeBaseFrag frag, String id) {
        UiHandler.postDelayed(frag, new HomeDebugLikeRunnable(id), 5000L);
    }

    public static void showDebugUserId(NewHomeBaseFrag frag) {
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.title("user id").content(PutongApp.authService.getUserId()).build().show();
    }

    public static void showDebugMatchInput(NewHomeBaseFrag frag) {
        PopupDialogs.inputDialog(frag.getHostActivity()).inputType(10).hint("input the user id you like")
                .onInput(HomeDebugMatchIdAction.INSTANCE).build().show();
    }

    /**
     * Uses request code 19, so the pick goes through the upload and avatar replace in
     * onActivityResult.
     */
    public static void openDebugMediaPicker(NewHomeBaseFrag frag) {
        frag.startActivityForResult(MediaPickerAct.createIntentWithMode(frag.getHostActivity(), 1, false, false, true,
                "fakeView", MediaPickerAct.MODE_SINGLE, false), 19);
    }

    public static void showDebugAlertToastLater(NewHomeBaseFrag frag) {
        UiHandler.postDelayed(frag, HomeDebugAlertToastRunnable.INSTANCE, 5000L);
    }

    public static void clearInitCache() {
        InitCache.clear();
    }

    /**
     * Flips the flag on each call.
     */
    public static void toggleDebugServer() {
        AppConfig.debugServerUnavailable ^= true;
    }

    public static void deleteCrushes() {
        Observable deletion = CrushApi.deleteCrushes();
        Actions.EmptyAction onNext = Actions.empty();
        ErrorAction onError = ErrorHandlers.DEFAULT;
        Actions.EmptyAction onCompleted = Actions.empty();
        deletion.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
    }

    /**
     * Resets the four ugly-alert flags, so the group 4 and group 6 alerts in onCardSwiping can
     * show again.
     */
    public static void clearUglyFlags() {
        UglyAlertFlags.groupSixAlertShown.setValue(false);
        UglyAlertFlags.uglyPhotoAlertShown.setValue(false);
        UglyAlertFlags.groupFourAlertShown.setValue(false);
        UglyAlertFlags.uglyProfileAlertShown.setValue(false);
    }

    /**
     * Sample sign-up data, with birthday set to the current clock value.
     */
    public static void openDebugSignUp(NewHomeBaseFrag frag) {
        SignUpProfile.Data data = new SignUpProfile.Data();
        data.gender = Gender.female;
        data.name = "Sample Name";
        data.birthday = (double) PutongApp.clock.getElapsedTime();
        frag.startActivity(SignUpProfileImageAct.createIntent(frag.getHostActivity(), data));
    }

    public static void openInstaPicker(NewHomeBaseFrag frag) {
        frag.startActivity(new Intent(frag.getHostActivity(), InstaLikePickerAct.class));
    }

    public static void showDebugAlertToast() {
        ToastUtil.showAlertToast("test");
    }

    public static void debugMatchUser(String id) {
        Observable match = UserApi.matchWith(id);
        Actions.EmptyAction onNext = Actions.empty();
        ErrorAction onError = ErrorHandlers.DEFAULT;
        Actions.EmptyAction onCompleted = Actions.empty();
        match.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
    }

    public static void debugLikeUserById(String id) {
        Observable like = UserApi.likeWith(id);
        MainThreadOperator operator = MainThreadOperator.instance();
        Observable lifted = like.lift(operator);
        Observable scheduled = lifted;
        Actions.EmptyAction onNext = Actions.empty();
        ErrorAction onError = ErrorHandlers.DEFAULT;
        Actions.EmptyAction onCompleted = Actions.empty();
        scheduled.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
    }

    /**
     * On success the top card's profile gets a liked relationship tagged superLiked, or its
     * existing relationship's tags are replaced, and the adapter redraws; a top card must exist.
     */
    public static void onDebugSuperLikeResult(NewHomeBaseFrag frag, Outcome outcome) {
        if (outcome.isError()) {
            ToastUtil.showErrorToast("something wrong!");
        } else {
            if (((ProfileCardView) frag.getCardStack().getTopCard()).profile.relationship == null) {
                ConversationState relationship = new ConversationState();
                relationship.id = ((ProfileCardView) frag.getCardStack().getTopCard()).profile.id;
                relationship.state = ChatState.liked;
                relationship.tags = CollectionUtil.listOf(new MatchTag[]{MatchTag.superLiked});
                ((ProfileCardView) frag.getCardStack().getTopCard()).profile.relationship = relationship;
            } else {
                ((ProfileCardView) frag.getCardStack().getTopCard()).profile.relationship.tags =
                        CollectionUtil.listOf(new MatchTag[]{MatchTag.superLiked});
            }
            frag.cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the debug dialog at the chosen position; positions with no case do nothing.
     */
    public static void onDebugDialogPicked(NewHomeBaseFrag frag, RateLimit likeLimit, UserProfile profile, Dialog2 dialog,
                                           View view, int position, CharSequence text) {
        switch (position) {
            case 0:
                {
                    Act act = frag.getHostActivity();
                    Dialog2.Builder builder = new Dialog2.Builder(act);
                    builder.activity = act;
                    // Same text choice as onLikeLimitChanged, built from likeLimit.total, so
                    // likeLimit must not be null.
                    builder.title(frag.getString(2131689946, Integer.valueOf(10)))
                            .content(!AbTestUtils.isLikeLimitCopyEnabled() && !AbTestUtils.isLikeLimitCopyTest()
                            ? frag.getString(2131689944, Integer.valueOf(likeLimit.total), Integer.valueOf(10))
                            : String.format("\u4eca\u5929\u6700\u591a\u80fd\u559c\u6b22%d\u4e2a\u4eba\u3002\n\u8ba4\u771f\u6311\u9009\u4e0e\u4f60\u5408\u62cd\u7684\u4eba\uff0c\u80fd\u63d0\u5347\u914d\u5bf9\u6210\u529f\u7387\u548c\u8d28\u91cf\u3002",
                            Integer.valueOf(likeLimit.total))).fullWidth().compact().iconRes(2131232172)
                            .positiveRes(2131689945).show();
                    break;
                }
            case 1:
                // CountdownTimer starts its ticks when built and shows its dialog when run.
                new CountdownTimer(frag, likeLimit).run();
                break;
            case 2:
                {
                    Intent intent = new Intent(frag.getHostActivity(), ProfileThinPopup.class);
                    ProfileThinPopup.ResultCallback callback = new ProfileThinPopup.ResultCallback();
                    frag.getHostActivity().startForResult(frag, intent, -1, callback);
                    break;
                }
            case 3:
                {
                    PopupDialogs.showLikeIntro(frag.getHostActivity(), PutongApp.sessionHolder.sessionManager.getSession(),
                            false, new HomeDebugLeftIntroConfirmAction(frag), HomeDebugLeftIntroCancelAction.INSTANCE);
                    break;
                }
            case 4:
                {
                    PopupDialogs.showLikeIntro(frag.getHostActivity(), PutongApp.sessionHolder.sessionManager.getSession(),
                            true, new HomeDebugRightIntroConfirmAction(frag), HomeDebugRightIntroCancelAction.INSTANCE);
                    break;
                }
            case 5:
                {
                    Act act = frag.getHostActivity();
                    UsageLimit superLikeLimit = PutongApp.sessionHolder.currentMatch.superLikeLimit;
                    // The count shown is min(remaining, limit - count) of the super-like limit,
                    // which must exist.
                    PopupDialogs.showCountIntro(act, true, "sampleuser",
                            "" + Math.min(superLikeLimit.remaining, superLikeLimit.limit - superLikeLimit.count), true,
                            new HomeDebugSuperLikeIntroConfirmAction(frag), HomeDebugSuperLikeIntroCancelAction.INSTANCE);
                    break;
                }
            case 6:
                {
                    Act act = frag.getHostActivity();
                    UsageLimit superLikeLimit = PutongApp.sessionHolder.currentMatch.superLikeLimit;
                    // The undo intro also shows the super-like count here.
                    PopupDialogs.showCountIntro(act, false, "sampleuser",
                            "" + Math.min(superLikeLimit.remaining, superLikeLimit.limit - superLikeLimit.count), true,
                            new HomeDebugUndoIntroConfirmAction(frag), HomeDebugUndoIntroCancelAction.INSTANCE);
                    break;
                }
            case 12:
                {
                    SuperLikeDialog.Builder builder = new SuperLikeDialog.Builder(frag.getHostActivity());
                    PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();
                    PickCardFactory.CardType vipSuperLike = PickCardFactory.CardType.vip_super_like;
                    builder.purchaseType = purchaseType;
                    builder.source = vipSuperLike;
                    builder.fromProfile = false;
                    builder.build().show();
                    break;
                }
            case 13:
                PickCardFactory.showSuperLikePurchase(frag.getHostActivity(), null);
                break;
            case 14:
                PopupDialogs.showNameFakeAlert(frag.getHostActivity());
                break;
            case 15:
                PopupDialogs.showPhotoAlert(frag.getHostActivity(), true, profile.media.get(0).getPhoto(),
                        frag.getHostActivity().getString(2131690801), new HomeDebugFakePhotoAction(frag));
                break;
            case 16:
                {
                    PutongApp.eventTracker.logEvent("SchoolIdentifyPopupWindow.Shown");
                    Act act = frag.getHostActivity();
                    Dialog2.Builder builder = new Dialog2.Builder(act);
                    builder.activity = act;
                    builder.gravity = 17;
                    builder.iconRes(2131232115).titleRes(2131689666).contentRes(2131689676).centered()
                            .backgroundColor(ColorParser.parseColor("#00000000")).cancelable(false)
                            .headerDrawable(frag.getHostActivity().getResources().getDrawable(2131233077))
                            .actionButton(frag.getString(2131689667), new HomeDebugSchoolAction(frag)).build().show();
                    break;
                }
            case 17:
                {
                    // Joins the parts with no spaces for any language, unlike
                    // showSchoolRejectedDialog; the school name must be set for the highlight to
                    // find it.
                    String prefix = frag.getString(2131689669);
                    String school = PutongApp.sessionHolder.schoolName.get();
                    String suffix = frag.getString(2131689668);
                    Act act = frag.getHostActivity();
                    Dialog2.Builder builder = new Dialog2.Builder(act);
                    builder.activity = act;
                    builder.content(frag.buildHighlightedText(prefix + school + suffix)).negative(frag.getString(2131689481))
                            .actionButton(frag.getString(2131689519), new HomeDebugSchoolFailedAction(frag)).show();
                    break;
                }
            case 18:
                {
                    Intent intent = MatchAct.createIntent(frag.getHostActivity(),
                            CollectionUtil.listOf(new String[]{profile.id}), 0, new ArrayList<String>());
                    MatchAct.ResultCallback callback = new MatchAct.ResultCallback<>();
                    frag.getHostActivity().startForResult(frag, intent, -1, callback);
                    break;
                }
            case 19:
                PopupDialogs.showUglyAlert(frag.getHostActivity(), HomeDebugUglyAlertAction.INSTANCE, true);
                break;
            case 21:
                {
                    ViewGroup content = (ViewGroup) LayoutInflater.from(frag.getHostActivity()).inflate(2131428072, null, false);
                    ViewUtils.setPaddingLeft(content, DisplayUtils.dpToPx(32.0F));
                    ViewUtils.setPaddingRight(content, DisplayUtils.dpToPx(32.0F));
                    ContactSettings settings = new ContactSettings();
                    settings.matchContacts = true;
                    settings.blockContacts = false;
                    Func0 dividerFactory = new HomeDividerFactory(frag);
                    // Dividers go first and last here, unlike the tutorial dialog, which places
                    // the second one before the last child.
                    content.addView((View) dividerFactory.call(), 0);
                    content.addView((View) dividerFactory.call());
                    Act act = frag.getHostActivity();
                    Dialog2.Builder builder = new Dialog2.Builder(act);
                    builder.activity = act;
                    builder.titleRes(2131691117).contentRes(2131691115).customView(content).centered()
                            .positiveButton(2131691116, new HomeDebugContactsConfirmAction(frag, settings))
                            .cancelable(false).build().show();
                    break;
                }
            case 22:
                ToastUtil.showTopToast("removed");
                break;
            case 23:
                PopupDialogs.showPhotoAlert(frag.getHostActivity(), true, profile.media.get(0).getPhoto(),
                        frag.getHostActivity().getString(2131689494), null);
                break;
            case 27:
                PopupDialogs.showUglyLikeAlert(frag.getHostActivity(), profile);
                break;
            case 29:
                // Shows the no-match dialog with a count of 3 and three fixed image links.
                PopupDialogs.showNoMatchDialog(frag.getHostActivity(), 3,
                        CollectionUtil.listOf(new String[]{"http://cloud.staging.example/v1/images/eyJpZCI6IktVSldUR0tCQU9HU1JXQklRQ1FPUlhWUVE2R0xEWiIsInciOjk2MCwiaCI6OTYwLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6NzgyMjA1OTUzOTczMzQ5NjYxOCwiYWIiOjB9",
                        "http://cloud.staging.example/v1/images/eyJpZCI6IkJONk1QNk9CN0RJUTNaVFdYQTVKWVE0MjRLVlBSQSIsInciOjU4NywiaCI6NTg3LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTQ1NzkxNTcxOTgwMzQwMTg5MTksImFiIjowfQ",
                        "http://cloud.staging.example/v1/images/eyJpZCI6IjJXVk8ySEJUR0xHR1VLTU1KR0JBSlA3QVJSWU5VRyIsInciOjc1MCwiaCI6NzUwLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTI4MzY5ODM3MDc4MjEzMjE0ODJ"}));
                break;
            default:
                break;
        }
    }

    /**
     * Sends the top card back, if there is one.
     */
    public static void resetAfterDebugLeftIntro(NewHomeBaseFrag frag) {
        if (frag.getCardStack().getTopCard() != null) {
            ((ProfileCardView) frag.getCardStack().getTopCard()).animateBack(SwipeCardView2.DEFAULT_DURATION);
        }
    }

    public static void resetAfterDebugRightIntro(NewHomeBaseFrag frag) {
        if (frag.getCardStack().getTopCard() != null) {
            ((ProfileCardView) frag.getCardStack().getTopCard()).animateBack(SwipeCardView2.DEFAULT_DURATION);
        }
    }

    public static void swipeUpAfterDebugSuperLikeIntro(NewHomeBaseFrag frag) {
        frag.getCardStack().swipe(SwipeCardView2.Direction.UP);
    }

    public static void swipeUpAfterDebugUndoIntro(NewHomeBaseFrag frag) {
        frag.getCardStack().swipe(SwipeCardView2.Direction.UP);
    }

    /**
     * Request code 19 routes the pick into the upload and avatar replace.
     */
    public static void openFakePhotoPicker(NewHomeBaseFrag frag) {
        frag.startActivityForResult(MediaPickerAct.createIntent(frag.getHostActivity(), 1, false, false, true, "fakeView"), 19);
    }

    public static void openSchoolVerifyDebug(NewHomeBaseFrag frag) {
        frag.startActivity(StudentInfoAct.createIntent(frag.getHostActivity(), "Chanel6.SchoolIdentifyPage.Shown", false));
    }

    /**
     * Same view as createDivider, built for a given fragment.
     */
    public static View createDebugDivider(NewHomeBaseFrag frag) {
        View divider = new View(frag.getHostActivity());
        divider.setClickable(false);
        divider.setBackgroundColor(520093696);
        divider.setMinimumHeight(DisplayUtils.dpToPx(2.0F));
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.MATCH_PARENT, DisplayUtils.dpToPx(2.0F)));
        ViewUtils.setPaddingStart(divider, DisplayUtils.dpToPx(12.0F));
        ViewUtils.setPaddingEnd(divider, DisplayUtils.dpToPx(12.0F));
        return divider;
    }

    /**
     * Refreshes first, then shows progress and uploads; onDebugContactsUploaded and
     * onDebugContactsError both hide the progress.
     */
    public static void uploadDebugContacts(NewHomeBaseFrag frag, ContactSettings settings) {
        frag.refreshSubject.onNext(Unit.INSTANCE);
        frag.showProgressDialog(frag.getString(2131690204), true);
        PutongApp.sessionHolder.notifyManager.uploadContacts(settings)
                .subscribe(new HomeDebugContactsUploadedAction(frag), new HomeDebugContactsErrorAction(frag));
    }

    public static void onDebugContactsUploaded(NewHomeBaseFrag frag, Unit unit) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
    }

    public static void onDebugContactsError(NewHomeBaseFrag frag, Throwable e) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        ErrorLogger2.handleError(e);
    }

    /**
     * Flips bindPhone, then shows the icon for the state isBindChecked reports.
     */
    public static void toggleBindPhone(ImageView toggle, View view) {
        OneClickBinding.getInstance().bindPhone ^= true;
        if (OneClickBinding.getInstance().isBindChecked()) {
            toggle.setImageResource(2131233047);
        } else {
            toggle.setImageResource(2131231002);
        }
    }

    /**
     * No number marks one-click binding unavailable. A number marks the phone as bound, which
     * makes isUnboundWechatUser false from then on, shows the row, flips bindPhone, and puts the
     * agreement title from agreement.first and the number into a fixed sentence whose click opens
     * the agreement.
     */
    public static void onPhoneNumberLoaded(LinearLayout bindLayout, TextView agreementView, NewMainBaseAct act,
                                           String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            OneClickBinding.getInstance().available = false;
        } else {
            PutongApp.sessionHolder.sessionManager.phoneBound.setValue(true);
            ViewUtils.setVisible(bindLayout, true);
            CarrierInfo.init();
            Pair3 agreement = CarrierInfo.getAgreement();
            OneClickBinding.getInstance().bindPhone ^= true;
            agreementView.setText(String.format("\u540c\u610f%s\uff0c\u5e76\u6388\u6743\u672c\u5e94\u7528\u7ed1\u5b9a\u672c\u673a\u53f7\u7801 %s",
                    "\u300a" + (String) agreement.first + "\u300b", phoneNumber));
            ViewUtils.setOnClick(agreementView, new HomeAgreementClickListener(act, agreement));
        }
    }

    /**
     * Shows progress and uploads the chosen settings. In the new UI it also logs whether the bind
     * box was checked, and with binding available initialises carrier info and builds a
     * OneClickLoginTask for act with HomeOneClickCallback.
     */
    public static void confirmContacts(NewHomeBaseFrag frag, ContactSettings settings, NewMainBaseAct act) {
        frag.showProgressDialog(frag.getString(2131690204), true);
        PutongApp.sessionHolder.notifyManager.uploadContacts(settings)
                .subscribe(new HomeContactsDoneAction(frag), new HomeContactsErrorAction(frag));
        if (UiExperiment.isAnyNewUi()) {
            if (OneClickBinding.getInstance().isBindChecked()) {
                PutongApp.eventTracker.trackEvent(true,
                        "wechat_signup_binding_c.oneclick_cmcc_screened_contacts_page_enterandopen_button.click", false,
                        new Object[0]);
                OneClickBinding binding = OneClickBinding.getInstance();
                HomeOneClickCallback callback = HomeOneClickCallback.INSTANCE;
                if (UiExperiment.isAnyNewUi() && binding.available) {
                    CarrierInfo.init();
                    Application app = PutongApp.app;
                    new OneClickLoginTask(act, callback);
                    OneClickState state = OneClickState.INSTANCE;
                }
            } else if (OneClickBinding.getInstance().isAvailable()) {
                PutongApp.eventTracker.trackEvent(true,
                        "wechat_signup_binding_c.oneclick_cmcc_screened_contacts_page_enterandclose_button.click",
                        false, new Object[0]);
            }
        }
    }

    /**
     * Asks for location when needed; otherwise sets permissionResultSubject true, so the next
     * resume pairing passes the filter and the card flow continues.
     */
    public static void onContactsDialogDismissed(NewHomeBaseFrag frag, NewMainBaseAct act, DialogInterface dialog) {
        if (LocationPermissions.shouldRequest(act)) {
            LocationPermissions.markRequested();
            frag.getPermissionHelper().setState(PermissionHelper.LocationState.requesting);
            frag.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"}, permissionRequestCode);
        } else {
            frag.permissionResultSubject.onNext(true);
        }
    }

    /**
     * Stores the row's new checked state.
     */
    public static void toggleMatchContacts(ContactSettings settings, ViewGroup row, View view) {
        settings.matchContacts = HomeUiHelper.toggle(row);
    }

    /**
     * Stores the inverse: a checked row means contacts are not blocked.
     */
    public static void toggleBlockContacts(ContactSettings settings, ViewGroup row, View view) {
        settings.blockContacts = !HomeUiHelper.toggle(row);
    }

    public static void onContactsUploaded(NewHomeBaseFrag frag, Unit unit) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
    }

    public static void onContactsUploadError(NewHomeBaseFrag frag, Throwable e) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        ErrorLogger2.handleError(e);
    }

    /**
     * Opens a web view with both parts of the agreement pair.
     */
    public static void openAgreement(NewMainBaseAct act, Pair3 agreement, View view) {
        act.startActivity(WebViewAct.createIntent(act, (String) agreement.first, (String) agreement.second));
    }

    /**
     * Works only while the app is foreground, the host resumed and the fragment not hidden: it
     * starts the top card's playback if stopped, then runs the popup check once more than
     * 5,000,000,000 ns have passed since touchTime. Example: a swipe 4 s ago blocks the check; 6 s
     * ago lets it run.
     */
    public static void onCardsDisplayed(NewHomeBaseFrag frag) {
        if (PutongApp.isAppForeground() && frag.getHostActivity().getLifecycleState() == EventType2.onResume
                && !frag.isHidden()) {
            ProfileCardView topCard;
            if (frag.getCardStack() == null) {
                topCard = null;
            } else {
                topCard = (ProfileCardView) frag.getCardStack().getTopCard();
            }
            if (topCard != null && !topCard.isPlaying()) {
                topCard.startPlaying();
            }
            ThinPopupController tracker = frag.cardTracker;
            if (System.nanoTime() - tracker.touchTime > 5000000000L) {
                tracker.checkShowPopup();
            }
        }
    }

    public static Pair3 pairProfileWithCards(UserProfile profile, ResultHolder cards) {
        return CollectionUtil.pairOf(profile, cards);
    }

    /**
     * The host must be a NewMainAct.
     */
    public static void openCreditCheck(NewHomeBaseFrag frag) {
        ((NewMainAct) frag.getHostActivity()).showCreditCheck();
    }

    public static void trackPendingDone() {
        PutongApp.eventTracker.trackEvent(true, "newsignup_v2_pending_dialog_done_clicked", true, new Object[0]);
    }

    public static void openSchoolVerify(NewHomeBaseFrag frag) {
        frag.startActivity(StudentInfoAct.createIntent(frag.getHostActivity(), "Chanel6.SchoolIdentifyPage.Shown", false));
    }

    public static void openProfileEdit(NewHomeBaseFrag frag) {
        frag.startActivity(ProfileEditAct.createIntent(frag.getHostActivity(), PutongApp.authService.getUserId(),
                "ugly_alert_button", true));
    }

    public static void changeFakePhoto(NewHomeBaseFrag frag) {
        PutongApp.eventTracker.trackEvent(true, "newsignup_v2_fake_dialog_change_clicked", true, new Object[0]);
        frag.startActivityForResult(MediaPickerAct.createIntent(frag.getHostActivity(), 1, false, false, true, "fakeView"), 19);
    }

    public static void reuploadPhoto(NewHomeBaseFrag frag) {
        PutongApp.eventTracker.trackEvent(true, "forbidden_good2fake.prevent_fake_window_re_upload_button.click", false,
                new Object[0]);
        frag.startActivityForResult(MediaPickerAct.createIntent(frag.getHostActivity(), 1, false, false, true, "fakeView"), 19);
    }

    public static void keepPhoto() {
        PutongApp.eventTracker.trackEvent(true, "forbidden_good2fake.prevent_fake_window_keep_it_button.click", false,
                new Object[0]);
    }

    /**
     * Marks finishing, logs out, then closes the host.
     */
    public static void logoutAndFinish(NewHomeBaseFrag frag) {
        frag.finishing = true;
        AccountHelper.logout(frag.getHostActivity());
        frag.getHostActivity().finish();
    }

    /**
     * Shows the text only while a top card exists; with the profile-card test it also tracks the
     * click with the info view's params.
     */
    public static void showCardText(NewHomeBaseFrag frag, String text) {
        if (frag.getCardStack().getTopCard() != null) {
            frag.showHighlightedText(text, frag.getHostActivity().getResources().getColor(2131100539));
            if (AbTestUtils.isProfileCardTest() || AbTestUtils.isProfileCardTrack()) {
                EventTracker tracker = PutongApp.eventTracker;
                ProfileCardView topCard = (ProfileCardView) frag.getCardStack().getTopCard();
                tracker.trackEvent(true, "card.click", false,
                        !AbTestUtils.isProfileCardTest() && !AbTestUtils.isProfileCardTrack()
                                ? null : topCard.infoView.getTrackParams(false));
            }
        }
    }

    /**
     * Both undo outcomes set undoEnabled back so swipes work again; the error path also shows a
     * toast.
     */
    public static void onUndoSuccess(NewHomeBaseFrag frag, ConversationState relationship) {
        frag.undoEnabled = true;
        PutongApp.eventTracker.trackEvent(true, "home/undo/api success", true, new Object[0]);
    }

    public static void onUndoError(NewHomeBaseFrag frag, Throwable e) {
        frag.undoEnabled = true;
        ToastUtil.showIconToast(frag.getHostActivity().getResources().getString(2131691247),
                frag.getHostActivity().getResources().getDrawable(2131233390),
                frag.getHostActivity().getResources().getDrawable(2131231589));
    }

    /**
     * Empty bodies: calling any of these has no effect.
     */
    public static void ignoreUnit(Unit unit) {}

    public static void ignoreBoolean(Boolean value) {}

    public static void ignoreBindCancel() {}

    public static void ignoreWechatBindCancel() {}

    public static void ignoreDebugLeftIntroCancel() {}

    public static void ignoreDebugRightIntroCancel() {}

    public static void ignoreDebugSuperLikeCancel() {}

    public static void ignoreDebugUndoCancel() {}

    public static void ignoreUglyAlert() {}

    public static void ignoreOneClickResult() {}

    public static void ignoreError(Throwable e) {}

    /**
     * Used by showCardText with a color resource.
     */
    public abstract void showHighlightedText(String text, int color);

    /**
     * Called with the inverse of the radar state under the see-entrance experiment, so actions are
     * off while the radar shows.
     */
    protected abstract void setActionsEnabled(boolean enabled);

    /**
     * Old-UI tip, turned off while the radar shows.
     */
    public abstract void setTipVisible(boolean visible);

    /**
     * Receives pendingSwipeInfo from updateCardState with the source old.
     */
    protected abstract void updateRemoteStatus(String state, String key, String source, int direction, int duration);

    /**
     * Its text switches between two strings by whether more cards are expected.
     */
    public abstract TitleView getTitleView();

    /**
     * Its image shows the user's avatar loaded by loadAvatar.
     */
    public abstract EmptyView getEmptyView();

    public abstract RadarView getRadarView();

    /**
     * Takes the radar color and drawables, and is the view radarAnimator animates.
     */
    public abstract RadarDrawable getRadarWidget();

    public abstract CardBackgroundView getCardBackground();

    public abstract ContainerView getCardContainer();

    public abstract UndoTipLayout getTipView();

    /**
     * Its click opens an invite dialog, and it fades in with the empty state.
     */
    public abstract ShadowButton getUndoButton();

    /**
     * May return null; onViewReady checks before hiding it.
     */
    public abstract View getLoadingView();

    public abstract CardStackView getCardStack();

    public abstract View getBottomShadow();

    public abstract PermissionHelper getPermissionHelper();

    /**
     * While true the card container stays hidden.
     */
    public abstract boolean hasPendingRequest();

    /**
     * Called after each location permission result.
     */
    public abstract void refreshPermissionState();

    /**
     * Counts ACTION_DOWN events and feeds every event to a gesture detector until the count passes
     * maxTouchCount; at that moment it stores the detector's two results in UserApi.humanTouch and
     * UserApi.multiTouch, and touches after that are ignored. It never consumes a touch.
     */
    public static final class SwipeTouchListener implements View.OnTouchListener {
        /**
         * Picked once per process and shared by all listeners.
         */
        static int maxTouchCount = RandomUtil.randomInt(8, 10);
        int touchCount = 0;
        GestureTracker.Detector touchDetector = new GestureTracker.Detector();

        public SwipeTouchListener() {
            touchDetector.enabled = true;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // Example with maxTouchCount 9: downs 1 to 9 only feed the detector, the 10th down
            // stores the flags and is still fed, and from then on touchCount 10 fails this check.
            if (touchCount <= maxTouchCount) {
                if (event.getAction() == 0) {
                    touchCount++;
                    if (touchCount > maxTouchCount) {
                        Pair3 pair = touchDetector.getPair();
                        UserApi.humanTouch = (Boolean) pair.first;
                        UserApi.multiTouch = (Boolean) pair.second;
                    }
                }
                touchDetector.onEvent(event);
            }
            // false leaves the touch to the view's own handling.
            return false;
        }
    }

    /**
     * Adapter for the card stack. setUsers rebuilds cardUsers and userCache together, keeping only
     * cards whose profile is found in the local database, unless an intro dialog is showing, in
     * which case the list waits in pendingUsers. Positions 0 and 1 get the full card layout and
     * profile binding; positions 2 and 3 only a background.
     */
    public final class CardAdapter extends BaseItemAdapter implements View.OnClickListener, ProfileCardView.Listener {
        /**
         * Latest list held back while an intro dialog shows; each later call overwrites it.
         */
        private List<ResponseTypes.CardState> pendingUsers;
        public final List<ResponseTypes.CardState> cardUsers = new ArrayList<>();
        /**
         * Profiles by card id, filled only in cacheUser.
         */
        private final Map<String, UserProfile> userCache = new HashMap<>();

        /**
         * Carousel mode binds the profile at positions 0 and 1; at 2 and 3 it picks one of two
         * backgrounds by whether the profile has liked the user and drops elevation in the new UI
         * on SDK 21 or higher. Other modes bind positions 0 and 1 and refresh the background of 2
         * and 3 for the fluent or new UI. Cards with no cached profile stay unbound.
         */
        @Override
        public final void bindItem(View view, Object item, int viewType, int position) {
            ResponseTypes.CardState card = (ResponseTypes.CardState) item;
            ProfileCardView cardView = (ProfileCardView) view;
            if (AbTestUtils.isSwipeCarousel()) {
                UserProfile profile = userCache.get(card.id);
                if (position < 2) {
                    if (profile != null) {
                        cardView.bindProfile(profile, card, this, NewHomeBaseFrag.superLikeTargetId);
                    }
                } else if (position <= 3 && profile != null && profile != null) {
                    if (cardView.getChildAt(0) != null) {
                        if (profile.hasLikedMe()) {
                            ViewCompatUtils.setBackground(cardView.getChildAt(0),
                                    ((Act) cardView.getContext()).getResources().getDrawable(2131233266));
                        } else {
                            ViewCompatUtils.setBackground(cardView.getChildAt(0),
                                    ((Act) cardView.getContext()).getResources().getDrawable(2131231092));
                        }
                    }
                    if (UiExperiment.isAnyNewUi() && !AbTestUtils.isAnySwipeInfo() && Build.VERSION.SDK_INT >= 21) {
                        cardView.setElevation(0.0F);
                    }
                }
            } else if (position < 2) {
                UserProfile profile = userCache.get(card.id);
                if (profile != null) {
                    cardView.bindProfile(profile, card, this, NewHomeBaseFrag.superLikeTargetId);
                }
            } else if (UiExperiment.isSwipeFluent() && position <= 3) {
                cardView.updateBackground();
            } else if (UiExperiment.isAnyNewUi() && !AbTestUtils.isAnySwipeInfo() && position <= 3) {
                cardView.updateBackground();
            }
        }

        @Override
        public final List<ResponseTypes.CardState> list() {
            return cardUsers;
        }

        /**
         * View type 0 inflates one of three layouts by experiment; type 1 is a plain
         * ProfileCardView.
         */
        @Override
        public final View createView(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                if (UiExperiment.isSwipeFluent()) {
                    return LayoutInflater.from(NewHomeBaseFrag.this.getHostActivity()).inflate(2131427908, parent, false);
                }
                if (!UiExperiment.isSwipeForm() && !AbTestUtils.isSwipeCarousel()) {
                    return LayoutInflater.from(NewHomeBaseFrag.this.getHostActivity()).inflate(2131427905, parent, false);
                }
                return LayoutInflater.from(NewHomeBaseFrag.this.getHostActivity()).inflate(2131427936, parent, false);
            }
            return new ProfileCardView(NewHomeBaseFrag.this.getHostActivity());
        }

        /**
         * Reads the intro dialog through its weak reference; while it shows, the list is kept and
         * the dialog's dismissal reapplies it. Otherwise both collections are cleared and
         * refilled, the top two photos are prefetched, and the stack redraws.
         */
        public final void setUsers(List<ResponseTypes.CardState> users) {
            Dialog2 dialog;
            if (NewHomeBaseFrag.this.dialogRef == null) {
                dialog = null;
            } else {
                dialog = NewHomeBaseFrag.this.dialogRef.get();
            }
            // defer the update while an intro dialog is showing
            if (dialog != null && dialog.isShowing()) {
                this.pendingUsers = users;
                dialog.setOnDismissListener(new HomeBaseDismissListener(this));
                return;
            }
            userCache.clear();
            cardUsers.clear();
            CollectionUtil.forEachItem(users, new CardAdapterCacheAction(this));
            preloadTopCards();
            notifyDataSetChanged();
        }

        /**
         * Prefetches the first photo thumbnail of the first two cards, only for the fluent or new
         * UIs.
         */
        private void preloadTopCards() {
            if (AbTestUtils.isSwipeFluentOrNew() || UiExperiment.isAnyNewUi() && !AbTestUtils.isAnySwipeInfo()) {
                // userCache and cardUsers grow together in cacheUser, so two cache entries mean at
                // least two cards; repeated ids keep the cache smaller, never larger.
                if (userCache.size() > 0 && cardUsers.size() > 0) {
                    preloadPhoto(userCache.get(cardUsers.get(0).id));
                }
                if (userCache.size() > 1 && cardUsers.size() > 0) {
                    preloadPhoto(userCache.get(cardUsers.get(1).id));
                }
            }
        }

        /**
         * Skips a missing profile and raw media; needs at least one media item.
         */
        private static void preloadPhoto(UserProfile profile) {
            if (profile == null) {
                return;
            }
            Media media = profile.media.get(0);
            if (media != null && media.kind != ProcessingLevel.raw) {
                PutongApp.imageLoader.prefetch(media.getPhoto().getThumbnail().url);
            }
        }

        /**
         * Super-like button: tracks the click, adds a limit event for users without super-like
         * VIP, and runs the up path of swipeCard.
         */
        @Override
        public final void onClick(View view) {
            PutongApp.eventTracker.trackEvent(true, "swipe_page_superlike_click", false, new Object[0]);
            UserProfile profile = PutongApp.sessionHolder.sessionManager.getSession();
            if (profile != null && !profile.isSuperLikeVip()) {
                PutongApp.eventTracker.trackEvent(true, "swipe_superlike_limit_reach_vip_alert", true, new Object[0]);
            }
            NewHomeBaseFrag.this.swipeCard(true);
        }

        /**
         * Like from inside the card, only when a top card exists, is not animating and allows
         * swiping.
         */
        @Override
        public final void onCardLiked() {
            ProfileCardView topCard = (ProfileCardView) NewHomeBaseFrag.this.getCardStack().getTopCard();
            if (topCard != null && !topCard.isAnimating() && topCard.isSwipeEnabled()) {
                NewHomeBaseFrag.this.getCardStack().swipe(SwipeCardView2.Direction.RIGHT);
                return;
            }
        }

        /**
         * Dislike from inside the card, under the same top-card conditions.
         */
        @Override
        public final void onCardDismissed() {
            ProfileCardView topCard = (ProfileCardView) NewHomeBaseFrag.this.getCardStack().getTopCard();
            if (topCard != null && !topCard.isAnimating() && topCard.isSwipeEnabled()) {
                NewHomeBaseFrag.this.getCardStack().swipe(SwipeCardView2.Direction.LEFT);
                return;
            }
        }

        /**
         * A tap acts as a super like under the same top-card conditions.
         */
        @Override
        public final void onCardTapped() {
            ProfileCardView topCard = (ProfileCardView) NewHomeBaseFrag.this.getCardStack().getTopCard();
            if (topCard != null && !topCard.isAnimating() && topCard.isSwipeEnabled()) {
                PutongApp.eventTracker.trackEvent(true, "swipe_page_superlike_click", false, new Object[0]);
                UserProfile profile = PutongApp.sessionHolder.sessionManager.getSession();
                if (profile != null && !profile.isSuperLikeVip()) {
                    PutongApp.eventTracker.trackEvent(true, "swipe_superlike_limit_reach_vip_alert", true, new Object[0]);
                }
                NewHomeBaseFrag.this.swipeCard(true);
                return;
            }
        }

        /**
         * Clears the weak dialog reference first so setUsers no longer defers, then applies the
         * held list if any; pendingUsers keeps its value afterwards.
         */
        public static void onDismissDialog(NewHomeBaseFrag.CardAdapter adapter, DialogInterface dialog) {
            adapter.outerFragment().dialogRef = null;
            if (adapter.pendingUsers != null) {
                adapter.setUsers(adapter.pendingUsers);
            }
        }

        /**
         * Cards without a stored profile are dropped, and the rest keep their order.
         */
        public static void cacheUser(NewHomeBaseFrag.CardAdapter adapter, ResponseTypes.CardState card) {
            SessionManager sessionManager = PutongApp.sessionHolder.SessionManager;
            String id = card.id;
            UserProfile profile = sessionManager.sessionHolder.database.users.findById(id);
            if (profile != null) {
                adapter.userCache.put(card.id, profile);
                adapter.cardUsers.add(card);
            }
        }

        /**
         * The first two positions use type 0, all others type 1.
         */
        @Override
        public final int getItemViewType(int position) {
            if (position < 2) {
                return 0;
            }
            return 1;
        }

        private NewHomeBaseFrag outerFragment() {
            return NewHomeBaseFrag.this;
        }
    }

    /**
     * Shows the like-limit countdown dialog and updates it from a once-per-second timer. The timer
     * starts in the constructor, before run() builds the dialog, which is why updateCountdown
     * checks the dialog and the text for null. Once the time left reaches zero the dialog is
     * cancelled.
     */
    public final static class CountdownTimer implements Runnable {

        /**
         * Public, and the dialog's button and cancel callbacks receive this object.
         */
        public Subscription timerSubscription;

        Dialog2 countdownDialog;
        TextView countdownText;

        final RateLimit rateLimit;
        final NewHomeBaseFrag frag;

        CountdownTimer(NewHomeBaseFrag frag, RateLimit rateLimit) {
            this.frag = frag;
            this.rateLimit = rateLimit;

            // one tick per second, delivered on the main thread
            Observable ticks = Observable.interval(1L, TimeUnit.SECONDS);
            Observable source = ticks.subscribeOn(Schedulers.io());
            this.timerSubscription = source
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                    .subscribe(new HomeBaseErrorAction1(this));
        }

        /**
         * Time left is resetSeconds * 1000 + fetchedAtMillis - now. Example: 7200, 1,000,000 and a
         * clock of 5,000,000 give 7,200,000 + 1,000,000 - 5,000,000 = 3,200,000 ms for
         * formatCountdown. At zero or below the dialog is cancelled, and the text is still set.
         */
        public final void updateCountdown() {
            final long millis = (long) (rateLimit.resetSeconds * 1000 +
                    rateLimit.fetchedAtMillis -
                    PutongApp.clock.currentTimeMillis());
            if (millis <= 0 && countdownDialog != null) {
                countdownDialog.cancel();
            }
            final String timeString = DateUtils2.formatCountdown(millis);

            if (countdownText != null) {
                countdownText.setText(timeString);
            }
        }

        /**
         * Builds the dialog tied to the activity's lifecycle with an empty button text, then
         * enlarges the button's text by 1.1 and fills it at once so the first second is not blank.
         */
        @Override
        public final void run() {
            Act activity = frag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            builder.lifecycleCallback = activity;
            this.countdownDialog = builder.setTitle2(frag.getString(
                    R.string.DISCOVER_CARD_ACTIVATED_TOO_MANY_TIMES_IN_24_HOURS_TITLE,
                    rateLimit.total
            )).setMessage(frag.getString(
                    R.string.DISCOVER_CARD_ACTIVATED_TOO_MANY_TIMES_IN_24_HOURS_CONTENT,
                    rateLimit.total
            )).useRevealLayout().setVerticalCenteredLayout().setIconRes(R.drawable.dlg_dislike)
                    .setPositiveButtonText("", new HomeBaseUnsubscribeTask1(this))
                    .setButtonIcon(frag.getResources().getDrawable(R.drawable.dlg_countdown))
                    .setCancelListener(
                            new HomeBaseCancelListener1(this))
                    .buildAndShow();

            // findTextView must find a TextView in the button, since its size changes next.
            countdownText = ViewUtils.findTextView(countdownDialog.getPositiveButtonView());
            countdownText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    countdownText.getTextSize() * 1.1f
            );
            updateCountdown();
        }
    }

    /**
     * Same as CountdownTimer with its own error, unsubscribe and cancel callbacks; onCardSwiping
     * uses this one for super-like VIPs.
     */
    public final static class CountdownTimer5 implements Runnable {

        public Subscription timerSubscription;

        Dialog2 countdownDialog;
        TextView countdownText;

        final RateLimit rateLimit;
        final NewHomeBaseFrag frag;

        CountdownTimer5(NewHomeBaseFrag frag, RateLimit rateLimit) {
            this.frag = frag;
            this.rateLimit = rateLimit;

            // one tick per second, delivered on the main thread
            Observable ticks = Observable.interval(1L, TimeUnit.SECONDS);
            Observable source = ticks.subscribeOn(Schedulers.io());
            this.timerSubscription = source
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                    .subscribe(new HomeBaseErrorAction5(this));
        }

        /**
         * Same countdown arithmetic as CountdownTimer.updateCountdown.
         */
        public final void updateCountdown() {
            final long millis = (long) (rateLimit.resetSeconds * 1000 +
                    rateLimit.fetchedAtMillis -
                    PutongApp.clock.currentTimeMillis());
            if (millis <= 0 && countdownDialog != null) {
                countdownDialog.cancel();
            }
            final String timeString = DateUtils2.formatCountdown(millis);

            if (countdownText != null) {
                countdownText.setText(timeString);
            }
        }

        /**
         * Same dialog as CountdownTimer.run.
         */
        @Override
        public final void run() {
            Act activity = frag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            builder.lifecycleCallback = activity;
            this.countdownDialog = builder.setTitle2(frag.getString(
                    R.string.DISCOVER_CARD_ACTIVATED_TOO_MANY_TIMES_IN_24_HOURS_TITLE,
                    rateLimit.total
            )).setMessage(frag.getString(
                    R.string.DISCOVER_CARD_ACTIVATED_TOO_MANY_TIMES_IN_24_HOURS_CONTENT,
                    rateLimit.total
            )).useRevealLayout().setVerticalCenteredLayout().setIconRes(R.drawable.dlg_dislike)
                    .setPositiveButtonText("", new HomeBaseUnsubscribeTask(this))
                    .setButtonIcon(frag.getResources().getDrawable(R.drawable.dlg_countdown))
                    .setCancelListener(
                            new HomeBaseCancelListener5(this))
                    .buildAndShow();

            countdownText = ViewUtils.findTextView(countdownDialog.getPositiveButtonView());
            countdownText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    countdownText.getTextSize() * 1.1f
            );
            updateCountdown();
        }
    }

    /** Runs the callback with the saved state once the view is created. */
    public final void addOnCreateListener(app.model.Action1<Bundle> bundleCallback) {
        doOnViewCreated(bundleCallback);
    }

    /**
     * Callers close this through the host's hideProgress.
     */
    public final void showProgressDialog(String message, boolean cancelable) {
        showProgress(message, cancelable);
    }

    /**
     * Asks for location or sets the permission flag, as onContactsDialogDismissed.
     */
    public static void onPermissionDialog(NewHomeBaseFrag frag, NewMainBaseAct act, DialogInterface dialog) {
        onContactsDialogDismissed(frag, act, dialog);
    }

    /**
     * Stores the guide dialog, as onGuideDialogShown.
     */
    public static void setCurrentDialog(NewHomeBaseFrag frag, Dialog2 dialog) {
        onGuideDialogShown(frag, dialog);
    }

    /**
     * Same as onCardsError.
     */
    public static void onLoadError(NewHomeBaseFrag frag, BehaviorSubject cards, Throwable e) {
        onCardsError(frag, cards, e);
    }

    public static void onCreditCheck(NewHomeBaseFrag frag, NewMainBaseAct act, Boolean openScore) {
        onCreditDialogResult(frag, act, openScore);
    }

    public static void toggleCheckbox(ImageView toggle, View view) {
        toggleBindPhone(toggle, view);
    }

    public static void openWebView(NewMainBaseAct act, Pair3 agreement, View view) {
        openAgreement(act, agreement, view);
    }

    public static void showLikeLimitAlert(NewHomeBaseFrag frag, RateLimit likeLimit) {
        onLikeLimitChanged(frag, likeLimit);
    }

    /**
     * Same test as isResumedAndGranted: onResume paired with true.
     */
    public static Boolean isUndoAllowed(Pair3 pair) {
        return isResumedAndGranted(pair);
    }

    public static RateLimit getLikeQuota(UserLimits limits) {
        return likeLimitOf(limits);
    }

    /**
     * Only 2 gives true, as in isBlockedStatus.
     */
    public static Boolean isEqualToTwo(Integer status) {
        return isBlockedStatus(status);
    }

    /**
     * Replaces the first media item, as replaceAvatar.
     */
    public static Observable buildUpdatedProfile(List uploaded) {
        return replaceAvatar(uploaded);
    }

    public static void onVerifyGuideClick(NewHomeBaseFrag frag, NewMainBaseAct act) {
        confirmVerifyGuide(frag, act);
    }

    public static void dismissGuideView(TrackingEvent tracking) {
        trackGuideDismiss(tracking);
    }

    public static void likeUser(String id) {
        debugLikeUserById(id);
    }

    public static void onChangeAvatar(NewHomeBaseFrag frag) {
        changeAvatar(frag);
    }

    public static void matchUser(String id) {
        debugMatchUser(id);
    }

    public static String getFirstPhotoUrl(UserProfile profile) {
        return avatarUrl(profile);
    }

    public static void onUndoClick(NewHomeBaseFrag frag, View view) {
        onUndoClicked(frag, view);
    }

    /**
     * Casts the profile to UserProfile before forwarding.
     */
    public static void onDebugMenuItem(NewHomeBaseFrag frag, RateLimit likeLimit, UserProfile7 profile, Dialog2 dialog,
                                       View view, int position, CharSequence text) {
        onDebugDialogPicked(frag, likeLimit, (UserProfile) profile, dialog, view, position, text);
    }

    public static void onSwipeResponse(NewHomeBaseFrag frag, boolean isSuperLike, UserProfile me, UserProfile other,
                                       boolean isLike, UserProfile current, ConversationState relationship) {
        onSwipeResult(frag, isSuperLike, me, other, isLike, current, relationship);
    }

    public static void showAgreementRow(LinearLayout bindLayout, TextView agreementView, NewMainBaseAct act,
                                        String phoneNumber) {
        onPhoneNumberLoaded(bindLayout, agreementView, act, phoneNumber);
    }

    public static void onSuggestedUsers(NewHomeBaseFrag frag, Boolean enabled, List awards) {
        onCreditInfoLoaded(frag, enabled, awards);
    }

    public static void onCardRemoved(NewHomeBaseFrag frag, String id, int resultCode, EventType2 event) {
        replaySwipe(frag, id, resultCode, event);
    }

    public static void onNewUserBuyNow(NewHomeBaseFrag frag, Act act, Object result) {
        buySeeFromGuide(frag, act, result);
    }

    public static void onNewUserGuideResult(NewHomeBaseFrag frag, Act act, Object result) {
        onSeeGuideResult(frag, act, result);
    }

    /**
     * Returns healthLimitSubject, the suspected-fake signal, not blockedSubject.
     */
    public static Observable getBlockedSubject(NewHomeBaseFrag frag, UserProfile7 profile) {
        return healthLimitStream(frag, (UserProfile) profile);
    }

    /**
     * Returns hiddenProfileSubject.
     */
    public static Observable getHiddenSubject(NewHomeBaseFrag frag, UserProfile7 profile) {
        return hiddenProfileStream(frag, (UserProfile) profile);
    }

    /**
     * True when the award is received, as isAwardReceived.
     */
    public static Boolean isSuggestionVisible(Award award) {
        return isAwardReceived(award);
    }

    /**
     * Casts and pairs the profile with the cards.
     */
    public static Pair3 buildPair(UserProfile7 profile, ResultHolder cards) {
        return pairProfileWithCards((UserProfile) profile, cards);
    }

    /**
     * Enables the thin-profile popup only for a thin profile.
     */
    public static void trackCardShown(NewHomeBaseFrag frag, UserProfile profile) {
        updateCardTracker(frag, profile);
    }

    public static void showFakeDialog(NewHomeBaseFrag frag, String message) {
        showFakeWindowDialog(frag, message);
    }

    /**
     * Runs onLifecycleEvent, which acts only on onResume.
     */
    public static void onResumeTrigger(NewHomeBaseFrag frag, EventType2 event) {
        onLifecycleEvent(frag, event);
    }

    public static void clearVerifyRejected() {
        clearRejectedDialogPending();
    }

    public static void clearPicVerificationFlag() {
        clearVerifiedDialogPending();
    }

    public static void onVerifyGuideCancel() {
        cancelVerifyGuide();
    }

    public static void onVerifyNewGuideCancel() {
        cancelLikeVerifyGuide();
    }

    public static void onVerifyNewGuideConfirm(NewHomeBaseFrag frag) {
        confirmLikeVerifyGuide(frag);
    }

    public static void onReverifyConfirm(NewHomeBaseFrag frag) {
        reverifyAvatar(frag);
    }

    public static void clearInitFileCache() {
        clearInitCache();
    }

    public static void onFakeKeep() {
        keepPhoto();
    }

    public static void onFakeReupload(NewHomeBaseFrag frag) {
        reuploadPhoto(frag);
    }

    public static void onFakeChangeClick(NewHomeBaseFrag frag) {
        changeFakePhoto(frag);
    }

    public static void logPendingDone() {
        trackPendingDone();
    }

    public static void openSchoolIdentify(NewHomeBaseFrag frag) {
        openSchoolVerify(frag);
    }

    public static void showUserIdDialog(NewHomeBaseFrag frag) {
        showDebugUserId(frag);
    }

    public static void startMediaPicker(NewHomeBaseFrag frag) {
        openDebugMediaPicker(frag);
    }

    public static void startInstaLikePicker(NewHomeBaseFrag frag) {
        openInstaPicker(frag);
    }

    public static void showCardDebugMenu(NewHomeBaseFrag frag) {
        showDebugDialogs(frag);
    }

    public static View createDividerView(NewHomeBaseFrag frag) {
        return createDebugDivider(frag);
    }

    public static void retryMainDialogs(NewHomeBaseFrag frag) {
        showMainDialogsAgain(frag);
    }

    public static void superLikeUser(NewHomeBaseFrag frag, String id) {
        debugSuperLikeMe(frag, id);
    }

    public static void showTestToast() {
        showDebugAlertToast();
    }

    public static void swipeUpOnSuperLike(NewHomeBaseFrag frag) {
        swipeUpAfterDebugSuperLikeIntro(frag);
    }

    /**
     * More empty bodies with no effect.
     */
    public static void doNothingB(Boolean value) {}

    public static void doNothingC() {}

    public static void doNothingD() {}

    public static void doNothingF() {}

    public static void doNothingG() {}

    public static void doNothingH() {}

    public static void doNothingI() {}

    public static void doNothingJ() {}

    public static void ignoreCallback() {}

    public static void ignoreHolder(DefaultHolder holder) {}

    /**
     * Runs the throttled card-text action, as onCardClicked.
     */
    public static void trackCardView(NewHomeBaseFrag frag, ProfileCardView card) {
        onCardClicked(frag, card);
    }

    /**
     * Relayouts the stack with 200; nothing scrolls.
     */
    public static void scrollToTop(NewHomeBaseFrag frag, int[] size) {
        onCardStackSized(frag, size);
    }

    public static void logError(Throwable e) {
        onAvatarLoadError(e);
    }

    /**
     * Resets likeStreak; the error is not read.
     */
    public static void resetCounter(Throwable e) {
        onNoMatchError(e);
    }

    public static void showInputUserIdDialog(NewHomeBaseFrag frag) {
        showDebugMatchInput(frag);
    }

    public static void scheduleTaskDelayed(NewHomeBaseFrag frag) {
        showDebugAlertToastLater(frag);
    }

    /**
     * Shows text on the top card, as showCardText.
     */
    public static void onCardClick(NewHomeBaseFrag frag, String text) {
        showCardText(frag, text);
    }

    /**
     * Loads the avatar into the empty view's image.
     */
    public static void openPhotoPreview(NewHomeBaseFrag frag, String url) {
        loadAvatar(frag, url);
    }

    public static void openSchoolIdentifyChanel6(NewHomeBaseFrag frag) {
        openSchoolVerify(frag);
    }

    public static void startSchoolIdentifyFromView(NewHomeBaseFrag frag) {
        openSchoolIdentify(frag);
    }

    public static void startMediaPickerFromView(NewHomeBaseFrag frag) {
        startMediaPicker(frag);
    }

    public static void startSignUpProfileImage(NewHomeBaseFrag frag) {
        openDebugSignUp(frag);
    }

    /**
     * Closes the host without logging out, unlike logoutAndFinish.
     */
    public static void finishActivity(NewHomeBaseFrag frag) {
        frag.getHostActivity().finish();
    }

    public static void clearCurrentDialog(NewHomeBaseFrag frag) {
        onGuideDialogClosed(frag);
    }

    /**
     * Ignores holder and closes the guide dialog if it is showing.
     */
    public static void dismissDialog(NewHomeBaseFrag frag, DefaultHolder holder) {
        dismissGuideDialog(frag, Unit.INSTANCE);
    }

    public static void swipeUpOnMatch(NewHomeBaseFrag frag) {
        swipeUp(frag);
    }

    /** Loads cards when none are held or the last load failed. */
    public static void refreshIfNeeded(NewHomeBaseFrag frag, DefaultHolder holder) {
        frag.refreshCardsIfNeeded(false);
    }

    /**
     * Same check, only while the fragment is not hidden.
     */
    public static void refreshIfVisible(NewHomeBaseFrag frag) {
        if (!frag.isHidden()) {
            frag.refreshCardsIfNeeded(false);
        }
    }

    /**
     * Hides progress when a host exists.
     */
    public static void hideLoading(NewHomeBaseFrag frag, DefaultHolder holder) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
    }

    /** The invite row of one share channel: WeChat moments, or the unknown (any) channel. */
    public static void openWechatMomentsProfile(NewHomeBaseFrag frag, View view) {
        inviteMoments(frag, view);
    }

    public static void openUnknownTypeProfile(NewHomeBaseFrag frag, View view) {
        inviteFriends(frag, view);
    }

    /**
     * Same decision chain as onCardSwiping.
     */
    public static CardStackView.SwipeResult onCardSwiped(NewHomeBaseFrag frag, ProfileCardView card,
                                                   SwipeCardView2.Direction direction, boolean byButton) {
        return onCardSwiping(frag, card, direction, byButton);
    }

    /**
     * Hides progress when a host exists; result is not read.
     */
    public static void hideProgress(NewHomeBaseFrag frag, DefaultHolder result) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
    }

    /** The intro dialogs' cancel steps: the top card, if any, goes back to its place. */
    public static void dismissTopCard(NewHomeBaseFrag frag) {
        resetAfterSuperLikeIntro(frag);
    }

    public static void dismissTopCardIfAny(NewHomeBaseFrag frag) {
        resetAfterDislikeIntro(frag);
    }

    public static void dismissCardIfPresent(NewHomeBaseFrag frag) {
        resetAfterLikeIntro(frag);
    }

    public static void dismissTopCardOnSwipe(NewHomeBaseFrag frag) {
        resetAfterDebugLeftIntro(frag);
    }

    public static void dismissTopCardOnLike(NewHomeBaseFrag frag) {
        resetAfterDebugRightIntro(frag);
    }

    public static void onFirstShow(NewHomeBaseFrag frag, Bundle bundle) {
        onCreateShowTutorial(frag, bundle);
    }

    /**
     * Sets hiddenAlertVersion to -1; holder is not read.
     */
    public static void resetDisplayCount(DefaultHolder holder) {
        resetHiddenAlertVersion(Unit.INSTANCE);
    }

    /** The contacts upload and the avatar replace end alike on an error: the progress closes. */
    public static void onBindError(NewHomeBaseFrag frag, Throwable e) {
        onContactsUploadError(frag, e);
    }

    public static void onError(NewHomeBaseFrag frag, Throwable e) {
        onDebugContactsError(frag, e);
    }

    public static void onPendingError(NewHomeBaseFrag frag, Throwable e) {
        onAvatarReplaceError(frag, e);
    }

    /**
     * Handles a replaced avatar with the picked media list.
     */
    public static void onPendingMatch(NewHomeBaseFrag frag, ArrayList selected, DefaultHolder holder) {
        onAvatarReplaced(frag, selected, Unit.INSTANCE);
    }

    public static void showFakeSignupDialog(NewHomeBaseFrag frag, DefaultHolder holder) {
        showFakePhotoAlert(frag, Unit.INSTANCE);
    }

    /**
     * Unit for onResume, null otherwise.
     */
    public static Unit toRefreshSignal(EventType2 event, DefaultHolder holder) {
        return cardsLoadedWhenResumed(event, Unit.INSTANCE);
    }

    /**
     * Shows the no-match dialog.
     */
    public static void showMatchRecord(NewHomeBaseFrag frag, Pair3 info) {
        showNoMatchDialog(frag, info);
    }

    /**
     * Opens the credit check on a NewMainAct host.
     */
    public static void showMainAct(NewHomeBaseFrag frag) {
        openCreditCheck(frag);
    }

    /**
     * The profile and card-list stream of cardsStream; holder is not read.
     */
    public static Observable getUserRefreshStream(DefaultHolder holder) {
        return cardsStream(Unit.INSTANCE);
    }
}
