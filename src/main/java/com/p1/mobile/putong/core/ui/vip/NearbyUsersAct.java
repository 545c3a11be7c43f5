/*
 * An activity that shows people whose paths crossed the user's as a two-column grid, with a
 * full-width header in front. Loaded user lists are combined with a VIP flag derived from the
 * quota; each combined result refills the adapter and sets the VIP state. Taps, swipes and
 * super-like presses on a card go through handleSwipe or onSuperLike. Those two check the account,
 * the quota and VIP status before sendLikeRequest sends the like and drops the card. A profile
 * opened from a card can hand back a swipe result, and pendingUser carries the user between the
 * tap and that result. The static methods take the activity as an explicit target, so code outside
 * the instance can call them.
 */
package com.p1.mobile.putong.core.ui.vip;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.match.MatchAct;
import com.p1.mobile.putong.core.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.core.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.model.CollectionUtils;
import app.model.AlbumTitleView;
import app.model.PutongApp;
import l.DialogStyles;
import app.model.DisplayUtils;
import app.model.Gender;
import app.model.HeaderView;
import l.IconUtil;
import app.model.EventType2;
import app.model.LikeLimit;
import l.LikeResult;
import l.LikeStatus;
import app.model.LoadingView;
import l.LocationResolver;
import l.LockedBarView;
import l.MatchType;
import app.model.MediaRecyclerView;
import l.NearbyCleanupAction;
import l.NearbyCountCallback;
import l.NearbyFreeSuperLikeCheck;
import l.NearbyFreeSuperLikeFilter;
import l.NearbyHeaderView;
import l.NearbyHideTipTask;
import l.NearbyLikeErrorAction;
import l.NearbyLikeResultAction;
import l.NearbyLikersPurchaseCallback;
import l.NearbyLockedBarClickListener;
import l.NearbyPlaceNameAction;
import l.NearbyPlaceNameErrorAction;
import l.NearbyProfileCallback;
import l.NearbyProfileCheckAction;
import l.NearbyProfileResultAction;
import l.NearbyQuotaRefreshAction;
import l.NearbyQuotaReloadAction;
import l.NearbyRepo;
import l.NearbyResumeFilter;
import l.NearbySameUserFilter;
import l.NearbySettings;
import l.NearbySetupAction;
import l.NearbySuperLikePurchaseCallback;
import l.NearbySuperLikeRetryAction;
import l.NearbySuperLikeTipTask;
import l.NearbyUser;
import l.NearbyUserCard;
import l.NearbyUserLoadedAction;
import l.NearbyUserLocationFilter;
import l.NearbyUsersCombiner;
import l.NearbyUsersLoadedAction;
import l.NearbyUsersSource;
import l.NearbyVipComparator;
import l.NearbyVipMapper;
import l.ObjUtil;
import app.model.PrefValue;
import l.ProfileChecker;
import l.Quota;
import l.QuotaFetcher;
import com.p1.mobile.putong.R;
import app.model.ResourceUtils;
import l.SimpleAdapter;
import l.StreamValue;
import l.SuperLikeGuide;
import l.SwipeCards;
import l.SwipeEvent;
import l.SwipeTouchHelper;
import l.SwipeTracker;
import l.TipText;
import app.model.Pair3;
import app.model.UiHandler;
import app.model.UserProfile7;
import app.model.UserFlag;
import app.model.ViewBinder;
import app.model.ViewUtils;
import app.model.PurchaseDialog;
import app.model.VipHelper;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import app.model.ResultSubscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.ErrorTrace;

/**
 * Implements NearbyUserCard.Listener, so each card reports picture clicks, super likes and
 * super-like long presses back to this activity.
 */
public class NearbyUsersAct extends PutongAct implements NearbyUserCard.Listener {
    /**
     * Set from every combined users/VIP emission in onUsersLoaded; SwipeCallback.onSwiped reads it
     * to decide between sending a like and opening the likers purchase dialog.
     */
    private boolean isVip;
    public HeaderView actionBar;
    public MediaRecyclerView recyclerView;
    public FrameLayout listContainer;
    public FrameLayout tipContainer;
    public LinearLayout emptyLayout;
    public LoadingView superLikeBar;
    public NearbyUsersAdapter adapter;
    public AlbumTitleView headerView;
    public LockedBarView noUsersView;
    /**
     * The single bubble tip on screen, or null; showTip replaces it and several scroll, draw and
     * click paths post its removal.
     */
    View tipView;

    /**
     * Persistent flag whose key includes the current account id, so each account sees the free
     * super-like tip at most once on this device.
     */
    private final PrefValue superLikeTipsShown = new PrefValue("nearby_superlike_tips_shown_" + PutongApp.app.account.getUserId(), Boolean.valueOf(false));
    /**
     * Wall-clock time of the last accepted picture click, used by canClickNow; 0 means nothing has
     * been accepted yet.
     */
    private long lastClickTime = 0L;

    /**
     * Guards the page-view event so it is sent once per activity instance, even though
     * onUsersLoaded runs on every new users/VIP emission.
     */
    private boolean hasReportedPageView;
    /**
     * The user of the card last tapped or swiped; onActivityResult and onSwipeResult act on this
     * user once the profile screen returns.
     */
    private UserProfile7 pendingUser;

    public static Intent createIntent(Act act) {
        return new Intent(act, NearbyUsersAct.class);
    }

    /**
     * Registers setup and cleanup for the activity lifecycle, then subscribes to the nearby users
     * source. The Exception built here records the subscribing call stack for ResultSubscriber's
     * error reports.
     */
    @Override
    public final void initSubscriptions() {
        super.initSubscriptions();

        registerLifecycle(new NearbySetupAction(this), NearbyCleanupAction.INSTANCE);
        observe(NearbyUsersSource.INSTANCE)
                .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()), new NearbyUsersLoadedAction(this)));
    }

    /**
     * Toggles the list container, the super-like bar and the empty layout according to whether the
     * adapter reports any rows, header included.
     */
    private void updateEmptyState() {
        if (adapter.getCount() > 0) {
            ViewUtils.setVisible(listContainer, false);
        } else {
            ViewUtils.setVisible(listContainer, true);
            ViewUtils.setVisible(superLikeBar, false);
            ViewUtils.setVisible(emptyLayout, true);
        }
    }

    /**
     * Returns true only when the super like proceeds to handleSwipe. If show4hSuperLikeGuide is
     * false, the likers purchase dialog opens and the event is recorded as a paywall. Otherwise a
     * super like goes ahead while superLike.remaining is above 0. With none left, VIP users go to
     * the store and others get a non-cancelable super-like purchase dialog; in both cases the
     * event is recorded as a purchase.
     */
    @Override
    public final boolean onSuperLike(UserProfile7 user, boolean show4hSuperLikeGuide, boolean swipeUsed) {
        SwipeEvent track =
                SwipeTracker.createEvent(pageId(), user == null ? "" : user.id, true, true, swipeUsed, swipeUsed);
        track.action = SwipeTracker.Action.SUPER_LIKE;

        if (!show4hSuperLikeGuide) {
            requestLikers("nearbyPictureSuperlike");

            SwipeTracker.finish(track, SwipeTracker.RESULT_PAYWALL);
            return false;
        } else {
            // Reads PutongApp.core.quota without a null check, unlike handleSwipe, so callers
            // reach here with a loaded quota.
            if (PutongApp.core.quota.superLike.remaining > 0) {
                handleSwipe(SwipeCards.Direction.UP, user, swipeUsed);
                return true;
            } else {
                UserProfile7 me = PutongApp.core.users.me();
                // The target is set before either branch, so the store and the purchase dialog
                // both see the user being super liked.
                VipHelper.setTarget(user);
                if (me != null && me.isVip()) {
                    VipHelper.openStore(activity, (UserProfile7) null, "nearby");
                } else {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(getAct());
                    builder.purchaseType = VipHelper.currentPurchaseType();
                    builder.feature = VipHelper.Feature.vip_super_like;
                    builder.cancelable = false;
                    builder.source = "nearby";
                    builder.callback = new NearbySuperLikePurchaseCallback(this);
                    builder.show();
                }

                SwipeTracker.finish(track, SwipeTracker.RESULT_PURCHASE);
                return false;
            }
        }
    }

    /**
     * Applies the checks in a fixed order and stops at the first that fails, recording why:
     * blocked account, incomplete profile, profile under review, missing quota, spent like limit,
     * super-like guide. Only when every check passes is the request sent and true returned.
     * Swiping UP counts as both a right swipe and a super like, while LEFT is neither, so a pass
     * skips the quota checks.
     */
    private boolean handleSwipe(SwipeCards.Direction direction, UserProfile7 user, boolean swipeUsed) {
        Quota quota = PutongApp.core.quota;
        LikeLimit likeLimit = quota == null ? null : quota.likeLimit;
        boolean dating_swipe_right = direction == SwipeCards.Direction.RIGHT || direction == SwipeCards.Direction.UP,
                superLike = direction == SwipeCards.Direction.UP;
        SwipeEvent track =
                SwipeTracker.createEvent(pageId(), user == null ? "" : user.id, dating_swipe_right, superLike, swipeUsed, swipeUsed);
        UserProfile7 user2 = PutongApp.core.users.me();

        // A blocked account hands off to the account handler and rebinds the list, so a card
        // dragged off screen is drawn back in place.
        if (user2.isBlocked()) {
            PutongApp.app.account.handleBlocked();
            adapter.notifyDataSetChanged();

            SwipeTracker.finish(track, SwipeTracker.RESULT_BLOCKED);
            return false;
        }

        // checkProfile returning true means it took over with its own prompt and the action to run
        // afterwards, so the swipe stops here.
        if (ProfileChecker.checkProfile(activity, new NearbyProfileCheckAction(this))) {
            SwipeTracker.finish(track, SwipeTracker.RESULT_PROFILE_CHECK);
            return false;
        }

        if (user2.needsReview()) {
            ProfileChecker.showProfileNotice(activity);

            SwipeTracker.finish(track, SwipeTracker.RESULT_BLOCKED);
            return false;
        }

        // The quota null test must come before the like-limit test, which dereferences likeLimit
        // taken from the quota.
        if (dating_swipe_right && quota == null) {
            SwipeTracker.finish(track, SwipeTracker.RESULT_NO_QUOTA);
            return false;
        }

        // out of likes until the limit resets
        if (dating_swipe_right && likeLimit.remaining == 0 && likeLimit.resetSeconds * 1000 + likeLimit.resetMillis - PutongApp.clock.now() > 0L
                && !user2.isVip()
                && !user2.flags.contains(UserFlag.hidden)) {
            // The limit test above only fires while the reset time lies ahead. For example,
            // resetSeconds 100 and resetMillis 500 give 100500; with now at 90000 the difference
            // is 10500 > 0, so a non-VIP, non-hidden user hits this paywall.
            VipHelper.showPaywall(getAct(), "likeLimit", VipHelper.Feature.vip_unlimited_likes, pendingUser);

            SwipeTracker.finish(track, SwipeTracker.RESULT_PAYWALL);
            return false;
        } else if (superLike
                && SuperLikeGuide
                .showIfNeeded(getAct(), new NearbySuperLikeRetryAction(this, user, dating_swipe_right, superLike))) {
            SwipeTracker.finish(track, SwipeTracker.RESULT_GUIDE);
            return false;
        } else {
            sendLikeRequest(dating_swipe_right, superLike, user, track);
            return true;
        }
    }

    /**
     * Copies the tracking event's parameters into the request map, then sends the like with result
     * and error actions that complete the same event.
     */
    private void sendLikeRequest(boolean swipeRight, boolean swipeUp, UserProfile7 user, SwipeEvent track) {
        HashMap<String, String> tra = new HashMap<>();
        track.putParams(tra);

        bind(PutongApp.core.nearby.like(swipeRight, swipeUp, tra, user, null))
                .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()),
                        new NearbyLikeResultAction(this, swipeUp, track), new NearbyLikeErrorAction(track)));
        // The card is removed right after the request is sent, without waiting for the reply; a
        // later failure only reaches NearbyLikeErrorAction, which gets the track event.
        adapter.removeUser(user);
    }

    /**
     * Shows the remaining super-like count next to the pressed button for 2500 ms; it reads
     * quota.superLike directly, so it expects a loaded quota.
     */
    @Override
    public void onSuperLikeLongClick(View view) {
        showTip(view, TipText.build(String.format(Locale.US, "剩余 %d 个", Integer.valueOf(PutongApp.core.quota.superLike.remaining)), -1, IconUtil.icon(3)), 2500);
    }

    /**
     * Keeps at most one bubble: any earlier tip is removed before a new one is attached to
     * tipContainer, pointing at attachedView and lasting duration ms.
     */
    private void showTip(View attachedView, CharSequence content, int duration) {
        if(tipView != null) {
            tipContainer.removeView(tipView);
        }
        // Margin and padding are both 14 dp; the bubble width is bounded between 20 dp and 230 dp
        // by the values passed below.
        int margin = DisplayUtils.dp(14.0F), padding = margin;
        tipView =
                ViewUtils.showBubble(
                        tipContainer,
                        attachedView,
                        ResourceUtils.getColor(getAct(), R.color.tip_background),
                        content,
                        -1,
                        14,
                        17,
                        duration,
                        margin,
                        DisplayUtils.dp(10.0F),
                        padding,
                        DisplayUtils.dp(20.0F),
                        DisplayUtils.dp(230.0F),
                        17, 0, DisplayUtils.dp(-2.0F), false, null);
    }

    /**
     * Any visible tip is hidden first, and then the 300 ms debounce applies. With openUserDetail
     * set, the profile opens with request code 0 and the user is kept in pendingUser for
     * onActivityResult. Otherwise the likers purchase dialog opens.
     */
    @Override
    public final void onPictureClick(NearbyUserCard item, boolean openUserDetail, UserProfile7 user) {
        // The removal is posted to the container's queue, so it runs after the current callback
        // has finished rather than inside it.
        if(tipView != null) {
            tipContainer.post(new NearbyHideTipTask(this));
        }

        if (!canClickNow()) {
            return;
        }

        if (openUserDetail) {
            pendingUser = user;
            startForResult(ProfileAct.createIntent(getAct(), user.id, "nearbyPictureClick", true), 0,
                    new NearbyProfileCallback(item));
        } else {
            requestLikers("nearbyPictureClick");
        }
    }

    /**
     * Accepts a click when none was accepted before, when the clock has moved back, or when at
     * least 300 ms have passed. For example, after an accepted click at 1000, a click at 1200 is
     * rejected and one at 1300 is accepted and becomes the new reference.
     */
    public final boolean canClickNow() {
        long now = System.currentTimeMillis();
        boolean checkResult = now < lastClickTime || lastClickTime == 0 || now - lastClickTime >= 300;

        if (!checkResult) {
            return false;
        } else {
            lastClickTime = now;

            return true;
        }
    }

    /**
     * Only request code 0, the profile opened from a card, is handled here; every other code,
     * including the picker's 786, goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 0) {
            // Without a pendingUser, or with a result code other than the RIGHT, LEFT or UP
            // direction codes, the profile's result is ignored.
            if (pendingUser != null
                    && (resultCode == SwipeCards.Direction.RIGHT.code
                    || resultCode == SwipeCards.Direction.LEFT.code
                    || resultCode == SwipeCards.Direction.UP.code)) {
                // Waits for the first lifecycle event that passes NearbyResumeFilter, takes one,
                // then runs NearbyProfileResultAction with the result code passed as both of its
                // int arguments.
                Observable.unsafeCreate(new OnSubscribeFilter<>(lifecycle(), NearbyResumeFilter.INSTANCE))
                        .take(1)
                        .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()),
                                new NearbyProfileResultAction(this, resultCode, resultCode)));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens the default-style purchase dialog for the get-likers type, tagged with the caller's
     * source string so each entry point is reported apart.
     */
    private void requestLikers(String from) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this);
        builder.style = DialogStyles.defaultStyle();
        PurchaseDialog.Builder typedBuilder = builder.withPurchaseType(VipHelper.PurchaseType.TYPE_GET_LIKERS);
        typedBuilder.source = from;
        typedBuilder.callback = new NearbyLikersPurchaseCallback(this);
        typedBuilder.show();
    }

    /**
     * Inflates the layout, binds the views, and sets up a two-column grid with the adapter,
     * spacing, swipe handling and tip dismissal on scroll.
     */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.act_nearby_users, parent, false);
        ViewBinder.bind(this, rootView);
        ViewBinder.bind(this, rootView);

        // Two spans per row: a user card takes one, and the header, at position 0, takes both.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        adapter = new NearbyUsersAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        NearbyUsersAdapter nearbyAdapter = adapter;
        // The lookup and decoration are stored on the adapter and built only when absent, so the
        // adapter keeps a single instance of each.
        if (nearbyAdapter.spanSizeLookup == null) {
            // the header spans the whole row, user cards take one column each
            nearbyAdapter.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return nearbyAdapter.getItemViewType(position) == 2 ? 1 : 2;
                }
            };
        }
        layoutManager.ʽ = nearbyAdapter.spanSizeLookup;

        if (nearbyAdapter.itemDecoration == null) {
            nearbyAdapter.itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView parentView, RecyclerView.State state) {
                    // Only user cards get spacing, 4 dp on each side and 8 dp below; the header
                    // keeps zero offsets.
                    if (view instanceof NearbyUserCard) {
                        int space = DisplayUtils.dp(4.0F);
                        rect.right = space;
                        rect.left = space;
                        rect.bottom = space * 2;
                    }
                }
            };
        }
        recyclerView.addItemDecoration(nearbyAdapter.itemDecoration);
        // Attaches SwipeCallback, which turns horizontal drags on cards into likes, passes or
        // purchase prompts.
        new SwipeTouchHelper(new SwipeCallback()).attachTo(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any scroll other than idle hides the current tip, so the bubble does not drift
                // away from the card it points to.
                if(newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if(tipView != null) {
                        tipContainer.post(new NearbyHideTipTask(NearbyUsersAct.this));
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Hides a tip left over from before whenever the page is shown again.
     */
    @Override
    public final void onPageShown() {
        if(tipView != null) {
            tipContainer.post(new NearbyHideTipTask(this));
        }
    }

    /**
     * Sets the title, resets the unread counter to 0, asks the repository for a count, and shows
     * the list and super-like bar while hiding the empty layout until data arrives.
     */
    public static void setupView(NearbyUsersAct target, Bundle savedInstanceState) {
        target.setTitle("擦肩而过的人");

        // Clearing the unread count here marks the nearby users as seen as soon as the page is set
        // up.
        PutongApp.core.nearby.unreadCount.set(0);

        NearbyRepo repo = PutongApp.core.nearby;
        repo.request(NearbyRepo.decodeString(877, 10, '\0').intern(), 0, new NearbyCountCallback(repo));

        ViewUtils.setVisible(target.listContainer, true);
        ViewUtils.setVisible(target.superLikeBar, true);
        ViewUtils.setVisible(target.emptyLayout, false);
    }

    /**
     * Clears the new badge on every loaded user, pushes the same list back through nearbyUsers so
     * observers can redraw, and stores the visit time; an empty or missing list skips the re-emit
     * but still records the visit.
     */
    public static void refreshLikes() {
        NearbyRepo repo = PutongApp.core.nearby;
        Object latest = repo.nearbyUsers.getValue();
        List<NearbyUser> users = (List<NearbyUser>) (latest);
        if (!CollectionUtils.isEmpty((Collection<?>) users)) {
            for (NearbyUser user : users) {
                user.isNew = false;
            }

            repo.nearbyUsers.emit(users);
        }

        NearbySettings.get().lastVisit.set(PutongApp.clock.now());
    }

    /**
     * Combines the user list, with consecutive duplicates dropped, with a VIP flag mapped from the
     * cached quota and filtered by NearbyVipComparator. combineLatest emits only after both
     * sources have produced a value, and then again whenever either changes.
     */
    public static Observable loadNearbyUsers() {
        Observable users = PutongApp.core.nearby.nearbyUsers;
        Observable latestUsers = users.lift(OperatorDistinctUntilChanged.instance());
        PutongApp core = PutongApp.core;
        Observable quota = core.quotaCache.load(new QuotaFetcher(core));
        Observable vip = Observable.unsafeCreate(new OnSubscribeMap<>(quota, NearbyVipMapper.INSTANCE))
                .distinct(NearbyVipComparator.INSTANCE);
        return Observable.combineLatest(latestUsers, vip, NearbyUsersCombiner.INSTANCE);
    }

    /**
     * Handles each combined emission: pair.first is the user list and pair.second the VIP flag.
     */
    public static void onUsersLoaded(NearbyUsersAct target, Pair3 pair) {
        List<NearbyUser> products = (List<NearbyUser>) pair.first;
        target.isVip = (Boolean) pair.second;

        // update adapter
        NearbyUsersAdapter adapter = target.adapter;
        boolean vipMode = target.isVip;
        // The adapter is refilled and fully redrawn only when the VIP mode or the list differs,
        // which avoids rebinding every card on repeated identical emissions.
        if (adapter.vipMode != vipMode || adapter.users == null || !ObjUtil.equal(products, adapter.users)) {
            adapter.vipMode = vipMode;
            adapter.users.clear();
            adapter.users.addAll(products);
            adapter.notifyDataSetChanged();
        }
        target.updateEmptyState();

        // The locked bar appears only for non-VIP users who have at least one nearby user; its
        // click opens the likers dialog.
        ViewUtils.setVisible(target.noUsersView, !target.isVip && !CollectionUtils.isEmpty((Collection<?>) products));
        ViewUtils.setOnClick(target.noUsersView, new NearbyLockedBarClickListener(target));

        // show the free super like tip once
        if(NearbySettings.isSuperLikeEnabled() &&
                !(Boolean) target.superLikeTipsShown.get() &&
                !CollectionUtils.isEmpty((Collection<?>) products)) {
            UiHandler.post(new NearbySuperLikeTipTask(target));
        }

        // report page view event
        if (!target.hasReportedPageView) {
            // The page view reports the number of users and the number counted by
            // NearbyUserLocationFilter.
            PutongApp.tracker.track(true, "nearbylist.pageview", false,
                    new Object[]{
                            "NearbyUserNumber", Integer.valueOf(products.size()),
                            "labelNumber", Integer.valueOf(CollectionUtils.count(products, NearbyUserLocationFilter.INSTANCE))
                    });
            target.hasReportedPageView = true;
        }
    }

    /**
     * Opens the media picker for a single item with request code 786; onActivityResult does not
     * handle that code itself and passes it to the superclass.
     */
    public static void openPicker(NearbyUsersAct target) {
        Intent intent = MediaPickerAct
                .createIntent(target.getAct(), 1, false, false, true, null);
        target.startActivityForResult(intent, 786);
    }

    /**
     * Sends a super like straight away without repeating handleSwipe's checks. The new track event
     * gets atFirst in the right-swipe position and swipeUsed in the super-like position.
     */
    public static void retrySuperLike(NearbyUsersAct target, UserProfile7 user, boolean atFirst, boolean swipeUsed) {
        target.sendLikeRequest(true, true, user, SwipeTracker.createEvent(target.pageId(), user == null ? "" : user.id, atFirst, swipeUsed, false, false));
    }

    /**
     * Opens the match screen only when the status is matched, then marks the swipe as sent in
     * every case.
     */
    public static void onMatchResult(NearbyUsersAct target, boolean atFirst, SwipeEvent track, LikeResult ms) {
        if (ms.status == LikeStatus.matched) {
            // Only the first match type is read: superLikedEach gives 13, superLiked gives 12 when
            // atFirst and 11 otherwise, secretcrush gives 1, and an empty list or any other type
            // gives 0. For example, [superLiked] with atFirst false gives 11.
            int inSecretCrush =
                    ms.matchTypes.size() != 0 && ms.matchTypes.get(0) == MatchType.superLikedEach
                            ? 13
                            : ms.matchTypes.size() != 0 && ms.matchTypes.get(0) == MatchType.superLiked
                            ? atFirst ? 12 : 11
                            : ms.matchTypes.size() != 0 && ms.matchTypes.get(0) == MatchType.secretcrush ? 1 : 0;

            target.startForResult(MatchAct.createIntent(target.getAct(), CollectionUtils.listOf(new String[]{ms.userId}), inSecretCrush,
                    new ArrayList<String>()),
                    -1,
                    new MatchAct.TypedAct());
        }

        SwipeTracker.finish(track, SwipeTracker.RESULT_SENT);
    }

    public static void onMatchError(SwipeEvent track, Throwable e) {
        SwipeTracker.fail(track, e);
    }

    /**
     * After a purchase succeeds, the quota is reloaded and the first value that passes
     * NearbyFreeSuperLikeFilter triggers NearbyQuotaReloadAction; take(1) ends the subscription
     * after that one value.
     */
    public static void onBuyVipSuccess(NearbyUsersAct target, VipHelper.PurchaseType type, Act self, String source) {
        PutongApp core = PutongApp.core;
        Observable quota = target.bind(core.quotaCache.load(new QuotaFetcher(core)));
        Observable.unsafeCreate(new OnSubscribeFilter<>(quota, NearbyFreeSuperLikeFilter.INSTANCE))
                .take(1)
                .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()), NearbyQuotaReloadAction.INSTANCE));
    }

    /**
     * Anchors the free super-like tip to a visible card's super-like button, then sets the
     * once-only flag. Nothing happens, and the flag stays unset, when the view found is not a user
     * card.
     */
    public static void showFreeSuperLikeTip(NearbyUsersAct target) {
        GridLayoutManager lm = (GridLayoutManager)target.recyclerView.getLayoutManager();
        int first = lm.ͺ();
        // Position 0 is the header, so when the first index is 0 the view at position 1, the first
        // card, is used instead.
        View cur = lm.ˋ(first == 0 ? 1 : first);
        if(cur instanceof NearbyUserCard){
            target.showTip(((NearbyUserCard)cur).superLikeButton, "免费送超级喜欢，成功率翻倍", 4000);
            target.superLikeTipsShown.set(true);
        }
    }

    /**
     * Removes whatever tipView holds; tipView keeps its reference afterwards, and showTip removes
     * it again before adding a new bubble.
     */
    public static void hideTip(NearbyUsersAct target) {
        target.tipContainer.removeView(target.tipView);
    }

    /**
     * Predicate that matches only the RESUME lifecycle event.
     */
    public static Boolean isResumeEvent(EventType2 event) {
        return event == EventType2.RESUME;
    }

    /**
     * Replays a result from the profile screen on pendingUser. The UP code becomes a super like,
     * passing whether any free super likes remain as onSuperLike's guide flag. Any other code goes
     * through handleSwipe with the direction decoded from direction. swipeUsed is true in both
     * cases.
     */
    public static void onSwipeResult(NearbyUsersAct target, int result, int direction, EventType2 event) {
        if(result == SwipeCards.Direction.UP.code) {
            Quota likes = PutongApp.core.quota;
            target.onSuperLike(target.pendingUser, likes != null && likes.freeSuperLike.count > 0, true);
        } else {
            target.handleSwipe(SwipeCards.Direction.fromCode(direction), target.pendingUser, true);
        }
    }

    /**
     * Same quota reload as onBuyVipSuccess, but gated by NearbyFreeSuperLikeCheck and ending in
     * NearbyQuotaRefreshAction.
     */
    public static void onBuyVipFailed(NearbyUsersAct target, VipHelper.PurchaseType type, Act self, String source) {
        PutongApp core = PutongApp.core;
        Observable quota = target.bind(core.quotaCache.load(new QuotaFetcher(core)));
        Observable.unsafeCreate(new OnSubscribeFilter<>(quota, NearbyFreeSuperLikeCheck.INSTANCE))
                .take(1)
                .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()), NearbyQuotaRefreshAction.INSTANCE));
    }

    /**
     * True only for a non-null quota whose free super-like count is positive; hasRemainingLikes
     * and hasLikesLeft apply the same test.
     */
    public static Boolean hasFreeLikes(Quota result) {
        return result != null && result.freeSuperLike.count > 0;
    }

    /**
     * Ignores its argument and asks the nearby repository to reload the quota;
     * onLikeCounterChanged does the same.
     */
    public static void resetLikeCounter(Quota likes) {
        PutongApp.core.nearby.reloadQuota();
    }

    public static Boolean hasRemainingLikes(Quota likes) {
        return likes != null && likes.freeSuperLike.count > 0;
    }

    public static void onLikeCounterChanged(Quota likes) {
        PutongApp.core.nearby.reloadQuota();
    }

    /**
     * The locked bar opens the same likers purchase dialog, tagged with its own source.
     */
    public static void onLockedBarClick(NearbyUsersAct target, View view) {
        target.requestLikers("nearbyLockedBarClick");
    }

    /**
     * True when the nearby user carries a location, whatever the place name is.
     */
    public static Boolean hasLocation(NearbyUser user) {
        return user.location != null;
    }

    public static Boolean hasLikesLeft(Quota likes) {
        return likes != null && likes.freeSuperLike.count > 0;
    }

    /**
     * False only when lhs is false and rhs is true; the other three combinations give true.
     */
    public static Boolean isBothOrEqual(Boolean lhs, Boolean rhs) {
        return lhs == rhs || lhs && !rhs;
    }

    /**
     * Tracks one drag gesture at a time in three flags: onChildDraw sets them from the drag
     * offset, onSwiped acts on them, and clearView resets them for the next gesture.
     */
    public final class SwipeCallback extends SwipeTouchHelper.Callback {
        /**
         * swipeCompleted means the drag reached the full-opacity point; swipedRight and swipedLeft
         * record the latest direction while the finger was down.
         */
        boolean swipeCompleted = false,
                swipedRight = false,
                swipedLeft = false;
        /**
         * Only user cards in a grid get non-zero flags; the header and any other row are given
         * zero flags.
         */
        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            View view = viewHolder.itemView;

            if (view instanceof NearbyUserCard && lm instanceof GridLayoutManager) {
                return makeFlags(15, 15);
            } else {
                return makeFlags(0, 0);
            }
        }

        /**
         * Fades in the like or pass overlay as the card is dragged and records direction and
         * completion. recyclerView is always told about the drawn child before default drawing
         * happens.
         */
        @Override
        public final void onChildDraw(
                Canvas c,
                RecyclerView recyclerView,
                RecyclerView.ViewHolder viewHolder,
                float dX,
                float dY,
                int actionState,
                boolean isCurrentlyActive) {
            if (actionState == 1
                    && (viewHolder.itemView instanceof NearbyUserCard)) {
                int width = viewHolder.itemView.getMeasuredWidth();
                // the like / pass overlay fades in with how far the card has been swiped
                float distance = width / SwipeCards.SWIPE_RATIO;
                float alpha;
                // A card that has not been measured has width 0 and so distance 0; the check
                // avoids dividing by zero and keeps alpha at 0.
                if (distance == 0.0f) {
                    alpha = 0.0f;
                } else {
                    // Alpha reaches 1 at half the distance. For example, with distance 200, dX 50
                    // gives 0.5, and any dX of 100 or more gives 1. The sign of dX then picks like
                    // or pass.
                    alpha = Math.max(-1.0f, Math.min(Math.abs(dX) * 2.0f / distance, 1.0f));
                }
                alpha = dX > 0 ? alpha : -alpha;

                NearbyUserCard itemView = (NearbyUserCard) viewHolder.itemView;

                // Any visible drag hides the tip.
                if(alpha != 0 &&  tipView != null) {
                    tipContainer.post(new NearbyHideTipTask(NearbyUsersAct.this));
                }

                if (alpha > 0) {
                    itemView.likeOverlay.setVisibility(View.VISIBLE);
                    itemView.passOverlay.setVisibility(View.INVISIBLE);
                    itemView.likeOverlay.setAlpha(alpha);

                    // Direction is recorded only while the finger is down, so the settle or return
                    // animation cannot flip it.
                    if (isCurrentlyActive) {
                        swipedRight = true;
                        swipedLeft = false;
                    }
                } else if (alpha < 0) {
                    itemView.likeOverlay.setVisibility(View.INVISIBLE);
                    itemView.passOverlay.setVisibility(View.VISIBLE);
                    itemView.passOverlay.setAlpha(-alpha);

                    if (isCurrentlyActive) {
                        swipedRight = false;
                        swipedLeft = true;
                    }
                } else {
                    itemView.likeOverlay.setVisibility(View.INVISIBLE);
                    itemView.passOverlay.setVisibility(View.INVISIBLE);

                    if (isCurrentlyActive) {
                        swipedLeft = swipedRight = false;
                    }
                }

                // A gesture counts as complete only when the finger was down with the overlay
                // fully opaque; releasing earlier leaves swipeCompleted false.
                if (isCurrentlyActive) {
                    swipeCompleted = Math.abs(alpha) >= 1;
                }
            }

            NearbyUsersAct.this.recyclerView.onChildDrawn(viewHolder.itemView);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        /**
         * A completed swipe by a VIP on a card becomes a like or pass for that card's user, and it
         * is stored in pendingUser. Otherwise a right swipe by a non-VIP opens the likers dialog
         * and is recorded as locked. In every other case the list is redrawn so the card snaps
         * back.
         */
        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            if (isVip
                    && swipeCompleted
                    && (viewHolder.itemView instanceof NearbyUserCard)) {
                NearbyUserCard itemView = (NearbyUserCard) viewHolder.itemView;
                pendingUser = itemView.user;

                // A completed gesture that ended with swipedLeft false is sent as RIGHT, so this
                // path never produces UP.
                if (!handleSwipe(swipedLeft ? SwipeCards.Direction.LEFT : SwipeCards.Direction.RIGHT, pendingUser,
                        false)) {
                    // When handleSwipe refuses, the list is redrawn so the swiped-away card comes
                    // back; on success sendLikeRequest has already removed it.
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (swipedRight && !isVip) {
                    requestLikers("nearbyPictureSwipe");

                    if (viewHolder.itemView instanceof NearbyUserCard) {
                        NearbyUserCard itemView = (NearbyUserCard) viewHolder.itemView;
                        SwipeTracker.finish(
                                SwipeTracker.createEvent(pageId(), itemView.user == null ? "" : itemView.user.id,
                                        swipedRight, false, false, false),
                                SwipeTracker.RESULT_LOCKED);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        }

        /**
         * The helper treats a card moved a quarter of its size as swiped. That can happen before
         * onChildDraw reaches full opacity, and such a swipe leaves swipeCompleted false.
         */
        @Override
        public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return 0.25f;
        }

        /**
         * Resets all three flags after each gesture, so one gesture's direction never carries over
         * to the next.
         */
        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            swipeCompleted = swipedRight = swipedLeft = false;

            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public final boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public final boolean isItemViewSwipeEnabled() {
            return true;
        }

        @Override
        public final boolean onMove(
                RecyclerView recyclerView,
                RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target) {
            return false;
        }
    }

    /**
     * Holds the nearby users behind a header row at position 0, so adapter position p shows
     * users[p - 1]. Outside VIP mode, at most ten users are exposed.
     */
    public final class NearbyUsersAdapter extends SimpleAdapter {
        /**
         * Refilled in place by onUsersLoaded, so the list object itself is never replaced.
         */
        List<NearbyUser> users = new ArrayList<>();
        /**
         * When false, getCount caps the rows and the user loader receives false for each card.
         */
        boolean vipMode;
        GridLayoutManager.SpanSizeLookup spanSizeLookup;
        RecyclerView.ItemDecoration itemDecoration;

        private LocationResolver locationResolver =
                LocationResolver.create(NearbyUsersAct.this.activity, true);

        NearbyUsersAdapter() {}

        /**
         * Position 0 is the header (type 1); every other position is a user card (type 2).
         */
        @Override
        public final int getItemViewType(int position) {
            if (position == 0) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    return LayoutInflater.from(NearbyUsersAct.this).inflate(R.layout.item_nearby_users_header, parent, false);
                case 2:
                    return LayoutInflater.from(NearbyUsersAct.this).inflate(R.layout.item_nearby_user, parent, false);
                default:
                    throw new IllegalArgumentException("Unknown item view type");
            }
        }

        /**
         * For the header, picks the title from the current user's gender. For a card, it resets
         * the view and fills the badge, overlays, pass count, place and full profile. item is cast
         * before the switch, so the header receives the null that getItem returns for position 0.
         */
        @Override
        public final void bindItem(View view, Object item, int viewType, int position) {
            NearbyUser user = (NearbyUser) item;
            switch (viewType) {
                case 1:
                    {
                        NearbyHeaderView hintView = (NearbyHeaderView) view;
                        UserProfile7 me = PutongApp.core.users.me();

                        if (me != null && me.profile != null && me.profile.gender == Gender.male) {
                            hintView.title.setText("找到和你擦肩而过的他，每天偶遇他！");
                        } else {
                            hintView.title.setText("找到和你擦肩而过的她，赶紧抱回家！");
                        }
                    }
                    break;
                case 2:
                    {
                        NearbyUserCard contentView = (NearbyUserCard) view;
                        NearbyUsersAct act = NearbyUsersAct.this;
                        boolean vipMode = this.vipMode;
                        LocationResolver lr = locationResolver;

                        // Recycled cards may still carry the alpha, offset or overlays of an
                        // earlier swipe, so these are reset on every bind.
                        contentView.setAlpha(1.0F);
                        contentView.setTranslationY(0.0F);
                        contentView.setClickable(true);

                        ViewUtils.setShown(contentView.newBadge, user.isNew);
                        ViewUtils.setVisible(contentView.likeOverlay, false);
                        ViewUtils.setVisible(contentView.passOverlay, false);
                        ViewUtils.setVisible(contentView.passCountText, user.passCount > 0);
                        ViewUtils.setVisible(contentView.superLikeButton, NearbySettings.isSuperLikeEnabled());

                        // how many times the paths crossed
                        if (user.passCount > 0) {
                            contentView.passCountText
                                    .setText(
                                            String.format(
                                                    Locale.getDefault(), "擦肩而过%d次", Integer.valueOf(user.passCount)));
                        }

                        // where the paths crossed, resolved from the location when no place name is known
                        if (NearbySettings.isPlaceEnabled()) {
                            // With place display on, a stored place name is shown directly; a
                            // location without a name is resolved asynchronously and the actions
                            // fill in or hide the row. With place display off, the place row is
                            // left as it was.
                            if (user.location != null) {
                                if (!TextUtils.isEmpty(user.placeName)) {
                                    contentView.placeText.setText(
                                            String.format("你们在%s", user.placeName));
                                    contentView.placeText.requestLayout();
                                    ViewUtils.setVisible(contentView.placeLayout, true);
                                } else {
                                    lr.resolve(user.location.latitude, user.location.longitude)
                                            .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()),
                                                    new NearbyPlaceNameAction(contentView, user),
                                                    new NearbyPlaceNameErrorAction(contentView)));
                                }
                            } else {
                                ViewUtils.setVisible(contentView.placeLayout, false);
                            }
                        }

                        // Fetches the full profile for the card, bound to the activity, and
                        // renders it with the current VIP mode.
                        bindTo(act, PutongApp.core.users.fetch(user.userId), true)
                                .subscribe(new ResultSubscriber(ErrorTrace.capture(new Exception()),
                                        new NearbyUserLoadedAction(contentView, vipMode)));
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * An empty list gives 0 rows, so even the header disappears.
         */
        @Override
        public final int getCount() {
            if (users == null || CollectionUtils.isEmpty((Collection<?>) users)) {
                return 0;
            }

            // VIP mode, or ten users or fewer, shows every user plus the header; otherwise the
            // count is capped at 11. For example, 25 users give 26 rows for VIP and 11 rows
            // otherwise.
            return (vipMode || users.size() <= 10) ? users.size() + 1 : 11;
        }

        /**
         * Returns the user shifted by one for the header; the header itself gets null.
         */
        @Override
        public final Object getItem(int position) {
            if (getItemViewType(position) == 2) {
                return users.get(position - 1);
            } else {
                return null;
            }
        }

        /**
         * Finds the user by id and removes it. A single-row removal animates only when the row
         * count actually drops; otherwise the whole list is redrawn. Empty state is refreshed even
         * when no match is found.
         */
        public final void removeUser(UserProfile7 user) {
            // remove the user once a like has been sent
            if (users != null && !CollectionUtils.isEmpty((Collection<?>) users)) {
                int index = CollectionUtils.indexOf(users,
                        new NearbySameUserFilter(user));

                if (index >= 0) {
                    int oldCount = getCount();
                    users.remove(index);

                    // In capped mode, 15 users show 11 rows before and after a removal, because
                    // the next user slides into view, so a full redraw is needed rather than one
                    // removed row.
                    if (CollectionUtils.isEmpty((Collection<?>) users) || getCount() == oldCount) {
                        notifyDataSetChanged();
                    } else {
                        // Adds 1 for the header row. For example, removing users[3] removes
                        // adapter position 4.
                        notifyItemRemoved(index + 1);
                    }
                }
            }

            updateEmptyState();
        }

        /**
         * Matches by comparing the nearby user's id string with the profile's id.
         */
        public static Boolean isSameUser(UserProfile7 user, NearbyUser matchesUser) {
            return matchesUser.userId.equals(user.id);
        }
    }
}
