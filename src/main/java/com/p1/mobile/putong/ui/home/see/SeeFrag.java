/*
 * Shows the people who liked the current account as a two-column grid of cards under one
 * full-width header card. Swiping a card sends a like or a dislike, and the purchase screen opens
 * when the list is locked. The constructor wires data streams from PutongApp.data (like list,
 * paged picks, own profile, premium membership, account status) to action objects. The static
 * methods that take the fragment as their first argument update its views and paging state.
 * createView must fill the view fields before onViewReady or any of those view-touching methods
 * run. SwipeCallback and CardAdapter share the fragment's isFreeUser, pageCursor, currentProfile
 * and likeCount.
 */
package com.p1.mobile.putong.ui.home.see;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.home.topview.TopSelectorFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.AccountState;
import app.model.AccountStatus;
import app.model.AccountStatusQuery;
import app.model.AnimatedView;
import app.model.AnimatedImageView;
import app.model.AppImageView;
import app.model.AppTextView;
import app.model.CircularProgressView;
import app.model.BannerView;
import app.model.BooleanPreference;
import android.support.v7.widget.helper.ItemTouchHelper;
import app.model.ChangesOperator;
import app.model.PutongApp;
import app.model.UserSession;
import app.model.DisplayUtils;
import app.model.FeatureSwitches;
import app.model.FragState;
import app.model.EventType2;
import app.model.Gender;
import app.model.ImageLoader;
import app.model.ItemAdapter;
import app.model.LikeQuota;
import app.model.ConversationState;
import app.model.ListenerRegistry;
import app.model.Lists;
import app.model.CollectionUtils;
import app.model.LoadingView;
import app.model.LongPreference;
import app.model.UiHandler;
import app.model.MatchTag;
import app.model.MediaFeatures;
import app.model.LetterInfo;
import app.model.PerkType;
import app.model.PageCursor;
import app.model.PageResult;
import app.model.PopupDialogs;
import app.model.PickerFeatures;
import app.model.ChatState;
import app.model.ResourceImageLoader;
import app.model.SeeAlEAction;
import app.model.SeeMapFunction;
import app.model.SeeInterpolator;
import app.model.SeeIntArrayAction;
import app.model.SeeDelayedRunnable;
import app.model.SeeCardView;
import app.model.SeeGridDecoration;
import app.model.SeeRefreshRunnable;
import app.model.SeeFragMapper4;
import app.model.SeeFragRefreshTask;
import app.model.SeeHideRunnable;
import app.model.SeeLikeErrorAction;
import app.model.SeeResultAction;
import app.model.SeeFragClickAction;
import app.model.SeeStartRunnable;
import app.model.SeeAtoAction;
import app.model.SeePageListener;
import app.model.SeePicksFilter;
import app.model.SeeFragDataAction;
import app.model.SeePrivilege;
import app.model.SeePullUpListener;
import app.model.SeePurchaseClickListener;
import app.model.SeeFragUpdateAction;
import app.model.SeeOpenAction;
import app.model.SeeUpdateAction;
import app.model.SeeTjMapper;
import app.model.SeeBundleAction;
import app.model.SeeFragPositionAction;
import app.model.SeeFragMapper3;
import app.model.SeeVipFilter;
import app.model.SlidingMenuContainer;
import app.model.StreamFunction;
import app.model.SuperLikeQuota;
import app.model.SwipeCardView2;
import app.model.TabBar;
import app.model.ToastUtil;
import app.model.UserProfile7;
import app.model.ProfileDetail;
import app.model.Pair3;
import app.model.ViewUtils;
import app.model.VipHelper;
import app.model.VipLauncher;

import rx.schedulers.Schedulers;

import v.VPullUpRecyclerView;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;

public class SeeFrag extends PutongFrag {

    /**
     * The pending task that hides guideHint. It is replaced each time the hint is shown, and it is
     * removed when the fragment is hidden or when a likes result arrives, so at most the latest
     * one is cancelled.
     */
    private Runnable hideHintTask;
    /**
     * The key is made per account by appending the user id. The value is the time of the previous
     * visit, because the constructor reads it into lastSeenTime before overwriting it with the
     * current clock.
     */
    private final LongPreference lastReadTimePref = new LongPreference("see_last_read_time" + PutongApp.account.userId(), Long.valueOf(0L));
    /**
     * A per-account flag that showGuide sets to true. Once it is set, shouldShowGuide(frag, picks)
     * returns false, so the guide appears at most once for each account on this device.
     */
    private final BooleanPreference guideAnimShown = new BooleanPreference("has_see_guide_anim_shown_" + PutongApp.account.userId(), Boolean.valueOf(false));
    /**
     * The elapsedRealtime of the last purchase-page launch from openPicksPage. It is used for a
     * 300 ms debounce and is updated only when a launch actually happens.
     */
    private long lastPicksClickTime;
    private long lastSeenTime;
    /**
     * Replaced by every onPicksLoaded. loadNextPage hands it to loadMore, and
     * CardAdapter.onPositionBound only prefetches while it and its next field are non-null.
     */
    private PageCursor pageCursor;
    /**
     * Holds !VipHelper.isSeeLocked() as it was at the last loadNextPage call. It decides the
     * paging path, whether cards show the clear or the blurred avatar, and how a swipe is handled.
     */
    private boolean isFreeUser;
    public SeeFrag.CardAdapter cardAdapter = new SeeFrag.CardAdapter();
    private ListenerRegistry pageSubscription;
    private String fromSource;
    /**
     * The profile of the card being acted on. onSwiped sets it from the swiped card before calling
     * sendLike, which reads its first media URL and removes it from the adapter.
     */
    public UserProfile7 currentProfile;
    /**
     * The count shown in the host tab bar and in the parent tab text. It is set from page totals
     * and decreased by one for each card removed through sendLike.
     */
    private int likeCount;
    /**
     * This and the following public view fields are assigned by child position in createView. They
     * stay null until createView has run.
     */
    public FrameLayout rootLayout;
    public LinearLayout emptyLayout;
    public AppImageView emptyIcon;
    public AppTextView emptyText;
    public LoadingView loadingView;
    public VPullUpRecyclerView cardList;
    public Button retryButton;
    public RelativeLayout bottomBar;
    public BannerView topBanner;
    public FrameLayout premiumContainer;
    public CircularProgressView premiumAvatar;
    public AppTextView likeHintText;
    public TextView guideHint;
    public AnimatedView actionBar;
    public LinearLayout guideLayout;
    public FrameLayout animatedCard;
    public AnimatedImageView guideAvatar;
    public AppImageView guideArrowIcon;
    public AppImageView guideHandIcon;
    public FrameLayout guideBadgeContainer;
    public AnimatedImageView guideBadge;
    public AppTextView guideLabel;
    public AppTextView guideTitle;
    /**
     * Created on the first subscribeData call and reused afterwards, so every new registry gets
     * the same listener instance.
     */
    private SeePageListener pageListener;
    /**
     * Posted 700 ms after showGuide, and posted again 300 ms after each run of playGuideAnimation
     * ends.
     */
    private Runnable guideAnimTask = new SeeRefreshRunnable(this);

    /**
     * Arguments are attached only when a bundle is given, so getArguments() can be null.
     * onPreCreateView and onHiddenChanged both check for that before reading "from".
     */
    public static SeeFrag newInstance(Bundle bundle) {
        final SeeFrag frag = new SeeFrag();
        if (bundle != null) {
            frag.setArguments(bundle);
        }
        return frag;
    }

    /**
     * All data streams are wired here, before any view exists. Each is routed through ObservableSupplier and
     * BindingOnSubscribe and then subscribed.
     */
    public SeeFrag() {
        subscribeBundleWithAction(new SeeBundleAction(this), new SeeOpenAction(this));
        // The in-memory seen cache is cleared each time a fragment is constructed.
        PutongApp.data.likes.seenCache.clear();
        // The order matters: the previous visit time is read first and only then replaced.
        // Example: if the preference held T0 and the clock now reads T1, then lastSeenTime becomes
        // T0 and the preference, seeReadTime and likeReadTime all become T1. Swapping these lines
        // would make lastSeenTime equal T1.
        lastSeenTime = lastReadTimePref.get();
        final long curTime = PutongApp.clock.now();
        lastReadTimePref.set(curTime);
        PutongApp.data.likes.seeReadTime.set(curTime);
        PutongApp.data.likes.likeReadTime.set(curTime);

        // like list updates
        Observable likeList = PutongApp.data.likes.likeList;
        ChangesOperator updatesOperator = ChangesOperator.instance();
        // The like list goes through ChangesOperator before the VIP filter; only values that pass
        // SeeVipFilter reach SeeFragClickAction.
        Observable liftedLikes = likeList.lift(updatesOperator);
        Observable likes = liftedLikes;
        ObservableSupplier boundLikes = new ObservableSupplier(this, likes);
        Observable boundLikesStream = Observable.create(new BindingOnSubscribe(this, boundLikes));
        SeeVipFilter likesFilter = SeeVipFilter.INSTANCE;
        OnSubscribeFilter filteredLikes = new OnSubscribeFilter<>(boundLikesStream, likesFilter);
        Observable.unsafeCreate(filteredLikes).subscribe(new SeeFragClickAction(this));

        // paged picks
        BehaviorSubject<PageResult<UserProfile7>> picks = PutongApp.data.likes.picks;
        ObservableSupplier boundPicks = new ObservableSupplier(this, picks);
        Observable boundPicksStream = Observable.create(new BindingOnSubscribe(this, boundPicks));
        SeePicksFilter picksFilter = SeePicksFilter.INSTANCE;
        OnSubscribeFilter filteredPicks = new OnSubscribeFilter<>(boundPicksStream, picksFilter);
        Observable.unsafeCreate(filteredPicks).subscribe(new SeeFragDataAction(this));

        // reload when the own profile details change
        Observable<UserProfile7> userUpdates = PutongApp.data.users.observeUser(PutongApp.account.userId());
        ObservableSupplier boundUser = new ObservableSupplier(this, userUpdates);
        Observable boundUserStream = Observable.create(new BindingOnSubscribe(this, boundUser));
        // The own-profile stream is mapped through SeeFragMapper3 and passed through
        // ChangesOperator before the timing operators.
        SeeFragMapper3 detailMap = SeeFragMapper3.INSTANCE;
        OnSubscribeMap mappedUser = new OnSubscribeMap<>(boundUserStream, detailMap);
        Observable details = Observable.unsafeCreate(mappedUser);
        ChangesOperator detailChanges = ChangesOperator.instance();
        Observable liftedDetails = details.lift(detailChanges);
        // skip(1) drops the first emission, which is the value already present when subscribing,
        // so only later changes count. debounce then collapses bursts: three changes 0.3 s apart
        // produce a single emission 1 s after the last one. observeOn moves delivery back to the
        // main thread after the debounce ran on the computation scheduler.
        liftedDetails.skip(1).debounce(1L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                .subscribe(new SeeFragUpdateAction(this));

        // first-time guide
        BehaviorSubject<PageResult<UserProfile7>> guidePicks = PutongApp.data.likes.picks;
        ObservableSupplier boundGuide = new ObservableSupplier(this, guidePicks);
        Observable boundGuideStream = Observable.create(new BindingOnSubscribe(this, boundGuide));
        SeeFragMapper4 guideFilter = new SeeFragMapper4(this);
        OnSubscribeFilter filteredGuide = new OnSubscribeFilter<>(boundGuideStream, guideFilter);
        // take(1) means that at most one picks page passing SeeFragMapper4 reaches SeeUpdateAction
        // for each fragment instance. The subscription ends after that page.
        Observable.unsafeCreate(filteredGuide).take(1).subscribe(new SeeUpdateAction(this));

        // The membership stream is wired only when one of the two library feature switches is on
        // at construction time.
        if (FeatureSwitches.isSeeLibraryEnabled() || FeatureSwitches.isSeeLibraryV2Enabled()) {
            Observable<LetterInfo> membershipUpdates = PutongApp.data.memberships.observe(PerkType.premiumMembership);
            ObservableSupplier boundMembership = new ObservableSupplier(this, membershipUpdates);
            Observable boundMembershipStream = Observable.create(new BindingOnSubscribe(this, boundMembership));
            // passes only when the membership was extended or renewed
            StreamFunction membershipChanged = new StreamFunction() {
                // Kept per function instance and replaced on every emission, so each comparison is
                // made against the immediately preceding membership.
                private LetterInfo lastMembership;

                @Override
                public final Object call(Object o) {
                    LetterInfo membership = (LetterInfo) o;
                    Boolean changed;
                    // The first emission only records a baseline and is filtered out. Later ones
                    // pass if the expiry moved forward or the state went from expired to active.
                    // Example: expiredTime 100 followed by 200 passes. expired true followed by
                    // expired false passes. The same expiry with the same state is dropped.
                    if (lastMembership == null) {
                        lastMembership = membership;
                        changed = false;
                    } else {
                        boolean extended = membership.info.expiredTime > lastMembership.info.expiredTime;
                        boolean renewed = lastMembership.info.expired && !membership.info.expired;
                        lastMembership = membership;
                        changed = extended || renewed;
                    }
                    return changed;
                }
            };
            OnSubscribeFilter filteredMembership = new OnSubscribeFilter(boundMembershipStream, membershipChanged);
            Observable.unsafeCreate(filteredMembership).subscribe(new SeeAtoAction(this));
        }

        // reload when the account state changes
        UserSession data = PutongApp.data;
        // Status updates come from an AccountStatusQuery over the same session data. They are
        // mapped by SeeMapFunction before ChangesOperator.
        Observable<AccountStatus> statusUpdates = data.accounts.query(new AccountStatusQuery(data));
        ObservableSupplier boundStatus = new ObservableSupplier(this, statusUpdates);
        Observable boundStatusStream = Observable.create(new BindingOnSubscribe(this, boundStatus));
        SeeMapFunction stateMap = SeeMapFunction.INSTANCE;
        OnSubscribeMap mappedStatus = new OnSubscribeMap<>(boundStatusStream, stateMap);
        Observable states = Observable.unsafeCreate(mappedStatus);
        ChangesOperator stateChanges = ChangesOperator.instance();
        Observable liftedStates = states.lift(stateChanges);
        // ChangesOperator sits in front of SeeAlEAction, so the action sees account-state
        // transitions and not every status emission.
        liftedStates.subscribe(new SeeAlEAction(this));
    }

    @Override
    public final void onPreCreateView(Bundle arguments) {
        super.onPreCreateView(arguments);
        // Only the "from" argument is read here. onHiddenChanged reads it again, so the tracking
        // source follows the current arguments.
        if (getArguments() != null) {
            fromSource = getArguments().getString("from");
        }
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // These style overrides apply only under the library feature switches. Otherwise the
        // inflated layout's own text style is kept.
        if (FeatureSwitches.isSeeLibraryEnabled() || FeatureSwitches.isSeeLibraryV2Enabled()) {
            // font size adjustment for initial screen
            emptyText.setTextSize(14f);
            emptyText.setLineSpacing(DisplayUtils.dp(4f), 1f);
            emptyText.setTextColor(Color.parseColor("#757575"));
        }
        // The screen starts in the loading state: only loadingView is visible until a likes or
        // picks result calls updateEmptyState again.
        updateEmptyState(true, false);

        // With 2 spans, position 0 (view type 0, the header) gets span 2 and fills the row.
        // Positions 1 and up (view type 1) get span 1, so cards pair up two per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the header spans both columns, cards take one
                return cardAdapter.getItemViewType(position) > 0 ? 1 : 2;
            }
        });
        cardList.setLayoutManager(layoutManager);
        // A gap of 5 dp is applied through SeeGridDecoration. An index of -1 appends the
        // decoration after any existing ones.
        cardList.addItemDecoration(new SeeGridDecoration(DisplayUtils.dp(5f)), -1);
        cardList.setOnPullUpListener(new SeePullUpListener(this));

        cardList.setPullUpInterval(300L);
        // The list is added to the sliding menu's ignoredViews so that horizontal swipes on cards
        // are not taken by the menu. The contains check avoids adding it twice, and
        // onHiddenChanged adds or removes it as the fragment is shown or hidden.
        if (getHostActivity() instanceof MainAct) {
            final SlidingMenu slidingMenu = ((MainAct) getHostActivity()).slidingMenu;
            final VPullUpRecyclerView list = this.cardList;
            final SlidingMenuContainer viewAbove = slidingMenu.mViewAbove;
            if (!viewAbove.ignoredViews.contains(list)) {
                viewAbove.ignoredViews.add(list);
            }
        }
        cardList.setAdapter(cardAdapter);
        // SwipeCallback reads and updates the fragment's fields directly, so it is attached here
        // once the adapter is set.
        new ItemTouchHelper(new SwipeCallback()).attachToRecyclerView(cardList);

        retryButton.setOnClickListener(new SeePurchaseClickListener(this));
    }

    /**
     * isFreeUser is recomputed on every call. When the list is locked, the first page is always
     * requested again. When it is unlocked, paging continues from pageCursor, which stays as the
     * last onPicksLoaded left it.
     */
    public final void loadNextPage() {
        isFreeUser = !VipHelper.isSeeLocked();
        if (!isFreeUser) {
            acM_loadFirstPage();
        } else {
            // continue from the current cursor
            PutongApp.data.likes.loadMore(pageCursor, lastSeenTime);
        }
    }

    private void acM_loadFirstPage() {
        // The page size is 10, and lastSeenTime is passed along so the data layer gets the
        // previous visit time.
        PutongApp.data.likes.loadPage(10, lastSeenTime, false, true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (getArguments() != null) {
            fromSource = getArguments().getString("from");
        }
        // A reload happens only when the fragment is resumed and becoming visible. A hide event,
        // or a show event while not resumed, does not fetch.
        if (getCurrentState() == EventType2.RESUME && !hidden) {
            loadNextPage();

            // show the hint for a while
            if (!VipHelper.isSeeLocked() && !VipHelper.isHintSuppressed()) {
                guideHint.setVisibility(View.VISIBLE);
                // The previous hide task is removed before a new one is posted, so repeated shows
                // keep only one pending 4 s timer.
                UiHandler.removeCallbacks(hideHintTask);
                hideHintTask = new SeeHideRunnable(this);
                UiHandler.postDelayed(this, hideHintTask, 4000L);
            }
        }

        // let the sliding menu handle swipes on the list again while hidden
        if (hidden) {
            // When hidden, the hint and its timer are cleared and the list is taken out of
            // ignoredViews, so the sliding menu again receives swipes over it.
            UiHandler.removeCallbacks(hideHintTask);
            guideHint.setVisibility(View.GONE);
            if (getHostActivity() instanceof MainAct) {
                final SlidingMenu slidingMenu = ((MainAct) getHostActivity()).slidingMenu;
                final VPullUpRecyclerView list = this.cardList;
                slidingMenu.mViewAbove.ignoredViews.remove(list);
            }
        } else {
            // tracking
            PutongApp.tracker.track(false, "see_page_show", false,
                    new Object[]{
                            "showFrom", TextUtils.isEmpty(fromSource) ? "homeSeeTab" : fromSource,
                            "seePrivilege", !VipHelper.isSeeLocked()
                    });
            // keep the sliding menu from taking swipes on the list while visible
            if (getHostActivity() instanceof MainAct) {
                final SlidingMenu slidingMenu = ((MainAct) getHostActivity()).slidingMenu;
                final VPullUpRecyclerView list = this.cardList;
                final SlidingMenuContainer viewAbove = slidingMenu.mViewAbove;
                if (!viewAbove.ignoredViews.contains(list)) {
                    viewAbove.ignoredViews.add(list);
                }
            }
        }
    }

    /**
     * There are three exclusive states. When loading is true, only loadingView is visible and
     * cardsEmpty is ignored. When not loading and empty, only emptyLayout is visible. Otherwise
     * only the card list is visible.
     */
    private void updateEmptyState(boolean loading, boolean cardsEmpty) {
        if (loading) {
            emptyLayout.setVisibility(View.INVISIBLE);
            cardList.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            if (cardsEmpty) {
                // The empty text and icon are replaced only under the library switches, with a
                // choice made by SeePrivilege.isUnlocked(). Without the switches, the layout's
                // defaults stay.
                if (FeatureSwitches.isSeeLibraryEnabled() || FeatureSwitches.isSeeLibraryV2Enabled()) {
                    if (!SeePrivilege.isUnlocked()) {
                        emptyText.setText("开通专属特权\n来看看喜欢我的人");
                        emptyIcon.setImageResource(2131232131);
                    } else {
                        emptyText.setText("TA马上就出现啦，请继续滑卡");
                        emptyIcon.setImageResource(2131232138);
                    }
                }
                emptyLayout.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                cardList.setVisibility(View.INVISIBLE);
            } else {
                emptyLayout.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                cardList.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void openPicksPage(String from) {
        // A debounce against double taps. Example: with the last launch at 1000 ms, a call at 1200
        // ms is ignored and a call at 1300 ms launches. Ignored calls do not move
        // lastPicksClickTime.
        if (SystemClock.elapsedRealtime() - lastPicksClickTime >= 300L) {
            // Under the library switches, the V2 picks purchase type is always used with the fixed
            // source "seePicksPageSee", and the from argument is ignored. It is used only when
            // both the library and picks switches are off.
            if (FeatureSwitches.isSeeLibraryEnabled() || FeatureSwitches.isSeeLibraryV2Enabled()) {
                VipLauncher.launch(getHostActivity(),
                        VipHelper.PurchaseType.TYPE_GET_SEE_PICKS_V2,
                        VipHelper.Privilege.see_picks_group,
                        false, "seePicksPageSee"
                );
            } else {
                if (FeatureSwitches.isSeePicksEnabled()) {
                    VipHelper.openSeePurchase(getHostActivity(), "seePicksPageSee");
                } else {
                    VipHelper.openSeePurchase(getHostActivity(), from);
                }
            }
            lastPicksClickTime = SystemClock.elapsedRealtime();
        }
    }

    public final View showLikeBubble(View bubbleAnchor,
                                     Drawable bubbleBackground,
                                     CharSequence bubbleText,
                                     int color,
                                     int size,
                                     int timeToLive,
                                     boolean noPadding,
                                     boolean firstTime) {

        // On the first showing, the text hint is hidden so the two do not overlap.
        if (firstTime) {
            // hide the text hint once the bubble is shown
            if (guideHint.getVisibility() == View.VISIBLE) {
                guideHint.setVisibility(View.GONE);
            }
        }

        // Any earlier bubble carrying the same tag is removed before the new one is added. Because
        // each new bubble gets that tag, at most one bubble stays in rootLayout through this
        // method.
        final View oldBubble = rootLayout.findViewWithTag("likeBoostBubble");
        rootLayout.removeView(oldBubble);

        final Context context = rootLayout.getContext();
        final TextView bubble = new TextView(context);
        bubble.setTag("likeBoostBubble");
        bubble.setTextColor(color);
        bubble.setTextSize(size);
        bubble.setGravity(Gravity.CENTER);
        bubble.setText(bubbleText);
        bubble.setBackgroundDrawable(bubbleBackground);

        // The default padding is 18 dp left and right, 17 dp at the top and 21 dp at the bottom.
        // noPadding leaves the background's own padding in place.
        if (!noPadding) {
            bubble.setPadding(
                    DisplayUtils.dp(18.0F),
                    DisplayUtils.dp(17.0F),
                    DisplayUtils.dp(18.0F),
                    DisplayUtils.dp(21.0F)
            );
        }

        final FrameLayout.LayoutParams bubbleLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        rootLayout.addView(bubble, bubbleLp);

        // Positioning is deferred to a global layout listener, because the bubble's measured size,
        // which centering above the anchor needs, is known only after layout.
        ViewUtils.addGlobalLayoutListener(bubble, new SeeIntArrayAction(this, bubbleAnchor, bubble));

        // A timeToLive of -1 leaves the bubble until it is replaced. Any other value posts a
        // delayed task after that many milliseconds.
        if (timeToLive != -1) {
            UiHandler.postDelayed(this, new SeeDelayedRunnable(this, bubbleAnchor, bubble), timeToLive);
        }
        return bubble;
    }

    /**
     * Returns true once a like request has been sent and false when a gate stopped it. The checks
     * run in order: jailed account, hidden-like popup, account status, like quota, super-like
     * quota. A false result makes onSwiped refresh the adapter so the swiped card returns.
     */
    private boolean sendLike(boolean superLike, boolean oneSpecial) {
        final AccountStatus curUser = PutongApp.data.accountStatus;
        final LikeQuota status = curUser == null ? null : curUser.likeQuota;
        final SuperLikeQuota superlikeStatus = curUser == null ? null : curUser.superLikeQuota;
        final UserProfile7 me = PutongApp.data.users.currentUser();
        if (me.isJailed()) {
            JailedDialogLikeAct.start();
            // The adapter is refreshed so the card that was swiped away is drawn back in place.
            cardAdapter.notifyDataSetChanged();
            return false;
        }
        if (PopupDialogs.showHiddenLikeIfNeeded(getHostActivity(), new SeeStartRunnable(this))) {
            return false;
        }
        // A plain dislike (both flags false) goes ahead even without account status. Any other
        // combination needs a non-null status, or the method returns false without acting.
        if (!superLike && !oneSpecial || curUser != null) {
            if (superLike) {
                // time left until the like quota resets
                final long remain = status.resetSeconds * 1000 + status.lastResetTime - PutongApp.clock.now();
                if (status.remaining == 0 && remain > 0L && !me.isSvip()) {
                    VipHelper.PurchaseType type = VipHelper.entryType();
                    VipHelper.Privilege limitPrivilege = VipHelper.Privilege.vip_unlimited_likes;
                    VipHelper.setAvatarUrl(limitPrivilege,
                            currentProfile.mediaList.get(0).media().url);
                    VipLauncher.launch(getHostActivity(), type, limitPrivilege, false, "");
                    PutongApp.tracker.track(true, "vip_referral_like_limit_reached", true,
                            new Object[0]);
                    return false;
                }
            }
            if (oneSpecial) {
                // The smaller of the remaining count and the limit minus the used count decides
                // the outcome. Example: remaining 3, limit 5, count 5 gives min(3, 0) = 0, so the
                // super like is blocked and svip users go to top-up while others go to the VIP
                // launcher.
                if (Math.min(superlikeStatus.remaining, superlikeStatus.limit - superlikeStatus.count) == 0) {
                    if (me.isSvip()) {
                        VipHelper.openTopUp(getHostActivity(),
                                currentProfile.mediaList.get(0).media().url);
                    } else {
                        VipHelper.PurchaseType type = VipHelper.entryType();
                        VipHelper.Privilege limitPrivilege = VipHelper.Privilege.vip_super_like;
                        VipHelper.setAvatarUrl(limitPrivilege,
                                currentProfile.mediaList.get(0).media().url);
                        VipLauncher.launch(getHostActivity(), type, limitPrivilege, false, "");
                        PutongApp.tracker.track(true, "vip_referral_superlike_limit_reached", true,
                                new Object[0]);

                    }
                    return false;
                }
            }

            // A header map for the like request that names the testing variant for this screen.
            final Map<String, String> variants = new HashMap<>();
            variants.put("X-Testing-Variance",
                    "relationshipUI:seeWhoLikedMe");

            Observable<ConversationState> likeRequest = PutongApp.data.likes.like(
                    superLike,
                    oneSpecial,
                    variants,
                    currentProfile,
                    null, null);
            // The request is subscribed right away. Its result goes to SeeResultAction and its
            // errors go to SeeLikeErrorAction, while the card is removed below without waiting for
            // the result.
            ObservableSupplier boundRequest = new ObservableSupplier(this, likeRequest);
            Observable.create(new BindingOnSubscribe(this, boundRequest))
                    .subscribe(new SeeResultAction(this, oneSpecial, superLike), SeeLikeErrorAction.INSTANCE);
            boolean result;
            // When the profile is still listed, it is removed and the count drops by one. When it
            // is not listed, likeCount is reset to the current list size instead.
            if (cardAdapter.removeUser(currentProfile)) {
                likeCount--;
                result = true;
            } else {
                int index = cardAdapter.users.indexOf(currentProfile);
                if (index != -1) {
                    result = false;
                } else {
                    likeCount = cardAdapter.users.size();
                    result = true;
                }
            }
            if (result) {

                // getCount includes the header, so a value of 1 or less means that no cards are
                // left and the empty layout is shown.
                updateEmptyState(false, cardAdapter.getCount() <= 1);
                ViewUtils.setVisibleOrGone(bottomBar, true);
                ViewUtils.setVisibleOrGone(topBanner, true);
                ViewUtils.setVisibleOrGone(actionBar, true);

                if (getHostActivity() instanceof MainAct) {
                    final MainAct act = (MainAct) getHostActivity();
                    final int count = this.likeCount;
                    if (act.tabBar != null) {
                        // The host tab bar and the parent's first tab both show the updated
                        // likeCount. For example, with 7 left, the tab text becomes "7个喜欢".
                        act.tabBar.setProgress(count);
                    }
                    ((MainAct) getHostActivity()).tabBar.onShow();
                }

                if (getParentFragment() instanceof TopSelectorFrag) {
                    final TopSelectorFrag topSelectorFrag = (TopSelectorFrag) getParentFragment();
                    final String tabText = this.likeCount + "个喜欢";
                    // The tab text and view are updated only while the parent's tab layout is
                    // shown.
                    if (topSelectorFrag.tabLayout.isShown()) {
                        final TabBar.Tab tab = topSelectorFrag.tabLayout.getTab(0);
                        tab.text = tabText;
                        if (tab.view != null) {
                            tab.view.update();
                        }
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 18 carries a swipe direction chosen on another screen. It is applied only once
        // the fragment reaches a state that passes SeeTjMapper, and only once. Any other result
        // code is passed to the superclass.
        if (requestCode == 18) {
            if (resultCode == SwipeCardView2.Direction.RIGHT.value
                    || resultCode == SwipeCardView2.Direction.LEFT.value
                    || resultCode == SwipeCardView2.Direction.UP.value
            ) {
                // handle the swipe once the page is resumed
                Observable states = asObservable();
                SeeTjMapper stateFilter = SeeTjMapper.INSTANCE;
                OnSubscribeFilter resumedStates = new OnSubscribeFilter<>(states, stateFilter);
                Observable.unsafeCreate(resumedStates)
                        .take(1)
                        .subscribe(new SeeFragPositionAction(this, resultCode));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 786) {
            // send the picked photos to the user
            if (resultCode == Activity.RESULT_OK) {
                // Request 786 is the one that openMediaPicker starts. The picked media list is
                // read from the result extra and handed to PopupDialogs.loadProfileMatches.
                final ArrayList files =
                        (ArrayList) data.getSerializableExtra(MediaPickerAct.EXTRA_MEDIA);
                PopupDialogs.loadProfileMatches(getHostActivity(), files);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Views are bound by child position, not by id. Root children: 0 empty layout (icon,
        // text), 1 loading view, 2 card list, 3 retry button, 4 bottom bar (banner, premium
        // container holding avatar and hint text), 5 hint, 6 action bar, 7 guide layout (animated
        // card, title). Reordering the layout's children breaks these casts or binds the wrong
        // views.
        final View view = inflater.inflate(2131427590, container, false);
        rootLayout = (FrameLayout) view;
        final ViewGroup root = (ViewGroup) view;
        emptyLayout = (LinearLayout) root.getChildAt(0);
        emptyIcon = (AppImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        emptyText = (AppTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        loadingView = (LoadingView) root.getChildAt(1);
        cardList = (VPullUpRecyclerView) root.getChildAt(2);
        retryButton = (Button) root.getChildAt(3);
        bottomBar = (RelativeLayout) root.getChildAt(4);
        topBanner = (BannerView) ((ViewGroup) root.getChildAt(4)).getChildAt(0);
        premiumContainer = (FrameLayout) ((ViewGroup) root.getChildAt(4)).getChildAt(1);
        premiumAvatar = (CircularProgressView) ((ViewGroup) ((ViewGroup) root.getChildAt(4)).getChildAt(1)).getChildAt(0);
        likeHintText = (AppTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(4)).getChildAt(1)).getChildAt(1);
        guideHint = (TextView) root.getChildAt(5);
        actionBar = (AnimatedView) root.getChildAt(6);
        guideLayout = (LinearLayout) root.getChildAt(7);
        // The animated card holds, in order, the avatar, the arrow icon, the hand icon and a badge
        // container with the badge and the label.
        animatedCard = (FrameLayout) ((ViewGroup) root.getChildAt(7)).getChildAt(0);
        guideAvatar = (AnimatedImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(7)).getChildAt(0)).getChildAt(0);
        guideArrowIcon = (AppImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(7)).getChildAt(0)).getChildAt(1);
        guideHandIcon = (AppImageView) ((ViewGroup) ((ViewGroup) root.getChildAt(7)).getChildAt(0)).getChildAt(2);
        guideBadgeContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(7)).getChildAt(0)).getChildAt(3);
        guideBadge = (AnimatedImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(7)).getChildAt(0)).getChildAt(3)).getChildAt(0);
        guideLabel = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(7)).getChildAt(0)).getChildAt(3)).getChildAt(1);
        guideTitle = (AppTextView) ((ViewGroup) root.getChildAt(7)).getChildAt(1);
        return view;
    }

    public static void playGuideAnimation(SeeFrag frag) {
        // The icons are made visible but fully transparent, so they appear only through the alpha
        // animators.
        frag.guideHandIcon.setVisibility(View.VISIBLE);
        frag.guideArrowIcon.setVisibility(View.VISIBLE);

        frag.guideHandIcon.setAlpha(0f);
        frag.guideArrowIcon.setAlpha(0f);

        final SeeInterpolator interpolator = SeeInterpolator.INSTANCE;
        // Phase one moves the card to −200 px, tilts it to −4° and fades the arrow in. Phase two
        // starts the card again from translation 0 and rotation 0, because the start values are
        // given explicitly. It then moves the card to +200 px, tilts it to +4° and fades the hand
        // in.
        final ObjectAnimator mainAnim1 = ObjectAnimator.ofFloat(frag.animatedCard,
                "translationX", 0f, -200f);
        final ObjectAnimator guideAnim1 = ObjectAnimator.ofFloat(frag.guideArrowIcon,
                "alpha", 0f, 1f);


        final ObjectAnimator mainAnim2 = ObjectAnimator.ofFloat(frag.animatedCard,
                "rotation", 0f, -4f);

        final ObjectAnimator mainAnim3 = ObjectAnimator.ofFloat(frag.animatedCard,
                "translationX", 0f, 200f);
        final ObjectAnimator guideAnim5 = ObjectAnimator.ofFloat(frag.guideHandIcon,
                "alpha", 0f, 1f);
        final ObjectAnimator mainAnim4 = ObjectAnimator.ofFloat(frag.animatedCard,
                "rotation", 0f, 4f);

        // Each animator runs 800 ms and repeats once, so each one lasts 1600 ms in total.
        final int duration = 800;

        mainAnim1.setInterpolator(interpolator);
        guideAnim1.setInterpolator(interpolator);

        mainAnim2.setInterpolator(interpolator);

        mainAnim3.setInterpolator(interpolator);
        guideAnim5.setInterpolator(interpolator);

        mainAnim4.setInterpolator(interpolator);


        mainAnim1.setDuration(duration);
        mainAnim1.setRepeatCount(1);

        guideAnim1.setDuration(duration);
        guideAnim1.setRepeatCount(1);

        mainAnim2.setDuration(duration);
        mainAnim2.setRepeatCount(1);

        mainAnim3.setDuration(duration);
        mainAnim3.setRepeatCount(1);

        guideAnim5.setDuration(duration);
        guideAnim5.setRepeatCount(1);

        mainAnim4.setDuration(duration);
        mainAnim4.setRepeatCount(1);

        final AnimatorSet animatorSet = new AnimatorSet();
        final AnimatorSet partialSet = new AnimatorSet();

        partialSet.playTogether(mainAnim1, mainAnim2, guideAnim1);

        final AnimatorSet cont = new AnimatorSet();
        cont.playTogether(mainAnim3, mainAnim4, guideAnim5);
        // Phase two waits for both a 2100 ms delay and phase one (1600 ms). Both start at 0, so
        // phase two begins at 2100 ms and the whole set ends at 3700 ms.
        animatorSet.play(cont).after(2100L).after(partialSet);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 300 ms after the set ends, guideAnimTask is posted again through UiHandler with
                // the fragment.
                UiHandler.postDelayed(frag, frag.guideAnimTask, 300);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    public static void subscribeData(SeeFrag frag, Bundle bundle) {
        // tracking
        PutongApp.tracker.track(false, "see_page_show", false,
                new Object[]{
                        "showFrom", TextUtils.isEmpty(frag.fromSource) ? "homeSeeTab" : frag.fromSource,
                        "seePrivilege", !VipHelper.isSeeLocked()
                });
        // A new registry is created on every call and receives the single pageListener.
        // releaseSubscription releases whichever registry is current.
        frag.pageSubscription = new ListenerRegistry();
        frag.pageSubscription.register(frag.pageListener == null ? (frag.pageListener = new SeePageListener(frag)) : frag.pageListener);

        // show the hint for a while
        if (!VipHelper.isSeeLocked() && SeePrivilege.isUnlocked() &&
                !VipHelper.isHintSuppressed()) {

            frag.guideHint.setVisibility(View.VISIBLE);
            frag.hideHintTask = new SeeFragRefreshTask(frag);
            UiHandler.postDelayed(frag, frag.hideHintTask, 4000L);
        }
    }

    public static void releaseSubscription(SeeFrag frag) {

        // Setting the field to null after release makes a second call do nothing.
        if (frag.pageSubscription != null) {
            frag.pageSubscription.release();
            frag.pageSubscription = null;
        }
    }

    public static Boolean isPremiumUser(Pair3 pair) {
        // The pair is ignored, and the result depends only on VipHelper.isSeeLocked() at call
        // time.
        return VipHelper.isSeeLocked();
    }

    public static void onLikesLoaded(SeeFrag frag, Pair3 userList) {
        // drop the pending hint task
        UiHandler.removeCallbacks(frag.hideHintTask);
        // the purchase button is shown only while the list is locked
        if ((!FeatureSwitches.isSeeLibraryEnabled() && !FeatureSwitches.isSeeLibraryV2Enabled() || !SeePrivilege.isUnlocked())
                && (!FeatureSwitches.isSeePicksEnabled() || VipHelper.isSeeLocked())) {
            ViewUtils.setVisibleOrInvisible(frag.retryButton, true);
            ViewUtils.setVisibleOrGone(frag.bottomBar, false);
            ViewUtils.setVisibleOrGone(frag.topBanner, false);
            ViewUtils.setVisibleOrGone(frag.actionBar, false);
        } else {
            ViewUtils.setVisibleOrInvisible(frag.retryButton, false);
            ViewUtils.setVisibleOrGone(frag.bottomBar, true);
            ViewUtils.setVisibleOrGone(frag.topBanner, true);
            ViewUtils.setVisibleOrGone(frag.actionBar, true);
        }

        // The list is refilled from this result only when the picks switch is off or the list is
        // locked. first is the count and second is the list of users, which replaces the old list
        // completely.
        if (!FeatureSwitches.isSeePicksEnabled() || VipHelper.isSeeLocked()) {
            final SeeFrag.CardAdapter adapter = frag.cardAdapter;
            final List users = (List) userList.second;
            adapter.users.clear();
            if (!Lists.isEmpty(users)) {
                adapter.users.addAll(users);
            }
            adapter.notifyDataSetChanged();
            frag.likeCount = (Integer) userList.first;

            // The empty state here follows the emptiness of the list, while onPicksLoaded uses the
            // page total instead.
            frag.updateEmptyState(false, Lists.isEmpty((Collection) userList.second));

            if (frag.getHostActivity() instanceof MainAct) {
                final MainAct act = (MainAct) frag.getHostActivity();
                final int count = frag.likeCount;
                if (act.tabBar != null) {
                    act.tabBar.setProgress(count);
                }
                ((MainAct) frag.getHostActivity()).tabBar.onShow();
            }

            if (frag.getParentFragment() instanceof TopSelectorFrag) {
                final TopSelectorFrag topSelectorFrag = (TopSelectorFrag) frag.getParentFragment();
                final String tabText = userList.first + "个喜欢";
                if (topSelectorFrag.tabLayout.isShown()) {
                    final TabBar.Tab tab = topSelectorFrag.tabLayout.getTab(0);
                    tab.text = tabText;
                    if (tab.view != null) {
                        tab.view.update();
                    }
                }
            }
        }
    }

    public static Boolean shouldShowGuide(PageResult picks) {
        // The picks page is ignored. The result is the negation of VipHelper.isSeeLocked().
        return !VipHelper.isSeeLocked();
    }

    public static void onPicksLoaded(SeeFrag frag, PageResult picks) {
        // The cursor and the card list are replaced by this page's cursor and items, not appended
        // to. likeCount takes the page's total, not the item count.
        frag.pageCursor = picks.meta.cursor;
        final SeeFrag.CardAdapter adapter = frag.cardAdapter;
        final List users = picks.items;
        adapter.users.clear();
        if (!Lists.isEmpty(users)) {
            adapter.users.addAll(users);
        }
        adapter.notifyDataSetChanged();
        frag.likeCount = picks.meta.total;

        // A total of 0 shows the empty layout. Any positive total shows the list, even if items is
        // empty.
        frag.updateEmptyState(false, frag.likeCount == 0);

        // Unlike onLikesLoaded, this gate looks only at the library switches and SeePrivilege, not
        // at the picks switch or VipHelper.
        if ((FeatureSwitches.isSeeLibraryEnabled() || FeatureSwitches.isSeeLibraryV2Enabled()) && !SeePrivilege.isUnlocked()) {
            ViewUtils.setVisibleOrInvisible(frag.retryButton, true);
            ViewUtils.setVisibleOrGone(frag.bottomBar, false);
            ViewUtils.setVisibleOrGone(frag.topBanner, false);
            ViewUtils.setVisibleOrGone(frag.actionBar, false);
        } else {
            ViewUtils.setVisibleOrInvisible(frag.retryButton, false);
            ViewUtils.setVisibleOrGone(frag.bottomBar, true);
            ViewUtils.setVisibleOrGone(frag.topBanner, true);
            ViewUtils.setVisibleOrGone(frag.actionBar, true);
        }

        if (frag.getHostActivity() instanceof MainAct) {
            final MainAct act = (MainAct) frag.getHostActivity();
            final int count = frag.likeCount;
            if (act.tabBar != null) {
                act.tabBar.setProgress(count);
            }
            ((MainAct) frag.getHostActivity()).tabBar.onShow();
        }

        if (frag.getParentFragment() instanceof TopSelectorFrag) {
            final TopSelectorFrag topSelectorFrag = (TopSelectorFrag) frag.getParentFragment();
            final String tabText = frag.likeCount + "个喜欢";
            if (topSelectorFrag.tabLayout.isShown()) {
                final TabBar.Tab tab = topSelectorFrag.tabLayout.getTab(0);
                tab.text = tabText;
                if (tab.view != null) {
                    tab.view.update();
                }
            }
        }
    }

    public static ProfileDetail getProfileDetail(UserProfile7 currentUser) {
        // The detail field of the profile is returned as it is.
        return currentUser.detail;
    }

    public static void onRefresh(SeeFrag frag, ProfileDetail currentUser) {
        // Paging is reset first, so the following loadNextPage starts from the reset state, or
        // reloads the first page when the list is locked.
        PutongApp.data.likes.resetPaging();
        frag.loadNextPage();
    }

    public static Boolean shouldShowGuide(SeeFrag frag, PageResult picks) {
        // All three conditions must hold. A null meta counts as a total of 0, so a page without
        // meta, or with total 0, never shows the guide.
        return !frag.guideAnimShown.get()
                && (picks.meta == null ? 0 : picks.meta.total) > 0
                && !VipHelper.isSeeLocked();
    }

    public static void showGuide(SeeFrag frag, PageResult picks) {
        // The flag is stored before anything is shown, so the guide counts as shown even if the
        // animation never runs.
        frag.guideAnimShown.set(true);

        // The avatar image is chosen by the current user's gender: one resource for female and the
        // other for every other value.
        ResourceImageLoader.load(frag.guideAvatar, PutongApp.data.users.currentUser().gender == Gender.female ? 2131233553 : 2131233552, true);

        frag.guideLayout.setVisibility(View.VISIBLE);
        // Making the guide layout clickable lets it consume taps instead of passing them to the
        // list beneath.
        frag.guideLayout.setClickable(true);
        frag.guideTitle.setText(frag.getString(2131690959));
        UiHandler.postDelayed(frag, frag.guideAnimTask, 700L);
    }

    public static void onPremiumChanged(SeeFrag frag, LetterInfo info) {
        // The purchase button is hidden and the bars are shown unconditionally. Position 0 is then
        // refreshed so the header text re-reads SeePrivilege.
        ViewUtils.setVisibleOrInvisible(frag.retryButton, false);
        ViewUtils.setVisibleOrGone(frag.bottomBar, true);
        ViewUtils.setVisibleOrGone(frag.topBanner, true);
        ViewUtils.setVisibleOrGone(frag.actionBar, true);
        if (frag.cardAdapter != null) {
            frag.cardAdapter.notifyItemChanged(0);
        }
    }

    public static AccountState getLikeStatus(AccountStatus state) {
        // The state field is read from the status.
        return state.state;
    }

    public static void onLikeStatusChanged(SeeFrag frag, AccountState status) {
        // Any account state change that passes ChangesOperator triggers a reload through
        // loadNextPage.
        frag.loadNextPage();
    }

    public static void onBottomReached(SeeFrag frag) {
        // The purchase page opens at the list bottom only while isFreeUser is false. In the other
        // case the list pages through onPositionBound instead.
        if (!frag.isFreeUser) {
            frag.openPicksPage("seepageBottomReach");
        }
    }

    public static void onSeePurchaseClick(SeeFrag frag, View view) {
        frag.openPicksPage("seepageSeePurchaseClick");
    }

    public static void hideGuideHint(SeeFrag frag) {
        frag.guideHint.setVisibility(View.GONE);
    }

    public static void positionBubble(SeeFrag frag, View anchorView, TextView bubbleView, int[] locations) {
        // Both bounds are measured relative to rootLayout, so the offsets below are in the same
        // coordinates.
        final ViewUtils.ViewBounds anchor = ViewUtils.boundsIn(anchorView, frag.rootLayout);
        final ViewUtils.ViewBounds bubble = ViewUtils.boundsIn(bubbleView, frag.rootLayout);

        // center the bubble above the anchor
        final float x = anchor.x - bubble.x + (anchor.w - bubble.w) / 2;
        final float y = anchor.y - bubble.y - bubble.h;

        bubbleView.setTranslationX(x);
        bubbleView.setTranslationY(y);
    }

    public static void removeBubble(SeeFrag frag, View anchorView, TextView bubbleView) {
        // Removal is skipped when the root view is gone or the anchor is null.
        if (frag.rootLayout != null && anchorView != null) {
            frag.rootLayout.removeView(bubbleView);
        }
    }

    public static void openMediaPicker(SeeFrag frag) {
        // pick photos to send
        if (MediaFeatures.isGenderFilterEnabled()
                && !PickerFeatures.isCameraOnly()
                && !PickerFeatures.isAlbumOnly()) {
            frag.startActivityForResult(MediaPickerAct.createIntent(frag.getHostActivity(),
                    1, false, false, true, null,
                    MediaPickerAct.DEFAULT_FILTER, false, false, true,
                    PutongApp.data.users.currentUser().gender
            ), 786);
        } else {
            frag.startActivityForResult(MediaPickerAct.createIntent(frag.getHostActivity(),
                    1, false, false, true, null
            ), 786);
        }
    }

    public static void onLikeResult(SeeFrag frag, boolean superLike, boolean oneSpecial, ConversationState
            something) {
        if (something.state == ChatState.matched) {
            // The source code is chosen from the first tag, except for the places check, which
            // looks at all tags. Example: first tag superLiked with superLike false gives 11, and
            // with superLike true gives 12. First tag superLikedEach gives 13. With no tags, the
            // result is 0.
            final int sourceOfMatch = something.tags.size() != 0 && something.tags.get(0) == MatchTag.superLikedEach ? 13
                    : something.tags.size() != 0 && something.tags.get(0) == MatchTag.superLiked ? superLike ? 12 : 11
                    : something.tags.size() != 0 && something.tags.get(0) == MatchTag.secretcrush ? 1
                    : FeatureSwitches.isPlacesEnabled() && something.tags.size() != 0
                    && something.tags.contains(MatchTag.places) ? 34 : 0;

            final Intent i = MatchAct.createIntent(frag.getHostActivity(),
                    CollectionUtils.arrayListOf(new String[]{something.id}),
                    sourceOfMatch,
                    new ArrayList<String>()
            );
            final MatchAct.ResultCallback callback = new MatchAct.ResultCallback<>();
            // The match screen is started for a single matched id with an empty second list. -1 is
            // passed along with the callback.
            frag.getHostActivity().startForResult(frag, i, -1, callback);
        } else {
            // Without a match, a toast appears only for a oneSpecial like. Plain likes and
            // dislikes show nothing.
            if (oneSpecial) {
                ToastUtil.show(2131690165);
            }
        }
    }

    public static Boolean isSeeTab(FragState tab) {
        // True only for FragState.RESUMED.
        return tab == FragState.RESUMED;
    }

    public static void onSwipe(SeeFrag frag, int swipeType, FragState tab) {
        if (frag.currentProfile != null) {
            // Direction mapping: RIGHT sends (true, false), UP sends (true, true), and LEFT or any
            // other value sends (false, false). Nothing happens while currentProfile is null.
            frag.sendLike(swipeType == SwipeCardView2.Direction.RIGHT.value || swipeType == SwipeCardView2.Direction.UP.value,
                    swipeType == SwipeCardView2.Direction.UP.value);
        }
    }

    public static void dismissHint(SeeFrag frag) {
        frag.guideHint.setVisibility(View.GONE);
    }

    public static float computeBounceAlpha(float x) {
        // This parabola is 0 at x=0, peaks at 1 at x=0.4 (−6.25·0.16 + 2 = 1) and returns to 0 at
        // x=0.8. It stays 0 beyond that. Negative x gives negative values.
        if (x <= 0.8) {
            return -6.25f * x * x + x * 5f;
        } else {
            return 0;
        }
    }

    final class SwipeCallback extends ItemTouchHelper.Callback {

        /**
         * Set while the card is drawn during a swipe, read in onSwiped, and reset in clearView.
         * Each swipe therefore starts from false.
         */
        boolean passedThreshold = false;
        boolean liked = false;
        boolean disliked = false;

        private SwipeCallback() {}

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // 15 sets the UP, DOWN, LEFT and RIGHT bits for both drag and swipe. The header and
            // any non-card view get 0, so they cannot be swiped.
            if (viewHolder.itemView instanceof SeeCardView && layoutManager instanceof GridLayoutManager) {
                return makeMovementFlags(15, 15);
            }
            return makeMovementFlags(0, 0);
        }

        @Override
        public final void onChildDraw(Canvas c, RecyclerView recyclerView,
                                      RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                      boolean isCurrentlyActive) {
            // only handle view swipe
            if (actionState == 1
                    && viewHolder.itemView instanceof SeeCardView) {
                // alpha config
                final int width = viewHolder.itemView.getMeasuredWidth();
                // The overlay reaches full alpha once twice the horizontal drag equals width /
                // SwipeCardView2.swipeWidthFactor.
                final float distance = Math.abs(dX) * 2.0F;
                // Example: if endStop is 150 px, then dX=40 gives 80/150 ≈ 0.53 and dX=−90 gives
                // 180/150, which is clamped to 1 and then negated to −1. A zero endStop gives 0
                // rather than dividing by zero.
                final float endStop = width / SwipeCardView2.swipeWidthFactor;

                float alphaPercent;
                if (endStop == 0.0F) {
                    alphaPercent = 0.0F;
                } else {
                    alphaPercent = Math.max(-1.0F, Math.min(distance / endStop, 1.0F));
                }
                // dX of 0 or less flips the sign, so negative values mean a left drag. A dX of 0
                // leaves 0, which hides both overlays below.
                if (!(dX > 0.0F)) {
                    alphaPercent = -alphaPercent;
                }

                // Overlays and like or dislike intent are tracked only while isFreeUser is true.
                // The flags change only while the finger is down, so the values at release survive
                // the release animation.
                if (isFreeUser) {
                    SeeCardView cardView = (SeeCardView) viewHolder.itemView;

                    if (alphaPercent > 0) {
                        cardView.likeOverlay.setVisibility(View.VISIBLE);
                        cardView.dislikeOverlay.setVisibility(View.INVISIBLE);
                        cardView.likeOverlay.setAlpha(alphaPercent);
                        if (isCurrentlyActive) {
                            liked = true;
                            disliked = false;
                        }
                    } else if (alphaPercent < 0) {
                        cardView.likeOverlay.setVisibility(View.INVISIBLE);
                        cardView.dislikeOverlay.setVisibility(View.VISIBLE);
                        cardView.dislikeOverlay.setAlpha(-alphaPercent);
                        if (isCurrentlyActive) {
                            liked = false;
                            disliked = true;
                        }
                    } else {
                        cardView.likeOverlay.setVisibility(View.INVISIBLE);
                        cardView.dislikeOverlay.setVisibility(View.INVISIBLE);
                        if (isCurrentlyActive) {
                            liked = false;
                            disliked = false;
                        }
                    }

                    if (isCurrentlyActive) {
                        // A swipe counts as passed only if the overlay reached full alpha on the
                        // last frame the finger was down.
                        passedThreshold = Math.abs(alphaPercent) >= 1 ? true : false;
                    }
                } else {
                    // When isFreeUser is false, passedThreshold mirrors isCurrentlyActive and
                    // holds only while the finger is down. A completed swipe then normally takes
                    // the purchase-page branch of onSwiped.
                    passedThreshold = isCurrentlyActive;
                }
            }

            cardList.raiseChild(viewHolder.itemView);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // check if user swiped past threshold
            if (passedThreshold && viewHolder.itemView instanceof SeeCardView) {
                final SeeCardView card = (SeeCardView) viewHolder.itemView;
                currentProfile = card.user;

                boolean sent = false;
                if (disliked) {
                    // dislike
                    sent = sendLike(false, false);
                } else if (liked) {
                    // like
                    sent = sendLike(true, false);
                }
                // restore the card if nothing was sent
                if (!sent) {
                    cardAdapter.notifyDataSetChanged();
                }

            } else {
                // 4 is ItemTouchHelper.LEFT and is tracked as a dislike, while every other
                // direction is tracked as a like. The adapter is always refreshed so the swiped
                // card is restored.
                if (!isFreeUser) {
                    openPicksPage(direction == 4
                            ? "seepageDislike"
                            : "seepageLike");
                }
                // reset animation immediately
                cardAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder
                viewHolder) {
            // All three flags are cleared once the gesture ends, so no state carries into the next
            // swipe.
            passedThreshold = false;
            liked = false;
            disliked = false;
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            // ItemTouchHelper treats a release as a swipe once the card has moved a quarter of its
            // size.
            return 0.25f;
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public final boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public final boolean isItemViewSwipeEnabled() {
            return true;
        }
    }

    /**
     * The adapter puts a header at position 0 and users at positions 1 to n, so adapter positions
     * are list indices plus one. For example, 3 users give a count of 4.
     */
    public final class CardAdapter extends ItemAdapter {

        public List<UserProfile7> users = new ArrayList<>();

        CardAdapter() {}

        @Override
        public final void bindView(View itemView, Object item, int itemType, int position) {
            final UserProfile7 user = (UserProfile7) item;

            if (itemType == 1) {
                final SeeCardView card = (SeeCardView) itemView;
                final SeeFrag frag = SeeFrag.this;
                // The card receives the fragment's current isFreeUser, which decides between the
                // clear and the blurred avatar below.
                final boolean unlocked = SeeFrag.this.isFreeUser;
                card.host = frag;
                card.user = user;
                card.isFreeUser = unlocked;
                card.nameText.setText(card.getContext().getString(2131690883, card.user.name));
                card.countText.setText(card.getContext().getString(2131690882, String.valueOf(card.user.likesCount)));
                // A primary badge wins unless the override switch is on and the user has an
                // override. Otherwise members or premium users get the second badge, and everyone
                // else gets no badge.
                final boolean showPrimaryBadge = !(FeatureSwitches.isBadgeOverrideEnabled() && user.hasBadgeOverride());
                if (user.hasPrimaryBadge() && showPrimaryBadge) {
                    card.badgeIcon.setVisibility(View.VISIBLE);
                    card.badgeIcon.setImageResource(2131233269);
                } else if (!user.isMember() && !user.isPremium()) {
                    card.badgeIcon.setVisibility(View.GONE);
                } else {
                    card.badgeIcon.setVisibility(View.VISIBLE);
                    card.badgeIcon.setImageResource(2131231748);
                }
                ViewUtils.setVisibleOrGone(card.tagView, user.hasTag());
                // When isFreeUser is true, the first media item is loaded at 640 px as jpg.
                // Otherwise the same URL is loaded blurred. The lock icon is touched only when the
                // tag view is visible.
                if (unlocked) {
                    PutongApp.images.load(card.avatar, user.mediaList.get(0).media().resize(640, ".jpg").toUrl());
                    if (ViewUtils.isVisible(card.tagView)) {
                        card.lockIcon.setVisibility(View.VISIBLE);
                        card.lockIcon.setImageResource(2131232763);
                    }
                } else {
                    ImageLoader.loadBlurred(card.avatar, user.mediaList.get(0).media().resize(640, ".jpg").toUrl(), 2, 20);
                    if (ViewUtils.isVisible(card.tagView)) {
                        card.lockIcon.setVisibility(View.INVISIBLE);
                    }
                }
                // Recycled card views may still show an overlay from an earlier swipe, so both
                // overlays are reset on every bind.
                card.likeOverlay.setVisibility(View.INVISIBLE);
                card.dislikeOverlay.setVisibility(View.INVISIBLE);
            } else if (itemType == 0) {
                // The header text starts with an extra first line only under the library switches
                // while SeePrivilege is still locked. Without the switches, the header view itself
                // is a TextView.
                if (FeatureSwitches.isSeeLibraryV2Enabled() || FeatureSwitches.isSeeLibraryEnabled()) {
                    AppTextView title = (AppTextView) itemView.findViewById(com.p1.mobile.putong.R.id.title);
                    StringBuilder text = new StringBuilder();
                    if (!SeePrivilege.isUnlocked()) {
                        text.append("开通专属特权\n");
                    }
                    text.append("查看谁喜欢了你，右滑立即配对！");

                    title.setText(text);
                } else {
                    ((TextView) itemView).setText("这些人喜欢了你，右滑立即配对！");
                }
            }
        }

        @Override
        public final View newView(ViewGroup parent, int type) {
            // Type 0 is the header, with its layout chosen by the library switches. Every other
            // type inflates the card layout.
            if (type == 0) {
                if (FeatureSwitches.isSeeLibraryV2Enabled() || FeatureSwitches.isSeeLibraryEnabled()) {
                    return LayoutInflater.from(getHostActivity()).inflate(
                            2131427625, parent, false);
                } else {
                    return LayoutInflater.from(getHostActivity()).inflate(
                            2131428147, parent, false);
                }
            } else {
                return LayoutInflater.from(getHostActivity()).inflate(
                        2131428148, parent, false);
            }
        }

        @Override
        public final int getCount() {
            // The extra one is the header, so an empty user list still yields one item.
            return users.size() + 1;
        }

        @Override
        public final void onPositionBound(int position) {
            // load more when close to the end of the list
            if (isFreeUser && !users.isEmpty()) {
                // Prefetch near the end. Example: with 10 users, binding positions 8 to 10 calls
                // loadNextPage, provided the cursor has a next page. Each bind that qualifies
                // makes its own call.
                if (position >= users.size() - 2 && pageCursor != null && pageCursor.next != null) {
                    loadNextPage();
                }
            }
        }

        public final boolean removeUser(UserProfile7 profile) {
            int index = users.indexOf(profile);
            if (index != -1) {
                users.remove(profile);
                // The removal is reported at index + 1 to skip the header. Example: the user at
                // list index 2 is adapter position 3.
                cardAdapter.notifyItemRemoved(index + 1);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final Object getItem(int position) {
            // Position 0 is the header and has no item, so null is returned for it. Other
            // positions shift down by one into users.
            return position > 0 ? users.get(position - 1) : null;
        }

        @Override
        public final int getItemViewType(int position) {
            // Only position 0 is type 0. The span lookup in onViewReady relies on this to make the
            // header full width.
            return position == 0 ? 0 : 1;
        }
    }

    /** The see list is locked to a user who is not a member, whatever the page holds. */
    public static Boolean isNotPremium(app.model.ResultHolder result) {
        // The result argument is ignored. The value depends only on VipHelper.isSeeLocked() at
        // call time.
        return VipHelper.isSeeLocked();
    }
}
