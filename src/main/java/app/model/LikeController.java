/*
 * Gates and sends likes and super likes for one fragment, then routes the results back. like runs
 * canLike and then checkLimits, and only when both pass calls the like service, with
 * LikeControllerResultConsumer taking the answer and ClearPicksStateAction the error. The
 * pendingLike and pendingSuperLike fields are shared with the helper filters and consumers, which
 * read them to resend and clear them when a result arrives. onActivityResult resends a pending
 * super like after a swipe result, or loads matches for profiles chosen in the media picker that
 * canLike's hidden-like popup can open.
 */
package app.model;

import android.app.Activity;
import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OnSubscribeFilter;

public final class LikeController {

    /**
     * Receives the callbacks from LikeControllerResultConsumer, which calls it only while it is
     * non-null; release sets it to null.
     */
    public LikeController.LikeListener listener;
    /**
     * User whose like is waiting; LikeControllerMatchFilter compares its id,
     * LikeControllerRetryConsumer resends it, and a result for a request with a liked list clears
     * it.
     */
    UserProfile7 pendingLike;
    Subscription subscription;
    Frag frag;
    /**
     * Host activity read from frag at construction; used for dialogs, guides, the media picker and
     * starting MatchAct.
     */
    Act activity;
    /**
     * User whose super like is waiting; onActivityResult resends it through
     * LikeControllerSwipeConsumer only while it is set.
     */
    public UserProfile7 pendingSuperLike;
    /**
     * The ranking's gift flow: the fragment that hosts it (release clears it), the user a gift is
     * being chosen for, and the one subscription to the gift results.
     */
    public Frag container;
    public UserProfile7 giftTarget;
    public Subscription giftSubscription;

    /**
     * frag must be non-null, as its host activity is read at once. Session events, wrapped with
     * the fragment in ObservableSupplier and BindingOnSubscribe, each reach
     * LikeControllerDefaultConsumer, which sets the navigator's current tab to -1.
     */
    public LikeController(Frag frag) {
        this.frag = frag;
        this.activity = frag.getHostActivity();
        this.container = frag;
        BehaviorSubject<DefaultHolder> sessionEvents = PutongApp.userSession.sessionManager.sessionEvents;
        ObservableSupplier boundEvents = new ObservableSupplier(frag, sessionEvents);
        Observable.create(new BindingOnSubscribe(frag, boundEvents)).subscribe(LikeControllerDefaultConsumer.INSTANCE);
    }

    /**
     * Checks three gates in order and stops at the first that blocks: a jailed current user starts
     * JailedDialogLikeAct; a shown hidden-like popup, whose action opens the media picker with
     * request code 786; and, under the multi-gift test, a user GiftConfig2 reports as blocked,
     * which shows a toast. Returns true only when none blocks.
     */
    public final boolean canLike(UserProfile7 user) {
        if(PutongApp.userSession.sessionManager.getCurrentUser().isJailed()) {
            JailedDialogLikeAct.start();
            return false;
        } else if(PopupDialogs.showHiddenLikeIfNeeded(this.activity, new LikeControllerMediaPicker(this))) {
            return false;
        } else {
            if(AbTestUtils.isMultiGiftTtbAny()) {
                GiftConfig2.getInstance();
                if(GiftConfig2.isBlocked(user)) {
                    ToastUtil.showToast(2131690207);
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns false and shows the VIP guide when the like or super-like limit of the
     * current user is used up and has not been reset yet.
     */
    public final boolean checkLimits(UserProfile7 user, boolean isLike, boolean isSuperLike) {
        UserProfile7 currentUser = PutongApp.userSession.sessionManager.getCurrentUser();
        UserLimits limits = PutongApp.userSession.userLimits;
        RateLimit likeLimit;
        if(limits == null) {
            likeLimit = null;
        } else {
            likeLimit = limits.likeLimit;
        }

        // With no limits loaded the method returns false and shows nothing.
        if(limits == null) {
            return false;
        } else {
            UsageLimit superLikeLimit = limits.superLikeLimit;
            // A like is blocked only when none remain, the reset time still lies ahead and the
            // user is not VIP. E.g. resetSeconds 60, fetchedAtMillis 1,000 and now 30,000 give
            // 60,000 + 1,000 - 30,000 = 31,000 > 0, so the limit still holds.
            if(isLike && likeLimit.remaining == 0 && likeLimit.resetSeconds * 1000 + likeLimit.fetchedAtMillis - PutongApp.clock.now() > 0L && !currentUser.isVip()) {
                Act act = this.activity;
                PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();
                PickCardFactory.CardType cardType = PickCardFactory.CardType.vip_unlimited_likes;
                // The guide card uses the first photo of the liked user, so mediaList must not be
                // empty here.
                PickCardFactory.setCardUrl(cardType, user.mediaList.get(0).getPhoto().url);
                GuideLauncher.showGuide(act, purchaseType, cardType, false, "likeLimit");
                PutongApp.eventTracker.track(true, "vip_referral_like_limit_reached", true, new Object[0]);
                return false;
            } else {
                if(isSuperLike) {
                    long resetInMillis = (long) (superLikeLimit.resetSeconds * 1000 + likeLimit.fetchedAtMillis - PutongApp.clock.now());
                    if (resetInMillis > 0L) {
                        // Super likes left are the smaller of remaining and limit minus count;
                        // e.g. remaining 3, limit 5, count 5 gives min(3, 0) = 0, which blocks.
                        int superLikesLeft = Math.min(superLikeLimit.remaining, superLikeLimit.limit - superLikeLimit.count);
                        if (superLikesLeft == 0) {
                            // Non-VIP users get the VIP guide and VIP users the super-like dialog;
                            // both paths return false.
                            if (!currentUser.isVip()) {
                                Act act = this.activity;
                                PickCardFactory.PurchaseType purchaseType = PickCardFactory.getVipTypeForUser();

                                PickCardFactory.CardType cardType = PickCardFactory.CardType.vip_super_like;
                                PickCardFactory.setCardUrl(cardType, user.mediaList.get(0).getPhoto().url);
                                GuideLauncher.showGuide(act, purchaseType, cardType, false, "superLikeLimit");
                                PutongApp.eventTracker.track(true, "vip_referral_superlike_limit_reached", true, new Object[0]);
                            } else {
                                PickCardFactory.showVipSuperLikeDialog(this.activity, user.mediaList.get(0).getPhoto().url);
                            }

                            return false;
                        }
                    }
                }

                // Dislikes, likes with quota left, and super likes with some left or whose reset
                // time has passed all end here.
                return true;
            }
        }
    }

    /**
     * position only travels on to the listener callbacks. Because canLike runs first, a blocked
     * user never sees a limit guide. A non-null likedList goes to the service and also selects the
     * onLiked branch in LikeControllerResultConsumer.
     */
    public final void like(UserProfile7 user, boolean isLike, boolean isSuperLike, List<GiftRecord3> likedList, int position) {
        if (this.canLike(user) && this.checkLimits(user, isLike, isSuperLike)) {
            LikeControllerResultConsumer likeresult = new LikeControllerResultConsumer(this, user, isSuperLike, likedList, position);
            ClearPicksStateAction c = new ClearPicksStateAction(this, likedList, isSuperLike);
            PutongApp.userSession.likeService.sendLike(isLike, isSuperLike, null, user, likedList, null).subscribe(likeresult, c);
        }

    }

    /**
     * Drops the listener, the pending users and the container, and unsubscribes both
     * subscriptions. A repeat call does no more unsubscribing, since subscription is checked for
     * being unsubscribed and giftSubscription is set to null.
     */
    public final void release() {
        this.listener = null;
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

        this.pendingLike = null;
        this.pendingSuperLike = null;
        this.container = null;
        this.giftTarget = null;
        if (this.giftSubscription != null) {
            this.giftSubscription.unsubscribe();
            this.giftSubscription = null;
        }
    }

    /** A super like (or like) as the ranking sends it; the same path as like. */
    public final void superLike(UserProfile7 user, boolean isLike, boolean isSuperLike, List<GiftRecord3> likedList, int position) {
        like(user, isLike, isSuperLike, likedList, position);
    }

    /**
     * Returns true when it handled the result. Code 18 with RIGHT, LEFT or UP waits for the first
     * lifecycle event that passes ResumeEventFilter, then resends pendingSuperLike with that
     * direction; code 18 with any other direction, 786 without RESULT_OK and every other code
     * return false.
     */
    public final boolean onActivityResult(int code, int direction, Intent intent) {
        if (code == 18) {
            if (direction == SwipeCardView2.Direction.RIGHT.value || direction == SwipeCardView2.Direction.LEFT.value || direction == SwipeCardView2.Direction.UP.value) {
                Observable pendingSubs;
                if (this.frag == null) {
                    pendingSubs = this.activity.lifecycleEvents;
                } else {
                    Observable fragEvents = this.frag.lifecycleEvents;
                    // distinctUntilChanged drops consecutive duplicate fragment events, so a
                    // repeated event is not taken as a new one.
                    Observable.Operator operator = OperatorDistinctUntilChanged.instance();
                    Observable lifted = fragEvents.lift(operator);
                    pendingSubs = lifted;
                }
                ResumeEventFilter eventFilter = ResumeEventFilter.INSTANCE;
                OnSubscribeFilter filtered = new OnSubscribeFilter<>(pendingSubs, eventFilter);
                // take(1) makes the resend happen at most once per result.
                Observable firstEvent = Observable.unsafeCreate(filtered).take(1);
                // The pending check runs when the event arrives, not now, so a pendingSuperLike
                // cleared in between stops the resend.
                LikeControllerHasPendingFilter lHas = new LikeControllerHasPendingFilter(this);
                OnSubscribeFilter pendingFiltered = new OnSubscribeFilter<>(firstEvent, lHas);
                Observable.unsafeCreate(pendingFiltered).subscribe(new LikeControllerSwipeConsumer(this, direction));
                return true;
            }
        } else if (code == 786 && direction == Activity.RESULT_OK) {
            // intent must be non-null here, and the extra must be an ArrayList, or the cast fails.
            ArrayList profileIds = (ArrayList)intent.getSerializableExtra(MediaPickerAct.EXTRA_SELECTED);
            PopupDialogs.loadProfileMatches(this.activity, profileIds);
            return true;
        }

        return false;
    }

    /**
     * Called by LikeControllerResultConsumer; position is whatever value was passed to like.
     */
    public interface LikeListener {
        void onMatched(UserProfile7 profile, int position);
        void onSuperLiked(UserProfile7 profile, int position);
        void onLiked(UserProfile7 profile, int position);
    }
}
