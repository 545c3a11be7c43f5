/*
 * Drives the home swipe screen: a stack of suggested-user cards, the decision taken on each like,
 * dislike, super-like or undo, the radar-style empty screen, and a long chain of one-shot popups.
 * The constructor wires RxJava streams from the profile, suggestion, promo and lifecycle sources
 * to small handler objects built with this fragment, and much of the behaviour lives in public
 * static methods that take the fragment and read or write its private state. Each onHomeReady
 * signal starts suggestion loading; onSuggestionsLoaded then fills CardAdapter and picks the empty
 * state. Every swipe passes through decideSwipe, which sends accepted swipes with
 * sendSwipeRequest, and onSwipeResult takes the swipe response. onHomeReady fires once the
 * tutorial, contact and location steps settle, or at once when none apply, and homeRefreshSubject
 * combined with the lifecycle runs the popup chain.
 */
package com.p1.mobile.putong.newui.home;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;
import com.p1.mobile.putong.newui.main.NewMainContextFrag;
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.ProfileEditAct;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.account.CreditScoreAct;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.ui.growth.PrePermissionAct;
import com.p1.mobile.putong.ui.growth.agealert.birthdayverify.BirthdayVerifyAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.ActionButton;
import shared.ActivePromoFinder;
import shared.AgeAlert;
import shared.AgeAlertCallback;
import shared.AgreementClick;
import shared.AgreementToggle;
import app.model.Animations;
import app.model.PutongApp;
import shared.AvatarNoticeAction;
import shared.AvatarNoticeFilter;
import shared.AvatarReview;
import app.model.FaceVerifyHelper;
import shared.BannerShownAction;
import shared.BannerVisibleFilter;
import shared.BirthdayAlertCallback;
import app.model.BooleanPreference;
import app.model.Callback;
import shared.CardCollector;
import shared.CardMediaView;
import shared.CardPayload;
import shared.CardRelayout;
import shared.CarrierAuth;
import shared.CarrierLogin;
import shared.ChangeAvatarClick;
import shared.CollegeClick;
import app.model.Colors;
import shared.ContactDialogConfirm;
import shared.ContactDialogDismiss;
import shared.ContactUploadAction;
import shared.ContactUploadOptions;
import shared.ContactsDenied;
import shared.ContactsGranted;
import shared.ContactsUploadError;
import shared.ContactsUploaded;
import shared.CreditAction;
import shared.CreditCheckDone;
import shared.CreditPrompt;
import shared.CreditScoreResult;
import shared.Debounce;
import shared.Delays;
import shared.DialogContactsDenied;
import shared.DialogContactsGranted;
import app.model.PopupDialogs;
import app.model.DisplayUtils;
import shared.DislikeTipCancel;
import shared.DislikeTipConfirm;
import shared.Dispatchers;
import shared.DoneAction;
import shared.DragListener;
import app.model.Drawables;
import shared.EmptyHintClick;
import shared.EmptyLayout;
import shared.Events;
import app.model.AbTestUtils;
import shared.FacebookHintClick;
import shared.FakeAvatarChange;
import shared.FakeWarningAction;
import shared.FakeWarningFilter;
import shared.FirstPhotoUrl;
import shared.FirstSuggestion;
import shared.FitTextView;
import app.model.Flags;
import app.model.Gender;
import shared.GuideCancel;
import shared.GuideConfig;
import shared.GuideConfirm;
import shared.GuideClose;
import app.model.GuideDialog;
import shared.GuideItem;
import shared.GuideItemBuilder;
import shared.HiddenAlertCallback;
import shared.HideContactsToggle;
import shared.HomeCardStack;
import app.model.HomeTracker;
import shared.HomeViews;
import app.model.IconTextView;
import shared.IgnoreSuggestions;
import app.model.ImageLoader;
import shared.ImageLoaderBase;
import shared.ImageRef;
import app.model.IntPref;
import shared.IntroState;
import shared.KeepAvatarClick;
import shared.KeepPromo;
import shared.LeftButtonClick;
import app.model.LifecycleAction;
import shared.LifecyclePermissionZip;
import app.model.Lifecycle;
import app.model.LikeLimit;
import shared.LikeTipCancel;
import shared.LikeTipConfirm;
import app.model.Limits;
import app.model.Lists;
import shared.LoadNewLikes;
import shared.LoadSuggestions;
import shared.LocaleFlags;
import app.model.ApiClient2;
import app.model.LocationPermissions;
import app.model.LoginType;
import app.model.LongPreference;
import com.p1.mobile.putong.newui.main.NewMainBaseAct.Tab;
import shared.MatchEffects;
import shared.MatchMakerCounter;
import shared.MatchMakerFlags;
import app.model.MatchState;
import shared.MatchSuggestion;
import shared.MatchSuggestionAction;
import shared.MatchSuggestionLoader;
import shared.MatchSuggestionsCallback;
import app.model.MatchTag;
import shared.MomentsIntents;
import shared.NewGuideCancel;
import shared.NewGuideClose;
import shared.NewGuideConfirm;
import shared.NewLikesAction;
import shared.NewLikesError;
import shared.NoMoreCardsAction;
import shared.NoPermissionAction;
import shared.NoUserAction;
import shared.NoticeAction;
import shared.NoticeConfirm;
import shared.NumberBindDone;
import shared.OnlineMatchIntro;
import shared.OnlinePromptAction;
import shared.OutlineTextView;
import app.model.TrackingEvent;
import app.model.TrackingEvent;
import shared.ParamType;
import shared.PassIfResumed;
import app.model.VipHelper;
import app.model.VipLauncher;
import shared.PendingAvatarDone;
import shared.PermissionStreamOperator;
import app.model.PermissionTracker;
import shared.PermissionView;
import app.model.PermissionChecker;
import app.model.Permissions;
import shared.PhoneNumberCallback;
import app.model.Media;
import shared.PhotoKind;
import shared.PhotoReplaceError;
import shared.PhotoReplaced;
import shared.PhotoStatusLoader;
import shared.PhotoUrlError;
import app.model.Dialog2;
import shared.PopupTrigger;
import shared.PostSwipeChecker;
import shared.PostSwipeGuide;
import shared.PostSwipeGuideAction;
import app.model.Predicate;
import shared.PrePermissionDone;
import shared.ProfileRepo;
import shared.ProfileSuggestionsZip;
import shared.ProfileTrackerUpdate;
import shared.Promo;
import shared.PromoActiveFilter;
import shared.PromoBannerClick;
import shared.PromoBannerMapper;
import shared.PromoBannerUpdate;
import shared.PromoListFilter;
import shared.PromoStreamOperator;
import shared.PromoTicker;
import shared.PromoType;
import app.model.Quota;
import shared.RadarAction;
import app.model.RadarView;
import app.model.RandomUtil;
import shared.RecommendCancel;
import shared.RecommendConfirm;
import shared.Recommender;
import shared.RejectedAlertDismiss;
import shared.RejectedAvatarConfirm;
import shared.RejectedPopupClose;
import app.model.RemoteImageView;
import shared.ReplaceFirstPhoto;
import shared.ReplaySwipe;
import shared.ResumedAndAllowedFilter;
import shared.ResumedFilter;
import shared.ResumedPromoFilter;
import shared.ReuploadClick;
import shared.ReverifyClick;
import shared.RightButtonAction;
import shared.RightButtonClick;
import shared.ScaleFrameLayout;
import shared.SeeConfig;
import shared.SeeGuideBuy;
import shared.SeeGuideClose;
import shared.SeeGuideResult;
import shared.SelectedSuggestionFinder;
import shared.Session;
import shared.ShareContactsToggle;
import app.model.ShareChannel;
import app.model.Signal;
import shared.StackAdapter;
import shared.StackLaidOut;
import shared.SuggestCard;
import shared.SuggestFilter;
import shared.SuggestPage;
import shared.SuggestRepo;
import shared.SuggestionEmptyAction;
import shared.SuggestionsErrorHandler;
import shared.SuggestionsLoaded;
import shared.SuperLikeButton;
import shared.SuperLikeIntro;
import shared.SuperLikeIntroCallback;
import shared.SuperLikeSource;
import shared.SuperLikeTipCancel;
import shared.SuperLikeTipConfirm;
import shared.SwipeAnimClick;
import shared.SwipeDecider;
import shared.SwipeErrorHandler;
import app.model.ConversationState;
import shared.SwipeResultHandler;
import shared.SwipeRules;
import shared.SwipeStack;
import shared.SwipeTracker;
import shared.SwipeTrackerInit;
import shared.TextStyles;
import app.model.TextFormatter;
import shared.TipFlags;
import shared.ToNoUser;
import shared.ToSuggestionEmpty;
import app.model.ToastUtil;
import shared.TopCardDebounced;
import shared.TopCardListener;
import shared.TouchAnalyzer;
import shared.TouchFlags;
import app.model.Pair3;
import shared.TutorialSetup;
import app.model.UiFlags;
import shared.UndoAction;
import shared.UndoButtonClick;
import shared.UndoError;
import shared.UndoSuccess;
import shared.Uploads;
import app.model.UserProfile7;
import shared.UserConfig;
import app.model.UserFlag;
import shared.ValidPromoFinder;
import app.model.AccountInfo;
import shared.VerifiedAlertDismiss;
import app.model.VerificationStatus;
import app.model.VideoPlayer;
import shared.VideoSurface;
import app.model.ViewUtils;
import shared.WechatBindCancel;
import shared.WechatBindDismiss;
import shared.WechatBindingClosed;
import shared.WechatBindingDone;
import shared.WechatBindingPrompt;
import shared.WechatFlags;
import common.HintQueue;
import app.model.AppState;
import common.HintTexts;
import app.model.Fonts;
import android.util.TypedValue;
import common.CountdownButtonClick;
import common.CountdownDismissListener;
import common.CountdownInfo;
import app.model.CountdownTickAction;
import app.model.CheckableSubscription;
import l.eNE;
import l.eNw;
import l.eOP;
import app.model.LiftSource;
import l.ePM;
import app.model.eQJ;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.subjects.BehaviorSubject;
import app.model.ObserveOnIoMapper;
import rx.internal.util.RxRingBuffer;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

/**
 * Subclasses supply every view through the abstract getters at the end of the class. This base
 * class only positions, animates and wires those views, so each getter must return the live view
 * of the current layout from onHomeViewCreated onward.
 */
public abstract class NewNewHomeBaseFrag extends NewMainContextFrag {
   /**
    * Id of the user the super-like tip refers to. When a later passing swipe lands on a card with
    * this id, superLikeTipShown is set so the tip counts as seen. The field is static, so every
    * home fragment instance shares it.
    */
   public static String superLikeTipUserId;
   /**
    * Request code passed to requestPermissions for the two location permissions.
    * onRequestPermissionsResult matches on it before it advances the tutorial or home-ready flow.
    */
   protected static int locationRequestCode = 256;
   /**
    * One-shot analytics source for the next swipe. decideSwipe reads it and resets it to null on
    * every call. It becomes the paywall source when the super-like limit is hit, with
    * "superLikeLimit" used when it is empty. trySwipe clears it when the account is jailed.
    */
   private static String pendingTag;
   /**
    * These keys are rebuilt with the current account id whenever a home fragment is constructed;
    * all instances share them.
    */
   public static LongPreference matchMakerGuideTime = new LongPreference("show_match_maker_ad_guide_time_" + PutongApp.account.userId(), Long.valueOf(0L));
   /**
    * The three match-maker ad preferences travel together. They feed MatchMakerFlags.shouldShowAd
    * and canShowAd, and the preference objects themselves, not their values, are handed to
    * PopupDialogs.showMatchMakerAd.
    */
   public static IntPref matchMakerGuideCount = new IntPref("show_match_maker_ad_guide_count_" + PutongApp.account.userId(), 0);
   public static BooleanPreference matchMakerDownloadClicked = new BooleanPreference("click_match_maker_download_" + PutongApp.account.userId(), Boolean.valueOf(false));
   /**
    * Unlike the match-maker keys around it, this key has no account id appended.
    */
   public static BooleanPreference superLikeTipShown = new BooleanPreference("superLikeTipHasShown", Boolean.valueOf(false));
   public static NewNewHomeBaseFrag.SwipeTouchListener sharedTouchListener = new NewNewHomeBaseFrag.SwipeTouchListener();
   /**
    * Set when request 18 returns a result. The next RESUMED event in onLifecycleChanged then skips
    * the exhausted-stack check once and clears the flag.
    */
   private boolean skipNextResume;
   /**
    * Guards the one-time animated banner load. onHiddenChanged and markBannerShown both set it
    * before they load, so whichever runs first wins.
    */
   private boolean hiddenOnce;
   /**
    * Radar tint read once in onHomeViewCreated. It is reapplied whenever the radar drawable is set
    * or the empty state is rebuilt.
    */
   private int radarColor;
   public SwipeTracker swipeTracker;
   /**
    * Rebuilt on each setEmptyState call. onStart, onStop and updateEmptyState use it, so
    * setEmptyState, reached from setupTutorial, must have run before any of them.
    */
   private Animator radarAnimator;
   /**
    * True while the empty/radar screen replaces the card stack. updateEmptyState compares the old
    * value with the requested one to choose between the show and hide animations.
    * updateTouchListeners disables the buttons while it is set.
    */
   public boolean isCardsHidden;
   /**
    * Card action arguments held back until the cards are visible. updateEmptyState replays them
    * through trackCardAction with source "old" and then clears the field.
    */
   protected NewNewHomeBaseFrag.PendingUndoState pendingSwipeState;
   /**
    * Per-fragment touch recorders are kept in fields so updateTouchListeners can detach them while
    * cards are hidden and put the same instances back afterwards.
    */
   NewNewHomeBaseFrag.SwipeTouchListener leftTouchListener;
   NewNewHomeBaseFrag.SwipeTouchListener rightTouchListener;
   public NewNewHomeBaseFrag.CardAdapter cardAdapter;
   /**
    * Filled by onMatchSuggestionsLoaded. showAvatarVerificationGuide offers the match suggestion
    * popup only when this is true and the list is non-empty.
    */
   public Boolean hasMatchSuggestion = false;
   public List<MatchSuggestion> matchSuggestions = new ArrayList<>();
   /**
    * False while an undo request is in flight. performUndo clears it, and onUndoSuccess,
    * onUndoError or the no-undo path restore it. While it is false, trySwipe refuses every action,
    * up swipes included.
    */
   private boolean canUndo = true;
   /**
    * Undo action that trySwipe runs once the quota and availability checks pass.
    */
   private Runnable undoRunnable = new UndoAction(this);
   /**
    * Once set, showAvatarVerificationGuide never offers the see-purchase guide again for this
    * account. onSeeGuideBuy sets it, and so does onSeeGuideResult when it receives a Boolean
    * result.
    */
   public BooleanPreference globalBoostIntroShown = new BooleanPreference("has_global_boost_and_see_intro_shown" + PutongApp.account.userId(), Boolean.valueOf(false));
   /**
    * When true, setupTutorial skips the contact tutorial even if the activity intent still asks
    * for it.
    */
   private BooleanPreference contactGuideShown = new BooleanPreference("contact_guid" + PutongApp.account.userId(), Boolean.valueOf(false));
   private Dialog2 pendingDialog = null;
   /**
    * Receives the swiped user's id from onSwipeResult when a non-matching like qualifies for a
    * recommendation.
    */
   private BehaviorSubject<String> suggestionIdSubject = BehaviorSubject.create();
   /**
    * Second half of the empty-screen state. With isCardsHidden true, false means the suggestion
    * pool has no further pages, and the hint plus the alternate text are shown. True means the
    * cards are hidden while more pages may still arrive.
    */
   public boolean isEmptyState;
   protected boolean finishing;
   /**
    * SystemClock.uptimeMillis of the last stack-end refresh. onStackEnd uses it to allow at most
    * one forced refresh per 2000 ms.
    */
   private long lastRefreshTime;
   /**
    * Each emission is flat-mapped through LoadSuggestions, and the results go to
    * SuggestionsLoaded. It fires from the tutorial, permission and binding steps, or directly when
    * none of them apply.
    */
   public BehaviorSubject<Signal> onHomeReady;
   /**
    * Shared suggestion page subject owned by the suggest repo. refreshSuggestions, setupTutorial
    * and onSuggestionsError read its latest value directly.
    */
   private BehaviorSubject<SuggestPage<SuggestRepo.Item>> suggestStream;
   /**
    * Paired with vipExpiredAlert48hShown. This flag guards the VIP paywall shown one to two days
    * after expiry; the other guards the one shown three or more days after.
    */
   private BooleanPreference vipExpiredAlert24hShown;
   private BooleanPreference vipExpiredAlert48hShown;
   /**
    * Same pattern for the see plan: the 24h flag covers one to two days after
    * limits.see.expiresAt, and the 72h flag covers three days or more.
    */
   private BooleanPreference expiredAlert24hShown;
   private BooleanPreference expiredAlert72hShown;
   private BooleanPreference filterDotShown;
   /**
    * Remaining pic-verification intro shows, starting at 3. showAvatarVerificationGuide decrements
    * it on each show, and shouldShowPicVerificationIntro spaces the shows according to it.
    */
   private IntPref picVerificationIntroCount;
   private LongPreference lastPicVerificationGuideTime;
   /**
    * Set once the verification guide triggered by liking a user with a college has been shown.
    */
   private BooleanPreference picVerificationByLikeShown;
   /**
    * decideSwipe offers the crop dialog at most once, and never while cropPicSignedUp is set.
    */
   private BooleanPreference cropHighQualityDialogShown;
   private BooleanPreference cropPicSignedUp;
   /**
    * Both discount keys embed UiFlags.discountVersion(), so a new discount version starts with
    * both flags false again.
    */
   private BooleanPreference longDiscountFirstDialogShown;
   private BooleanPreference longDiscountCountdownDialogShown;
   /**
    * Counts dislikes for the dislike-triggered match-maker ad in countForMatchMakerAd. The ad
    * appears when the count reaches exactly 3.
    */
   private int longDiscountClickCount;
   /**
    * Counts swipes for the swipe-count match-maker ad. The ad appears when the count reaches
    * exactly 30.
    */
   private int swipeCountForDialog;
   /**
    * Holds the last thumbnail cache key remembered under photo cache rotation in onSwipeResult. It
    * starts as an empty string.
    */
   private String lastSwipedUserId;
   private IntPref swipedCardCount;
   /**
    * Triggers pushed from decideSwipe: noUserSubject for hidden accounts, suggestionEmptySubject
    * for accounts under review, onNoMoreCardsSubject for tip stage six and noPermissionSubject for
    * a rejected avatar. The constructor subscribes a handler to each.
    */
   private BehaviorSubject<Signal> noUserSubject;
   private BehaviorSubject<Signal> suggestionEmptySubject;
   private BehaviorSubject<Signal> onNoMoreCardsSubject;
   private BehaviorSubject<Signal> noPermissionSubject;
   /**
    * Holds the promo banner ticker subscription, so updatePromoBanner can stop the per-second
    * updates when the promo ends or promos are disabled.
    */
   private Subscription swipeSubscription;
   /**
    * Set by setupTutorial when the contact tutorial is shown. It routes the first location result
    * to contactPermissionSubject instead of onHomeReady, and it suppresses the reminder in
    * shouldShowWechatBinding.
    */
   private boolean showTutorial;
   /**
    * Only the first location permission result advances the tutorial flow. Later results just
    * update the permission view and the banner.
    */
   private boolean firstPermissionCheck;
   /**
    * Combined with the lifecycle to run the popup chain. It fires after suggestions load with the
    * cards visible and after match suggestions arrive.
    */
   protected BehaviorSubject<Signal> homeRefreshSubject;
   /**
    * Starts false. Pushing true while resumed lets the binding prompt run, and promptWechatBinding
    * pushes false back first, so each true yields a single prompt.
    */
   private BehaviorSubject<Boolean> contactPermissionSubject;
   /**
    * Contact sharing options. The tutorial dialog toggles edit them, and uploadContacts sends
    * them.
    */
   private ContactUploadOptions contactPermissionState;
   TrackingEvent swipeHelper;

   public NewNewHomeBaseFrag() {
      // SwipeTrackerInit runs only after the activity is created, so swipeTracker stays null until
      // then. decideSwipe, onSwipeResult, onStackEnd and resumeVideo all dereference it.
      this.doOnActivityCreated(new SwipeTrackerInit(this));
      this.bind(PutongApp.repos.profiles.meChanges()).subscribe(new ProfileTrackerUpdate(this));
      Observable warnings = Session.fakeWarnings();
      FakeWarningFilter warningFilter = FakeWarningFilter.INSTANCE;
      // Wrapping an OnSubscribeFilter in Observable.unsafeCreate gives the same result as calling
      // filter on the source. The constructor repeats this pattern, and the OnSubscribeMap
      // wrappers do the same for map.
      OnSubscribeFilter filteredWarnings = new OnSubscribeFilter<>(warnings, warningFilter);
      this.bind(Observable.unsafeCreate(filteredWarnings)).subscribe(new FakeWarningAction(this));
      // Avatar notices are watched only in the new signup flow. They are delivered on the main
      // dispatcher with the default ring buffer size before AvatarNoticeFilter runs.
      if(Flags.isNewSignupFlow()) {
         Observable notices = this.bind(PutongApp.repos.avatarNotice.changes()).observeOn(Dispatchers.main(), false, RxRingBuffer.SIZE);
         AvatarNoticeFilter noticeFilter = AvatarNoticeFilter.INSTANCE;
         OnSubscribeFilter filteredNotices = new OnSubscribeFilter<>(notices, noticeFilter);
         Observable.unsafeCreate(filteredNotices).subscribe(new AvatarNoticeAction(this));
      }

      this.isEmptyState = true;
      this.finishing = false;
      this.lastRefreshTime = 0L;
      matchMakerGuideTime = new LongPreference("show_match_maker_ad_guide_time_" + PutongApp.account.userId(), Long.valueOf(0L));
      matchMakerGuideCount = new IntPref("show_match_maker_ad_guide_count_" + PutongApp.account.userId(), 0);
      matchMakerDownloadClicked = new BooleanPreference("click_match_maker_download_" + PutongApp.account.userId(), Boolean.valueOf(false));
      this.onHomeReady = BehaviorSubject.create();
      // The fragment does not own this subject; it aliases the repo's suggestion page stream, so
      // other users of the repo see the same pages.
      this.suggestStream = PutongApp.repos.suggest.suggestions;
      this.vipExpiredAlert24hShown = new BooleanPreference("has_shown_vip_expired_alert_24h" + PutongApp.account.userId(), Boolean.valueOf(false));
      this.vipExpiredAlert48hShown = new BooleanPreference("has_shown_vip_expired_alert_48h" + PutongApp.account.userId(), Boolean.valueOf(false));
      this.expiredAlert24hShown = new BooleanPreference("has_shown_see_expired_alert_24h" + PutongApp.account.userId(), Boolean.valueOf(false));
      this.expiredAlert72hShown = new BooleanPreference("has_shown_see_expired_alert_72h" + PutongApp.account.userId(), Boolean.valueOf(false));
      this.filterDotShown = new BooleanPreference("filterDotHasShown", Boolean.valueOf(false));
      // The default of 3 means a fresh install starts with the first of three intro shows
      // available.
      this.picVerificationIntroCount = new IntPref("has_pic_verification_intro_show_count", 3);
      this.lastPicVerificationGuideTime = new LongPreference("last_pic_verification_guide_shown_time", Long.valueOf(0L));
      this.picVerificationByLikeShown = new BooleanPreference("pic_verification_intro_by_like_has_shown", Boolean.valueOf(false));
      this.cropHighQualityDialogShown = new BooleanPreference("has_shown_crop_high_quality_pic_dlg_shown", Boolean.valueOf(false));
      this.cropPicSignedUp = new BooleanPreference("has_crop_pic_user_singed_up", Boolean.valueOf(false));
      this.longDiscountFirstDialogShown = new BooleanPreference("long_discount_see_first_dlg_shown_" + UiFlags.discountVersion() + "_" + PutongApp.account.userId(), Boolean.valueOf(false));
      this.longDiscountCountdownDialogShown = new BooleanPreference("long_discount_see_countdown_dlg_shown_" + UiFlags.discountVersion() + "_" + PutongApp.account.userId(), Boolean.valueOf(false));
      this.longDiscountClickCount = 0;
      this.swipeCountForDialog = 0;
      this.lastSwipedUserId = "";
      this.swipedCardCount = new IntPref("swipedCardNum", 0);
      this.noUserSubject = BehaviorSubject.create();
      this.suggestionEmptySubject = BehaviorSubject.create();
      this.onNoMoreCardsSubject = BehaviorSubject.create();
      this.noPermissionSubject = BehaviorSubject.create();
      // Each profile change is flat-mapped by ToSuggestionEmpty into an inner stream whose items
      // go to SuggestionEmptyAction. Nothing arrives until the profile stream has emitted at least
      // once; the no-user chain below works the same way.
      this.bind(PutongApp.repos.profiles.meChanges()).flatMap(new ToSuggestionEmpty(this)).subscribe(new SuggestionEmptyAction(this));
      this.bind(PutongApp.repos.profiles.meChanges()).flatMap(new ToNoUser(this)).subscribe(new NoUserAction(this));
      this.bind(this.onNoMoreCardsSubject).subscribe(new NoMoreCardsAction(this));
      Observable noPermission = this.bind(this.noPermissionSubject);
      ((Observable)ObserveOnIoMapper.instance.call(noPermission)).subscribe(new NoPermissionAction(this));
      this.bind(PutongApp.repos.profiles.noticeChanges).subscribe(NoticeAction.INSTANCE);
      // onSwipeResult pushes into newLikesTrigger after a long like streak. Each signal is
      // flat-mapped through LoadNewLikes; results go to NewLikesAction and failures to
      // NewLikesError.
      this.bind(PutongApp.repos.suggest.newLikesTrigger).flatMap(LoadNewLikes.INSTANCE).subscribeWith(new NewLikesAction(this), NewLikesError.INSTANCE);
      // Promo banner pipeline. The first lifecycle state that passes BannerVisibleFilter fires
      // BannerShownAction once. Separately, the first promo list that passes PromoListFilter is
      // mapped to a banner promo, filtered by PromoActiveFilter, switch-mapped to a per-second
      // ticker and lifted through PromoStreamOperator. It is then moved to the main dispatcher,
      // filtered by ResumedPromoFilter and handed to PromoBannerUpdate.
      if(UiFlags.isSeeBanner()) {
         Observable lifecycle = this.lifecycle();
         BannerVisibleFilter bannerFilter = new BannerVisibleFilter(this);
         OnSubscribeFilter visibleBanner = new OnSubscribeFilter<>(lifecycle, bannerFilter);
         Observable.unsafeCreate(visibleBanner).take(1).subscribe(new BannerShownAction(this));
         Observable promos = this.bind(PutongApp.repos.promos.of(PromoType.seeWhoLikedMe));
         PromoListFilter listFilter = new PromoListFilter(this);
         OnSubscribeFilter withPromo = new OnSubscribeFilter<>(promos, listFilter);
         // take(1) means only the first matching promo list is ever turned into a banner for this
         // fragment.
         Observable firstPromo = Observable.unsafeCreate(withPromo).take(1);
         PromoBannerMapper bannerMapper = new PromoBannerMapper(this);
         OnSubscribeMap banners = new OnSubscribeMap<>(firstPromo, bannerMapper);
         Observable bannerStream = Observable.unsafeCreate(banners);
         PromoActiveFilter activeFilter = new PromoActiveFilter(this);
         OnSubscribeFilter activeBanners = new OnSubscribeFilter<>(bannerStream, activeFilter);
         Observable ticks = Observable.unsafeCreate(activeBanners).switchMap(PromoTicker.INSTANCE);
         PromoStreamOperator promoOperator = PromoStreamOperator.instance();
         Observable liftedTicks = ticks.lift(promoOperator);
         Observable mainTicks = liftedTicks.observeOn(Dispatchers.main(), false, RxRingBuffer.SIZE);
         ResumedPromoFilter resumedFilter = new ResumedPromoFilter(this);
         OnSubscribeFilter resumedTicks = new OnSubscribeFilter<>(mainTicks, resumedFilter);
         // The subscription is stored so updatePromoBanner can cancel the ticker from inside its
         // own callback.
         this.swipeSubscription = this.bind(Observable.unsafeCreate(resumedTicks)).subscribe(new PromoBannerUpdate(this));
      }

      this.showTutorial = false;
      this.firstPermissionCheck = true;
      this.homeRefreshSubject = BehaviorSubject.create();
      this.contactPermissionSubject = BehaviorSubject.create(false);
      this.contactPermissionState = new ContactUploadOptions();
      // combineLatest re-evaluates on every lifecycle change and every permission signal, and
      // ResumedAndAllowedFilter decides which pairs reach WechatBindingPrompt.
      Observable lifecycleWithPermission = Observable.combineLatest(this.lifecycle(), this.contactPermissionSubject, LifecyclePermissionZip.INSTANCE);
      ResumedAndAllowedFilter allowedFilter = ResumedAndAllowedFilter.INSTANCE;
      OnSubscribeFilter allowed = new OnSubscribeFilter<>(lifecycleWithPermission, allowedFilter);
      this.bind(Observable.unsafeCreate(allowed)).subscribe(new WechatBindingPrompt(this));
      // Unlike the other lifecycle chains, this subscription is not passed through bind.
      this.lifecycle().subscribe(new LifecycleAction(this));
      // Suggestions are not loaded until onHomeReady fires, so the card stack stays empty through
      // the tutorial and permission steps.
      this.bind(this.onHomeReady.flatMap(LoadSuggestions.INSTANCE)).subscribe(new SuggestionsLoaded(this));
      ContactUploadAction uploadAction = new ContactUploadAction(this);
      // uploadAction is handed to TutorialSetup together with this fragment. setupTutorial
      // receives a matching callback and passes it to the contact dialogs and the pre-permission
      // flow.
      this.doOnActivityCreated(new TutorialSetup(this, uploadAction));
      Observable meChanges = PutongApp.repos.profiles.meChanges();
      FirstPhotoUrl photoUrl = FirstPhotoUrl.INSTANCE;
      OnSubscribeMap photoUrls = new OnSubscribeMap<>(meChanges, photoUrl);
      Observable photoUrlStream = Observable.unsafeCreate(photoUrls);
      // distinctUntilChanged avoids reloading the photo status image when a profile change keeps
      // the same first photo URL.
      OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
      Observable distinctUrls = photoUrlStream.lift(distinct);
      this.bind(distinctUrls).subscribeWith(new PhotoStatusLoader(this), PhotoUrlError.INSTANCE);
      // combineLatest keeps the last refresh signal, so a refresh fired while paused is combined
      // again when a new lifecycle state arrives, before PassIfResumed and PopupTrigger see it.
      this.bind(Observable.combineLatest(this.lifecycle(), this.homeRefreshSubject, PassIfResumed.INSTANCE)).subscribe(new PopupTrigger(this));
      // Tracking host that reports this fragment's lifecycle and hidden state under the page name
      // "swipe".
      this.swipeHelper = new TrackingEvent(new TrackingEvent.Host() {
         @Override
         public final Observable<Lifecycle> lifecycle() {
            return NewNewHomeBaseFrag.this.lifecycle();
         }

         @Override
         public final boolean isPageHidden() {
            return NewNewHomeBaseFrag.this.isHidden();
         }

         @Override
         public final String pageName() {
            return "swipe";
         }
      });
   }

   /**
    * Returns true only when it started an up swipe or an undo. With fromBar set it swipes the top
    * card up; otherwise it takes the undo path, which needs a previously swiped card and undo
    * quota. Example of the quota gate: undos.interval 3600 with likes.updatedAt 1,000 s ago gives
    * 3,600,000 + updatedAt − now = 2,600,000 > 0, so the window is open. With remaining 2, limit 5
    * and count 5, the usable quota min(2, 0) is 0, and the VIP paywall opens instead.
    */
   protected final boolean trySwipe(boolean fromBar, boolean isUp) {
      if(PutongApp.repos.profiles.me().isJailed()) {
         pendingTag = null;
         JailedDialogLikeAct.start();
         return false;
      } else {
         // Every non-jailed action needs a top card that is not busy and no undo request in
         // flight.
         SuggestCard card = (SuggestCard)this.getCardStack().topCard();
         if(card != null && !card.isBusy() && this.canUndo) {
            if(fromBar) {
               this.getCardStack().swipe(SwipeStack.Direction.UP);
               return true;
            } else if(!hasVipSwipeLimit()) {
               // No previously swiped card means there is nothing to undo, so only a toast is
               // shown.
               ToastUtil.show(2131691306);
               return false;
            } else {
               Limits limits = PutongApp.repos.limits;
               LikeLimit likes = limits.likes;
               Quota undos = limits.undos;
               // The window combines the undo interval with the like limit's updatedAt timestamp.
               // Usable quota is the smaller of remaining and limit minus count.
               if(undos.interval * 1000 + likes.updatedAt - PutongApp.clock.now() > 0L && Math.min(undos.remaining, undos.limit - undos.count) == 0) {
                  if(isUp) {
                     PutongApp.analytics.track(true, "shake_undo_vip_alert", false, new Object[0]);
                  } else {
                     PutongApp.analytics.track(true, "swipe_page_undo_reach_vip_alert", false, new Object[0]);
                  }

                  Act act = this.act();
                  VipHelper.PurchaseType plan = VipHelper.vipPlan();
                  VipHelper.Privilege vip_undo = VipHelper.Privilege.vip_undo;
                  // The last swiped card is attached to the vip_undo privilege before the paywall
                  // launches with source "undoLimit".
                  VipHelper.attach(vip_undo, PutongApp.repos.suggest.lastSwiped);
                  VipLauncher.launch(act, plan, vip_undo, false, "undoLimit");
                  return false;
               } else if(this.canUndo && PutongApp.repos.suggest.undoState.available) {
                  this.undoRunnable.run();
                  return true;
               } else {
                  return false;
               }
            }
         } else {
            return false;
         }
      }
   }

   /**
    * Passes isUp as fromBar and false as isUp. So swipeCard(true) swipes the top card up, and
    * swipeCard(false) takes the undo path, reporting "swipe_page_undo_reach_vip_alert" if the
    * paywall opens.
    */
   protected final boolean swipeCard(boolean isUp) {
      return this.trySwipe(isUp, false);
   }

   /**
    * True when the suggest repo remembers a last swiped card, which the undo path needs.
    */
   private static boolean hasVipSwipeLimit() {
      return PutongApp.repos.suggest.lastSwiped != null;
   }

   /**
    * Binds the subclass views: the card stack adapter, the button click and long-press listeners,
    * the drag listener and swipe decider, the radar, and the empty hint. Match suggestions are
    * also requested here when both flags allow it.
    */
   @Override
   public void onHomeViewCreated(Bundle savedInstanceState) {
      super.onHomeViewCreated(savedInstanceState);
      this.getCardStack().setAllowUpSwipe(true);
      this.getUndoButton().setVisibility(0);
      this.getRightButton().setVisibility(0);
      this.getUndoButton().setOnClickListener(new UndoButtonClick(this));
      this.getUndoButton().setLongPressingListener(new UndoLongPressListener(this));
      // setOnClickListener keeps only the last listener, so RightButtonAction, set further down,
      // replaces RightButtonClick on the right button.
      this.getRightButton().setOnClickListener(new RightButtonClick(this));
      this.getRightButton().setLongPressingListener(new RightLongPressListener(this));
      ViewUtils.resetPadding(this.getLinearContainer());
      this.radarColor = this.act().getResources().getColor(2131297150);
      this.cardAdapter = new NewNewHomeBaseFrag.CardAdapter();
      this.getCardStack().setAdapter(this.cardAdapter);
      this.getLeftButton().setOnClickListener(new LeftButtonClick(this));
      this.getSwipeAnimView().setOnClickListener(new SwipeAnimClick(this));
      // The listener instances are kept in fields so updateTouchListeners can restore them after
      // the empty state removes them.
      this.getLeftButton().setOnTouchListener(this.leftTouchListener = new NewNewHomeBaseFrag.SwipeTouchListener());
      this.getSwipeAnimView()
              .setOnTouchListener(this.rightTouchListener = new NewNewHomeBaseFrag.SwipeTouchListener());
      this.getCardStack().topCardListener = new TopCardListener(this);
      this.getCardStack().addDragListener(new DragListener(this));
      this.getCardStack().setSwipeDecider(new SwipeDecider(this));
      HomeViews.bindRadar(this.getRadarView(), this.getPhotoStatusView(), new RadarAction(this));
      Drawable img = Drawables.get(this.act(), 2130839603);
      this.getEmptyHintView().setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
      this.getEmptyHintView().setText(this.getString(2131690471));
      // A null profile falls back to EmptyHintClick, as does any login type other than
      // LoginType.facebook.
      if(PutongApp.repos.profiles.me() != null && PutongApp.repos.profiles.me().loginType == LoginType.facebook) {
         this.getEmptyHintView().setOnClickListener(new FacebookHintClick(this));
      } else {
         this.getEmptyHintView().setOnClickListener(new EmptyHintClick(this));
      }

      this.getCardStack().setAllowUpSwipe(true);
      this.getRightButton().setOnClickListener(new RightButtonAction(this));
      // Match suggestions are fetched once per view creation, and only when both the match-suggest
      // flag and WechatFlags allow it.
      if(AbTestUtils.isMatchSuggestEnabled() && WechatFlags.isAvailable()) {
         MatchSuggestionLoader.load(this.act(), new MatchSuggestionsCallback(this));
      }

   }

   /**
    * The hint text is formatted with the usable super-like count, min(remaining, limit − count):
    * remaining 3, limit 5 and count 4 give "1". The count is highlighted, and the hint is anchored
    * to the undo button with the given id.
    */
   protected final View createSwipeHintView(int hintRes) {
      Act act = this.act();
      Quota superLikes = PutongApp.repos.limits.superLikes;
      String text = act.getString(2131691207,
              new Object[]{String.valueOf(Math.min(superLikes.remaining, superLikes.limit - superLikes.count))});
      SpannableStringBuilder cs = TextFormatter.highlight(text, this.act().getResources().getColor(2131296466),
              TextStyles.of(3));
      return this.createHintView(this.getUndoButton(), Drawables.get(this.act(), 2130838657), cs, hintRes);
   }

   /**
    * Default hint styling: a parsed grey text colour at size 20, with the non-landmark padding.
    */
   public View createHintView(View button, Drawable drawable, CharSequence hintString, int swipeId) {
      return this.createHintView(button, drawable, hintString, Colors.parseColor("#d3d2cc"), 20, swipeId, false);
   }

   /**
    * Landmark hints get no padding. Others get 18, 17, 18 and 21 dp on the left, top, right and
    * bottom.
    */
   public View createHintView(View button, Drawable drawable, CharSequence hintString, int textColor, int textSize, int swipeId, boolean isLandmarkHintView) {
      int paddingLeft = 0;
      int paddingTop = 0;
      int paddingRight = 0;
      int paddingBottom = 0;
      if(!isLandmarkHintView) {
         paddingLeft = DisplayUtils.dp(18.0F);
         paddingTop = DisplayUtils.dp(17.0F);
         paddingRight = DisplayUtils.dp(18.0F);
         paddingBottom = DisplayUtils.dp(21.0F);
      }

      return this.createHintViewAt(button, drawable, hintString, textColor, textSize, swipeId, paddingLeft, paddingTop, paddingRight, paddingBottom);
   }

   public View createHintViewAt(View button, Drawable drawable, CharSequence hintString, int textColour, int textSize, int hintRes, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
      return ViewUtils.showHint(this.getOverlayContainer(), button, drawable, hintString, textColour, textSize, 17, hintRes, paddingLeft, paddingTop, paddingRight, paddingBottom, 0, 17, 0, false, null);
   }

   /**
    * Starts a network refresh unless a page is already loaded and reports no further pages;
    * showLoading forces the refresh regardless. Example: a cached page with hasMore false and
    * showLoading false does nothing, while the same call with showLoading true refreshes. Success
    * goes to IgnoreSuggestions; errors go to SuggestionsErrorHandler together with the stream.
    */
   public final void refreshSuggestions(boolean showLoading) {
      BehaviorSubject<SuggestPage<SuggestRepo.Item>> stream = this.suggestStream;
      // NotificationLite.next followed by isNext and getValue round-trips the subject's current
      // value, giving null when no page has been emitted.
      Object latest = NotificationLite.next(stream.getValue());
      SuggestPage page = (SuggestPage)(NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
      if(showLoading || page == null || page.hasMore()) {
         PutongApp.repos.suggest.refresh().subscribeWith(IgnoreSuggestions.INSTANCE, new SuggestionsErrorHandler(this, stream));
      }

   }

   /**
    * Applies the empty-screen state instantly, without the transitions updateEmptyState plays.
    * Hidden scales all four buttons to zero and shows the radar background at full size; shown
    * restores the buttons. It also rebuilds radarAnimator and resets the empty texts.
    */
   private void setEmptyState(boolean isHidden, boolean isEmpty) {
      this.isCardsHidden = isHidden;
      this.isEmptyState = isEmpty;
      if(isHidden) {
         this.getLeftButton().setScaleX(0.0F);
         this.getLeftButton().setScaleY(0.0F);
         this.getSwipeAnimView().setScaleX(0.0F);
         this.getSwipeAnimView().setScaleY(0.0F);
         this.getUndoButton().setScaleX(0.0F);
         this.getUndoButton().setScaleY(0.0F);
         this.getRightButton().setScaleX(0.0F);
         this.getRightButton().setScaleY(0.0F);
         this.hideEmptyHint();
         this.getEmptyBackground().setAlpha(1.0F);
         this.getEmptyBackground().setScaleX(1.0F);
         this.getEmptyBackground().setScaleY(1.0F);
         this.getEmptyTextView().setAlpha(1.0F);
      } else {
         this.getLeftButton().setScaleX(1.0F);
         this.getLeftButton().setScaleY(1.0F);
         this.getSwipeAnimView().setScaleX(1.0F);
         this.getSwipeAnimView().setScaleY(1.0F);
         this.getUndoButton().setScaleX(1.0F);
         this.getUndoButton().setScaleY(1.0F);
         this.getRightButton().setScaleX(1.0F);
         this.getRightButton().setScaleY(1.0F);
         this.showEmptyHint();
      }

      this.updateTouchListeners();
      this.getRadarView().setRadarColor(this.radarColor);
      // The animator is created here but started only by onStart or updateEmptyState.
      this.radarAnimator = HomeViews.radarAnimator(this.getRadarView(), false);
      ViewUtils.setVisible(this.getEmptyContainer(), isHidden);
      ViewUtils.setVisible(this.getContent(), !isHidden);
      this.updateRadarState(isHidden);
      this.updateTopBarState(!isHidden);
      ViewUtils.setVisible(this.getEmptyHintView(), false);
      // Small-screen text sizes: a width of 480 px or less with ja, pt, fr, es or de uses 14 sp,
      // and a width of 481–720 px uses 15 sp for fr only. Unit 2 is TypedValue.COMPLEX_UNIT_SP.
      if(LocaleFlags.isSmallScreenTextFix()) {
         String language = Locale.getDefault().getLanguage();
         int screenWidth = ViewUtils.screenWidth();
         if(screenWidth <= 480) {
            if(language.equals(new Locale("ja").getLanguage()) || language.equals(new Locale("pt").getLanguage()) || language.equals(new Locale("fr").getLanguage()) || language.equals(new Locale("es").getLanguage()) || language.equals(new Locale("de").getLanguage())) {
               this.getEmptyTextView().setTextSize(2, 14.0F);
            }
         } else if(screenWidth <= 720 && language.equals(new Locale("fr").getLanguage())) {
            this.getEmptyTextView().setTextSize(2, 15.0F);
         }
      }

      this.getEmptyTextView().setText(2131690176);
      // Hidden and not empty is the no-more-pages case. Only then is the empty hint shown, the
      // alternate text set and the empty event tracked.
      if(isHidden && !isEmpty) {
         ViewUtils.setVisible(this.getEmptyHintView(), true);
         this.getEmptyTextView().setText(2131690739);
         PutongApp.track("home/empty/shown");
      }

      if(Flags.isBottomBarEnabled()) {
         this.setBottomBarEnabled(!isHidden);
      }

      if(Flags.isTopBarEnabled()) {
         this.setTopBarEnabled(!isHidden);
      }

   }

   /**
    * Animated counterpart of setEmptyState. Going from hidden to shown collapses the radar screen
    * and scales the buttons in. Going from shown to hidden expands the radar screen and scales
    * them out. Staying hidden while moving from waiting to no-more-pages only fades the hint in.
    * The new flags are stored after the animations start.
    */
   private void updateEmptyState(boolean isHidden, boolean isEmpty) {
      if(!isEmpty) {
         this.getEmptyTextView().setText(2131690739);
         this.updateRadarState(isHidden);
      } else {
         this.getEmptyTextView().setText(2131690176);
      }

      // Cards go from hidden to shown. The text fades over 300 ms while the background shrinks
      // with an anticipate curve over 500 ms, and the listener finishes the cleanup when the
      // shrink ends.
      if(this.isCardsHidden && !isHidden) {
         ViewUtils.setVisible(this.getContent(), true);
         this.updateTopBarState(true);
         if(Flags.isBottomBarEnabled()) {
            this.setBottomBarEnabled(true);
         }

         this.getEmptyTextView().animate().alpha(0.0F).setDuration(300L).start();
         this.radarAnimator.cancel();
         ViewPropertyAnimator vpa = this.getEmptyBackground().animate().alpha(0.0F).scaleX(0.0F).scaleY(0.0F).setInterpolator(new AnticipateInterpolator(1.5F)).setDuration(500L);
         vpa.setListener(new Animations.Listener() {
            @Override
            public final void onAnimationEnd(Animator animator) {
               // The subclass may have torn down its views by the time the 500 ms animation ends,
               // so the container is checked before the views are touched.
               if(NewNewHomeBaseFrag.this.getEmptyContainer() != null) {
                  ViewUtils.setVisible(NewNewHomeBaseFrag.this.getEmptyContainer(), false);
                  NewNewHomeBaseFrag.this.updateRadarState(false);
                  ViewUtils.setScale(NewNewHomeBaseFrag.this.getEmptyBackground(), 0.0F);
                  NewNewHomeBaseFrag.this.getEmptyBackground().setAlpha(0.0F);
                  NewNewHomeBaseFrag.this.getRadarView().setRotation(RandomUtil.randomFloat(0.0F, 360.0F));
               }
            }
         });
         vpa.start();
         ViewUtils.afterLayout(this.getCardStack(), new StackLaidOut(this));
         this.animateActionButtons(true);
         // 4 is View.INVISIBLE, so a hint that is already invisible is not faded again.
         if(this.getEmptyHintView().getVisibility() != 4) {
            this.animateEmptyHint(false);
         }
      } else if(!this.isCardsHidden && isHidden) {
         ViewUtils.setVisible(this.getEmptyContainer(), true);
         ViewUtils.setVisible(this.getContent(), false);
         this.updateRadarState(true);
         this.updateTopBarState(false);
         if(Flags.isBottomBarEnabled()) {
            this.setBottomBarEnabled(false);
         }

         this.updateRadarBackground(false);
         this.getEmptyTextView().animate().alpha(1.0F).setStartDelay(200L).setDuration(200L).start();
         this.radarAnimator.start();
         this.getEmptyBackground().animate().alpha(1.0F).setListener(null).scaleX(1.0F).scaleY(1.0F).setDuration(400L)
                 .setInterpolator(new OvershootInterpolator(1.5F)).start();
         // Before the buttons shrink, the overlay view tagged with the undo button's tag plus
         // "child" is removed, if one is attached.
         View child = this.getOverlayContainer().findViewWithTag(this.getUndoButton().getTag() + "child");
         if(child != null) {
            this.getOverlayContainer().removeView(child);
         }

         this.animateActionButtons(false);
         if(!isEmpty) {
            this.animateEmptyHint(true);
         }
      } else if(this.isCardsHidden && isHidden && !isEmpty && this.isEmptyState) {
         this.animateEmptyHint(true);
      }

      this.isCardsHidden = isHidden;
      this.isEmptyState = isEmpty;
      this.updateTouchListeners();
      // 0 and 8 are View.VISIBLE and View.GONE. The right button and the week view show only when
      // the cards are visible and no dialog hides them.
      this.getRightButton().setVisibility(!isHidden && !this.isHiddenByDialog()?0:8);
      if(Flags.isBottomBarEnabled()) {
         this.getWeekView().setVisibility(!isHidden && !this.isHiddenByDialog()?0:8);
      }

      if(Flags.isTopBarEnabled()) {
         this.setTopBarEnabled(!isHidden && !this.isHiddenByDialog());
      }

      // With the top bar enabled, a pending card action waits until the cards are visible and not
      // hidden by a dialog. Without the top bar, it is replayed on the next call whatever the
      // state.
      if(this.pendingSwipeState != null) {
         if(Flags.isTopBarEnabled()) {
            if(!isHidden && !this.isHiddenByDialog()) {
               this.trackCardAction(this.pendingSwipeState.firstText, this.pendingSwipeState.secondText, "old", this.pendingSwipeState.iconRes, this.pendingSwipeState.buttonRes, this.pendingSwipeState.payload, this.pendingSwipeState.ratio);
               this.pendingSwipeState = null;
               return;
            }
         } else {
            this.trackCardAction(this.pendingSwipeState.firstText, this.pendingSwipeState.secondText, "old", this.pendingSwipeState.iconRes, this.pendingSwipeState.buttonRes, this.pendingSwipeState.payload, this.pendingSwipeState.ratio);
            this.pendingSwipeState = null;
         }
      }

   }

   /**
    * With clear false, the radar images load only while the radar has no drawable, so repeated
    * calls do not reload them.
    */
   private void updateRadarBackground(boolean clear) {
      if(clear) {
         this.getEmptyBackground().setBackgroundDrawable(null);
         this.getRadarView().setImageDrawable(null);
      } else if(this.getRadarView().getDrawable() == null) {
         this.getEmptyBackground().setBackgroundResource(2130838654);
         this.getRadarView().setImageResource(2130840166);
         this.getRadarView().setRadarColor(this.radarColor);
      }

   }

   /**
    * While cards are hidden, the touch recorders are detached and all four buttons stop being
    * clickable, so taps on the radar screen cannot trigger card actions.
    */
   private void updateTouchListeners() {
      if(this.isCardsHidden) {
         this.getLeftButton().setOnTouchListener(null);
         this.getSwipeAnimView().setOnTouchListener(null);
         this.getLeftButton().setClickable(false);
         this.getSwipeAnimView().setClickable(false);
         this.getRightButton().setClickable(false);
         this.getUndoButton().setClickable(false);
      } else {
         this.getLeftButton().setOnTouchListener(this.leftTouchListener);
         this.getSwipeAnimView().setOnTouchListener(this.rightTouchListener);
         this.getLeftButton().setClickable(true);
         this.getSwipeAnimView().setClickable(true);
         this.getRightButton().setClickable(true);
         this.getUndoButton().setClickable(true);
      }

   }

   /**
    * Both helpers first report to HomeTracker whether this fragment is visible to the user and not
    * hidden. They then record the empty screen or the card screen as shown or hidden.
    */
   private void updateRadarState(boolean hidden) {
      HomeTracker.setVisible(this.getUserVisibleHint() && !this.isHidden());
      if(hidden) {
         HomeTracker.onEmptyShown();
      } else {
         HomeTracker.onEmptyHidden();
      }

   }

   private void updateTopBarState(boolean show) {
      HomeTracker.setVisible(this.getUserVisibleHint() && !this.isHidden());
      if(show) {
         HomeTracker.onCardsShown();
      } else {
         HomeTracker.onCardsHidden();
      }

   }

   /**
    * Show fades the hint in over 300 ms after a 500 ms delay. Its null listener removes a
    * hide-on-end listener left by an earlier hide, which would otherwise hide the hint when the
    * fade-in ends. Hide resets the delay to 0 for the same reason: a ViewPropertyAnimator keeps
    * its settings between animations.
    */
   private void animateEmptyHint(boolean show) {
      if(show) {
         ViewUtils.setVisible(this.getEmptyHintView(), true);
         this.getEmptyHintView().setAlpha(0.0F);
         this.getEmptyHintView().animate().alpha(1.0F).setStartDelay(500L).setListener(null).setDuration(300L).start();
      } else {
         this.getEmptyHintView().animate().alpha(0.0F).setStartDelay(0L).setDuration(200L).setListener(Animations.hideOnEnd(this.getEmptyHintView())).start();
      }

   }

   /**
    * Showing scales the four buttons up over 400 ms after a 200 ms delay. Hiding shrinks them over
    * 300 ms with the delay reset to 0. The radar visibility follows the same flag.
    */
   private void animateActionButtons(boolean show) {
      if(show) {
         this.getLeftButton().animate().scaleX(1.0F).scaleY(1.0F).setDuration(400L).setStartDelay(200L).start();
         this.getUndoButton().animate().scaleX(1.0F).scaleY(1.0F).setDuration(400L).setStartDelay(200L).start();
         this.getRightButton().animate().scaleX(1.0F).scaleY(1.0F).setDuration(400L).setStartDelay(200L).start();
         this.getSwipeAnimView().animate().scaleX(1.0F).scaleY(1.0F).setDuration(400L).setStartDelay(200L).start();
      } else {
         this.getLeftButton().animate().scaleX(0.0F).scaleY(0.0F).setStartDelay(0L).setDuration(300L).start();
         this.getUndoButton().animate().scaleX(0.0F).scaleY(0.0F).setStartDelay(0L).setDuration(300L).start();
         this.getRightButton().animate().scaleX(0.0F).scaleY(0.0F).setStartDelay(0L).setDuration(300L).start();
         this.getSwipeAnimView().animate().scaleX(0.0F).scaleY(0.0F).setStartDelay(0L).setDuration(300L).start();
      }

      this.setRadarVisible(show);
   }

   /**
    * When the fragment pauses, the top card's video is marked inactive and its surface released,
    * leaving videoSurface.surface null.
    */
   @Override
   public void onPause() {
      super.onPause();
      SuggestCard foregroundView = (SuggestCard)this.getCardStack().topCard();
      if(foregroundView != null && foregroundView.hasVideo()) {
         CardMediaView media = foregroundView.media;
         media.active = false;
         if(media.videoSurface != null) {
            VideoSurface videoSurface = media.videoSurface;
            if(videoSurface.surface != null) {
               videoSurface.surface.release();
               videoSurface.surface = null;
            }
         }
      }

   }

   /**
    * Match effects are released and the radar animation is cancelled while stopped. onStart
    * restarts the radar only if the radar screen is showing.
    */
   @Override
   public void onStop() {
      MatchEffects.release();
      this.radarAnimator.cancel();
      super.onStop();
   }

   @Override
   public void onStart() {
      super.onStart();
      if(this.isCardsHidden) {
         this.radarAnimator.start();
      }

   }

   /**
    * Request 18 carries a swipe direction from another screen; the swipe is replayed on the next
    * RESUMED event, and skipNextResume stops that resume from switching to the empty state.
    * Request 19 delivers picked photos (result -1, RESULT_OK), which are uploaded and replace the
    * first profile photo. Request 4385 hands the result to FaceVerifyHelper.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if(requestCode == 18 && this.getCardStack() != null) {
         this.skipNextResume = true;
         SuggestCard card = (SuggestCard)this.getCardStack().topCard();
         if(card != null) {
            // The id is captured now. replaySwipe ignores the result if a different card is on top
            // by the time the fragment resumes.
            String userId = card.user.id;
            if(resultCode == SwipeStack.Direction.RIGHT.value || resultCode == SwipeStack.Direction.LEFT.value || resultCode == SwipeStack.Direction.UP.value) {
               Observable lifecycle = this.lifecycle();
               ResumedFilter resumedFilter = ResumedFilter.INSTANCE;
               OnSubscribeFilter resumed = new OnSubscribeFilter<>(lifecycle, resumedFilter);
               Observable.unsafeCreate(resumed).take(1).subscribe(new ReplaySwipe(this, userId, resultCode));
            }
         }
      } else if(requestCode == 19) {
         if(resultCode == -1) {
            ArrayList medias = (ArrayList)data.getSerializableExtra(MediaPickerAct.EXTRA_MEDIA);
            String from = data.getStringExtra("from");
            if(this.act() != null) {
               this.act().showLoading(2131690213, false);
            }

            // The upload passes through ObserveOnIoMapper and is then switch-mapped through
            // ReplaceFirstPhoto; both result handlers receive the fragment.
            Observable<List<Media>> upload = Uploads.upload(medias, "profile");
            ((Observable)ObserveOnIoMapper.instance.call(upload)).switchMap(ReplaceFirstPhoto.INSTANCE).subscribeWith(new PhotoReplaced(this, medias, from), new PhotoReplaceError(this));
         }
      } else if(4385 == requestCode) {
         FaceVerifyHelper.onResult(this.act(), data, false, this.act().getString(2131691381));
      }

   }

   /**
    * Sends the swipe, then tops up suggestions based on the adapter's remaining item count.
    * Exactly 6 schedules a refresh in 180000 ms (3 minutes). 5, 3, 1 or 0 refresh now through
    * refreshSuggestions(false), which still skips when the cached page has no more pages. 2, 4,
    * and 7 or more do nothing.
    */
   private void sendSwipeRequest(boolean isLike, boolean isSuperLike, UserProfile7 userProfile, UserProfile7 cardedUser, Map<String, String> swipeExtra, UserProfile7 currentProfile) {
      PutongApp.repos.suggest.swipe(isLike, isSuperLike, swipeExtra, null, null, null).subscribeWith(new SwipeResultHandler(this, isSuperLike, userProfile, cardedUser, isLike, currentProfile), SwipeErrorHandler.INSTANCE);
      if(this.cardAdapter != null) {
         int size = this.cardAdapter.items.size();
         if(size == 6) {
            PutongApp.refresher.refreshAfter(180000L);
         } else if(size == 5 || size == 3 || size == 1 || size == 0) {
            this.refreshSuggestions(false);
         }
      }

   }

   /**
    * True when new likes have not been shown this session, have been shown fewer than 2 times in
    * total, and promos are enabled. onSwipeResult uses it to decide whether a like streak triggers
    * the new-likes load.
    */
   private static boolean shouldShowMatchMakerAd() {
      return !PutongApp.repos.suggest.newLikesShown && ((Integer)PutongApp.repos.suggest.newLikesShowCount.get()).intValue() < 2 && VipHelper.isPromoEnabled();
   }

   /**
    * Runs a priority chain of one-shot popups and shows at most one per call. The order is: credit
    * prompt, binding reminder, age alert, pic verification intro, long discount, see expiry, match
    * suggestions, VIP expiry, see guide, super-like intro, then the online match intro,
    * match-maker ad, online prompt or super-like guide. Each step stops the chain once it shows
    * something, and most mark preferences so they are not repeated.
    */
   public final void showAvatarVerificationGuide() {
      if(this.act() != null && !this.act().isClosing()) {
         NewMainBaseAct act = (NewMainBaseAct)this.act();
         // The cast requires the host activity to be a NewMainBaseAct.
         if(CreditPrompt.shouldShow(act)) {
            CreditPrompt.show(act, new CreditScoreResult(this), null);
         } else if(this.shouldShowWechatBinding()) {
            PopupDialogs.showWechatBinding(this.act(), "", false, false, WechatBindCancel.INSTANCE, false, true, WechatBindDismiss.INSTANCE, true);
         } else {
            long currentTs = TextFormatter.now();
            // showCount grows for every variant, even when no variant flag matches and nothing is
            // shown. Only the confirm variant records lastShown.
            if(AgeAlert.get().shouldShow(currentTs)) {
               if(AbTestUtils.isAgeAlertOnly()) {
                  PopupDialogs.showAgeAlert(this.act(), false, AgeAlertCallback.INSTANCE);
               } else if(AbTestUtils.isAgeAlertConfirm()) {
                  PopupDialogs.showAgeAlert(this.act(), true, BirthdayAlertCallback.INSTANCE);
                  AgeAlert.get().lastShown.set(currentTs);
               } else if(AbTestUtils.isBirthdayVerify()) {
                  this.startActivity(new Intent(this.getActivity(), BirthdayVerifyAct.class));
               }

               AgeAlert.get().showCount.set(((Integer)AgeAlert.get().showCount.get()).intValue() + 1);
               return;
            }

            // Each intro show uses up one of the three counts and stamps the time, which
            // shouldShowPicVerificationIntro uses to space the next show.
            if(this.shouldShowPicVerificationIntro()) {
               GuideConfig.load();
               if(GuideConfig.isAvatarGuideOn()) {
                  FaceVerifyHelper.prepare();
                  TrackingEvent showViewKey = PopupDialogs.pageView("p_avatarVerification_guide", Dialog2.class.getName());
                  PopupDialogs.trackShow(showViewKey);
                  PopupDialogs.showVerificationGuide(this.act(), this.act().getString(2131691374), this.act().getString(2131691373),
                          this.act().getResources().getDrawable(2130839149), this.act().getString(2131691372),
                          new GuideConfirm(this, act), true, this.act().getString(2131691362), GuideCancel.INSTANCE, new GuideClose(showViewKey));
                  this.picVerificationIntroCount.set(((Integer)this.picVerificationIntroCount.get()).intValue() - 1);
                  this.lastPicVerificationGuideTime.set(PutongApp.clock.now());
                  return;
               }
            }

            if(this.showLongLowPricePopup(act, null)) {
               return;
            }

            VipHelper.PurchaseType seePlan = VipHelper.seePlan();
            // The see expiry paywall needs a purchase text. Depending on SeeConfig, it comes from
            // the promo repo or from the plan itself.
            if(!TextUtils.isEmpty(SeeConfig.usesRemoteText() ? PutongApp.repos.promos.textFor(seePlan) : seePlan.message())) {
               Limits limits = PutongApp.repos.limits;
               // timePast is the milliseconds since limits.see.expiresAt: 8.64E7 is one day,
               // 1.728E8 two days and 2.592E8 three days. Expiry 30 hours ago gives 1.08E8, the
               // one-day alert. At 60 hours the value falls between the ranges and nothing shows.
               // At 80 hours the three-day alert fires. The ranges do not overlap, so only one
               // flag is set.
               if(limits != null && limits.see.remaining <= 0 && limits.see.expiresAt > 0.0D) {
                  double now = PutongApp.clock.now();
                  double expiresAt = limits.see.expiresAt;
                  double timePast = now - expiresAt;
                  boolean isExpiredSoon = !((Boolean)this.expiredAlert24hShown.get()).booleanValue() && timePast >= 8.64E07 && timePast < 1.728E08;
                  boolean isExpiredLong = !((Boolean)this.expiredAlert72hShown.get()).booleanValue() && timePast >= 2.592E08;
                  if(isExpiredSoon || isExpiredLong) {
                     if(isExpiredSoon) {
                        this.expiredAlert24hShown.set(true);
                     } else {
                        this.expiredAlert72hShown.set(true);
                     }

                     VipLauncher.launch(act, VipHelper.seePlan(), null, true, "seeExpired");
                     return;
                  }
               }
            }

            // The popup also needs the user's match config not to be disabled. The preselected
            // index comes from SelectedSuggestionFinder.
            if(AbTestUtils.isMatchSuggestEnabled() && !((UserConfig)PutongApp.repos.profiles.config.get()).matchConfig().disabled && this.hasMatchSuggestion) {
               if(WechatFlags.isAvailable() && this.matchSuggestions.size() > 0) {
                  int selected = Lists.indexOf(this.matchSuggestions, SelectedSuggestionFinder.INSTANCE);
                  PopupDialogs.showMatchSuggestions(this.act(), this.matchSuggestions, selected, new MatchSuggestionAction(this, act), true);
                  return;
               }
            }

            UserProfile7 profile = PutongApp.repos.profiles.me();
            if(profile == null) {
               return;
            }

            // diff is the milliseconds since VIP expiry, the negated time left. One to two days
            // (86400000 up to 172800000) shows the first paywall, and three days or more
            // (259200000) shows the second; each shows once. Between two and three days neither
            // fires, and the chain continues.
            boolean vipExpired = profile.isVipExpired();
            long diff = -profile.vipTimeLeft();
            if(vipExpired && !((Boolean)this.vipExpiredAlert24hShown.get()).booleanValue() && diff >= 86400000L && diff < 172800000L) {
               this.vipExpiredAlert24hShown.set(true);
               VipLauncher.launch(this.act(), VipHelper.vipPlan(), null, true, "seeExpired");
            } else if(vipExpired && !((Boolean)this.vipExpiredAlert48hShown.get()).booleanValue() && diff >= 259200000L) {
               this.vipExpiredAlert48hShown.set(true);
               VipLauncher.launch(this.act(), VipHelper.vipPlan(), null, true, "seeExpired");
            } else {
               // See-purchase guide: offered while the bottom bar is enabled, the guide has not
               // been shown, the context is not busy and the remote guide config is on. Both
               // variants build two items with a gender-based first icon. The new-guide variant
               // fills the second item with fixed literal text chosen by SVIP status; the other
               // uses string resources.
               if(Flags.isBottomBarEnabled() && !((Boolean)this.globalBoostIntroShown.get()).booleanValue() && !this.contextState().isBusy()) {
                  GuideConfig.load();
                  if(GuideConfig.isSeeGuideOn()) {
                     Act activity = this.act();
                     TrackingEvent seeGuideEvent = PopupDialogs.pageView("p_new_users_see_purchase_guide_see_view", GuideDialog.class.getName());
                     GuideDialog guideDialog = new GuideDialog(activity);
                     boolean newSeeGuide = Flags.isNewSeeGuide();
                     int maleIcon = 2130840471;
                     if(newSeeGuide) {
                        String tips = PutongApp.repos.profiles.me().isSvip()
                                ? "30\u5206\u949f\u518510\u500d\u7684\u4eba\u4f18\u5148\u770b\u5230\u4f60\uff01"
                                : "30\u5206\u949f\u5185150\u4eba\u4f18\u5148\u770b\u5230\u4f60\uff01";
                        GuideItemBuilder firstBuilder = GuideItemBuilder.create();
                        firstBuilder.icon = PutongApp.repos.profiles.me().gender == Gender.female ? 2130840470 : maleIcon;
                        firstBuilder.color = 2131297133;
                        firstBuilder.title = PutongApp.app.getString(2131691017);
                        firstBuilder.subtitle = PutongApp.app.getString(2131691019);
                        GuideItem firstItem = firstBuilder.build();
                        guideDialog.items.add(firstItem);
                        GuideItemBuilder secondBuilder = GuideItemBuilder.create();
                        secondBuilder.icon = 2130840458;
                        secondBuilder.color = 2131297133;
                        secondBuilder.title = "\u4f18\u5148\u63a8\u8350";
                        secondBuilder.subtitle = tips;
                        GuideItem secondItem = secondBuilder.build();
                        guideDialog.items.add(secondItem);
                     } else {
                        GuideItemBuilder firstBuilder = GuideItemBuilder.create();
                        firstBuilder.icon = PutongApp.repos.profiles.me().gender == Gender.female ? 2130840470 : maleIcon;
                        firstBuilder.color = 2131297133;
                        firstBuilder.title = PutongApp.app.getString(2131691017);
                        firstBuilder.subtitle = PutongApp.app.getString(2131691019);
                        GuideItem firstItem = firstBuilder.build();
                        guideDialog.items.add(firstItem);
                        GuideItemBuilder secondBuilder = GuideItemBuilder.create();
                        secondBuilder.icon = 2130840458;
                        secondBuilder.color = 2131297133;
                        secondBuilder.title = PutongApp.app.getString(2131689643);
                        secondBuilder.subtitle = PutongApp.app.getString(2131689654);
                        GuideItem secondItem = secondBuilder.build();
                        guideDialog.items.add(secondItem);
                     }

                     // The positive button goes to SeeGuideBuy and the negative one to
                     // SeeGuideResult. The dialog cannot be cancelled, so it ends through a button
                     // or onClose.
                     GuideDialog withPositive = guideDialog.positive(activity.getString(2131689502), new SeeGuideBuy(this, activity));
                     withPositive.positiveColor = activity.getResources().getColor(2131297214);
                     withPositive.positiveBold = true;
                     GuideDialog mContactDialog = withPositive.negative(activity.getString(2131690842), new SeeGuideResult(this, activity));
                     mContactDialog.onClose = new SeeGuideClose(seeGuideEvent);
                     mContactDialog.cancelable = false;
                     mContactDialog.build().show();
                     PopupDialogs.trackShow(seeGuideEvent);
                     PutongApp.analytics.show("ui_v2s_svip_v1_guide_card_page_show");
                     return;
                  }
               }

               // Super-like intro for male users under the new see guide while the pending and
               // eligible flags are both set. It needs a current intro state, and it shows only if
               // that state is unused and the fragment is visible; both flags are cleared first.
               if(Flags.isNewSeeGuide() && PutongApp.repos.profiles.me().gender == Gender.male && ((Boolean)SuperLikeIntro.get().pending.get()).booleanValue()
                       && ((Boolean)SuperLikeIntro.get().eligible.get()).booleanValue()) {
                  Object latest = NotificationLite.next(SuperLikeIntro.get().state.getValue());
                  if(!((IntroState)(NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null)).used && this.isVisible()) {
                     SuperLikeIntro.get().pending.set(false);
                     SuperLikeIntro.get().eligible.set(false);
                     PopupDialogs.showSuperLikeIntro(this.act(), new SuperLikeIntroCallback(this));
                     return;
                  }
               }

               // Final tier, at most one of: the online match intro, the match-maker ad, the
               // online prompt (which consumes its pending flag), or the subclass super-like
               // guide.
               if(MatchMakerFlags.isOnlineMatchIntro() && OnlineMatchIntro.shouldShow()) {
                  OnlineMatchIntro.show(act);
                  PutongApp.analytics.log("IntroPopup.OnlineMatchPage.Show");
               } else if(MatchMakerFlags.shouldShowAd((Boolean)matchMakerDownloadClicked.get(), (Long)matchMakerGuideTime.get(), (Integer)matchMakerGuideCount.get())) {
                  PopupDialogs.showMatchMakerAd(this.act(), matchMakerGuideTime, matchMakerGuideCount, matchMakerDownloadClicked);
               } else if(MatchMakerFlags.isOnlinePrompt()) {
                  if(((Boolean)PutongApp.repos.online.promptPending.get()).booleanValue()) {
                     PutongApp.repos.online.promptPending.set(false);
                     PopupDialogs.showOnlinePrompt(this.act(), new OnlinePromptAction(this));
                  }
               } else if(Flags.isNewSeeGuide()) {
                  this.showSuperLikeGuide();
               }
            }
         }
      }

   }

   /**
    * The countdown discount takes precedence and also marks the first-discount dialog as shown, so
    * that dialog never follows it. Each flag is keyed by discount version and account. next is
    * forwarded to VipHelper.showDiscount; the one call in this class passes null.
    */
   private boolean showLongLowPricePopup(Act act, DoneAction next) {
      if(!((Boolean)this.longDiscountCountdownDialogShown.get()).booleanValue() && VipHelper.isCountdownDiscount()) {
         VipHelper.showDiscount(act, next, "longLowPricePop");
         this.longDiscountCountdownDialogShown.set(true);
         this.longDiscountFirstDialogShown.set(true);
         return true;
      } else if(!((Boolean)this.longDiscountFirstDialogShown.get()).booleanValue() && VipHelper.isFirstDiscount()) {
         VipHelper.showDiscount(act, next, "longLowPricePop");
         this.longDiscountFirstDialogShown.set(true);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Schedule of at most three shows, driven by the remaining count. A count of 3 shows at once, 2
    * waits 3 days after the last show, and 1 waits 5 days. Any other count returns false. Example:
    * count 2 with the last show 4 days ago gives 4 ≥ 3 days, so the answer comes from
    * isAvatarVerificationNeeded.
    */
   private boolean shouldShowPicVerificationIntro() {
      if(((Integer)this.picVerificationIntroCount.get()).intValue() == 3) {
         return isAvatarVerificationNeeded();
      } else {
         long currentTime = PutongApp.clock.now();
         return ((Integer)this.picVerificationIntroCount.get()).intValue() == 2 && currentTime - ((Long)this.lastPicVerificationGuideTime.get()).longValue() >= TimeUnit.MILLISECONDS.convert(3L, TimeUnit.DAYS)?isAvatarVerificationNeeded():(((Integer)this.picVerificationIntroCount.get()).intValue() == 1 && currentTime - ((Long)this.lastPicVerificationGuideTime.get()).longValue() >= TimeUnit.MILLISECONDS.convert(5L, TimeUnit.DAYS)?isAvatarVerificationNeeded():false);
      }
   }

   /**
    * Verification is needed when there is no record, or when the record's status is neither
    * pending nor verified.
    */
   private static boolean isAvatarVerificationNeeded() {
      AccountInfo avdata = PutongApp.repos.verification.current();
      return avdata != null?(VerificationStatus.pending == avdata.verification.status?false:(VerificationStatus.verified == avdata.verification.status?false:true)):true;
   }

   /**
    * Marks the request, shows the requesting state, and asks for fine and coarse location
    * together. The answer arrives in onRequestPermissionsResult with locationRequestCode.
    */
   public final void requestLocationPermission() {
      LocationPermissions.markRequested();
      this.getPermissionHelper().setState(PermissionView.State.requesting);
      this.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, locationRequestCode);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      boolean ok = false;

      for(int index = 0; index < grantResults.length; ++index) {
         if(grantResults[index] == 0) {
            ok = true;
            break;
         }
      }

      if(ok) {
         PermissionTracker.granted(PermissionTracker.LOCATION);
      } else {
         String result = LocationPermissions.isEnabled(this.act()) ? "on" : "off";
         PermissionTracker.denied(PermissionTracker.LOCATION, result);
      }

      if(requestCode == locationRequestCode) {
         this.getPermissionHelper().setState(PermissionView.State.requested);
         this.refreshBanner();
         // Only the first answer advances the flow. After the contact tutorial it signals
         // contactPermissionSubject, which leads to the binding prompt; otherwise it fires
         // onHomeReady directly.
         if(this.firstPermissionCheck) {
            this.firstPermissionCheck = false;
            if(this.showTutorial) {
               this.contactPermissionSubject.onNext(true);
            } else {
               this.onHomeReady.onNext(Signal.EVENT);
            }
         }
      }

   }

   /**
    * Thin 2 dp divider with 12 dp side margins. setupTutorial places one above and one below the
    * contact options.
    */
   private View createDividerView() {
      View divider = new View(this.act());
      divider.setClickable(false);
      divider.setBackgroundColor(520093696);
      divider.setMinimumHeight(DisplayUtils.dp(2.0F));
      divider.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.MATCH, DisplayUtils.dp(2.0F)));
      ViewUtils.setLeftMargin(divider, DisplayUtils.dp(12.0F));
      ViewUtils.setRightMargin(divider, DisplayUtils.dp(12.0F));
      return divider;
   }

   /**
    * True for LoginType.wechat accounts that have no phone number and have not been marked
    * phoneBound. It requires a loaded profile.
    */
   private static boolean isWechatUnbound() {
      return PutongApp.repos.profiles.me().loginType == LoginType.wechat && TextUtils.isEmpty(PutongApp.repos.profiles.me().account.phone.number) && !((Boolean)PutongApp.repos.profiles.phoneBound.get()).booleanValue();
   }

   /**
    * Capped at three reminders per day; a reminder time that is not from today first resets the
    * count to 0. Returning true counts as a show (increment plus timestamp), so calling this has
    * side effects. Example: a count of 3 stamped yesterday resets to 0, returns true and leaves
    * the count at 1.
    */
   private boolean shouldShowWechatBinding() {
      if(AbTestUtils.isWechatReminder() && !this.showTutorial && PutongApp.repos.profiles.me().loginType == LoginType.wechat
              && TextUtils.isEmpty(PutongApp.repos.profiles.me().account.phone.number)) {
         long currentTime = TextFormatter.now();
         if(!TextFormatter.isToday(((Long)PutongApp.repos.profiles.reminderTime.get()).longValue())) {
            PutongApp.repos.profiles.reminderCount.set(0);
         }

         if(((Integer)PutongApp.repos.profiles.reminderCount.get()).intValue() >= 3) {
            return false;
         } else {
            PutongApp.repos.profiles.reminderCount.set(((Integer)PutongApp.repos.profiles.reminderCount.get()).intValue() + 1);
            PutongApp.repos.profiles.reminderTime.set(currentTime);
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      if(UiFlags.isSeeBanner() && hidden && !this.hiddenOnce) {
         this.hiddenOnce = true;
         ImageLoader.loadAnimated(this.getBannerView(), 2130839348, false);
      }

   }

   /**
    * canUndo blocks further swipes and undos until the request completes. A null observable from
    * undo means there is nothing to undo: canUndo is restored at once and the failure toast is
    * shown.
    */
   public static void performUndo(NewNewHomeBaseFrag frag) {
      frag.canUndo = false;
      Observable undo = PutongApp.repos.suggest.undo(null);
      if(undo != null) {
         undo.subscribeWith(new UndoSuccess(frag), new UndoError(frag));
      } else {
         frag.canUndo = true;
         ToastUtil.showWithIcons(frag.act().getResources().getString(2131691303), frag.act().getResources().getDrawable(2130840579),
                 frag.act().getResources().getDrawable(2130838462));
      }
   }

   /**
    * Creates the per-fragment swipe tracker. The bundle is not used.
    */
   public static void initSwipeTracker(NewNewHomeBaseFrag frag, Bundle bundle) {
      frag.swipeTracker = new SwipeTracker(frag);
   }

   /**
    * Requires initSwipeTracker to have run, since it writes into swipeTracker.
    */
   public static void updateSwipeTrackerUser(NewNewHomeBaseFrag frag, UserProfile7 user) {
      frag.swipeTracker.setUser(user.trackingInfo());
   }

   public static Boolean isLevelTwo(Integer level) {
      return level.intValue() == 2;
   }

   /**
    * Non-cancelable notice whose only button goes to NoticeConfirm. The level argument does not
    * change it.
    */
   public static void showNoticeDialog(NewNewHomeBaseFrag frag, Integer level) {
      Act act = frag.act();
      Dialog2.Builder builder = new Dialog2.Builder(act);
      builder.activity = act;
      builder.contentRes(2131690762).cancelable(false).positiveRes(2131689492, new NoticeConfirm(frag)).show();
   }

   public static Boolean isNotEmpty(String text) {
      return !text.equals("");
   }

   /**
    * After the warning is shown, the stored avatar notice is reset to an empty string, so this
    * message is no longer held.
    */
   public static void showFakeWarning(NewNewHomeBaseFrag frag, String message) {
      PutongApp.analytics.track(true, "forbidden_good2fake.prevent_fake_window.show", false, new Object[0]);
      PopupDialogs.showFakeWarning(frag.act(), message, new ReuploadClick(frag), KeepAvatarClick.INSTANCE);
      PutongApp.repos.avatarNotice.set("");
   }

   /**
    * Ignores the profile and returns the fragment's own subject, which decideSwipe pushes when the
    * account is under review. toNoUser does the same for the hidden-account subject.
    */
   public static Observable toSuggestionEmpty(NewNewHomeBaseFrag frag, UserProfile7 user) {
      return frag.suggestionEmptySubject;
   }

   public static void showSuggestionEmpty(NewNewHomeBaseFrag frag, Signal signal) {
      PopupDialogs.showSuggestionEmpty(frag.act());
   }

   public static Observable toNoUser(NewNewHomeBaseFrag frag, UserProfile7 user) {
      return frag.noUserSubject;
   }

   /**
    * Shows the current profile's first photo, so it needs a loaded profile with at least one media
    * item.
    */
   public static void showFakeAvatarDialog(NewNewHomeBaseFrag frag, Signal signal) {
      UserProfile7 me = PutongApp.repos.profiles.me();
      PopupDialogs.showAvatarDialog(frag.act(), true, me.mediaList.get(0).image(), frag.act().getString(2131690809), new FakeAvatarChange(frag));
      PutongApp.analytics.track(true, "newsignup_v2_fake_dialog_shown", true, new Object[0]);
   }

   public static void showHiddenAlert(NewNewHomeBaseFrag frag, Signal signal) {
      PopupDialogs.showHiddenAlert(frag.act(), new HiddenAlertCallback(frag), true);
   }

   /**
    * Builds the message from a prefix, the reject reason and a suffix. Spaces separate the parts
    * except for locales starting with "zh". The reason text is coloured. Clearing the reason
    * afterwards stops decideSwipe's rejected-avatar check, which needs a non-empty reason.
    */
   public static void showAvatarRejectedDialog(NewNewHomeBaseFrag frag, Signal signal) {
      if(AvatarReview.isEnabled()) {
         StringBuilder builder = new StringBuilder();
         builder.append(frag.getString(2131689679));
         if(!ApiClient2.getLocaleCode().startsWith("zh")) {
            builder.append(" ");
         }

         builder.append((String)PutongApp.repos.rejectReason.get());
         if(!ApiClient2.getLocaleCode().startsWith("zh")) {
            builder.append(" ");
         }

         StringBuilder message = builder.append(frag.getString(2131689678));
         Act act = frag.act();
         Dialog2.Builder dialogBuilder = new Dialog2.Builder(act);
         dialogBuilder.activity = act;
         String text = message.toString();
         SpannableString styled = new SpannableString(text);
         styled.setSpan(new ForegroundColorSpan(frag.getResources().getColor(2131297150)),
                 text.indexOf((String)PutongApp.repos.rejectReason.get()),
                 text.indexOf((String)PutongApp.repos.rejectReason.get()) + ((String)PutongApp.repos.rejectReason.get()).length(), 34);
         dialogBuilder.content(styled).title(frag.getString(2131689479)).positive(frag.getString(2131689518), new RejectedAvatarConfirm(frag)).show();
         PutongApp.repos.rejectReason.set("");
      }
   }

   /**
    * -1 never matches the current version code, so a hidden account sees the hidden prompt again
    * on its next swipe. onPhotoReplaced sets the current version to suppress it.
    */
   public static void resetHiddenPrompt(Signal signal) {
      PutongApp.repos.profiles.hiddenPromptVersion.set(-1);
   }

   public static Observable loadNewLikes(Signal signal) {
      return PutongApp.repos.suggest.newLikes();
   }

   /**
    * Shown only for a positive count, while the activity is open and the dialog has not been shown
    * this session. It bumps the persisted show count that shouldShowMatchMakerAd caps at 2, and it
    * resets the like streak.
    */
   public static void showNewLikesDialog(NewNewHomeBaseFrag frag, Pair3 likes) {
      if(((Integer)likes.first).intValue() > 0) {
         int count = (Integer)likes.first;
         List users = (List)likes.second;
         if(!frag.act().isClosing() && !PutongApp.repos.suggest.newLikesShown) {
            PutongApp.repos.suggest.newLikesShown = true;
            PutongApp.repos.suggest.newLikesShowCount.set(((Integer)PutongApp.repos.suggest.newLikesShowCount.get()).intValue() + 1);
            PopupDialogs.showNewLikes(frag.act(), count, users);
            PutongApp.repos.suggest.likeStreak = 0;
         }
      }
   }

   /**
    * A failed load still resets the streak, so the next trigger needs another full run of likes.
    */
   public static void resetLikeStreak(Throwable e) {
      PutongApp.repos.suggest.likeStreak = 0;
   }

   public static Boolean isPausedWithBanner(NewNewHomeBaseFrag frag, Lifecycle state) {
      return state == Lifecycle.PAUSED && ViewUtils.isVisible(frag.getBannerView());
   }

   /**
    * Same one-time guard as onHiddenChanged, so the animated banner loads only once whichever of
    * the two fires first.
    */
   public static void markBannerShown(NewNewHomeBaseFrag frag, Lifecycle state) {
      if(!frag.hiddenOnce) {
         frag.hiddenOnce = true;
         ImageLoader.loadAnimated(frag.getBannerView(), 2130839348, false);
      }
   }

   /**
    * True when the list holds an active promo. Otherwise any banner still on screen is hidden (8
    * is View.GONE).
    */
   public static Boolean hasPromo(NewNewHomeBaseFrag frag, List promos) {
      boolean found;
      if(!Lists.isEmpty(promos) && Lists.find((Collection)promos, (Predicate)ActivePromoFinder.INSTANCE) != null) {
         found = true;
      } else {
         found = false;
      }

      if(!found && ViewUtils.isVisible(frag.getBannerView())) {
         frag.getBannerView().setVisibility(8);
         frag.getBannerTextView().setVisibility(8);
      }

      return found;
   }

   /**
    * Returns the first valid promo when promos are enabled and that promo has banner text;
    * otherwise it returns null. The banner views are set up only when the banner is not already
    * visible, but the promo is returned either way.
    */
   public static Promo showPromoBanner(NewNewHomeBaseFrag frag, List promos) {
      boolean disabled = !VipHelper.isPromoEnabled();
      Promo shown = null;
      if(!disabled) {
         Promo promo = (Promo)Lists.find((Collection)promos, (Predicate)ValidPromoFinder.INSTANCE);
         CharSequence text = VipHelper.promoText(promo);
         if(text != null) {
            if(!ViewUtils.isVisible(frag.getBannerView())) {
               ViewUtils.setShown(frag.getBannerView(), true);
               ImageLoaderBase.loadAnimated(frag.getBannerView(), 2130839348, true);
               ViewUtils.setShown(frag.getBannerTextView(), true);
               frag.getBannerTextView().setText(text);
               frag.getBannerTextView().setTextColor(-1);
               frag.getBannerTextView().setShadowLayer(1.0F, 1.0F, 1.0F, Colors.parseColor("#c06c15"));
               frag.getBannerView().setOnClickListener(new PromoBannerClick(frag));
            }

            shown = promo;
         }
      }

      return shown;
   }

   /**
    * A null promo hides any visible banner, and the method returns false for it.
    */
   public static Boolean isPromoShown(NewNewHomeBaseFrag frag, Promo promo) {
      if(promo == null && ViewUtils.isVisible(frag.getBannerView())) {
         frag.getBannerView().setVisibility(8);
         frag.getBannerTextView().setVisibility(8);
      }

      return promo != null;
   }

   /**
    * Emits the given promo once per second; the tick value is dropped by KeepPromo.
    */
   public static Observable tickPromo(Promo promo) {
      Observable ticks = Observable.interval(1L, TimeUnit.SECONDS);
      KeepPromo keepPromo = new KeepPromo(promo);
      OnSubscribeMap promoTicks = new OnSubscribeMap<>(ticks, keepPromo);
      return Observable.unsafeCreate(promoTicks);
   }

   public static Boolean isResumed(NewNewHomeBaseFrag frag, Promo promo) {
      return frag.lifecycleState() == Lifecycle.RESUMED;
   }

   /**
    * Per-tick update. When promos are disabled or the promo no longer yields text, the ticker is
    * unsubscribed and the banner hidden. Otherwise the text is replaced only when it changed,
    * avoiding a setText every second.
    */
   public static void updatePromoBanner(NewNewHomeBaseFrag frag, Promo promo) {
      if(!VipHelper.isPromoEnabled()) {
         if(frag.swipeSubscription != null) {
            frag.swipeSubscription.unsubscribe();
            frag.swipeSubscription = null;
         }

         frag.getBannerView().setVisibility(8);
         frag.getBannerTextView().setVisibility(8);
      } else {
         CharSequence text = VipHelper.promoText(promo);
         if(text == null) {
            if(frag.swipeSubscription != null) {
               frag.swipeSubscription.unsubscribe();
               frag.swipeSubscription = null;
            }

            frag.getBannerView().setVisibility(8);
            frag.getBannerTextView().setVisibility(8);
         } else if(!text.equals(frag.getBannerTextView().getText())) {
            frag.getBannerTextView().setText(text);
         }
      }
   }

   public static Boolean isResumedAndAllowed(Pair3 stateAndPermission) {
      return stateAndPermission.first == Lifecycle.RESUMED && (Boolean)stateAndPermission.second;
   }

   /**
    * Pushes false first, so one true yields a single prompt. In the new signup flow an unbound
    * account gets the binding dialog, and onHomeReady is not fired here. Every other path,
    * including a closing or missing activity, fires onHomeReady so suggestions still load.
    */
   public static void promptWechatBinding(NewNewHomeBaseFrag frag, Pair3 stateAndPermission) {
      frag.contactPermissionSubject.onNext(false);
      Act act = frag.act();
      if(act != null && !act.isClosing()) {
         if(Flags.isNewSignupFlow() && isWechatUnbound()) {
            PopupDialogs.showWechatBindingDialog(act, "", true, true, new WechatBindingDone(frag), true, false, WechatBindingClosed.INSTANCE);
         } else {
            frag.onHomeReady.onNext(Signal.EVENT);
         }
      } else {
         frag.onHomeReady.onNext(Signal.EVENT);
      }
   }

   /**
    * On RESUMED, an exhausted repo with no pending cards switches to the hidden, waiting empty
    * state, and the exhausted value read is written back through setExhausted. The single resume
    * flagged by skipNextResume is skipped and the flag cleared.
    */
   public static void onLifecycleChanged(NewNewHomeBaseFrag frag, Lifecycle state) {
      if(state == Lifecycle.RESUMED) {
         if(!frag.skipNextResume) {
            boolean exhausted = PutongApp.repos.suggest.isExhausted();
            if(exhausted && PutongApp.repos.suggest.pendingCount <= 0) {
               frag.updateEmptyState(true, true);
            }

            PutongApp.repos.suggest.setExhausted(exhausted);
         } else {
            frag.skipNextResume = false;
         }
      }
   }

   /**
    * Pairs every profile change with every page that has passed SuggestFilter. combineLatest emits
    * only after both streams have a value.
    */
   public static Observable loadSuggestions(Signal signal) {
      Observable meChanges = PutongApp.repos.profiles.meChanges();
      SuggestRepo suggest = PutongApp.repos.suggest;
      return Observable.combineLatest(meChanges, suggest.suggestions.map(new SuggestFilter(suggest)), ProfileSuggestionsZip.INSTANCE);
   }

   /**
    * Rebuilds the adapter from a page. Each item goes through CardCollector with the adapter,
    * validCards and missingIds; collectCard below stores cached profiles and keeps their items,
    * and queues the other ids. Missing ids are then fetched. For example, a page of five items
    * with two cached profiles shows two cards and fetches three. The empty state follows from the
    * result.
    */
   public static void onSuggestionsLoaded(NewNewHomeBaseFrag frag, Pair3 profileAndPage) {
      SuggestPage page = (SuggestPage)profileAndPage.second;
      NewNewHomeBaseFrag.CardAdapter adapter = frag.cardAdapter;
      List pageItems = page.items;
      List validCards = new ArrayList<>();
      ArrayList missingIds = Lists.of(new String[0]);
      // users is cleared before collection, so it holds only the profiles of this page.
      adapter.users.clear();
      Lists.forEach((Collection)pageItems, (Callback)new CardCollector(adapter, validCards, missingIds));
      PutongApp.repos.suggest.fetchMissing(missingIds);
      // The first suggested user id is recorded once, while none is stored yet.
      if(Flags.isFirstSuggestionTracked() && TextUtils.isEmpty(FirstSuggestion.get()) && !validCards.isEmpty()) {
         FirstSuggestion.setFirstSuggestedUserId(((SuggestRepo.Item)validCards.get(0)).id);
      }

      NewNewHomeBaseFrag.CardAdapter cards = frag.cardAdapter;
      cards.items.clear();
      cards.items.addAll(validCards);
      // The new signup flow prefetches the thumbnails of the first two cards. A profile missing
      // from users arrives as null, and cacheCardPhoto skips it.
      if(Flags.isNewSignupFlow()) {
         if(cards.users.size() > 0 && cards.items.size() > 0) {
            NewNewHomeBaseFrag.CardAdapter.cacheCardPhoto(cards.users.get(cards.items.get(0).id));
         }

         if(cards.users.size() > 1 && cards.items.size() > 0) {
            NewNewHomeBaseFrag.CardAdapter.cacheCardPhoto(cards.users.get(cards.items.get(1).id));
         }
      }

      cards.notifyDataSetChanged();
      Delays.post(frag, new CardRelayout(frag), 100);
      // No valid cards and no more pages gives hidden, no-more-pages. No valid cards with more
      // pages to come gives hidden, waiting. Otherwise the cards are shown.
      if(!page.hasMore() && validCards.size() == 0) {
         frag.updateEmptyState(true, false);
      } else if(validCards.isEmpty()) {
         frag.updateEmptyState(true, true);
      } else {
         frag.updateEmptyState(false, true);
      }

      // A visible stack fires homeRefreshSubject, which feeds the resumed-only popup chain.
      if(!frag.isCardsHidden) {
         frag.homeRefreshSubject.onNext(Signal.EVENT);
      }
   }

   /**
    * A denied permission forces share off and hide on before the upload; a granted one calls
    * PutongApp.skipContacts instead. In the pre-permission variant the flow then moves on:
    * location is requested if needed, otherwise contactPermissionSubject moves the flow to the
    * binding prompt.
    */
   public static void uploadContacts(NewNewHomeBaseFrag frag, Boolean granted) {
      frag.showLoading(frag.getString(2131690213), true);
      if(!granted) {
         frag.contactPermissionState.shareContacts = false;
         frag.contactPermissionState.hideFromContacts = true;
      } else {
         PutongApp.skipContacts();
      }

      PutongApp.repos.suggest.uploadContacts(frag.contactPermissionState).subscribeWith(new ContactsUploaded(frag), new ContactsUploadError(frag));
      if(AbTestUtils.isContactPromptOnly() || AbTestUtils.isPrePermission()) {
         PutongApp.repos.profiles.prePermissionPending = false;
         if(AbTestUtils.isPrePermission()) {
            if(LocationPermissions.shouldRequest(frag.act())) {
               frag.requestLocationPermission();
            } else {
               frag.contactPermissionSubject.onNext(true);
            }
         }
      }
   }

   /**
    * Decides the first-run flow once the activity exists. With the tutorial extra present and the
    * guide not yet shown, the extra is removed and the guide flag set. Then LoginType.facebook
    * goes straight to onHomeReady, the pre-permission variant opens PrePermissionAct and waits for
    * its first result, and any other login type builds the contact options dialog. Without the
    * tutorial, location is requested if needed; otherwise onHomeReady fires.
    */
   public static void setupTutorial(NewNewHomeBaseFrag frag, Callback onContactsDecided, Bundle bundle) {
      if(frag.act() != null) {
         NewMainBaseAct act = (NewMainBaseAct)frag.act();
         if(frag.act().getIntent().getBooleanExtra("EXTRA_SHOW_TUTORIAL", false) && !((Boolean)frag.contactGuideShown.get()).booleanValue()) {
            frag.showTutorial = true;
            frag.contactGuideShown.set(true);
            frag.act().getIntent().removeExtra("EXTRA_SHOW_TUTORIAL");
            if(PutongApp.repos.profiles.me().loginType == LoginType.facebook) {
               frag.onHomeReady.onNext(Signal.EVENT);
            } else if(AbTestUtils.isPrePermission()) {
               PutongApp.repos.profiles.prePermissionPending = true;
               frag.startActivity(PrePermissionAct.intent(frag.act(), ""));
               Observable prePermission = PutongApp.repos.profiles.prePermissionDone.take(1);
               PermissionStreamOperator permissionOperator = PermissionStreamOperator.instance();
               Observable liftedPermission = prePermission.lift(permissionOperator);
               liftedPermission.subscribe(new PrePermissionDone(frag, onContactsDecided));
            } else {
               // Contact options dialog. Share starts on and hide starts off. The toggles write
               // contactPermissionState, confirming hands the option views to
               // ContactDialogConfirm, and dismissal continues with location or the binding
               // prompt.
               ViewGroup content = (ViewGroup)LayoutInflater.from(frag.act()).inflate(2130969407, null, false);
               ViewUtils.setLeftPadding(content, DisplayUtils.dp(32.0F));
               ViewUtils.setRightPadding(content, DisplayUtils.dp(32.0F));
               ViewGroup shareOption = (ViewGroup)content.findViewById(2131756211);
               ViewGroup hideOption = (ViewGroup)content.findViewById(2131757691);
               // Set by the phone number callback. It is read once, after the dialog is shown, and
               // reports whether the callback had fired by then.
               AtomicBoolean numberFetched = new AtomicBoolean(false);
               content.addView(frag.createDividerView(), 0);
               int childCount = content.getChildCount();
               // childCount already includes the first divider, so the second divider goes just
               // before the last child.
               content.addView(frag.createDividerView(), childCount > 0 ? childCount - 1 : 0);
               // Unbound accounts in the new signup flow get the carrier agreement row. A fetched
               // number fills it in through PhoneNumberCallback.
               if(Flags.isNewSignupFlow() && isWechatUnbound()) {
                  LinearLayout agreementLayout = (LinearLayout)content.findViewById(2131757522);
                  TextView agreementText = (TextView)content.findViewById(2131755277);
                  ImageView agreementCheck = (ImageView)content.findViewById(2131755278);
                  agreementCheck.setImageResource(2130840167);
                  ViewUtils.onClick(agreementCheck, new AgreementToggle(agreementCheck));
                  CarrierLogin.get().fetchNumber(frag.act(), false, new PhoneNumberCallback(numberFetched, agreementLayout, agreementText, act), true, false);
               }

               if(CarrierLogin.get().isScreened() && Flags.isNewSignupFlow()) {
                  PutongApp.analytics.log("wechat_signup_binding_c.oneclick_cmcc_screened_contacts_page.show");
               }

               frag.contactPermissionState.shareContacts = true;
               frag.contactPermissionState.hideFromContacts = false;
               Act activity = frag.act();
               Dialog2.Builder builder = new Dialog2.Builder(activity);
               builder.activity = activity;
               Dialog2 dialog = builder.titleRes(2131691169).contentRes(2131691167).view(content).wideLayout()
                       .positiveRes(2131691168, new ContactDialogConfirm(frag, shareOption, hideOption, onContactsDecided, act)).cancelable(false).build();
               dialog.setOnDismissListener(new ContactDialogDismiss(frag, act));
               dialog.show();
               PermissionTracker.numberFetched(numberFetched.get());
               HomeViews.setChecked(shareOption, frag.contactPermissionState.shareContacts.booleanValue());
               shareOption.setOnClickListener(new ShareContactsToggle(frag, shareOption));
               // The hide option is drawn checked when hideFromContacts is false, matching
               // toggleHideFromContacts, which stores the inverse of the toggle.
               HomeViews.setChecked(hideOption, !frag.contactPermissionState.hideFromContacts.booleanValue());
               hideOption.setOnClickListener(new HideContactsToggle(frag, hideOption));
            }
         } else if(LocationPermissions.shouldRequest(act)) {
            PermissionTracker.requested(PermissionTracker.LOCATION);
            frag.requestLocationPermission();
         } else {
            frag.onHomeReady.onNext(Signal.EVENT);
         }
      } else {
         frag.onHomeReady.onNext(Signal.EVENT);
      }

      // The initial state comes from the cached page, without animation. Items present means cards
      // shown. No items and no more pages means hidden, no-more-pages. No page yet, or more pages
      // to come, means hidden, waiting.
      Object latest = NotificationLite.next(frag.suggestStream.getValue());
      if((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != null) {
         Object current = NotificationLite.next(frag.suggestStream.getValue());
         if(!((SuggestPage)(NotificationLite.isNext(current) ? NotificationLite.getValue(current) : null)).items.isEmpty()) {
            frag.setEmptyState(false, true);
            return;
         }
      }

      Object stored = NotificationLite.next(frag.suggestStream.getValue());
      if((NotificationLite.isNext(stored) ? NotificationLite.getValue(stored) : null) != null) {
         Object current = NotificationLite.next(frag.suggestStream.getValue());
         if(!((SuggestPage)(NotificationLite.isNext(current) ? NotificationLite.getValue(current) : null)).hasMore()) {
            frag.setEmptyState(true, false);
            return;
         }
      }

      frag.setEmptyState(true, true);
   }

   /**
    * Requires at least one media item.
    */
   public static String firstPhotoUrl(UserProfile7 user) {
      return user.mediaList.get(0).image().url;
   }

   /**
    * Loads the photo status image from a 640-pixel resized JPEG variant of the URL.
    */
   public static void loadPhotoStatus(NewNewHomeBaseFrag frag, String url) {
      ImageRef image = new ImageRef();
      image.url = url;
      PutongApp.images.load(frag.getPhotoStatusView(), image.resized(640, ".jpg"));
   }

   /**
    * Returns null unless the state is RESUMED. showPopupsIfReady ignores a null signal.
    */
   public static Signal passIfResumed(Lifecycle state, Signal signal) {
      return state == Lifecycle.RESUMED ? Signal.EVENT : null;
   }

   public static void showPopupsIfReady(NewNewHomeBaseFrag frag, Signal signal) {
      if(signal != null) {
         frag.showAvatarVerificationGuide();
      }
   }

   public static void onLikeClick(NewNewHomeBaseFrag frag, View view) {
      frag.getCardStack().swipe(SwipeStack.Direction.RIGHT);
   }

   public static void onDislikeClick(NewNewHomeBaseFrag frag, View view) {
      frag.getCardStack().swipe(SwipeStack.Direction.LEFT);
   }

   /**
    * Calls the action of a 500 ms Debounce.Gate that wraps TopCardDebounced, with the key
    * "home_card". The card argument is not used.
    */
   public static void onTopCardChanged(NewNewHomeBaseFrag frag, SuggestCard card) {
      TopCardDebounced debounced = new TopCardDebounced(frag);
      new Debounce.Gate<>(500, debounced).action.call("home_card");
   }

   /**
    * For progress > 0, a right drag fills the left button and a left drag fills the undo button,
    * resetting the others. For progress ≤ 0, the swipe anim view takes the negated value, so -0.4
    * shows as 0.4.
    */
   public static void onCardDragged(NewNewHomeBaseFrag frag, boolean toRight, float progress) {
      if(frag.getSwipeAnimView() != null) {
         if(progress > 0.0F) {
            if(toRight) {
               frag.getUndoButton().reset();
               frag.getSwipeAnimView().reset();
               frag.getLeftButton().setProgress(progress);
            } else {
               frag.getLeftButton().reset();
               frag.getSwipeAnimView().reset();
               frag.getUndoButton().setProgress(progress);
            }
         } else {
            frag.getUndoButton().reset();
            frag.getLeftButton().reset();
            frag.getSwipeAnimView().setProgress(-progress);
         }
      }
   }

   /**
    * Gatekeeper for every swipe. It returns back to send the card back, stay to keep it in place
    * while a tip dialog is open, or pass to let it go after the swipe request is sent. Right and
    * up count as likes, and up alone as a super-like. The checks run in order: jailed, hidden
    * account, under review, super-like quota, like limit, new-user tips, rejected avatar,
    * verification popups, recommendation, first-use tips, and finally the pass path.
    */
   public static SwipeRules.Decision decideSwipe(NewNewHomeBaseFrag frag, SuggestCard card, SwipeStack.Direction direction, boolean fromButton) {
      boolean isLike;
      if(direction != SwipeStack.Direction.RIGHT && direction != SwipeStack.Direction.UP) {
         isLike = false;
      } else {
         isLike = true;
      }

      boolean isSuperLike;
      if(direction == SwipeStack.Direction.UP) {
         isSuperLike = true;
      } else {
         isSuperLike = false;
      }

      // pendingTag is consumed here whatever the outcome.
      String source = NewNewHomeBaseFrag.pendingTag;
      NewNewHomeBaseFrag.pendingTag = null;
      HomeTracker.markAction("swipe");
      Limits limits = PutongApp.repos.limits;
      LikeLimit likeLimit;
      if(limits == null) {
         likeLimit = null;
      } else {
         likeLimit = limits.likes;
      }

      Quota superLikes = limits == null ? null : limits.superLikes;
      UserProfile7 me = PutongApp.repos.profiles.me();
      SwipeRules.Decision decision;
      if(me.isJailed()) {
         JailedDialogLikeAct.start();
         decision = SwipeRules.Decision.back;
      } else if(me != null && me.flags != null && me.flags.contains(UserFlag.hidden)
              && !((Integer)PutongApp.versionCode.get()).equals((Integer)PutongApp.repos.profiles.hiddenPromptVersion.get())) {
         // A hidden account gets the prompt unless it was already acknowledged for the current
         // version code.
         frag.noUserSubject.onNext(Signal.EVENT);
         decision = SwipeRules.Decision.back;
      } else if(me != null && me.isUnderReview()) {
         frag.suggestionEmptySubject.onNext(Signal.EVENT);
         decision = SwipeRules.Decision.back;
      } else if(isSuperLike && superLikes != null && Math.min(superLikes.remaining, superLikes.limit - superLikes.count) == 0) {
         if(TextUtils.isEmpty(source)) {
            source = "superLikeLimit";
         }

         if(me.isVip()) {
            PutongApp.analytics.track(true, "vip_superlike_limit_reach", true, new Object[0]);
            VipHelper.showSuperLikeStore(frag.act(), card.user, source, null);
         } else {
            Act act = frag.act();
            VipHelper.PurchaseType plan = VipHelper.vipPlan();
            VipHelper.Privilege vip_super_like = VipHelper.Privilege.vip_super_like;
            VipHelper.attach(vip_super_like, card.user);
            VipLauncher.launch(act, plan, vip_super_like, false, source);
         }

         decision = SwipeRules.Decision.back;
      } else if(likeLimit != null && likeLimit.remaining == 0 && likeLimit.interval * 1000 + likeLimit.updatedAt - PutongApp.clock.now() > 0L && isLike) {
         if(!me.isVip()) {
            PutongApp.analytics.track(true, "swipe_page_like_limit_reach_vip_alert", true, new Object[0]);
            Act act = frag.act();
            VipHelper.PurchaseType plan = VipHelper.vipPlan();
            VipHelper.Privilege vip_unlimited_likes = VipHelper.Privilege.vip_unlimited_likes;
            VipHelper.attach(vip_unlimited_likes, card.user);
            VipLauncher.launch(act, plan, vip_unlimited_likes, false, "likeLimit");
         } else {
            new LikeLimitNotice(frag, likeLimit).run();
         }

         decision = SwipeRules.Decision.back;
      } else {
         // New users: tip stage 6 not yet shown blocks the swipe and fires onNoMoreCardsSubject.
         // Stage 4 not yet shown triggers the stage tip on a like once 10 likes have passed since
         // the last match.
         if(me != null && me.isNewUser()) {
            if(TipFlags.tipStage() == 6 && !((Boolean)TipFlags.stageSixShown.get()).booleanValue()) {
               frag.onNoMoreCardsSubject.onNext(Signal.EVENT);
               return SwipeRules.Decision.back;
            }

            if(!((Boolean)TipFlags.stageFourShown.get()).booleanValue() && TipFlags.tipStage() == 4 && isLike && PutongApp.repos.suggest.likesSinceMatch >= 10) {
               PopupDialogs.showStageTip(frag.act(), card.user);
               return SwipeRules.Decision.back;
            }
         }

         // Accounts three days old or more get both tips marked as shown, so the first-use tips
         // below are skipped.
         if((!((Boolean)PutongApp.repos.suggest.likeTipShown.get()).booleanValue() || !((Boolean)PutongApp.repos.suggest.dislikeTipShown.get()).booleanValue()) && me != null) {
            double now = PutongApp.clock.now();
            double createdTime = me.createdTime;
            if(now - createdTime >= TimeUnit.MILLISECONDS.convert(3L, TimeUnit.DAYS)) {
               PutongApp.repos.suggest.dislikeTipShown.set(true);
               PutongApp.repos.suggest.likeTipShown.set(true);
            }
         }

         // A rejected avatar with a stored reason blocks swiping unless verify pass-through is on;
         // noPermissionSubject carries the signal to its handler.
         if(AvatarReview.isEnabled() && me != null && me.account != null && me.account.avatar.verification.status == VerificationStatus.rejected
                 && !TextUtils.isEmpty((CharSequence)PutongApp.repos.rejectReason.get()) && !Flags.isVerifyPassThrough()) {
            frag.noPermissionSubject.onNext(Signal.EVENT);
            decision = SwipeRules.Decision.back;
         } else {
            // A pending verified or rejected result popup is shown on the first swipe after it is
            // flagged. With pass-through on, the swipe is still sent at once and passes, skipping
            // the tips and tracking below; otherwise the card goes back.
            AccountInfo verification = PutongApp.repos.verification.current();
            if(verification != null) {
               if(VerificationStatus.verified == verification.verification.status) {
                  if(((Boolean)PutongApp.repos.verification.verifiedAlertPending.get()).booleanValue()) {
                     PopupDialogs.showVerificationResult(frag.act(), frag.act().getString(2131691389), frag.act().getString(2131691388),
                             frag.act().getResources().getDrawable(2130839150),
                             frag.act().getString(2131691360), VerifiedAlertDismiss.INSTANCE, false, null, null, null, null, false,
                             false, null, null);
                     if(Flags.isVerifyPassThrough()) {
                        frag.swipeTracker.lastSwipeAt = System.nanoTime();
                        frag.sendSwipeRequest(isLike, isSuperLike, me, card.user, new HashMap(), me);
                        return SwipeRules.Decision.pass;
                     }

                     return SwipeRules.Decision.back;
                  }
               } else if(VerificationStatus.rejected == verification.verification.status && ((Boolean)PutongApp.repos.verification.rejectedAlertPending.get()).booleanValue()) {
                  TrackingEvent popupEvent = PopupDialogs.pageView("p_avatarVerification_fail_popup", Dialog2.class.getName());
                  PopupDialogs.trackShow(popupEvent);
                  PopupDialogs.showVerificationResult(frag.act(), frag.act().getString(2131691367), frag.act().getString(2131691366),
                          frag.act().getResources().getDrawable(2130839148), frag.act().getString(2131691364),
                          new ReverifyClick(frag), true, frag.act().getString(2131691363), new ChangeAvatarClick(frag), RejectedAlertDismiss.INSTANCE, null,
                          false, true, null, new RejectedPopupClose(popupEvent));
                  if(Flags.isVerifyPassThrough()) {
                     frag.swipeTracker.lastSwipeAt = System.nanoTime();
                     frag.sendSwipeRequest(isLike, isSuperLike, me, card.user, new HashMap(), me);
                     return SwipeRules.Decision.pass;
                  }

                  return SwipeRules.Decision.back;
               }
            }

            // Recommendation applies to a plain like by a non-SVIP user on a non-premium card with
            // photoScore 4 or more, when the VIP-only setting allows it and the recommender is
            // ready. It opens the recommender and sends the card back.
            if(UiFlags.isRecommend() && isLike && !isSuperLike && !me.isSvip() && !card.user.isPremiumCard() && card.user.photoScore >= 4
                    && (me.isVip() || !UiFlags.isRecommendVipOnly()) && Recommender.get().isReady()) {
               Recommender.get().show(frag.act(), card.user, new RecommendConfirm(frag), new RecommendCancel(frag));
               decision = SwipeRules.Decision.back;
            } else if(isSuperLike && !((Boolean)PutongApp.repos.suggest.superLikeTipShown.get()).booleanValue()) {
               PutongApp.repos.suggest.superLikeTipShown.set(true);
               Act act = frag.act();
               String name = card.user.name;
               Quota quota = PutongApp.repos.limits.superLikes;
               PopupDialogs.showSuperLikeTip(act, true, name, "" + Math.min(quota.remaining, quota.limit - quota.count), card.user.gender == Gender.male,
                       new SuperLikeTipConfirm(frag), new SuperLikeTipCancel(frag));
               decision = SwipeRules.Decision.stay;
            } else if(!isSuperLike && isLike && !((Boolean)PutongApp.repos.suggest.likeTipShown.get()).booleanValue()) {
               PutongApp.repos.suggest.likeTipShown.set(true);
               PopupDialogs.showLikeTip(frag.act(), card.user, true, new LikeTipConfirm(frag), new LikeTipCancel(frag));
               decision = SwipeRules.Decision.stay;
            } else if(!isLike && !((Boolean)PutongApp.repos.suggest.dislikeTipShown.get()).booleanValue()) {
               PutongApp.repos.suggest.dislikeTipShown.set(true);
               PopupDialogs.showLikeTip(frag.act(), card.user, false, new DislikeTipConfirm(frag), new DislikeTipCancel(frag));
               decision = SwipeRules.Decision.stay;
            } else {
               // Pass path: tracks the swipe, stamps swipeTracker.lastSwipeAt, offers one-time
               // guides, posts the match-maker and post-swipe work, sends the request and logs
               // live cards.
               UserProfile7 cardUser = card.user;
               Map<String, String> map = new HashMap<>();
               PutongApp.track("home/card swiped", "is button click", fromButton, ParamType.BOOLEAN, "is like", isLike, ParamType.BOOLEAN, "is superlike",
                       isSuperLike, ParamType.BOOLEAN, "other user id", cardUser.id, ParamType.TEXT);
               if(!isSuperLike && Flags.isSwipeClickTracked()) {
                  PutongApp.analytics.track(false, isLike ? "HomePage.Like.Click" : "HomePage.Dislike.Click", false,
                          new Object[]{"from", "Card"});
               }

               frag.swipeTracker.lastSwipeAt = System.nanoTime();
               // The like-triggered verification guide appears once, for liked users with a
               // college, when the guide config is on and verification is needed.
               if(!((Boolean)frag.picVerificationByLikeShown.get()).booleanValue() && isLike && cardUser.hasCollege()) {
                  GuideConfig.load();
                  if(GuideConfig.isAvatarGuideOn() && isAvatarVerificationNeeded()) {
                     FaceVerifyHelper.prepare();
                     TrackingEvent guideEvent = PopupDialogs.pageView("p_avatarVerification_new_guide", Dialog2.class.getName());
                     PopupDialogs.trackShow(guideEvent);
                     PopupDialogs.showNewVerificationGuide(frag.act(), null,
                             frag.act().getResources()
                             .getString(Gender.female == card.user.gender ? 2131691345 : 2131691344),
                             frag.act().getResources().getDrawable(2130839148),
                             frag.act().getString(2131691343), new NewGuideConfirm(frag), true,
                             frag.act().getString(2131691362), NewGuideCancel.INSTANCE, new NewGuideClose(guideEvent), card.user);
                     frag.picVerificationByLikeShown.set(true);
                  }
               }

               UserProfile7 currentProfile = PutongApp.repos.profiles.me();
               // A passing swipe on the card named by superLikeTipUserId marks the super-like tip
               // as seen.
               if(!((Boolean)superLikeTipShown.get()).booleanValue() && !TextUtils.isEmpty(superLikeTipUserId) && superLikeTipUserId.equals(cardUser.id)) {
                  superLikeTipShown.set(true);
               }

               // The extra map carries "relationshipUI" for AI-ordered cards into the swipe
               // request.
               if(MatchMakerFlags.isAiOrderPicture() && cardUser.aiOrdered) {
                  map.put("relationshipUI", "aiOrderPicture");
               }

               // Posted with zero delay, so the counting runs after this decision has returned.
               if(MatchMakerFlags.isAdOnSwipe() && MatchMakerFlags.canShowAd(((Boolean)matchMakerDownloadClicked.get()).booleanValue(), ((Long)matchMakerGuideTime.get()).longValue(),
                       ((Integer)matchMakerGuideCount.get()).intValue())) {
                  Delays.post(frag, new MatchMakerCounter(frag, isLike), 0L);
               }

               if(PostSwipeGuide.get().isPending()) {
                  Delays.post(frag, new PostSwipeGuideAction(frag), 0L);
               }

               frag.sendSwipeRequest(isLike, isSuperLike, me, cardUser, map, currentProfile);
               // Logs and tracks a live-room entry when the stack's top card belongs to a known
               // live anchor.
               if(Flags.isLiveCardEnabled() && frag.getCardStack().topCard() != null
                       && PutongApp.repos.live.anchors.get(((SuggestCard)frag.getCardStack().topCard()).user.id) != null) {
                  PutongApp.analytics.log("swipe.live.show", "liveId", PutongApp.repos.live.anchors.get(((SuggestCard)frag.getCardStack().topCard()).user.id),
                          "anchorId", ((SuggestCard)frag.getCardStack().topCard()).user.id);
                  Events.trackWith("e_live_room_enter", "p_suggest_users_home_view",
                          Lists.pair("liveId", PutongApp.repos.live.anchors.get(cardUser.id)), Lists.pair("anchorId", cardUser.id),
                          Lists.pair("index", "NA"), Lists.pair("module", "p_suggest_users_home_view"),
                          Lists.pair("liveRecommendCategory", "NA"));
               }

               // Crop dialog: shown once, unless cropPicSignedUp is set, when a high-quality card
               // is swiped by a user whose own profile is not high quality.
               if(MatchMakerFlags.isCropDialog() && !((Boolean)frag.cropHighQualityDialogShown.get()).booleanValue() && !((Boolean)frag.cropPicSignedUp.get()).booleanValue() && frag.getCardStack().topCard() != null
                       && UserProfile7.isHighQuality(cardUser) && !UserProfile7.isHighQuality(PutongApp.repos.profiles.me())) {
                  frag.cropHighQualityDialogShown.set(true);
                  PopupDialogs.showCropDialog(frag.act());
               }

               if(AbTestUtils.isPostSwipeCheck()) {
                  PostSwipeChecker.get().check(frag.act());
               }

               decision = SwipeRules.Decision.pass;
            }
         }
      }

      return decision;
   }

   /**
    * Stack end always notifies the tracker but refreshes at most once per 2000 ms. A second end
    * 1500 ms after a refresh does nothing; one at 2100 ms refreshes with showLoading true.
    */
   public static void onStackEnd(NewNewHomeBaseFrag frag) {
      frag.swipeTracker.onStackEnd();
      if(SystemClock.uptimeMillis() - frag.lastRefreshTime >= 2000L) {
         frag.lastRefreshTime = SystemClock.uptimeMillis();
         frag.refreshSuggestions(true);
      }
   }

   public static void onShareClick(NewNewHomeBaseFrag frag, View view) {
      PopupDialogs.share(frag.act(), "home", Lists.of(new ShareChannel[]{ShareChannel.unknown}));
   }

   public static void onMomentsShareClick(NewNewHomeBaseFrag frag, View view) {
      PopupDialogs.share(frag.act(), "home", Lists.of(new ShareChannel[]{ShareChannel.wechat_moments}));
   }

   /**
    * swipeCard(false) takes the undo path of trySwipe.
    */
   public static void onUndoClick(NewNewHomeBaseFrag frag, View view) {
      PutongApp.analytics.track(true, "swipe_page_undo_click", false, new Object[0]);
      frag.swipeCard(false);
   }

   /**
    * Storing the results and firing homeRefreshSubject lets the popup chain offer them on its next
    * resumed pass.
    */
   public static void onMatchSuggestionsLoaded(NewNewHomeBaseFrag frag, Boolean hasMatchSuggestion, List matchSuggestions) {
      frag.hasMatchSuggestion = hasMatchSuggestion;
      frag.matchSuggestions = matchSuggestions;
      frag.homeRefreshSubject.onNext(Signal.EVENT);
   }

   public static void onSuperLikeClick(NewNewHomeBaseFrag frag, View view) {
      frag.swipeCard(true);
   }

   public static void onUndoButtonClick(NewNewHomeBaseFrag frag, View view) {
      frag.swipeCard(false);
   }

   /**
    * A failed refresh leaves the cards alone when the current page has items. Otherwise, if the
    * radar screen is already up, it switches to the no-more-pages state.
    */
   public static void onSuggestionsError(NewNewHomeBaseFrag frag, BehaviorSubject subject, Throwable e) {
      Object latest = NotificationLite.next(subject.getValue());
      boolean hasValue = NotificationLite.isNext(latest);
      if((hasValue ? NotificationLite.getValue(latest) : null) != null) {
         Object current = NotificationLite.next(subject.getValue());
         if(((SuggestPage)(NotificationLite.isNext(current) ? NotificationLite.getValue(current) : null)).items.size() != 0) {
            return;
         }
      }

      if(frag.isCardsHidden) {
         frag.updateEmptyState(true, false);
      }
   }

   public static void relayoutCards(NewNewHomeBaseFrag frag, int[] location) {
      frag.getCardStack().relayout(200);
   }

   public static Boolean isResumedState(Lifecycle state) {
      return state == Lifecycle.RESUMED;
   }

   /**
    * Replays a swipe chosen on another screen, but only if the same user is still on top. Up
    * swipes go through swipeCard(true) when the stack allows an up swipe; other values map through
    * Direction.fromValue.
    */
   public static void replaySwipe(NewNewHomeBaseFrag frag, String userId, int directionValue, Lifecycle state) {
      if(frag.getCardStack() != null) {
         SuggestCard card = (SuggestCard)frag.getCardStack().topCard();
         if(card != null && card.user.id.equals(userId)) {
            if(directionValue == SwipeStack.Direction.UP.value) {
               if(frag.getCardStack().canSwipeUp(false)) {
                  frag.swipeCard(true);
               }
            } else {
               frag.getCardStack().swipe(SwipeStack.Direction.fromValue(directionValue));
            }
         }
      }
   }

   public static void clearVerifiedAlert() {
      PutongApp.repos.verification.verifiedAlertPending.set(false);
   }

   public static void onReverifyClick(NewNewHomeBaseFrag frag) {
      Events.click("e_avatarVerification_reverify_confirm_re_click", "p_avatarVerification_fail_popup");
      PutongApp.analytics.track(true, "avatarVerification_reverify_confirm_reverify.click", false, new Object[0]);
      FaceVerifyHelper.prepare();
      FaceVerifyHelper.start(frag.act(), frag, "dialog");
   }

   public static void onChangeAvatarClick(NewNewHomeBaseFrag frag) {
      Events.click("e_avatarVerification_change_avatar", "p_avatarVerification_fail_popup");
      PutongApp.analytics.track(true, "avatarVerification_change_avatar", false, new Object[0]);
      frag.act().startActivity(NewProfileAct.intent(frag.act(), PutongApp.account.userId(), "", false, true));
   }

   public static void clearRejectedAlert() {
      PutongApp.repos.verification.rejectedAlertPending.set(false);
   }

   public static void trackRejectedPopupClose(TrackingEvent event) {
      PopupDialogs.trackClose(event);
   }

   /**
    * Sets pendingTag before swiping up, so decideSwipe uses it as the paywall source if
    * super-likes have run out.
    */
   public static void onSuperLikeBubbleClick(NewNewHomeBaseFrag frag) {
      pendingTag = "p_superlike_lead_popup,e_superlike_bubble_click,click";
      Events.click("e_superlike_bubble_click", "p_superlike_lead_popup");
      frag.getCardStack().swipe(SwipeStack.Direction.UP);
   }

   public static void confirmLikeTip(NewNewHomeBaseFrag frag) {
      frag.getCardStack().swipe(SwipeStack.Direction.RIGHT);
   }

   public static void confirmSuperLikeTip(NewNewHomeBaseFrag frag) {
      frag.getCardStack().swipe(SwipeStack.Direction.UP);
   }

   /**
    * Cancelling a tip returns the card to SwipeStack.REST; the like and dislike variants first
    * check that a top card exists.
    */
   public static void cancelSuperLikeTip(NewNewHomeBaseFrag frag) {
      ((SuggestCard)frag.getCardStack().topCard()).resetPosition(SwipeStack.REST);
   }

   public static void cancelLikeTip(NewNewHomeBaseFrag frag) {
      if(frag.getCardStack().topCard() != null) {
         ((SuggestCard)frag.getCardStack().topCard()).resetPosition(SwipeStack.REST);
      }
   }

   public static void confirmRecommend(NewNewHomeBaseFrag frag) {
      frag.getCardStack().swipe(SwipeStack.Direction.RIGHT);
   }

   public static void cancelDislikeTip(NewNewHomeBaseFrag frag) {
      if(frag.getCardStack().topCard() != null) {
         ((SuggestCard)frag.getCardStack().topCard()).resetPosition(SwipeStack.REST);
      }
   }

   public static void confirmDislikeTip(NewNewHomeBaseFrag frag) {
      frag.getCardStack().swipe(SwipeStack.Direction.LEFT);
   }

   public static void onNewGuideConfirm(NewNewHomeBaseFrag frag) {
      Events.click("e_avatarVerification_new_guide_confirm_click", "p_avatarVerification_new_guide");
      PutongApp.analytics.track(true, "avatarVerification_new_guide_confirm.click", false, new Object[0]);
      FaceVerifyHelper.start(frag.act(), frag, "dialog");
   }

   public static void onNewGuideCancel() {
      PutongApp.analytics.track(true, "avatarVerification_new_guide_cancle.click", false, new Object[0]);
      Events.click("e_avatarVerification_new_guide_cancle_click", "p_avatarVerification_new_guide");
   }

   public static void trackNewGuideClose(TrackingEvent event) {
      PopupDialogs.trackClose(event);
   }

   /**
    * With dislike ads on, each dislike bumps longDiscountClickCount, and the third shows the ad.
    * Otherwise, with swipe-count ads on, each swipe bumps swipeCountForDialog, and the 30th shows
    * it. The counters keep growing, so each ad fires once per fragment. Nothing runs while the
    * activity is closing.
    */
   public static void countForMatchMakerAd(NewNewHomeBaseFrag frag, boolean isLike) {
      if(!frag.act().isClosing()) {
         if(MatchMakerFlags.isAdOnDislike() && !isLike) {
            if(++frag.longDiscountClickCount == 3) {
               PopupDialogs.showMatchMakerAd(frag.act(), matchMakerGuideTime, matchMakerGuideCount, matchMakerDownloadClicked);
            }
         } else if(MatchMakerFlags.isAdOnSwipeCount() && ++frag.swipeCountForDialog == 30) {
            PopupDialogs.showMatchMakerAd(frag.act(), matchMakerGuideTime, matchMakerGuideCount, matchMakerDownloadClicked);
         }
      }
   }

   public static void showPostSwipeGuide(NewNewHomeBaseFrag frag) {
      if(!frag.act().isClosing()) {
         PopupDialogs.showPostSwipe(frag.act());
      }
   }

   /**
    * Swipe response handler. It counts the swipe, shows the super-like hint when the cards are
    * visible, and then splits on the match state. A match resets the like counters and opens the
    * match effect or page. A non-match updates the like streak, may trigger the new-likes load or
    * flush the tracker, and evicts the card's cached thumbnails.
    */
   public static void onSwipeResult(NewNewHomeBaseFrag frag, boolean isSuperLike, UserProfile7 me, UserProfile7 cardUser, boolean isLike, UserProfile7 currentProfile, ConversationState result) {
      boolean oldCardUi = Flags.isOldCardUi();
      int triggered = 1;
      if(oldCardUi) {
         PutongApp.analytics.track(true, "e_new_ui_old_card_swipe", false, new Object[0]);
      } else if(Flags.isCardTestUi()) {
         PutongApp.analytics.track(true, "e_new_ui_card_test_swipe", false, new Object[0]);
      }

      PutongApp.repos.suggest.swipeCount++;
      if(UiFlags.isRecommendTracked()) {
         Recommender.get().onSwipe();
      }

      if(isSuperLike && !frag.isCardsHidden) {
         frag.createSwipeHintView(1300);
      }

      if(result.state == MatchState.matched) {
         PutongApp.repos.suggest.likesSinceMatch = 0;
         PutongApp.repos.suggest.likeStreak = 0;
         SwipeTracker tracker = frag.swipeTracker;
         // Capped at capacity − 2: with a capacity of 10, a count of 8 stays 8.
         tracker.count = Math.min(tracker.count + 1, tracker.capacity - 2);
         // Match type from the first tag: superLikedEach gives 13; superLiked gives 11 for a plain
         // like and 12 for a super-like; secretcrush gives 1; places (at any position, when
         // enabled) gives 34. With no such tag, a like gives 0 and a super-like 12. An
         // xmasActivity tag skips the match UI entirely.
         if(!result.tags.contains(MatchTag.xmasActivity)) {
            int matchType;
            if(result.tags.size() != 0 && result.tags.get(0) == MatchTag.superLikedEach) {
               matchType = 13;
            } else if(result.tags.size() != 0 && result.tags.get(0) == MatchTag.superLiked) {
               if(!isSuperLike) {
                  matchType = 11;
               } else {
                  matchType = 12;
               }
            } else if(result.tags.size() != 0 && result.tags.get(0) == MatchTag.secretcrush) {
               matchType = 1;
            } else if(MatchMakerFlags.isPlacesMatch() && result.tags.size() != 0 && result.tags.contains(MatchTag.places)) {
               matchType = 34;
            } else if(!isSuperLike) {
               matchType = 0;
            } else {
               matchType = 12;
            }

            Pair3 matchConfig = AbTestUtils.matchConfig();
            // SVIP users with the first match-config flag on get the animation or the banner when
            // the second flag is also on; when it is off, they get the match page only under the
            // match-page test. Everyone else gets the match page, with matchPending set in the
            // match-page tests.
            if((Boolean)matchConfig.first && PutongApp.repos.profiles.me().isSvip()) {
               if((Boolean)matchConfig.second) {
                  if(AbTestUtils.isMatchAnimation()) {
                     MatchEffects.playAnimation(frag.act(), cardUser);
                  } else {
                     MatchEffects.showBanner(frag.act(), cardUser);
                  }

                  if(Flags.isTopBarEnabled()) {
                     PutongApp.repos.suggest.onMatched();
                  }

                  if(UiFlags.isSyncAfterMatch()) {
                     PutongApp.repos.sync.run();
                  }
               } else if(AbTestUtils.isMatchPage()) {
                  Intent intent = MatchAct.intent(frag.act(), Lists.of(new String[]{cardUser.id}), matchType, (ArrayList)result.photos);
                  MatchAct.ActHolder handler = new MatchAct.ActHolder<>();
                  frag.act().startForResult(frag, intent, -1, handler);
               }
            } else {
               if(AbTestUtils.isMatchPage() || AbTestUtils.isMatchPageInTest()) {
                  AbTestUtils.matchPending = true;
               }

               Intent intent = MatchAct.intent(frag.act(), Lists.of(new String[]{cardUser.id}), matchType, (ArrayList)result.photos);
               MatchAct.ActHolder handler = new MatchAct.ActHolder<>();
               frag.act().startForResult(frag, intent, -1, handler);
            }
         }
      } else {
         if(isLike) {
            PutongApp.repos.suggest.likesSinceMatch++;
            PutongApp.repos.suggest.likeStreak++;
         }

         // With the bottom bar enabled, a streak of 10 or more likes within 2 days of account
         // creation triggers the new-likes load when shouldShowMatchMakerAd allows it. Every other
         // case flushes the tracker and sets triggered to 0, which opens the recommendation check
         // below.
         if(Flags.isBottomBarEnabled() && TextFormatter.withinDays(PutongApp.clock.now(), (long)currentProfile.createdTime, 2) && PutongApp.repos.suggest.likeStreak >= 10) {
            if(shouldShowMatchMakerAd()) {
               PutongApp.repos.suggest.newLikesTrigger.onNext(Signal.EVENT);
            } else {
               SwipeTracker tracker = frag.swipeTracker;
               tracker.lastSwipeAt = 0L;
               tracker.count++;
               tracker.flush();
               triggered = 0;
            }
         } else {
            SwipeTracker tracker = frag.swipeTracker;
            tracker.lastSwipeAt = 0L;
            tracker.count++;
            tracker.flush();
            triggered = 0;
         }

         if(triggered == 0 && UiFlags.isRecommendTracked() && !me.isSvip() && (me.isVip() || !UiFlags.isRecommendVipOnly()) && Recommender.get().shouldRecommend(cardUser.id)) {
            frag.suggestionIdSubject.onNext(cardUser.id);
         }

         // With photo cache rotation, a thumbnail key is evicted only when the next one differs,
         // so the last key stays cached until the next swipe. For photos A then B, starting from
         // "", the loop evicts "", then A, and remembers B. Without rotation, each thumbnail is
         // evicted at once.
         for(Media photo : cardUser.mediaList) {
            if(UiFlags.isPhotoCacheRotation()) {
               if(!frag.lastSwipedUserId.equals(photo.image().thumbnail().cacheKey())) {
                  PutongApp.images.evict(frag.lastSwipedUserId);
               }

               frag.lastSwipedUserId = photo.image().thumbnail().cacheKey();
               continue;
            }

            PutongApp.images.evict(photo.image().thumbnail().cacheKey());
         }
      }
   }

   public static void reportError(Throwable e) {
      HomeViews.handleError(e);
   }

   /**
    * Copies the current media list and replaces its first entry with the first uploaded media;
    * both lists must be non-empty. Only mediaList is set on the update profile.
    */
   public static Observable replaceFirstPhoto(List uploaded) {
      UserProfile7 update = new UserProfile7();
      UserProfile7 me = PutongApp.repos.profiles.me();
      ArrayList photos = new ArrayList<>(me.mediaList);
      photos.remove(0);
      photos.add(0, uploaded.get(0));
      update.mediaList = photos;
      return PutongApp.repos.profiles.update(update);
   }

   /**
    * Setting hiddenPromptVersion to the current version suppresses the hidden-account prompt in
    * decideSwipe. The from tag decides which tracker event records the pick.
    */
   public static void onPhotoReplaced(NewNewHomeBaseFrag frag, ArrayList medias, String from, Signal signal) {
      if(frag.act() != null) {
         frag.act().hideLoading();
      }

      ProfileRepo profiles = PutongApp.repos.profiles;
      int versionCode = (Integer)PutongApp.versionCode.get();
      profiles.hiddenPromptVersion.set(versionCode);
      PopupDialogs.showAvatarDialog(frag.act(), false, (Media)medias.get(0), frag.act().getString(2131690842), PendingAvatarDone.INSTANCE);
      PutongApp.analytics.track(true, "newsignup_v2_pending_dialog_shown", true, new Object[0]);
      if(TextUtils.equals(from, "fake_to_good_dlg")) {
         PermissionTracker.fakeToGoodPicked();
      } else if(TextUtils.equals(from, "fakeView")) {
         PermissionTracker.fakeViewPicked();
      }
   }

   /**
    * Hides the loading indicator when an activity is attached, then passes the error to
    * HomeViews.handleError; onUploadError below does the same for contact uploads.
    */
   public static void onPhotoReplaceError(NewNewHomeBaseFrag frag, Throwable e) {
      if(frag.act() != null) {
         frag.act().hideLoading();
      }

      HomeViews.handleError(e);
   }

   public static void showPopups(NewNewHomeBaseFrag frag) {
      frag.showAvatarVerificationGuide();
   }

   public static void onGuideConfirm(NewNewHomeBaseFrag frag, NewMainBaseAct act) {
      Events.click("e_avatarVerification_guide_click", "p_avatarVerification_guide");
      PutongApp.analytics.track(true, "avatarVerification_guide.click", false, new Object[0]);
      FaceVerifyHelper.start(act, frag, "dialog");
   }

   public static void onGuideCancel() {
      PutongApp.analytics.track(true, "avatarVerification_guide_cancle.click", false, new Object[0]);
      Events.click("e_avatarVerification_guide_cancle_click", "p_avatarVerification_guide");
   }

   public static void trackGuideClose(TrackingEvent event) {
      PopupDialogs.trackClose(event);
   }

   public static Boolean isSelected(MatchSuggestion suggestion) {
      return suggestion.selected;
   }

   /**
    * openScore opens the credit score page. Otherwise a match config that needs a check shows the
    * credit check dialog; failing that, the host activity, cast to NewMainAct, opens credit.
    */
   public static void onCreditScoreResult(NewNewHomeBaseFrag frag, NewMainBaseAct act, Boolean openScore) {
      PutongApp.analytics.track(true, "mypoint.checkpointclose.click", false, new Object[]{"version.name", AbTestUtils.versionName()});
      if(openScore) {
         frag.act().startActivity(CreditScoreAct.intent(act, ""));
      } else if(((UserConfig)PutongApp.repos.profiles.config.get()).matchConfig().needsCheck) {
         PopupDialogs.showCreditCheck(frag.act(), CreditAction.check, new CreditCheckDone(frag));
      } else {
         ((NewMainAct)frag.act()).openCredit();
      }
   }

   public static void onBoostGuideClick(NewNewHomeBaseFrag frag) {
      Events.click("e_edit_profile_guide_boost", "p_edit_profile_guide_boost");
      frag.openEditProfile();
   }

   public static void openMoments(NewNewHomeBaseFrag frag) {
      frag.startActivity(MomentsIntents.create(frag.act()));
      if(frag.act() instanceof NewMainAct) {
         ((NewMainAct)frag.act()).switchTab(Tab.Moment, false);
      }
   }

   public static void onSeeGuideBuy(NewNewHomeBaseFrag frag, Act act, Object result) {
      frag.globalBoostIntroShown.set(true);
      VipLauncher.launch(act, VipHelper.seePlan(), null, false, "newUserGuideSee");
      PutongApp.analytics.track(true, "ui_v2s_svip_v1_guide_card_page_buy_now_click_see_alert", true, new Object[0]);
   }

   /**
    * Only a Boolean result counts: true launches the see plan, false tracks a pass, and either one
    * marks the guide as shown. Any other result leaves the flag unset.
    */
   public static void onSeeGuideResult(NewNewHomeBaseFrag frag, Act act, Object result) {
      if(result instanceof Boolean) {
         if((Boolean)result) {
            VipLauncher.launch(act, VipHelper.seePlan(), null, false, "newUserGuideSee");
            PutongApp.analytics.track(true, "ui_v2s_svip_v1_guide_card_page_buy_now_click_see_alert", true, new Object[0]);
         } else {
            PutongApp.analytics.track(true, "ui_v2s_svip_v1_guide_card_page_pass_click", true, new Object[0]);
         }

         frag.globalBoostIntroShown.set(true);
      }
   }

   public static void trackSeeGuideClose(TrackingEvent event) {
      PopupDialogs.trackClose(event);
   }

   public static void emitHomeReady(NewNewHomeBaseFrag frag) {
      frag.onHomeReady.onNext(Signal.EVENT);
   }

   /**
    * Records the share choice and requests READ_CONTACTS. The grant and deny handlers then call
    * back with true or false.
    */
   public static void requestContacts(NewNewHomeBaseFrag frag, Callback onContactsDecided, Boolean shareContacts) {
      frag.contactPermissionState.shareContacts = shareContacts;
      Permissions.request(frag.act(), false, false, new ContactsGranted(onContactsDecided), new ContactsDenied(onContactsDecided), "android.permission.READ_CONTACTS");
   }

   /**
    * XOR with true flips the agreed flag, and the icon follows isAgreed.
    */
   public static void toggleAgreement(ImageView checkView, View view) {
      CarrierLogin.get().agreed ^= true;
      if(CarrierLogin.get().isAgreed()) {
         checkView.setImageResource(2130840167);
      } else {
         checkView.setImageResource(2130837833);
      }
   }

   /**
    * numberFetched is set first. An empty number disables carrier login. Otherwise the account is
    * marked phone-bound, the agreement row is shown and filled from a fixed format string with the
    * agreement title and the number, and agreed is flipped from its current value.
    */
   public static void onPhoneNumberFetched(AtomicBoolean numberFetched, LinearLayout agreementLayout, TextView agreementText, NewMainBaseAct act, String number) {
      numberFetched.set(true);
      if(TextUtils.isEmpty(number)) {
         CarrierLogin.get().enabled = false;
      } else {
         PutongApp.repos.profiles.phoneBound.set(true);
         ViewUtils.setShown(agreementLayout, true);
         CarrierAuth.prepare();
         Pair3 agreement = CarrierAuth.agreement();
         CarrierLogin.get().agreed ^= true;
         agreementText.setText(String.format("\u540c\u610f%s\uff0c\u5e76\u6388\u6743\u661f\u661f\u7ed1\u5b9a\u672c\u673a\u53f7\u7801 %s",
                 "\u300a" + (String)agreement.first + "\u300b", number));
         ViewUtils.onClick(agreementText, new AgreementClick(act, agreement));
      }
   }

   /**
    * Tracks and reads the two options, then requests READ_CONTACTS. The third argument to
    * Permissions.request is true only when an option is checked outside the prompt-only variant.
    * In the new signup flow, an agreed carrier login also binds the number.
    */
   public static void onContactDialogConfirm(NewNewHomeBaseFrag frag, ViewGroup shareOption, ViewGroup hideOption, Callback onContactsDecided, NewMainBaseAct act) {
      frag.showLoading(frag.getString(2131690213), true);
      PermissionTracker.contactOptions(HomeViews.isChecked(shareOption), HomeViews.isChecked(hideOption));
      boolean share = HomeViews.isChecked(shareOption);
      boolean hide = HomeViews.isChecked(hideOption);
      if(AbTestUtils.isContactPromptOnly()) {
         PutongApp.repos.profiles.prePermissionPending = true;
      }

      Permissions.request(frag.act(), false, (share || hide) && !AbTestUtils.isContactPromptOnly(), new DialogContactsGranted(onContactsDecided), new DialogContactsDenied(onContactsDecided),
              "android.permission.READ_CONTACTS");
      if(Flags.isNewSignupFlow()) {
         if(CarrierLogin.get().isAgreed()) {
            PutongApp.analytics.track(true,
                    "wechat_signup_binding_c.oneclick_cmcc_screened_contacts_page_enterandopen_button.click", false,
                    new Object[0]);
            CarrierLogin.get().bindNumber(act, NumberBindDone.INSTANCE);
         } else if(CarrierLogin.get().isScreened()) {
            PutongApp.analytics.track(true,
                    "wechat_signup_binding_c.oneclick_cmcc_screened_contacts_page_enterandclose_button.click",
                    false, new Object[0]);
         }
      }
   }

   /**
    * After the dialog closes, location is requested if still needed; otherwise
    * contactPermissionSubject moves the flow to the binding prompt.
    */
   public static void onContactDialogDismiss(NewNewHomeBaseFrag frag, NewMainBaseAct act, DialogInterface dialog) {
      if(LocationPermissions.shouldRequest(act)) {
         PermissionTracker.requested(PermissionTracker.LOCATION);
         frag.requestLocationPermission();
      } else {
         frag.contactPermissionSubject.onNext(true);
      }
   }

   public static void toggleShareContacts(NewNewHomeBaseFrag frag, ViewGroup option, View view) {
      frag.contactPermissionState.shareContacts = HomeViews.toggle(option);
   }

   /**
    * Stores the inverse of the toggle: a checked option corresponds to hideFromContacts false.
    */
   public static void toggleHideFromContacts(NewNewHomeBaseFrag frag, ViewGroup option, View view) {
      frag.contactPermissionState.hideFromContacts = !HomeViews.toggle(option);
   }

   public static void grantContacts(Callback onContactsDecided) {
      onContactsDecided.call(true);
   }

   public static void denyContacts(Callback onContactsDecided, PermissionChecker.Failure result) {
      onContactsDecided.call(false);
   }

   public static void openAgreement(NewMainBaseAct act, Pair3 agreement, View view) {
      act.startActivity(WebViewAct.intent(act, (String)agreement.first, (String)agreement.second));
   }

   public static void grantContactsFromDialog(Callback onContactsDecided) {
      onContactsDecided.call(true);
   }

   public static void denyContactsFromDialog(Callback onContactsDecided, PermissionChecker.Failure result) {
      onContactsDecided.call(false);
   }

   public static void hideLoadingAfterUpload(NewNewHomeBaseFrag frag, Signal signal) {
      if(frag.act() != null) {
         frag.act().hideLoading();
      }
   }

   public static void onUploadError(NewNewHomeBaseFrag frag, Throwable e) {
      if(frag.act() != null) {
         frag.act().hideLoading();
      }

      HomeViews.handleError(e);
   }

   /**
    * Runs only in the foreground while the activity is resumed. It plays the top card's video when
    * its player is a VideoPlayer, and it flushes the swipe tracker once more than 5,000,000,000 ns
    * (5 s) have passed since the last swipe.
    */
   public static void resumeVideo(NewNewHomeBaseFrag frag) {
      if(HomeViews.isInForeground() && frag.act().lifecycleState() == Lifecycle.RESUMED) {
         SuggestCard card;
         if(frag.getCardStack() == null) {
            card = null;
         } else {
            card = (SuggestCard)frag.getCardStack().topCard();
         }

         if(card != null && card.hasVideo() && card.media.player instanceof VideoPlayer) {
            card.media.play();
         }

         SwipeTracker tracker = frag.swipeTracker;
         if(System.nanoTime() - tracker.lastSwipeAt > 5000000000L) {
            tracker.flush();
         }
      }
   }

   public static Pair3 pairProfileWithSuggestions(UserProfile7 me, SuggestPage page) {
      return Lists.pair(me, page);
   }

   public static void openCreditPage(NewNewHomeBaseFrag frag) {
      ((NewMainAct)frag.act()).openCredit();
   }

   public static void onPendingDialogDone() {
      PutongApp.analytics.track(true, "newsignup_v2_pending_dialog_done_clicked", true, new Object[0]);
   }

   public static Boolean isPromoValid(Promo promo) {
      return VipHelper.isPromoValid(promo);
   }

   public static void onPromoBannerClick(NewNewHomeBaseFrag frag, View view) {
      VipHelper.openDiscount(frag.act(), "longLowPriceEntrance");
   }

   public static Boolean isPromoStillValid(Promo promo) {
      return VipHelper.isPromoValid(promo);
   }

   public static void openStudentInfo(NewNewHomeBaseFrag frag) {
      frag.startActivity(StudentInfoAct.intent(frag.act(), "Chanel6.SchoolIdentifyPage.Shown", false));
   }

   public static void openProfileEdit(NewNewHomeBaseFrag frag) {
      frag.startActivity(ProfileEditAct.intent(frag.act(), PutongApp.account.userId(), "ugly_alert_button", true));
   }

   /**
    * Both photo pickers use request 19 and set a from tag, "fakeView" or "fake_to_good_dlg";
    * onPhotoReplaced compares its from argument against these values.
    */
   public static void pickNewAvatar(NewNewHomeBaseFrag frag) {
      PutongApp.analytics.track(true, "newsignup_v2_fake_dialog_change_clicked", true, new Object[0]);
      frag.startActivityForResult(MediaPickerAct.intent(frag.act(), 1, false, false, true, "fakeView",
              MediaPickerAct.MODE_PHOTO, false, true, PutongApp.repos.profiles.me().gender), 19);
   }

   public static void reuploadAvatar(NewNewHomeBaseFrag frag) {
      PutongApp.analytics.track(true, "forbidden_good2fake.prevent_fake_window_re_upload_button.click", false, new Object[0]);
      frag.startActivityForResult(MediaPickerAct.intent(frag.act(), 1, false, false, true, "fake_to_good_dlg",
              MediaPickerAct.MODE_PHOTO, false, true, PutongApp.repos.profiles.me().gender), 19);
   }

   public static void onKeepAvatarClick() {
      PutongApp.analytics.track(true, "forbidden_good2fake.prevent_fake_window_keep_it_button.click", false, new Object[0]);
   }

   public static void logoutAndFinish(NewNewHomeBaseFrag frag) {
      frag.finishing = true;
      Session.logout(frag.act());
      frag.act().finish();
   }

   /**
    * Shown only while a card is on top; match effects are released first.
    */
   public static void showSwipeMessage(NewNewHomeBaseFrag frag, String message) {
      if(frag.getCardStack().topCard() != null) {
         MatchEffects.release();
         frag.showSwipeToast(message, frag.act().getResources().getColor(2131297152));
      }
   }

   /**
    * Both outcomes restore canUndo, so swiping and undo work again.
    */
   public static void onUndoSuccess(NewNewHomeBaseFrag frag, ConversationState result) {
      frag.canUndo = true;
      PutongApp.analytics.track(true, "home/undo/api success", true, new Object[0]);
   }

   public static void onUndoError(NewNewHomeBaseFrag frag, Throwable e) {
      frag.canUndo = true;
      ToastUtil.showWithIcons(frag.act().getResources().getString(2131691303), frag.act().getResources().getDrawable(2130840579),
              frag.act().getResources().getDrawable(2130838462));
   }

   /**
    * No-op handlers for callbacks whose outcome needs no action.
    */
   public static void ignoreClick() {}

   public static void ignoreCancel() {}

   public static void ignoreDismiss() {}

   public static void ignoreAction() {}

   public static void ignoreClose() {}

   public static void ignoreError(Throwable e) {}

   public static void ignoreSignal(Signal signal) {}

   public static void ignoreResult(Boolean result) {}

   /**
    * Keeps the promo and drops the tick count.
    */
   public static Promo keepPromo(Promo promo, Long tick) {
      return promo;
   }

   /**
    * The getters below return subclass views. Most callers here use them without null checks, so
    * they must return attached views once the home view exists.
    */
   public abstract ActionButton getSwipeAnimView();

   public abstract HomeCardStack getCardStack();

   public abstract LinearLayout getLinearContainer();

   public abstract ActionButton getLeftButton();

   public abstract ActionButton getRightButton();

   public abstract void hideEmptyHint();

   public abstract void showEmptyHint();

   public abstract ActionButton getUndoButton();

   public abstract FrameLayout getOverlayContainer();

   public abstract View getContent();

   public abstract void showSwipeToast(String message, int color);

   protected abstract void setTopBarEnabled(boolean enabled);

   public abstract void setBottomBarEnabled(boolean enabled);

   public abstract void setRadarVisible(boolean visible);

   /**
    * updateEmptyState calls this with the held card arguments and the source "old".
    */
   protected abstract void trackCardAction(String firstText, String secondText, String source, int iconRes, int buttonRes, CardPayload payload, double ratio);

   @Override
   public final String getPageName() {
      return "p_suggest_users_home_view";
   }

   public abstract ScaleFrameLayout getEmptyBackground();

   public abstract EmptyLayout getEmptyContainer();

   public abstract IconTextView getEmptyHintView();

   public abstract RadarView getRadarView();

   public abstract FitTextView getEmptyTextView();

   public abstract RemoteImageView getPhotoStatusView();

   public abstract RemoteImageView getBannerView();

   public abstract View getWeekView();

   public abstract OutlineTextView getBannerTextView();

   public abstract void refreshBanner();

   public abstract PermissionView getPermissionHelper();

   public abstract void openEditProfile();

   /**
    * Combined with isCardsHidden to decide whether the right button, the week view and the top bar
    * are active.
    */
   public abstract boolean isHiddenByDialog();

   protected abstract void showSuperLikeGuide();

   /**
    * Records the touches of a button's first taps, then publishes TouchAnalyzer's two results into
    * TouchFlags. maxTapCount is static, so all instances share one budget chosen once by
    * RandomUtil.randomInt(8, 10), while each instance counts its own taps. onTouch always returns
    * false, so the view's own click handling still runs.
    */
   public static final class SwipeTouchListener implements View.OnTouchListener {
      static int maxTapCount = RandomUtil.randomInt(8, 10);
      int tapCount = 0;
      TouchAnalyzer.Recorder tracker = new TouchAnalyzer.Recorder();

      public SwipeTouchListener() {
         this.tracker.enabled = true;
      }

      @Override
      public final boolean onTouch(View v, MotionEvent event) {
         if(this.tapCount <= maxTapCount) {
            // 0 is MotionEvent.ACTION_DOWN, and only down events count as taps. With a budget of
            // 9, the tenth down publishes the results and is still recorded; later events are
            // ignored.
            if(event.getAction() == 0) {
               ++this.tapCount;
               // once the tap budget is used up, publish the recorded touch analysis
               if(this.tapCount > maxTapCount) {
                  Pair3 ret = this.tracker.result();
                  TouchFlags.primaryResult = (Boolean)ret.first;
                  TouchFlags.secondaryResult = (Boolean)ret.second;
               }
            }

            this.tracker.record(event);
         }

         return false;
      }
   }

   /**
    * items is the stack's data in display order. users maps item ids to the cached profiles found
    * when the page loaded; items without a cached profile never enter items.
    */
   public final class CardAdapter extends StackAdapter implements View.OnClickListener, SuperLikeButton.Listener {
      public final List<SuggestRepo.Item> items = new ArrayList<>();
      final Map<String, UserProfile7> users = new HashMap<>();

      /**
       * Depth 0 and 1 get a full bind; deeper cards only get a background, in the new signup flow
       * and up to depth 3. Fields that depend only on the user are rebuilt when the user or the
       * viewer changed. Tags, colours, badges and layout offsets are refreshed on every bind.
       */
      @Override
      public final void bindView(View view, Object data, int position, int depth) {
         SuggestRepo.Item item = (SuggestRepo.Item)data;
         SuggestCard cardView = (SuggestCard)view;
         int backgroundRes = 2130837951;
         if(depth < 2) {
            UserProfile7 suggestion = this.users.get(item.id);
            if(suggestion != null) {
               UserProfile7 currentProfile = PutongApp.repos.profiles.me();
               cardView.resetState();
               cardView.item = item;
               boolean identity = suggestion.isPremiumCard();
               // visGone is true when the item carries labels; it changes the badge backgrounds
               // and tag layout.
               boolean visGone = !Lists.isEmpty(cardView.item != null && cardView.item.extra != null ? cardView.item.extra.labels : null);
               ViewUtils.setShown(cardView.loadingView, false);
               cardView.likeStamp.setVisibility(4);
               cardView.nopeStamp.setVisibility(4);
               cardView.superStamp.setVisibility(4);
               cardView.boostStamp.setVisibility(4);
               cardView.layoutDirty = false;
               // layoutDirty marks that the user or viewer changed, so the layout offsets are
               // reset at the end of the bind.
               if(!suggestion.equals(cardView.user) || !currentProfile.equals(cardView.viewer)) {
                  cardView.user = suggestion;
                  cardView.media.bind(suggestion.mediaList.get(0), -1);
                  TextView cornerTv = cardView.media.countView;
                  cornerTv.setText("" + suggestion.mediaList.size());
                  // The photo count badge shows only when there are two or more photos.
                  if(suggestion.mediaList.size() > 1) {
                     cornerTv.setVisibility(0);
                  } else {
                     cornerTv.setVisibility(8);
                  }

                  ViewUtils.setVisible(cardView.media.videoBadge, SuggestCard.showsVideoBadge(suggestion));
                  if(currentProfile != null) {
                     ViewUtils.setLeftMargin(cardView.nameView, 0);
                     ViewUtils.setLeftMargin(cardView.ageView, 0);
                  }

                  cardView.nameView.setText(suggestion.name);
                  cardView.distanceView.setText(TextFormatter.distanceText(suggestion.stats.distance));
                  cardView.distanceView.setBackgroundDrawable(SuggestCard.badgeBackground(visGone, identity, TextFormatter.distanceColor(suggestion.stats.distance), DisplayUtils.dp(4.0F)));
                  SuggestCard.bindGender(cardView.genderView, suggestion.gender, suggestion.age.intValue(), identity, visGone);
                  SuggestCard.bindSchool((Act)cardView.getContext(), suggestion, cardView.schoolView);
                  cardView.layoutDirty = true;
               }

               SuggestCard.bindTags(cardView.tagsView, cardView.badgesView, suggestion, currentProfile, identity, visGone);
               // setBackgroundDrawable can replace the view's padding with the drawable's own, so
               // the panel padding is read first and put back.
               if(suggestion.isPremiumCard()) {
                  int paddingLeft = cardView.infoPanel.getPaddingLeft();
                  int paddingTop = cardView.infoPanel.getPaddingTop();
                  int paddingRight = cardView.infoPanel.getPaddingRight();
                  int paddingBottom = cardView.infoPanel.getPaddingBottom();
                  cardView.infoPanel.setBackgroundDrawable(Drawables.get((Act)cardView.getContext(), 2130840436));
                  cardView.infoPanel.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
               } else {
                  int paddingLeft = cardView.infoPanel.getPaddingLeft();
                  int paddingTop = cardView.infoPanel.getPaddingTop();
                  int paddingRight = cardView.infoPanel.getPaddingRight();
                  int paddingBottom = cardView.infoPanel.getPaddingBottom();
                  cardView.infoPanel.setBackgroundDrawable(Drawables.get((Act)cardView.getContext(), 2130837951));
                  cardView.infoPanel.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
               }

               VipFrag.bindBadge((Act)cardView.getContext(), suggestion, cardView.vipBadge, true, false);
               if(identity) {
                  cardView.nameView.setTextColor(-1);
                  cardView.schoolView.setTextColor(Colors.parseColor("#b3ffffff"));
                  cardView.premiumBadge.setVisibility(0);
                  if(suggestion.gender == Gender.female) {
                     cardView.premiumLabel.setText(((Act)cardView.getContext()).getString(2131691201));
                  } else {
                     cardView.premiumLabel.setText(((Act)cardView.getContext()).getString(2131691202));
                  }

                  cardView.vipBadge.setImageDrawable(Drawables.get((Act)cardView.getContext(), 2130840768));
               } else {
                  if(UiFlags.isVipNameColor() && suggestion.isVip()) {
                     cardView.nameView.setTextColor(((Act)cardView.getContext()).getResources().getColor(2131297150));
                  } else {
                     cardView.nameView.setTextColor(((Act)cardView.getContext()).getResources().getColor(2131297153));
                  }

                  if(suggestion.stats.education.verified && !TextUtils.isEmpty(suggestion.stats.education.school) && suggestion.stats.education.active) {
                     cardView.schoolView.setTextColor(((Act)cardView.getContext()).getResources()
                             .getColor(2131296715));
                  } else {
                     cardView.schoolView.setTextColor(((Act)cardView.getContext()).getResources()
                             .getColor(2131297156));
                  }

                  cardView.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                  cardView.premiumBadge.setVisibility(4);
               }

               // A card rebound while it carries a pending direction is placed where that swipe
               // left it, flung or showing its stamp. The direction is then cleared and the card
               // reset to rest.
               if(item.pendingDirection != null) {
                  if(item.flung) {
                     cardView.setTranslationX(-cardView.flyDistance());
                     cardView.setTranslationY(-(cardView.getHeight() / 3.0F));
                     cardView.setRotation(-60.0F);
                  } else if(item.pendingDirection == SwipeStack.Direction.UP) {
                     cardView.setTranslationY(-(cardView.getHeight() / 3.0F));
                     cardView.showStamp(cardView.superStamp);
                  } else if(item.pendingDirection == SwipeStack.Direction.LEFT) {
                     cardView.setTranslationX(-cardView.flyDistance());
                     cardView.showStamp(cardView.nopeStamp);
                  } else if(item.pendingDirection == SwipeStack.Direction.RIGHT) {
                     cardView.setTranslationX(cardView.flyDistance());
                     cardView.showStamp(cardView.likeStamp);
                  }

                  item.pendingDirection = null;
                  cardView.resetPosition(SwipeStack.REST);
               }

               if(suggestion.stats != null) {
                  if(suggestion.stats.education.verified && suggestion.stats.education.active) {
                     cardView.verifiedBadge.setBackgroundDrawable(SuggestCard.badgeBackground(visGone, identity, Colors.parseColor("#5bcfe0"), DisplayUtils.dp(4.0F)));
                     cardView.verifiedBadge.setVisibility(0);
                  } else {
                     cardView.verifiedBadge.setVisibility(8);
                  }
               } else {
                  cardView.verifiedBadge.setVisibility(8);
               }

               LinearLayout collegeLayout = cardView.collegeLayout;
               if(MatchMakerFlags.isCollegeHidden() && suggestion.hidesCollege()) {
                  ViewUtils.setShown(collegeLayout, false);
               } else {
                  ViewUtils.setShown(collegeLayout, suggestion.hasCollege());
               }

               cardView.collegeLayout.setOnClickListener(new CollegeClick(cardView, currentProfile));
               cardView.media.mutualView.setCompoundDrawablesWithIntrinsicBounds(cardView.getResources().getDrawable(2130837969), null,
                       null, null);
               if(suggestion.social.mutualFriends != null) {
                  cardView.media.mutualView.setText(TextFormatter.highlight(cardView.getResources()
                          .getString(suggestion.social.mutualFriends.count > 1 ? 2131690766 : 2131690765,
                          Integer.valueOf(suggestion.social.mutualFriends.count)),
                          ((Act)cardView.getContext()).getResources().getColor(com.p1.mobile.putong.R.color.white),
                          TextStyles.of(3)));
                  ViewUtils.setShown(cardView.media.mutualView, true);
                  // The mutual-friends icon is dropped when a visible video badge leaves the
                  // mutual view starting left of the name anchor's right edge.
                  if(cardView.media.videoBadge.isShown() && cardView.media.mutualView.getLeft() < cardView.media.nameAnchor.getRight()) {
                     cardView.media.mutualView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                  } else {
                     cardView.media.mutualView.setCompoundDrawablesWithIntrinsicBounds(cardView.getResources().getDrawable(2130837969),
                             null, null, null);
                  }
               } else {
                  ViewUtils.setShown(cardView.media.mutualView, false);
               }

               if(ViewUtils.isVisible(cardView.premiumBadge)) {
                  cardView.premiumBadge.setTranslationY(0.0F);
               }

               ViewUtils.setShown(cardView.media.tagView, false);
               if(cardView.layoutDirty) {
                  ViewUtils.resetPadding(cardView.infoPanel);
                  int margin = DisplayUtils.dp(8.0F);
                  if(cardView.media.nameAnchor != null) {
                     ViewUtils.setMargins(cardView.media.nameAnchor, margin, margin, false);
                  }

                  if(cardView.media.mutualView != null) {
                     cardView.media.offsetMutual(0, 0);
                  }

                  cardView.collegeLayout.setTranslationX(0.0F);
                  cardView.collegeLayout.setTranslationY(0.0F);
                  cardView.media.infoLayout.setTranslationX(0.0F);
                  cardView.media.infoLayout.setTranslationY(0.0F);
               }

               ViewUtils.setVisible(cardView.overlay, false);
            }
         } else {
            // Beyond depth 1 only the first child's background changes. Labeled styles apply when
            // a labeled-card flag is on and the item has labels; otherwise premium cards get the
            // premium background and others the default one.
            List noLabels = null;
            if(Flags.isNewSignupFlow() && depth <= 3) {
               UserProfile7 suggestion = PutongApp.repos.profiles.cached(item.id);
               if(suggestion != null) {
                  if(!UiFlags.isLabeledCard() && !UiFlags.isLabeledCardInTest() && !UiFlags.isLabeledCardLegacy()
                          || Lists.isEmpty(cardView.item != null && cardView.item.extra != null ? cardView.item.extra.labels : noLabels)) {
                     if(suggestion.isPremiumCard()) {
                        backgroundRes = 2130840436;
                     }
                  } else {
                     backgroundRes = 2130838516;
                  }

                  if(cardView.getChildAt(0) != null) {
                     cardView.getChildAt(0)
                             .setBackgroundDrawable(((Act)cardView.getContext()).getResources().getDrawable(backgroundRes));
                  }
               }
            }
         }
      }

      @Override
      public final List<SuggestRepo.Item> list() {
         return this.items;
      }

      /**
       * View type 0 (positions 0 and 1) inflates the layout; other positions get a plain
       * SuggestCard.
       */
      @Override
      public final View createView(ViewGroup parent, int viewType) {
         if(viewType == 0) {
            return LayoutInflater.from(NewNewHomeBaseFrag.this.act()).inflate(2130969259, parent, false);
         }

         return new SuggestCard(NewNewHomeBaseFrag.this.act());
      }

      /**
       * Prefetches the first photo's thumbnail unless the photo is raw. A null profile is ignored,
       * but the media list must not be empty.
       */
      static void cacheCardPhoto(UserProfile7 profile) {
         if(profile == null) {
            return;
         }

         Media photo = profile.mediaList.get(0);
         if(photo != null && photo.kind != PhotoKind.raw) {
            PutongApp.images.prefetch(photo.image().thumbnail());
         }
      }

      @Override
      public final void onClick(View card) {
         PutongApp.analytics.track(true, "swipe_page_superlike_click", false, new Object[0]);
         UserProfile7 me = PutongApp.repos.profiles.me();
         if(me != null && !me.isVip()) {
            PutongApp.analytics.track(true, "swipe_superlike_limit_reach_vip_alert", true, new Object[0]);
         }

         NewNewHomeBaseFrag.this.swipeCard(true);
      }

      /**
       * Unlike onClick, this acts only when the top card exists, is not animating and has settled.
       */
      @Override
      public final void onSuperLikeAction() {
         SuggestCard cardView = (SuggestCard)NewNewHomeBaseFrag.this.getCardStack().topCard();
         if(cardView != null && !cardView.isAnimating() && cardView.isSettled()) {
            PutongApp.analytics.track(true, "swipe_page_superlike_click", false, new Object[0]);
            UserProfile7 me = PutongApp.repos.profiles.me();
            if(me != null && !me.isVip()) {
               PutongApp.analytics.track(true, "swipe_superlike_limit_reach_vip_alert", true, new Object[0]);
            }

            if(Flags.isSuperLikeTracked() || Flags.isSuperLikeTrackedInTest()) {
               Events.track("e_suggest_users_home_superlike", NewNewHomeBaseFrag.this.getPageName(), SuperLikeSource.current());
            }

            NewNewHomeBaseFrag.this.swipeCard(true);
            return;
         }
      }

      /**
       * Splits a page item: a cached profile is stored under its id and the item kept; otherwise
       * only the id is queued for fetching.
       */
      public static void collectCard(NewNewHomeBaseFrag.CardAdapter adapter, List validCards, List pendingCards, SuggestRepo.Item card) {
         UserProfile7 suggestion = PutongApp.repos.profiles.cached(card.id);
         if(suggestion != null) {
            adapter.users.put(card.id, suggestion);
            validCards.add(card);
         } else {
            pendingCards.add(card.id);
         }
      }

      @Override
      public final int getItemViewType(int position) {
         if(position < 2) {
            return 0;
         }

         return 1;
      }
   }

   /**
    * Holds the arguments of one trackCardAction call so it can be replayed later.
    */
   final class PendingUndoState {
      String firstText;
      String secondText;
      int iconRes;
      int buttonRes;
      CardPayload payload;
      double ratio;

      PendingUndoState(String firstText, String secondText, int iconRes, int buttonRes, CardPayload payload, double ratio) {
         this.firstText = firstText;
         this.secondText = secondText;
         this.iconRes = iconRes;
         this.buttonRes = buttonRes;
         this.payload = payload;
         this.ratio = ratio;
      }
   }

    /**
     * Hint queue entry. show builds the swipe hint with id -1 and keeps its view; release removes
     * that view from the hint container when one was created.
     */
    final static class NewNewHomeBaseFrag$1 implements HintQueue.Hint {
      View view;
      final NewNewHomeBaseFrag frag;

      NewNewHomeBaseFrag$1(NewNewHomeBaseFrag frag) {
        this.frag = frag;
      }

      @Override
      public void release() {
        if (view != null) {
          frag.getHintContainer().removeView(view);
        }
      }

      @Override
      public void show() {
        view =
            frag.createSwipeHintView(-1);
      }
    }

    final static class NewNewHomeBaseFrag$4 implements HintQueue.Hint {
      View view;
      final NewNewHomeBaseFrag frag;

      NewNewHomeBaseFrag$4(NewNewHomeBaseFrag frag) {
        this.frag = frag;
      }

      @Override
      public void release() {
        if (view != null) {
          frag.getHintContainer().removeView(view);
        }
      }

      /**
       * Shows the quota hint only while the usable quota min(remaining, limit − count) is below
       * 100. Remaining 40, limit 100 and count 70 give 30, so the hint shows. Otherwise the view
       * stays null, and release does nothing.
       */
      @Override
      public void show() {
        NewNewHomeBaseFrag frag = this.frag;
        Quota quota = AppState.me.settings.quota;
        View view;
        if (Math.min(quota.remaining, quota.limit - quota.count) < 100) {
          Act act = frag.getAct();
          Object[] formatArgs = new Object[1];
          Quota currentQuota = AppState.me.settings.quota;
          formatArgs[0] = String.valueOf(Math.min(currentQuota.remaining, currentQuota.limit - currentQuota.count));
          SpannableStringBuilder description = HintTexts.highlight(act.getString(2131691207, formatArgs),
              frag.getAct().getResources().getColor(2131296468), Fonts.get(3));
          view = frag.createHintView(frag.getHintParent(), Drawables.get(frag.getAct(), 2130838660),
              description, -1);
        } else {
          view = null;
        }
        this.view = view;
      }
    }

    /**
     * Countdown dialog runnable. The constructor already starts the ticking subscription that ends
     * in CountdownTickAction, before run shows the dialog. run then builds the dialog and takes
     * its message view as the timer text.
     */
    public final static class NewNewHomeBaseFrag$5 implements Runnable {
      final NewNewHomeBaseFrag frag;
      final CountdownInfo countdown;
      public CheckableSubscription countdownSubscription;
      TextView timerText;
      Dialog2 dialog;

      NewNewHomeBaseFrag$5(NewNewHomeBaseFrag frag, CountdownInfo countdown) {
        this.frag = frag;
        this.countdown = countdown;
        eNw interval = eNw.ˋ(1L, TimeUnit.SECONDS);
        eOP operator = eOP.Qf();
        LiftSource lifted = new LiftSource<>(interval.lol, operator);
        countdownSubscription = new eNw<>(eQJ.ˏ(lifted))
            .ˋ(eNE.PA(), false, ePM.SIZE)
            .ˋˊ(new CountdownTickAction(this));
      }

      /**
       * millisLeft = startMillis + durationSeconds × 1000 − now. Example: start 1,000,000 with
       * duration 600 ends at 1,600,000, so at now 1,650,000 the value is −50,000 and an open
       * dialog is cancelled. Before run the dialog is null, so nothing is cancelled, and the text
       * is set only once timerText exists.
       */
      public final void updateCountdown() {
        long millisLeft =
            (this.countdown.startMillis + (this.countdown.durationSeconds * 1000))
                - AppState.clock.now();
        if (millisLeft <= 0 && this.dialog != null) {
          this.dialog.cancel();
        }

        String s = HintTexts.formatCountdown(millisLeft);
        if (this.timerText != null) {
          this.timerText.setText(s);
        }
      }

      /**
       * The message view doubles as the timer: its text size grows by 10%, and updateCountdown
       * runs once so the first value shows without waiting for a tick.
       */
      @Override
      public final void run() {
        Act act = this.frag.getAct();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        this.dialog = builder.title(this.frag.getString(2131689956, this.countdown.total))
            .message(this.frag.getString(2131689955, this.countdown.total)).styleCentered()
            .styleCompact().headerImage(2130839207)
            .positiveButton("", new CountdownButtonClick(this))
            .buttonDrawable(this.frag.getResources().getDrawable(2130839208))
            .onDismiss(new CountdownDismissListener(this)).show();
        this.timerText = ViewUtils.findMessageView(this.dialog.getContentView());
        this.timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            this.timerText.getTextSize() * 1.1f);
        this.updateCountdown();
      }
    }
}
