/*
 * Profile screen that pages through user profiles in a ViewPager and lets the viewer like,
 * dislike, super-like or undo on the visible profile. The constructor subscribes once to session
 * streams for like limits, the hidden-account signal, the match stream and lifecycle events. It
 * defers building the pager to setupViews, which runs when the view is created and sends every
 * button click through one throttled clickAction into onActionClick. performLike passes a chain of
 * gates before it sends the swipe and plays the like animation; the animation's callbacks set and
 * clear inTransition and advance the pager. ProfilePagerAdapter owns the user id list and the
 * fragment transactions, and keeps currentIndex and scrolling up to date; most actions check these
 * before doing anything.
 */
package com.p1.mobile.putong.newui.profile;

import app.model.VoidCallback2;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.Action1;
import app.model.PutongApp;
import android.support.v4.app.FragmentManager;
import app.model.ClickThrottle;
import app.model.CollectionUtils;
import app.model.Dialog2;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.ErrorLogger2;
import app.model.AbTestUtils;
import app.model.AbTestUtils;
import app.model.FollowGuideManager;
import android.support.v4.app.FragmentTransaction;
import app.model.Gender;
import app.model.GuideLauncher;
import app.model.IconCircleView;
import app.model.EventType2;
import app.model.ConversationState;
import app.model.LimitsLoader;
import app.model.LimitsOperator;
import app.model.LoadingView;
import app.model.MatchTag;
import app.model.Media;
import app.model.ResponseTypes;
import app.model.ObserveOnIoMapper;
import app.model.PagerAdapterBase;
import app.model.PickCardFactory;
import app.model.PopupDialogs;
import app.model.ProfileHolderLoader;
import app.model.ProfileViewPager;
import app.model.ProgressRingView;
import app.model.RateLimit;
import app.model.RelationStatus;
import app.model.ChatState;
import app.model.ResultHolder;
import app.model.dZB;
import app.model.QuestionStatusView;
import app.model.SwipeCardView;
import app.model.SwipeCardView2;
import app.model.TimeUtils;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.UiFlags;
import app.model.UploadHelper;
import app.model.UsageLimit;
import app.model.UserProfile7;
import app.model.FeedRepository;
import app.model.UserLimits;
import app.model.UserSession;
import app.model.UserStatus;
import app.model.Pair3;
import app.model.ViewUtils;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.RxRingBuffer;
import rx.subjects.PublishSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorOnBackpressureDrop;

/**
 * Holds per-screen state that the pager adapter, the page transformer and the static handlers all
 * read and write. The static methods take the activity as an explicit argument and are the targets
 * of the lambdas registered in the constructor and in setupViews.
 */
public class NewProfileOptAct extends PutongAct {

    /**
     * The profile id from the intent; it becomes the only page when isSuggested is false.
     */
    private String userId;
    /**
     * Read from the "showButtons" extra with default false; it decides the button bar's visibility
     * and the status bar color, and is passed to every page fragment.
     */
    public boolean showButtons;
    private boolean toEdit;
    /**
     * Applied as the status bar color only when the buttons are shown.
     */
    private int scenarioColor;
    /**
     * Set by ProfilePagerAdapter.setPrimaryItem and null until the pager has a primary item, which
     * is why the handlers check it before use.
     */
    public NewProfileOptFrag currentFrag;
    public ProfilePagerAdapter pagerAdapter;
    /**
     * Its reverseSwipe flag is set just before each programmatic page change, and that flag picks
     * how the outgoing page moves.
     */
    private SwipePageTransformer pageTransformer;
    /**
     * Set and cleared through the FollowGuideManager callbacks in finishTransition, dismissed on
     * guide events, and counted by isLoadingMore.
     */
    private Dialog2 loadingDialog;
    /**
     * True while the pager's scroll state is not idle; maintained by onPageScrollStateChanged.
     */
    private boolean scrolling;
    /**
     * True between the start and end callbacks of a like or undo animation; while it is set, back,
     * like and undo do nothing.
     */
    private boolean inTransition;
    /**
     * When true, pages come from the recommendation feed; when false, only userId is shown.
     */
    private boolean isSuggested;

    /**
     * Throttled wrapper around onActionClick, built at the end of the constructor.
     */
    private Action1<View> clickAction;

    public TouchInterceptLayout rootLayout;
    /** rootLayout under the name the likers transition reads. */
    public TouchInterceptLayout rootView;
    public LinearLayout buttonContainer;
    public LoadingView loadingView;
    public FrameLayout undoContainer;
    public IconCircleView undoButton;
    public ProgressRingView undoFollowButton;
    public FrameLayout dislikeContainer;
    public IconCircleView dislikeButton;
    public ProgressRingView dislikeFollowButton;
    public FrameLayout superLikeContainer;
    public IconCircleView superLikeButton;
    public ProgressRingView superLikeFollowButton;
    public FrameLayout likeContainer;
    public IconCircleView likeButton;
    public ProgressRingView likeFollowButton;

    public ProfileViewPager viewPager;

    private String from;

    /**
     * Large photo URL last preloaded in the paid-dating branch of onRefreshPlaceholder; a URL
     * equal to it is not preloaded again.
     */
    private String lastPreloadedUrl = "";
    /**
     * Cleared while an undo request is in flight and set again on success, on error, or when no
     * request could be started.
     */
    private boolean undoEnabled = true;
    /**
     * The intro animation on the current profile's first image plays at most once, on the first
     * action in suggested mode.
     */
    private boolean pendingIntro = true;
    /**
     * The first feed emission is applied at once and may prepend the undo profile; later emissions
     * go through the deferred path of setUserIds.
     */
    private boolean firstLoad = true;

    /**
     * Kept in step by onPageSelected. The value size minus currentIndex counts the current page
     * plus the pages after it.
     */
    int currentIndex;
    /**
     * Written to and read from the saved state under "imageId".
     */
    int id = -1;
    /**
     * Ids restored from the saved state; onProfileHolder puts them first in the next list once and
     * then sets this to null.
     */
    private ArrayList<String> savedUserIds;
    /**
     * Handed to the next fragment the adapter creates, as its selectedPhoto, and then cleared.
     */
    public Media pendingUser;

    /**
     * performLike emits here when the account is hidden; the constructor's user stream flat-maps
     * onto it to show the fake-signup dialog.
     */
    private PublishSubject<DefaultHolder> hiddenSignal = PublishSubject.create();
    /**
     * performLike emits here for the low-popularity reminder; the constructor's subscription shows
     * the guide dialog.
     */
    private PublishSubject<DefaultHolder> uglyAlertSignal = PublishSubject.create();
    /**
     * Kept as a field so the undo click path in onActionClick can run it.
     */
    private Runnable undoRunnable = () -> undoLike(this);

    /**
     * Every stream is subscribed here, before the view exists. setupViews is registered to run
     * with the saved state when the view-created callback fires, so view fields are only touched
     * after that.
     */
    public NewProfileOptAct() {
        registerResultListener(bundle -> setupViews(this, (Bundle) bundle), Act.VIEW_CREATED);
        // The like-limit warning stream exists only when this A/B flag is on at construction time.
        if (AbTestUtils.isLikeLimitWarningEnabled()) {
            // like limits, mapped to the like quota and delivered on the main thread
            UserSession session = PutongApp.userSession;
            // switchMap makes each new limits-source emission replace the previous LimitsLoader
            // load.
            Observable limitsStream = session.limitsSource.switchMap(new LimitsLoader(session));
            // Maps each UserLimits to its likeLimit through getSwipeInfo; unsafeCreate below turns
            // this into the mapped Observable.
            OnSubscribeMap likeLimits = new OnSubscribeMap<>(limitsStream,
                    userLimits -> getSwipeInfo((UserLimits) userLimits));
            Observable mapped = Observable.unsafeCreate(likeLimits);
            LimitsOperator operator = LimitsOperator.instance();
            Observable lifted = mapped.lift(operator);
            // Delivered on the main thread because checkLikeLimit builds and shows a dialog.
            Observable onMain = lifted
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
            bind(onMain, true).subscribe(limit -> checkLikeLimit(this, (RateLimit) limit));
        }
        // Only hiddenSignal emissions reach the subscriber; getHiddenSignal ignores the user value
        // it receives.
        Observable hiddenStream = PutongApp.userSession.eventBus.observeUser(PutongApp.accountManager.getUserId())
                .flatMap(user -> getHiddenSignal(this, (UserProfile7) user));
        bind(hiddenStream, true)
                .subscribe(signal -> showFakeSignupDialog(this, (DefaultHolder) signal));
        bind(uglyAlertSignal, true)
                .subscribe(signal -> showGuideDialog(this, signal));
        // Each emission resets pendingIndex to -1. The hidden check in performLike only lets the
        // action through when pendingIndex equals the current session id, so after this reset it
        // blocks again.
        Observable<DefaultHolder> resultSubject = PutongApp.userSession.eventBus.resultSubject;
        bind(resultSubject, true)
                .subscribe(signal -> resetPendingIndex(signal));
        // guideSubject is fed by onRefreshPlaceholder after 10 likes without a match. Each
        // emission subscribes to the match stream, and its pairs go to handleMatchResult.
        Observable matchStream = PutongApp.userSession.notifyManager.guideSubject
                .flatMap(signal -> getMatchStream(signal));
        // An error on the match stream resets the like-without-match counter instead of showing
        // anything.
        bind(matchStream, true)
                .subscribe(pair -> handleMatchResult(this, (Pair3) pair),
                        error -> resetErrorCount((Throwable) error));
        // Not wrapped in bind; on each RESUMED event the current fragment records that its profile
        // was shown.
        lifecycleSubject.subscribe(event -> onRefreshResult(this, event));
        // Under the popup flag, each guide event dismisses the loading dialog that
        // FollowGuideManager handed over in finishTransition.
        if (AbTestUtils.isPopup()) {
            dZB<DefaultHolder> guideEvents = FollowGuideManager.getInstance().eventSubject;
            bind(guideEvents, true)
                    .subscribe(signal -> dismissLoading(this, signal));
        }

        // All eight button listeners funnel through this single action, so the like, dislike,
        // super-like and undo buttons share one throttle configured with 360.
        Action1<View> clickHandler = view -> onActionClick(this, view);
        this.clickAction = new ClickThrottle.Wrapper<>(360, clickHandler).action;
    }

    /** Whether the screen only shows the profile, without the like and pass buttons. */
    public final boolean isViewerOnly() {
        return !showButtons;
    }

    /**
     * Same as newIntent; both lead to newIntentWithColor with the default color resource.
     */
    public static Intent createIntent(Context context, String userId, String from, boolean showButtons, boolean toEdit, Boolean isSuggested) {
        return newIntent(context, userId, from, showButtons, toEdit, isSuggested);
    }

    public static Intent newIntent(Context context, String userId, String from, boolean showButtons, boolean toEdit, Boolean isSuggested) {
        return newIntentWithColor(context, userId, from, showButtons, toEdit, context.getResources().getColor(2131100539), isSuggested);
    }

    /**
     * The extra keys here are the ones onCreateAct reads. isSuggested is stored as a Boolean
     * object; a null value reads back through getBooleanExtra as false.
     */
    public static Intent newIntentWithColor(Context context, String userId, String from, boolean showButtons, boolean toEdit, int scenarioColor, Boolean isSuggested) {
        final Intent intent = new Intent(context, NewProfileOptAct.class);
        intent.putExtra("userId", userId);
        intent.putExtra("from", from);
        intent.putExtra("showButtons", showButtons);
        intent.putExtra("edit", toEdit);
        intent.putExtra("scenarioColor", scenarioColor);
        intent.putExtra("is_Suggested", isSuggested);
        return intent;
    }

    //hide Uid
    public static Intent newIntentWithMatch(Context context, String userId, String from, boolean showButtons, boolean toEdit, Boolean isSuggested, String needMatchUid, String originFrom) {
        return newIntentWithHideUid(context, userId, from, showButtons, toEdit, isSuggested, needMatchUid, originFrom);
    }

    /**
     * Adds the two extras that ProfilePagerAdapter.instantiateItem passes to the fragment
     * factories under certain A/B groups.
     */
    public static Intent newIntentWithHideUid(Context context, String userId, String from, boolean showButtons, boolean toEdit, Boolean isSuggested, String needMatchUid, String originFrom) {
        final Intent intent = newIntentWithColor(context, userId, from, showButtons, toEdit, context.getResources().getColor(2131100539), isSuggested);
        intent.putExtra("keyHideNeedMatchUid", needMatchUid);
        intent.putExtra("keyOriginFrom", originFrom);
        return intent;
    }

    //hide Uid
    public static Intent newIntentWithColorAndHideUid(Context context, String userId, String from, boolean showButtons, boolean toEdit, int scenarioColor, Boolean isSuggested, String needMatchUid, String originFrom) {
        final Intent intent = newIntentWithColor(context, userId, from, showButtons, toEdit, scenarioColor, isSuggested);
        intent.putExtra("keyHideNeedMatchUid", needMatchUid);
        intent.putExtra("keyOriginFrom", originFrom);
        return intent;
    }

    /** newIntentWithColor under the name the home screen calls. */
    public static Intent intent(Context context, String userId, String from, boolean showButtons, boolean toEdit, int scenarioColor, Boolean isSuggested) {
        return newIntentWithColor(context, userId, from, showButtons, toEdit, scenarioColor, isSuggested);
    }

    /** newIntentWithColorAndHideUid under the name the home screen calls. */
    public static Intent intentWithOrigin(Context context, String userId, String from, boolean showButtons, boolean toEdit, int scenarioColor, Boolean isSuggested, String needMatchUid, String originFrom) {
        return newIntentWithColorAndHideUid(context, userId, from, showButtons, toEdit, scenarioColor, isSuggested, needMatchUid, originFrom);
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        // Each extra falls back to a default when missing: showButtons and edit to false, the
        // color to the default resource, and is_Suggested to false.
        userId = getIntent().getStringExtra("userId");
        showButtons = getIntent().getBooleanExtra("showButtons", false);
        toEdit = getIntent().getBooleanExtra("edit", false);
        scenarioColor = getIntent().getIntExtra("scenarioColor", getResources().getColor(2131100539));
        from = getIntent().getStringExtra("from");
        isSuggested = getIntent().getBooleanExtra("is_Suggested", false);
        setToolbarFlat(false);
        // On recreation, the saved ids are kept until onProfileHolder merges them in front of the
        // fresh feed.
        if (savedInstanceState != null) {
            id = savedInstanceState.getInt("imageId");
            savedUserIds = savedInstanceState.getStringArrayList("userIdList");
        }

        // The status bar takes the scenario color only when the action buttons are shown.
        if (showButtons) {
            setStatusBarColor(scenarioColor);
        }

        super.onCreateAct(savedInstanceState);
    }

    /**
     * Stops audio in every attached fragment before the scroll and transition guard, so audio
     * stops even when the back press itself is ignored.
     */
    @Override
    public void onBackPressed() {
        if (currentFrag != null) {
            currentFrag.resetScroll();
            for (NewProfileOptFrag fragment : pagerAdapter.fragments) {
                if (fragment.audioPlayer.getVisibility() == View.VISIBLE) {
                    fragment.audioPlayer.player.stop();
                    fragment.audioPlayer.setVisibility(View.GONE);
                }
            }
        }
        if (scrolling || inTransition) {
            return;
        }
        // In follow-interaction mode, if the current profile is not the first card of the latest
        // feed and another page follows, the pager jumps to the next page without animation before
        // finishing. For example, with 5 ids and currentIndex 3, 5 minus 3 is 2, which is more
        // than 1, so the pager moves to page 4.
        if (AbTestUtils.isFollowInteractionSee() && currentFrag != null) {
            if (currentFrag.userInfo != null) {

                final String firstUserId;

                // Reads the latest value held by profileHolder through NotificationLite; anything
                // other than a value notification gives null here.
                final Object latest = NotificationLite.next(PutongApp.userSession.notifyManager.profileHolder.getValue());
                final ResultHolder profileHolder = NotificationLite.isNext(latest)
                        ? (ResultHolder) NotificationLite.getValue(latest) : null;
                if (profileHolder != null && profileHolder.items != null && profileHolder.items.size() > 0) {
                    firstUserId = ((ResponseTypes.CardState) profileHolder.items.get(0)).id; //当前推荐结果中第一个人的id
                } else {
                    firstUserId = "";
                }

                if (!TextUtils.equals(firstUserId, currentFrag.userInfo.id)
                        && pagerAdapter.userIds.size() - currentIndex > 1) {
                    viewPager.setCurrentItem(currentIndex + 1, false);
                }
            }

        }
        finish();
    }

    /**
     * Under this A/B flag, losing window focus stops the current fragment's audio.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.currentFrag != null) {
            NewProfileOptFrag frag = this.currentFrag;
            if (AbTestUtils.isStopAudioOnFocusLoss() && !hasFocus) {
                frag.audioPlayer.stopAudio();
            }
        }
    }

    /**
     * True when the invite manager's record of the current profile has a relation state of matched
     * or liked.
     */
    private boolean isMatched() {
        if (currentFrag == null || currentFrag.userInfo == null) {
            return false;
        }

        final UserProfile7 userProfile = PutongApp.userSession.inviteManager.findUser(currentFrag.userInfo.id);
        return userProfile != null && userProfile.relation != null
                && (userProfile.relation.state == RelationStatus.matched || userProfile.relation.state == RelationStatus.liked);
    }

    /**
     * Runs before every button action. When it returns true the click is consumed: the notify
     * manager is told the user was liked and the card is dropped, a toast is shown, and the pager
     * advances or the screen closes.
     */
    private boolean handleAlreadyLiked() {
        if (AbTestUtils.isFollowInteractionSee() && isMatched()) {

            if (currentFrag != null && currentFrag.userInfo != null) {
                final UserProfile7 likedUser = currentFrag.userInfo;
                if (likedUser != null) {
                    PutongApp.userSession.notifyManager.onUserLiked(likedUser.id);
                    PutongApp.userSession.notifyManager.dropCard(likedUser.id);
                }
            }

            ToastUtil.showText("您已喜欢该用户");

            if (pagerAdapter.userIds.size() - currentIndex > 1) {
                if (pendingIntro && isSuggested) {
                    final View view = currentFrag.viewPager.getChildAt(0);
                    ViewUtils.playIntroAnimation(view);
                    pendingIntro = false;
                }
                // reverseSwipe makes the outgoing page slide right; see SwipePageTransformer.
                pageTransformer.reverseSwipe = true;
                viewPager.setCurrentItem(currentIndex + 1);
            } else {
                onBackPressed();
            }
            return true;
        }

        return false;
    }

    /**
     * Tracks the super-like click and, for non-VIP users, an extra limit-alert event before any
     * limit is checked; performLike then decides whether the super like actually goes through.
     */
    private void superLike() {
        PutongApp.eventTracker.track(true, "swipe_page_superlike_click", false, new Object[0]);

        UserProfile7 currentUser = PutongApp.userSession.eventBus.loadCurrentUserData();
        if (currentUser != null && !currentUser.isVip()) {
            PutongApp.eventTracker.track(true, "swipe_superlike_limit_reach_vip_alert", true, new Object[0]);
        }

        // super like
        performLike(true, true);
    }

    @SuppressLint("CheckResult")
    private boolean performLike(boolean isLike, boolean isSuperLike) {
        boolean result = false;
        if (currentFrag == null || currentFrag.viewPager == null) {
            return result;
        }

        // The intro animation is played even when the scroll guard below then rejects the action.
        if (pendingIntro && isSuggested) {
            final View view = currentFrag.viewPager.getChildAt(0);
            ViewUtils.playIntroAnimation(view);
            pendingIntro = false;
        }

        if (scrolling || inTransition) {
            return result;
        }

        // left is the count of the current page plus the ones after it; left equal to 1 means this
        // is the last page.
        int left = pagerAdapter.userIds.size() - currentIndex;

        //Last user. Go back to home instead.
        if (left == 1) {
            if (isSuperLike) {
                setResult(SwipeCardView.Direction.UP.value);
            } else if (isLike) {
                setResult(SwipeCardView.Direction.RIGHT.value);
            } else {
                setResult(SwipeCardView.Direction.LEFT.value);
            }
            if ("likers".equals(from) && !isSuperLike) {
                final String e = isLike ? "HomePage.Like.Click" : "HomePage.Dislike.Click";
                PutongApp.eventTracker.track(false, e, false, new Object[]{"from", "See"});
            }
            onBackPressed();
            return result;
        }

        // Without current limits nothing can be checked, so the action is dropped silently.
        final UserLimits limits = PutongApp.userSession.currentMatch;
        if (limits == null) {
            return result;
        }

        final RateLimit likeInfo = limits.likeLimit;
        // The super-like quota left is the smaller of remaining and limit minus count. For
        // example, remaining 2 with limit 5 and count 5 gives min(2, 0) = 0, so the limit dialog
        // or guide is shown instead of a swipe.
        final UsageLimit superLikeLimit = limits.superLikeLimit;

        UserProfile7 currentUser = PutongApp.userSession.eventBus.loadCurrentUserData();
        UserProfile7 profileUser = currentFrag.userInfo;


        if (currentUser == null) {
            return result;
        }

        if (currentUser.isJailed()) {
            JailedDialogLikeAct.start();
            return result;
        }

        // A hidden account may only act in the session whose id is stored in pendingIndex, which
        // showPendingDialog sets after a photo upload; otherwise hiddenSignal is emitted.
        if (currentUser.status.contains(UserStatus.hidden)
                && !PutongApp.currentSessionId.get().equals(PutongApp.userSession.eventBus.pendingIndex.get())) {
            hiddenSignal.onNext(DefaultHolder.INSTANCE);
            return result;
        }

        // super like limit reached
        if (isSuperLike && Math.min(superLikeLimit.remaining, superLikeLimit.limit - superLikeLimit.count) == 0) {
            if (currentUser.isVip()) {
                PutongApp.eventTracker.track(true, "vip_superlike_limit_reach", true, new Object[0]);
                // VIP users get a dialog built with the profile's first picture; other users get a
                // purchase guide for the vip_super_like card.
                PickCardFactory.showVipSuperLikeDialog(this, profileUser.mediaList.get(0).getPicture().url);
            } else {
                final PickCardFactory.PurchaseType type = PickCardFactory.getVipTypeForUser();
                final PickCardFactory.CardType card = PickCardFactory.CardType.vip_super_like;
                PickCardFactory.prepareCardImage(card, profileUser.mediaList.get(0).getPicture().url);
                GuideLauncher.showGuide(this, type, card, false, "superLikeLimit");
            }
            return result;
        }

        // Milliseconds until the like quota resets. For example, resetSeconds 3600 fetched 600000
        // ms ago gives 3600000 − 600000 = 3000000 ms left.
        final long countDown = likeInfo.resetSeconds * 1000 + (long) likeInfo.fetchedAtMillis - PutongApp.timeProvider.now();
        // Only likes are blocked at zero quota; dislikes and super likes pass this check.
        if (likeInfo.remaining == 0 && countDown > 0L && isLike) {
            if (!currentUser.isVip()) {
                PutongApp.eventTracker.track(true, "swipe_page_like_limit_reach_vip_alert", true, new Object[0]);
                final PickCardFactory.PurchaseType type = PickCardFactory.getVipTypeForUser();
                final PickCardFactory.CardType card = PickCardFactory.CardType.vip_unlimited_likes;
                PickCardFactory.prepareCardImage(card, profileUser.mediaList.get(0).getPicture().url);
                GuideLauncher.showGuide(this, type, card, false, "likeLimit");
            } else {
                // Anonymous Runnable that is built and run at once. Its initializer starts the
                // one-second ticks before run() creates the dialog, so tick checks for a null
                // dialog and a null text view.
                new Runnable() {
                    Dialog2 dialog;
                    TextView countdownText;
                    public Subscription countdownSubscription;

                    {
                        // Ticks drop under backpressure and are observed on the main thread,
                        // because tick updates a view.
                        Observable ticks = Observable.interval(1L, TimeUnit.SECONDS);
                        Observable.Operator operator = OperatorOnBackpressureDrop.instance();
                        Observable lifted = ticks.lift(operator);
                        this.countdownSubscription = lifted
                                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                                .subscribe(ignored -> tick());
                    }

                    // Recomputes the remaining time on each tick, cancels the dialog once the time
                    // reaches zero, and shows the formatted countdown on the positive button.
                    public final void tick() {
                        long duration = likeInfo.resetSeconds * 1000 + (long) likeInfo.fetchedAtMillis - PutongApp.timeProvider.now();
                        if (duration <= 0L && dialog != null) {
                            dialog.cancel();
                        }
                        final String durationStr = TimeUtils.formatCountdown(duration);
                        if (countdownText != null) {
                            countdownText.setText(durationStr);
                        }
                    }

                    @Override
                    public final void run() {
                        Dialog2.Builder builder = new Dialog2.Builder(NewProfileOptAct.this);
                        builder.activity = NewProfileOptAct.this;
                        // Dismissing the dialog unsubscribes the ticks, so the interval does not
                        // outlive the dialog.
                        dialog = builder
                                .title(getString(2131689943, Integer.valueOf(likeInfo.total)))
                                .content(getString(2131689942, Integer.valueOf(likeInfo.total)))
                                .defaultStyle()
                                .iconStyle()
                                .icon(2131232171)
                                .positive("", () -> dialog.dismiss())
                                .background(NewProfileOptAct.this.getResources().getDrawable(2131232173))
                                .onDismiss(d -> countdownSubscription.unsubscribe())
                                .show();
                        // The countdown text is the positive button's text view, enlarged by 10
                        // percent; the immediate tick fills it before the first interval fires.
                        countdownText = ViewUtils.findTextView(dialog.getPositiveButtonView());
                        countdownText.setTextSize(0, countdownText.getTextSize() * 1.1F);

                        tick();
                    }
                }.run();
            }
            return result;
        }

        // Low-popularity users may get one of two reminders instead of the swipe. Which one
        // depends on the stored remind value and on flags recording that a reminder was already
        // shown; the gallery reminder only comes for a like after at least 10 likes.
        if (currentUser.isLowPopularity()) {
            if (UiFlags.getRemindLowPopularityMale() == 6
                    && !UiFlags.uglyAlertShownPref.get()) {
                uglyAlertSignal.onNext(DefaultHolder.INSTANCE);
                return result;
            }

            if (!UiFlags.uglyAlertSpecialShownPref.get()
                    && UiFlags.getRemindLowPopularityMale() == 4
                    && isLike && PutongApp.userSession.notifyManager.likeCount >= 10) {
                PopupDialogs.showPhotoGalleryDialog(this, profileUser);
                return result;
            }
        }


        // Accounts at least 3 days old (259200000 ms) are marked as experienced, which skips both
        // first-swipe prompts below.
        if (!PutongApp.userSession.notifyManager.firstLikeFlag.get()
                || !PutongApp.userSession.notifyManager.dislikeFlag.get()) {
            //Marks as experienced.
            if (currentUser != null && PutongApp.timeProvider.now() - currentUser.createdTime >= TimeUnit.MILLISECONDS
                    .convert(3L, TimeUnit.DAYS)) {
                PutongApp.userSession.notifyManager.dislikeFlag.set(true);
                PutongApp.userSession.notifyManager.firstLikeFlag.set(true);
            }
        }

        // The first super like shows a prompt and returns. Confirming calls superLike again, and
        // because matchPromptShown is now set, that second pass reaches the swipe.
        if (isSuperLike && !PutongApp.userSession.notifyManager.matchPromptShown.get()) {
            PutongApp.userSession.notifyManager.matchPromptShown.set(true);
            final String name = profileUser.name;
            final UsageLimit superLikeLimit2 = PutongApp.userSession.currentMatch.superLikeLimit;
            PopupDialogs.showSuperLikePrompt(this, true, name, String.valueOf(Math.min(superLikeLimit2.remaining, superLikeLimit2.limit - superLikeLimit2.count)), profileUser.gender == Gender.male, () -> superLikeTrigger(this), () -> onSuperLikePromptCancel());
            return result;
        }

        // The first like and the first dislike each show a one-time dialog. Its confirm action
        // calls performLike again, which passes this check because the flag is already set.
        if (!isSuperLike && isLike && !PutongApp.userSession.notifyManager.firstLikeFlag.get()) {
            PutongApp.userSession.notifyManager.firstLikeFlag.set(true);

            final NewProfileOptAct act = this;
            PopupDialogs.showFirstSwipeDialog(act, profileUser, true, () -> onFirstLikeCancel(), () -> triggerLike(this));
            return result;
        }

        if (!isLike && !PutongApp.userSession.notifyManager.dislikeFlag.get()) {
            PutongApp.userSession.notifyManager.dislikeFlag.set(true);
            PopupDialogs.showFirstSwipeDialog(this, profileUser, false, () -> onFirstDislikeCancel(), () -> triggerDislike(this));
            return result;
        }

        // Operation codes passed to playLikeAnimation: 1 for like, 2 for dislike, 3 for super
        // like; onUndoDone uses 4.
        int operation;
        if (!isSuperLike) {
            final String scenario = isLike ? "HomePage.Like.Click" : "HomePage.Dislike.Click";
            PutongApp.eventTracker.track(false, scenario, false, new Object[]{"from", "Profile"});
            operation = isLike ? 1 : 2;
        } else {
            operation = 3;
        }

        // The swipe result is handled in onRefreshPlaceholder, which may open the match screen;
        // errors are only reported.
        Observable<ConversationState> responseObservable = PutongApp.userSession.notifyManager.swipe(isLike, isSuperLike, null, null, null, null);
        bind(responseObservable, true).subscribe(
                response -> onRefreshPlaceholder(this, isSuperLike, profileUser, isLike, response),
                error -> logError(error));
        // Only a dislike lets the outgoing page slide left; likes and super likes make it slide
        // right.
        pageTransformer.reverseSwipe = operation != 2;

        // The start callback sets inTransition; the end callback advances the pager by one and
        // clears it.
        currentFrag.playLikeAnimation(operation, () -> startTransition(this), () -> finishTransition(this), 0);
        // left is measured before the advance. At 6 pages left a refresh is scheduled with 180000;
        // at 5 or 3 more cards are requested.
        if (left == 6) {
            PutongApp.timer.scheduleRefresh(180000L);
        } else if (left == 5 || left == 3) {
            PutongApp.userSession.notifyManager.loadMoreCards();
        }
        return true;
    }

    /**
     * An undo is possible only while the notify manager holds an undo profile.
     */
    private static boolean hasUndoProfile() {
        return PutongApp.userSession.notifyManager.undoProfile != null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current id list is saved so onProfileHolder can put these users first after
        // recreation.
        outState.putInt("imageId", id);
        if (pagerAdapter != null) {
            outState.putStringArrayList("userIdList", pagerAdapter.userIds);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful upload started from a fragment, the pending action is replayed as a
        // dislike.
        if (requestCode == NewProfileOptFrag.REQUEST_UPLOAD
                && RESULT_OK == resultCode) {
            performLike(false, false);
        }
    }

    @Override
    public final void onAdditionalItems(List<Media> items) {
        showLoadingDialog(2131690204);
        final Observable<List<Media>> mediasUploaded = UploadHelper.upload(items, "profile");
        (ObserveOnIoMapper.instance.call(mediasUploaded))
                .concatMap(uploaded -> replaceFirstPhoto((List) uploaded))
                .subscribe(signal -> showPendingDialog(this, items, (DefaultHolder) signal),
                        error -> onUploadError(this, (Throwable) error));
    }

    /**
     * The suggestion hint is allowed only if the guide has not been shown in this session, fewer
     * than 2 guides were counted, and there are no likers.
     */
    private static boolean canShowSuggestionHint() {
        return !PutongApp.userSession.notifyManager.hasShownGuide &&
                PutongApp.userSession.notifyManager.guideCount.get().intValue() < 2
                && PickCardFactory.hasNoLikers();
    }

    public final boolean isScrolling() {
        return this.scrolling;
    }

    @Override
    public final int getThemeRes() {
        return 2131755386;
    }

    @Override
    public final void applyUi1Theme() {
        // The follow UI group gets its own theme and a flat action bar; every other group keeps
        // the default theme.
        if (AbTestUtils.isFollowUiGroup()) {
            setTheme(2131755384);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setElevation(0.0F);
            }
        } else {
            super.applyUi1Theme();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by position, not by id. The layout must keep the loading view at child
        // 0, the pager at 1 and the button row at 2; in the row, each of the four FrameLayouts
        // holds its icon view first and its ring view second. Reordering the layout breaks these
        // casts.
        final View contentView = inflater.inflate(2131427947, container, false);

        rootLayout = (TouchInterceptLayout) contentView;
        rootView = rootLayout;
        ViewGroup root = (ViewGroup) contentView;
        loadingView = (LoadingView) root.getChildAt(0);
        viewPager = (ProfileViewPager) root.getChildAt(1);
        buttonContainer = (LinearLayout) root.getChildAt(2);
        undoContainer = (FrameLayout) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        undoButton = (IconCircleView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(0);
        undoFollowButton = (ProgressRingView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(1);
        dislikeContainer = (FrameLayout) ((ViewGroup) root.getChildAt(2)).getChildAt(1);
        dislikeButton = (IconCircleView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(1)).getChildAt(0);
        dislikeFollowButton = (ProgressRingView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(1)).getChildAt(1);
        superLikeContainer = (FrameLayout) ((ViewGroup) root.getChildAt(2)).getChildAt(2);
        superLikeButton = (IconCircleView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(2)).getChildAt(0);
        superLikeFollowButton = (ProgressRingView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(2)).getChildAt(1);
        likeContainer = (FrameLayout) ((ViewGroup) root.getChildAt(2)).getChildAt(3);
        likeButton = (IconCircleView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(3)).getChildAt(0);
        likeFollowButton = (ProgressRingView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(3)).getChildAt(1);
        return contentView;
    }

    /**
     * Disables undo until the request settles. The callback gets the restored user's id and, if it
     * differs from the previous page's id, puts it in that slot so that getItemPosition rebuilds
     * that fragment.
     */
    public static void undoLike(NewProfileOptAct act) {
        act.undoEnabled = false;
        final Observable undoResponse = PutongApp.userSession.notifyManager.undo(false, new Action1() {
            @Override
            public final void call(Object o) {
                String restoredId = (String) o;
                // put the restored user back in place of the previous page
                if (!TextUtils.equals(restoredId, act.pagerAdapter.userIds.get(act.currentIndex - 1))) {
                    ProfilePagerAdapter adapter = act.pagerAdapter;
                    if (act.currentIndex > 0) {
                        adapter.userIds.remove(act.currentIndex - 1);
                        adapter.userIds.add(act.currentIndex - 1, restoredId);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // A null observable means no undo request was started, so undo is enabled again at once
        // and the failure toast is shown.
        if (undoResponse != null) {
            undoResponse.subscribe(response -> onUndoDone(act, (ConversationState) response),
                    error -> onUndoError(act, (Throwable) error));
        } else {
            act.undoEnabled = true;
            ToastUtil.showWithIcon(act.getResources().getString(2131691247),
                    act.getResources().getDrawable(2131233390),
                    act.getResources().getDrawable(2131231589));
        }
    }

    public static void setupViews(NewProfileOptAct act, Bundle savedInstanceState) {
        // The follow UI group hides the four icon buttons and shows the ring buttons in their
        // place; click listeners are attached to the matching set further down.
        if (AbTestUtils.isFollowUiGroup()) {
            act.undoButton.setVisibility(View.GONE);
            act.superLikeButton.setVisibility(View.GONE);
            act.dislikeButton.setVisibility(View.GONE);
            act.likeButton.setVisibility(View.GONE);
            act.undoFollowButton.setVisibility(View.VISIBLE);
            act.superLikeFollowButton.setVisibility(View.VISIBLE);
            act.dislikeFollowButton.setVisibility(View.VISIBLE);
            act.likeFollowButton.setVisibility(View.VISIBLE);
        }

        // When opened from likers, undo is hidden, like is enlarged to 64 dp, and the super-like
        // container moves one slot right. For example, at index 2 it is removed and re-added at 3,
        // which puts it after the like container.
        if ("likers".equals(act.from)) {
            ViewUtils.setVisibleOrHidden(act.undoContainer, false);

            final ViewGroup.LayoutParams lp = act.likeButton.getLayoutParams();
            lp.height = DisplayUtils.dpToPx(64.0F);
            lp.width = DisplayUtils.dpToPx(64.0F);
            act.likeButton.setLayoutParams(lp);

            final int index = act.buttonContainer.indexOfChild(act.superLikeContainer);
            if (index >= 0 && index <= act.buttonContainer.getChildCount() - 1) {
                act.buttonContainer.removeViewAt(index);
                act.buttonContainer.addView(act.superLikeContainer, index + 1);
            }
        }


        // The transformer must exist before any page change sets reverseSwipe; the adapter also
        // listens for page changes to track currentIndex and scrolling.
        act.pageTransformer = act.new SwipePageTransformer();
        act.pagerAdapter = act.new ProfilePagerAdapter(act.getSupportFragmentManager());
        act.viewPager.setPageTransformer(true, act.pageTransformer);
        act.viewPager.setViewPagerScrollDuration(360);
        act.viewPager.addOnPageChangeListener(act.pagerAdapter);
        act.viewPager.setAdapter(act.pagerAdapter);

        // In suggested mode, pages follow the feed held by profileHolder, which the loader fills
        // on subscription. Otherwise there is a single page for userId, applied at once.
        if (act.isSuggested) {
            final ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
            final Observable<ResultHolder<ResponseTypes.CardState>> cardStateStream = notifyManager.profileHolder
                    .doOnSubscribe(new ProfileHolderLoader(notifyManager));
            act.bind(cardStateStream, true)
                    .subscribe(holder -> onProfileHolder(act, (ResultHolder) holder));
        } else {
            List<String> userIds = new ArrayList<>();
            userIds.add(act.userId);
            act.pagerAdapter.setUserIds(userIds, true);
        }

        // Only the listeners of the visible button set are attached, and all of them go to the
        // same throttled clickAction.
        if (act.showButtons) {
            ViewUtils.setVisibleOrHidden(act.buttonContainer, true);

            if (AbTestUtils.isFollowUiGroup()) {
                act.undoFollowButton.setOnClickListener(v -> onUndoFollowClicked(act, v));
                act.dislikeFollowButton.setOnClickListener(v -> onDislikeFollowClicked(act, v));
                act.superLikeFollowButton.setOnClickListener(v -> onSuperLikeFollowClicked(act, v));
                act.likeFollowButton.setOnClickListener(v -> onLikeFollowClicked(act, v));
            } else {
                act.undoButton.setOnClickListener(v -> onUndoClicked(act, v));
                act.dislikeButton.setOnClickListener(v -> onDislikeClicked(act, v));
                act.superLikeButton.setOnClickListener(v -> onSuperLikeClicked(act, v));
                act.likeButton.setOnClickListener(v -> onLikeClicked(act, v));
            }
        } else {
            ViewUtils.setVisibleOrHidden(act.buttonContainer, false);
        }
    }


    /**
     * Owns the id list that backs the pages and builds one fragment per position inside a
     * transaction committed in finishUpdate. As a page-change listener it updates currentIndex and
     * scrolling, and applies deferred id lists once scrolling stops.
     */
    public final class ProfilePagerAdapter extends PagerAdapterBase implements ViewPager.OnPageChangeListener {
        public ArrayList<String> userIds = new ArrayList<>();
        /**
         * Holds only the fragments currently attached: added in onFragmentInstantiated and removed
         * in destroyItem.
         */
        public final List<NewProfileOptFrag> fragments = new ArrayList<>();
        /** The same list under the name the transitions read. */
        public final List<NewProfileOptFrag> pages = fragments;

        private FragmentTransaction mCurTransaction = null;
        private Fragment mCurrentPrimaryItem = null;
        private FragmentManager fragmentManager;
        private List<String> pendingUserIds;
        /**
         * Set when setUserIds receives a deferred list; cleared after onPageScrollStateChanged has
         * applied it.
         */
        private boolean pendingUpdate;
        /**
         * Records whether the last fragment created sits before the current page; while true, the
         * deferred update skips refreshing the next page.
         */
        private boolean isPreviousPage;

        public ProfilePagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public final int getCount() {
            return userIds.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            if (mCurTransaction == null) {
                mCurTransaction = fragmentManager.beginTransaction();
            }
            final NewProfileOptFrag f;
            if (AbTestUtils.isFollowUiGroup()) {
                if (AbTestUtils.isFollowProfile()) {
                    f = ProfileFollowOptFrag.newInstanceWithOrigin(userIds.get(position), showButtons, toEdit,
                            from, !isSuggested, getIntent().getStringExtra("keyOriginFrom"));
                } else {
                    f = ProfileFollowOptFrag.newInstance2(userIds.get(position), showButtons, toEdit,
                            from, !isSuggested);
                }
            }
            else {
                if (AbTestUtils.isLikesEnabled()) {
                    f = NewProfileOptFrag.newInstanceWithHideUid(userIds.get(position), showButtons, toEdit,
                            from, !isSuggested,
                            getIntent().getStringExtra("keyHideNeedMatchUid"), getIntent().getStringExtra("keyOriginFrom"));
                } else {
                    f = NewProfileOptFrag.newInstance(userIds.get(position), showButtons, toEdit,
                            from, canShowProfile());
                }
            }
            f.position = position;
            mCurTransaction.add(container.getId(), f, String.valueOf(position));

            isPreviousPage = position < currentIndex;
            onFragmentInstantiated(f);
            return f;
        }

        /**
         * Only a suggested, viewer-only screen passes false to the plain fragment factory.
         */
        private boolean canShowProfile() {
            return !isSuggested || !isViewerOnly();
        }

        @Override
        public final void onFragmentInstantiated(Object obj) {
            super.onFragmentInstantiated(obj);
            final NewProfileOptFrag frag = (NewProfileOptFrag) obj;

            // A pending user is consumed by the first fragment created after it was set.
            if (pendingUser != null) {
                frag.selectedPhoto = pendingUser;
                pendingUser = null;
            }

            // Any page that is not primary starts hidden; setPrimaryItem makes the selected one
            // visible.
            if (frag != mCurrentPrimaryItem) {
                frag.setMenuVisibility(false);
                frag.setUserVisibleHint(false);
            }

            fragments.add(frag);
        }

        /**
         * Returns -2, PagerAdapter.POSITION_NONE, when the fragment's user no longer matches the
         * id at its position, for example after undoLike replaced that slot, so the pager destroys
         * and recreates that page.
         */
        @Override
        public final int getItemPosition(Object object) {
            final NewProfileOptFrag frag = (NewProfileOptFrag) object;
            if (!TextUtils.equals(frag.userInfo.id, userIds.get(frag.position))) {
                return -2;
            }
            return super.getItemPosition(object);
        }

        @Override
        public final void finishUpdate(ViewGroup container) {
            // Committed synchronously, and allowed even after the state was saved, so the
            // fragments exist before the pager uses them.
            if (mCurTransaction != null) {
                mCurTransaction.commitNowAllowingStateLoss();
                mCurTransaction = null;
            }
        }

        @Override
        public final void setPrimaryItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            if (fragment != mCurrentPrimaryItem) {
                if (mCurrentPrimaryItem != null) {
                    mCurrentPrimaryItem.setMenuVisibility(false);
                    mCurrentPrimaryItem.setUserVisibleHint(false);
                }
                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                }
                mCurrentPrimaryItem = fragment;

                if (currentFrag != null) {
                    currentFrag.onVisibilityChanged(false, showButtons);
                }
                currentFrag = (NewProfileOptFrag) fragment;
                if (currentFrag != null) {
                    currentFrag.onVisibilityChanged(true, showButtons);
                }

                if (AbTestUtils.isFollowUiGroup() && position >= 0 && position < userIds.size()) {
                    final String userId = userIds.get(position);
                    final UserProfile7 user = PutongApp.userSession.inviteManager.findUser(userId);
                    if (user != null) {
                        NewProfileOptAct.this.setTitle(user.name);
                    }
                }
            }
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return ((Fragment) object).getView() == view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            if (mCurTransaction == null) {
                mCurTransaction = fragmentManager.beginTransaction();
            }

            // Removed from the manager, since instantiateItem always adds a new fragment under
            // its position tag. The fragments list tracks only the attached ones.
            mCurTransaction.remove((Fragment) object);

            fragments.remove(object);
        }

        /**
         * Null or empty input is ignored. With isContext true, new ids are appended now; otherwise
         * the list is stored and merged when scrolling stops. Duplicates are skipped in both
         * cases, so merging [a, b] into [b, c] gives [b, c, a].
         */
        public final void setUserIds(List<String> ids, boolean isContext) {
            if (ids == null || ids.size() == 0) return;

            pendingUserIds = ids;
            if (isContext) {
                CollectionUtils.forEach(ids, id -> {
                    if (!userIds.contains(id)) {
                        userIds.add(id);
                    }
                });
                notifyDataSetChanged();
            } else {
                pendingUpdate = true;
            }
        }

        @Override
        public final void onPageSelected(int position) {
            currentIndex = position;
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            // State 0 is SCROLL_STATE_IDLE. At rest every attached fragment refreshes, and a
            // deferred id list is merged only now, so pages do not change in the middle of a
            // swipe.
            if (state == 0) {
                CollectionUtils.forEach(pagerAdapter.fragments, frag -> refreshFragment(frag));
                if (pendingUpdate) {
                    CollectionUtils.forEach(pendingUserIds, id -> {
                        if (!userIds.contains(id)) {
                            userIds.add(id);
                        }
                    });
                    notifyDataSetChanged();
                    pendingUpdate = false;
                    // When a later page exists and the last created page was not behind the
                    // current one, the next page's fragment is found by its position tag and
                    // refreshed.
                    if (currentIndex < userIds.size() - 1 && !isPreviousPage) {
                        final NewProfileOptFrag nextFrag = (NewProfileOptFrag) fragmentManager
                                .findFragmentByTag(String.valueOf(currentIndex + 1));
                        nextFrag.refresh();
                    }
                }
            }
            scrolling = state != 0;
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }

    /**
     * The incoming page keeps still while the outgoing page slides over it. For positions between
     * -1 and 0 with reverseSwipe set, the extra shift is twice the page's offset: at -0.5 with
     * width 1000 it adds 1000, so the page ends up 500 to the right instead of 500 to the left.
     */
    final class SwipePageTransformer implements ViewPager.PageTransformer {
        boolean reverseSwipe;

        private SwipePageTransformer() {
        }

        @Override
        public final void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            if (position < -1.0F) {
                view.setAlpha(0.0F);
            } else if (position <= 0.0F) {
                if (reverseSwipe) {
                    view.setAlpha(1.0F);
                    view.setTranslationX(pageWidth * -position * 2.0F);
                } else {
                    view.setAlpha(1.0F);
                    view.setTranslationX(0.0F);
                }
            } else if (position <= 1.0F) {
                // An offset of width times -position cancels the pager's own scroll, so the
                // incoming page stays in place underneath.
                view.setAlpha(1.0F);
                view.setTranslationX(pageWidth * -position);
            } else {
                view.setAlpha(0.0F);
            }
        }
    }

    /**
     * Used by the constructor's limits stream to keep only the like quota from each UserLimits.
     */
    public static RateLimit getSwipeInfo(final UserLimits limits) {
        return limits.likeLimit;
    }

    /**
     * The stored resetSeconds is compared with each new one; a larger incoming value clears the
     * warned flag. The dialog shows once while that flag stays set, and only when remaining is
     * exactly 10: 11 shows nothing, 10 shows it, 9 shows nothing again.
     */
    public static void checkLikeLimit(final NewProfileOptAct act, final RateLimit likeLimit) {
        if (PutongApp.userSession.notifyManager.lastLikeLimit.get().intValue() < likeLimit.resetSeconds) {
            PutongApp.userSession.notifyManager.likeLimitWarned.set(false);
        }
        PutongApp.userSession.notifyManager.lastLikeLimit.set(likeLimit.resetSeconds);

        if (!PutongApp.userSession.notifyManager.likeLimitWarned.get() && likeLimit.remaining == 10) {
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder
                    .title(act.getString(2131689946, Integer.valueOf(10)))
                    .content(!AbTestUtils.isPromoteVipExp4() && !AbTestUtils.isPromoteVipExp5() ? act
                            .getString(2131689944, Integer.valueOf(likeLimit.total), Integer.valueOf(10))
                            : String.format("今天最多能喜欢%d个人。\n认真挑选与你合拍的人，能提升配对成功率和质量。", Integer.valueOf(likeLimit.total)))
                    .defaultStyle()
                    .iconStyle()
                    .icon(2131232172)
                    .positiveRes(2131689945)
                    .show();
            PutongApp.userSession.notifyManager.likeLimitWarned.set(true);
        }
    }

    public static Observable getHiddenSignal(NewProfileOptAct act, UserProfile7 profileUser) {
        return act.hiddenSignal;
    }

    /**
     * Shows the current user's first picture in a dialog that cannot be cancelled; its button
     * opens the media picker with request code 786.
     */
    public static void showFakeSignupDialog(NewProfileOptAct act, DefaultHolder signal) {
        UserProfile7 user = PutongApp.userSession.eventBus.loadCurrentUserData();
        QuestionStatusView view = (QuestionStatusView) LayoutInflater.from(act).inflate(2131428097, null, false);
        view.bind(true, user.mediaList.get(0).getPicture());
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2.Builder styled = builder.customView(view).defaultStyle().cancelable(false);
        styled.setAutoDismiss(true);
        styled.positive(act.getString(2131690801), () -> openMediaPicker(act))
                .build().show();
        PutongApp.eventTracker.track(true, "newsignup_v2_fake_dialog_shown", true, new Object[0]);
    }

    public static void showGuideDialog(NewProfileOptAct act, DefaultHolder signal) {
        PopupDialogs.showCallbackPopup(act, () -> openEditProfile(act), true);
    }

    /**
     * Clears the session marker that lets a hidden account act; see the hidden check in
     * performLike.
     */
    public static void resetPendingIndex(DefaultHolder signal) {
        PutongApp.userSession.eventBus.pendingIndex.set(-1);
    }

    public static Observable getMatchStream(DefaultHolder signal) {
        return PutongApp.userSession.notifyManager.getMatchStream();
    }

    /**
     * A positive count from the match stream shows the popup once per session, and only while
     * nothing is loading. It then counts the guide, which canShowSuggestionHint limits to fewer
     * than 2, and resets the counter that triggered it.
     */
    public static void handleMatchResult(NewProfileOptAct act, Pair3 pair) {
        if (((Integer) pair.first).intValue() > 0) {
            int count = (Integer) pair.first;
            List userIds = (List) pair.second;
            if (!act.isLoadingMore() && !PutongApp.userSession.notifyManager.hasShownGuide) {
                PutongApp.userSession.notifyManager.hasShownGuide = true;
                PutongApp.userSession.notifyManager.guideCount.set(PutongApp.userSession.notifyManager.guideCount.get().intValue() + 1);
                PopupDialogs.showSeeNotMatchPopup(act, count, userIds);
                PutongApp.userSession.notifyManager.consecutiveDislikes = 0;
            }
        }
    }

    public static void resetErrorCount(Throwable t) {
        PutongApp.userSession.notifyManager.consecutiveDislikes = 0;
    }

    /**
     * On resume, the current fragment records that its profile was shown.
     */
    public static void onRefreshResult(NewProfileOptAct act, EventType2 event) {
        if (event == EventType2.RESUMED && act.currentFrag != null) {
            act.currentFrag.trackProfileShown(act.showButtons);
        }
    }

    public static void dismissLoading(NewProfileOptAct act, DefaultHolder signal) {
        if (act.loadingDialog != null && act.loadingDialog.isShowing()) {
            act.loadingDialog.dismiss();
        }
    }

    /**
     * handleAlreadyLiked runs first and can consume any button click. The cases are matched by
     * view id, and both ids in a group lead to the same action.
     */
    public static void onActionClick(NewProfileOptAct act, View view) {
        if (act.handleAlreadyLiked()) {
            return;
        }
        switch (view.getId()) {
            case 2131299127:
            case 2131299131:
                {
                    if (act.currentFrag != null && act.currentFrag.viewPager != null) {
                        if (act.pendingIntro && act.isSuggested) {
                            final View imgView = act.currentFrag.viewPager.getChildAt(0);
                            ViewUtils.playIntroAnimation(imgView);
                            act.pendingIntro = false;
                        }

                        // Undo is ignored while scrolling, during an animation, or while an
                        // earlier undo is in flight.
                        if (act.scrolling || act.inTransition || !act.undoEnabled) {
                            return;
                        }

                        // Undo needs an undo profile and a page before the current one; otherwise
                        // a toast is shown.
                        if (hasUndoProfile() && act.currentIndex != 0) {
                            UserLimits limits = PutongApp.userSession.currentMatch;
                            if (limits == null) {
                                return;
                            }

                            RateLimit likeInfo = limits.likeLimit;
                            UsageLimit undoLimit = limits.undoLimit;
                            // The cool-down ends the undo limit's resetSeconds after the like
                            // limit's fetch time. For example, resetSeconds 60 fetched 30000 ms
                            // ago leaves 30000 ms.
                            long coolDownTime = undoLimit.resetSeconds * 1000 + (long) likeInfo.fetchedAtMillis
                                    - PutongApp.timeProvider.now();

                            // The purchase guide shows only while the cool-down runs and the undo
                            // quota is zero; in every other case the undo goes ahead.
                            if (!(coolDownTime <= 0L) && Math.min(undoLimit.remaining, undoLimit.limit - undoLimit.count) == 0) {
                                PutongApp.eventTracker.track(true, "swipe_page_undo_reach_vip_alert", false, new Object[0]);
                                final PickCardFactory.PurchaseType type = PickCardFactory.getVipTypeForUser();
                                final PickCardFactory.CardType card = PickCardFactory.CardType.vip_undo;
                                PickCardFactory.prepareCardImage(card, PutongApp.userSession.notifyManager.undoProfile.photos.get(0).getPicture().url);
                                GuideLauncher.showGuide(act, type, card, false, "undoLimit");
                            } else {
                                // The page slides right on undo unless the undone swipe was to the
                                // left.
                                act.pageTransformer.reverseSwipe = PutongApp.userSession.notifyManager.undoAction.direction != SwipeCardView2.SwipeDirection.LEFT;
                                act.undoRunnable.run();
                                break;
                            }
                        } else {
                            ToastUtil.showRes(2131691250);
                        }
                    }
                    break;
                }
            case 2131296946:
            case 2131296950:
                act.performLike(false, false);
                break;
            case 2131298840:
            case 2131298847:
                act.superLike();
                break;
            case 2131297577:
            case 2131297607:
                act.performLike(true, false);
                break;
            default:
                break;
        }
    }

    /**
     * Each of these button handlers hands the view to the throttled clickAction; the view id
     * chooses the action in onActionClick.
     */
    public static void onDislikeClicked(NewProfileOptAct act, View view) {
        act.clickAction.call(view);
    }

    public static void onSuperLikeClicked(NewProfileOptAct act, View view) {
        act.clickAction.call(view);
    }

    public static void onLikeClicked(NewProfileOptAct act, View view) {
        act.clickAction.call(view);
    }

    public static void onUndoClicked(NewProfileOptAct act, View view) {
        act.clickAction.call(view);
    }

    public static void onUndoFollowClicked(NewProfileOptAct act, View view) {
        act.clickAction.call(view);
    }

    public static void onDislikeFollowClicked(NewProfileOptAct act, View view) {
        act.clickAction.call(view);
    }

    public static void onSuperLikeFollowClicked(NewProfileOptAct act, View view) {
        act.clickAction.call(view);
    }

    public static void onLikeFollowClicked(NewProfileOptAct act, View view) {
        act.clickAction.call(view);
    }

    /**
     * Confirm action of the first-like dialog; performLike runs again with the flag now set.
     */
    public static void triggerLike(NewProfileOptAct act) {
        act.performLike(true, false);
    }

    public static void triggerDislike(NewProfileOptAct act) {
        act.performLike(false, false);
    }

    /**
     * On a match, both counters reset and the match screen opens unless the xmasActivity tag is
     * present. The first tag picks the match type: superLikedEach gives 13, superLiked gives 11
     * (or 12 if we super-liked), secretcrush gives 1, and anything else gives 12 for a super like
     * or 0 otherwise.
     */
    public static void onRefreshPlaceholder(NewProfileOptAct act, boolean isSuperLike, UserProfile7 profileUser, boolean isLike, ConversationState r) {
        if (r.state == ChatState.matched) {
            PutongApp.userSession.notifyManager.likeCount = 0;
            PutongApp.userSession.notifyManager.consecutiveDislikes = 0;
            if (!r.tags.contains(MatchTag.xmasActivity)) {
                int matchType;

                if (r.tags.size() != 0 && r.tags.get(0) == MatchTag.superLikedEach) {
                    matchType = 13;
                } else if (r.tags.size() != 0 && r.tags.get(0) == MatchTag.superLiked) {
                    matchType = !isSuperLike ? 11 : 12;
                } else if (r.tags.size() != 0 && r.tags.get(0) == MatchTag.secretcrush) {
                    matchType = 1;
                } else {
                    matchType = isSuperLike ? 12 : 0;
                }

                act.startForResult(MatchAct.createIntent(act, CollectionUtils.arrayListOf(new String[]{profileUser.id}),
                        matchType, (ArrayList) r.scenarios), -1, new MatchAct.ActHolder());
            }
        } else {
            // Both counters grow only on likes that do not match; a match resets them.
            if (isLike) {
                PutongApp.userSession.notifyManager.likeCount++;
                PutongApp.userSession.notifyManager.consecutiveDislikes++;
            }

            //前两天可以推荐信号
            if (AbTestUtils.isSeeAndBoostMode()
                    && TimeUtils.isWithinDays(PutongApp.timeProvider.now(), (long) PutongApp.userSession.eventBus.loadCurrentUserData().createdTime, 2)
                    && PutongApp.userSession.notifyManager.consecutiveDislikes >= 10 && canShowSuggestionHint()) {
                // Reaching at least 10 on that counter, with the hint allowed, feeds guideSubject,
                // which the constructor's match stream turns into handleMatchResult.
                PutongApp.userSession.notifyManager.guideSubject.onNext(DefaultHolder.INSTANCE);
            }

            // Preloads each large photo of the liked profile. Under paid dating, a URL equal to
            // the last preloaded one is skipped, which only catches repeats next to each other.
            for (Media photo : profileUser.mediaList) {
                if (AbTestUtils.isPaidDatingEnabled()) {
                    String old = act.lastPreloadedUrl;
                    if (!old.equals(photo.getPicture().getLarge().getUrl())) {
                        PutongApp.imageLoader.preload(photo.getPicture().getLarge().getUrl());
                    }
                    act.lastPreloadedUrl = photo.getPicture().getLarge().getUrl();
                } else {
                    PutongApp.imageLoader.preload(photo.getPicture().getLarge().getUrl());
                }
            }
        }
    }

    public static void logError(Throwable t) {
        ErrorLogger2.report(t);
    }

    //此方法调用第一步
    public static void startTransition(NewProfileOptAct act) {
        // Called at the start of the like animation so that back, like and undo wait for it to
        // end.
        act.inTransition = true;
    }

    //此方法调用第二步
    public static void finishTransition(final NewProfileOptAct act) {
        // Advances the pager first and clears inTransition afterwards. Under the popup flag, while
        // nothing is loading, each swipe is counted and may bring up a guide, whose dialog is kept
        // in loadingDialog.
        act.viewPager.setCurrentItem(act.currentIndex + 1);
        act.inTransition = false;

        if (AbTestUtils.isPopup() && !act.isLoadingMore()) {
            FollowGuideManager.getInstance().recordSwipe();
            FollowGuideManager.getInstance().showGuideIfNeeded(act, dialog -> setLoadingDialog(act, dialog), () -> clearLoadingDialog(act));
        }
    }

    /**
     * An empty feed finishes the screen. Otherwise the ids are built in order: saved ids first,
     * then feed ids that are not in the list yet.
     */
    public static void onProfileHolder(NewProfileOptAct act, ResultHolder holder) {
        if (holder.items != null && holder.items.size() != 0) {
            List<String> userIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(act.savedUserIds)) {
                CollectionUtils.forEach(act.savedUserIds, userIds::add);
                act.savedUserIds = null;
            }
            CollectionUtils.forEach(holder.items, card -> addUniqueId(userIds, (ResponseTypes.CardState) card));
            // On the first load with an undo profile, its id is put at page 0 and page 1 is
            // selected, so undo has a previous page. For example, [a, b] becomes [u, a, b] with a
            // shown.
            if (act.firstLoad && hasUndoProfile()) {
                userIds.add(0, PutongApp.userSession.notifyManager.undoAction.id);
                act.pagerAdapter.setUserIds(userIds, true);
                act.viewPager.setCurrentItem(1, false);
                act.firstLoad = false;
            } else {
                // Only the first load is applied at once; later feeds wait until the pager stops
                // scrolling.
                act.pagerAdapter.setUserIds(userIds, act.firstLoad);
                act.firstLoad = false;
            }
        } else {
            act.finish();
        }
    }

    public static void refreshFragment(NewProfileOptFrag frag) {
        frag.refresh();
    }

    /**
     * Copies the current photo list, replaces index 0 with the first upload, and saves a user that
     * carries only the photo list.
     */
    public static Observable replaceFirstPhoto(List uploaded) {
        UserProfile7 update = new UserProfile7();
        UserProfile7 me = PutongApp.userSession.eventBus.loadCurrentUserData();
        ArrayList photos = new ArrayList<>(me.mediaList);
        photos.remove(0);
        photos.add(0, uploaded.get(0));
        update.mediaList = photos;
        return PutongApp.userSession.eventBus.saveUser(UserProfile7.CONVERTER.convert(update), false);
    }

    /**
     * Storing the current session id in pendingIndex lets a hidden account swipe in this session,
     * until resultSubject resets it to -1.
     */
    public static void showPendingDialog(NewProfileOptAct act, List photos, DefaultHolder signal) {
        act.hideLoadingDialog();
        FeedRepository eventBus = PutongApp.userSession.eventBus;
        int sessionId = PutongApp.currentSessionId.get();
        eventBus.pendingIndex.set(sessionId);
        QuestionStatusView view = (QuestionStatusView) LayoutInflater.from(act).inflate(2131428097, null, false);
        view.bind(false, (Media) photos.get(0));
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2.Builder styled = builder.customView(view).defaultStyle();
        styled.setAutoDismiss(true);
        styled.positive(act.getString(2131690834), () -> onPendingDialogDone()).build().show();
        PutongApp.eventTracker.track(true, "newsignup_v2_pending_dialog_shown", true, new Object[0]);
    }

    public static void onUploadError(NewProfileOptAct act, Throwable e) {
        act.hideLoadingDialog();
        ErrorLogger2.report(e);
    }

    public static void onPendingDialogDone() {
        PutongApp.eventTracker.track(true, "newsignup_v2_pending_dialog_done_clicked", true, new Object[0]);
    }

    /**
     * Keeps the feed order and drops ids already in the list, including the saved ids placed
     * first.
     */
    public static void addUniqueId(List list, ResponseTypes.CardState c) {
        if (!list.contains(c.id)) {
            list.add(c.id);
        }
    }

    public static void setLoadingDialog(NewProfileOptAct act, Dialog2 d) {
        act.loadingDialog = d;
    }

    public static void clearLoadingDialog(NewProfileOptAct act) {
        act.loadingDialog = null;
    }

    public static void openEditProfile(NewProfileOptAct act) {
        act.startActivity(ProfileEditAct.newIntent(act, PutongApp.accountManager.getUserId(), "ugly_alert_button", true));
    }

    public static void openMediaPicker(NewProfileOptAct act) {
        PutongApp.eventTracker.track(true, "newsignup_v2_fake_dialog_change_clicked", true, new Object[0]);
        act.startActivityForResult(MediaPickerAct.newIntentFrom(act, 1, false, false, true,
                "fakeView"), 786);
    }

    /**
     * Re-enables undo, moves back one page, and plays animation 4, passing 360 as its last
     * argument; its callbacks set and clear inTransition.
     */
    public static void onUndoDone(NewProfileOptAct act, ConversationState r) {
        act.undoEnabled = true;
        act.viewPager.setCurrentItem(act.currentIndex - 1);
        act.currentFrag.playLikeAnimation(4,
                () -> markTransitionStart(act),
                () -> endTransition(act), 360);
    }

    /**
     * On failure, undo is enabled again and the same toast as for a missing undo request is shown.
     */
    public static void onUndoError(NewProfileOptAct act, Throwable e) {
        act.undoEnabled = true;
        ToastUtil.showWithIcon(act.getResources().getString(2131691247),
                act.getResources().getDrawable(2131233390),
                act.getResources().getDrawable(2131231589));
    }

    public static void markTransitionStart(NewProfileOptAct act) {
        act.inTransition = true;
    }

    public static void endTransition(NewProfileOptAct act) {
        act.inTransition = false;
    }

    public static void onSuperLikePromptCancel() { }

    public static void onFirstLikeCancel() { }

    public static void onFirstDislikeCancel() { }

    /**
     * Confirm action of the first super-like prompt; superLike runs again with matchPromptShown
     * now set.
     */
    public static void superLikeTrigger(NewProfileOptAct act) {
        act.superLike();
    }

    /** The bundle callback runs with the saved state once the view is created. */
    public final void registerResultListener(Action1 bundleCallback, VoidCallback2 destroyCallback) {
        registerCallback(bundleCallback, destroyCallback);
    }

    /** A flat toolbar casts no shadow over the pager. */
    public final void setToolbarFlat(boolean flat) {
        // Without an action bar, nothing happens; otherwise the elevation is 0 when flat and 4 dp
        // when not.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(flat ? 0.0f : DisplayUtils.dpToPx(4.0f));
        }
    }

    /** True while the loading view or the loading dialog is up. */
    public final boolean isLoadingMore() {
        // Used by handleMatchResult and finishTransition to hold back popups while something is
        // loading.
        return ViewUtils.isVisible(loadingView) || (loadingDialog != null && loadingDialog.isShowing());
    }

    /**
     * Each of these methods only delegates to the handler it calls, with the same arguments.
     */
    public static void onUndoResult(NewProfileOptAct act, ConversationState r) {
        onUndoDone(act, r);
    }

    public static void onUserListResult(NewProfileOptAct act, ResultHolder holder) {
        onProfileHolder(act, holder);
    }

    public static void loadFragment(NewProfileOptFrag frag) {
        refreshFragment(frag);
    }

    public static void onSuperLikeButtonClicked(NewProfileOptAct act, View view) {
        onSuperLikeClicked(act, view);
    }

    public static void onDislikeButtonClicked(NewProfileOptAct act, View view) {
        onDislikeClicked(act, view);
    }

    public static void onUndoButtonClicked(NewProfileOptAct act, View view) {
        onUndoClicked(act, view);
    }

    public static void onLikeButtonClicked(NewProfileOptAct act, View view) {
        onLikeClicked(act, view);
    }

    public static void onSuperLikeViewClicked(NewProfileOptAct act, View view) {
        onSuperLikeClicked(act, view);
    }

    public static void triggerSuperLike(NewProfileOptAct act) {
        superLikeTrigger(act);
    }

    public static void onMatchResult(NewProfileOptAct act, boolean isSuperLike, UserProfile7 profileUser, boolean isLike, ConversationState r) {
        onRefreshPlaceholder(act, isSuperLike, profileUser, isLike, r);
    }

    public static void onPendingError(NewProfileOptAct act, Throwable e) {
        onUploadError(act, e);
    }

    public static void onBackClicked(NewProfileOptAct act, View view) {
        act.onBackPressed();
    }
}
