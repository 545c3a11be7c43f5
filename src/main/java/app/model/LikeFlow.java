/*
 * Checks and sends like and super like requests. checkLikeAllowed runs an ordered chain of checks:
 * banned account, hidden mode, no super likes left, no likes left, then popups for svip accounts.
 * A failing check shows UI and returns false, and true comes back only when every check and the
 * caller's beforeLikeCheck let the action through. likeUserInternal and superLikeUser call it and,
 * if allowed, subscribe to matchState.like through bindEndless. Results go to LikeResultCallback
 * or RecommendResultCallback and errors to a forwarder. Both result callbacks end in
 * showMatchIfMatched.
 */
package app.model;

import android.util.Pair;
import android.view.LayoutInflater;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.match.MatchAct;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import rx.Observable;

public final class LikeFlow
{
    /**
     * 检查是否允许 Like 操作.
     *
     * @param activity        Activity
     * @param user            影响的用户
     * @param like            是否是喜欢操作
     * @param superLike       是否是超级喜欢操作
     * @param nearbyShowAlert 是否检查会员的资料提醒弹窗
     * @param shouldCheckFake 为 true 时来源记为 nearby
     * @param beforeLikeCheck 做 like 操作前的检查方法，如果该方法返回 true，则中断 like 操作。
     * @return 是否允许 Like 操作
     */
    public static boolean checkLikeAllowed(
            final Act activity,
            final UserProfile7 user,
            final boolean like,
            final boolean superLike,
            final boolean nearbyShowAlert,
            final boolean shouldCheckFake,
            final Func2<Boolean, Boolean, Boolean> beforeLikeCheck
    )
    {
        // A null activity or a null target user refuses the action without showing anything.
        if (activity == null || user == null)
        {
            return false;
        }

        // Without fetched limits the allowance can't be judged, so the action is refused silently.
        final UserLimits userLimits = PutongApp.userSession.userLimits;
        if (userLimits == null)
        {
            // 未知的 Like Limit
            return false;
        }

        final RateLimit likeRate = userLimits.likeLimit;
        final UsageLimit superLikeUsage = userLimits.superLikeLimit;

        final UserProfile7 me = PutongApp.userSession.sessionManager.getCurrentUser();

        // 账号被封禁，不能做这些操作
        if (me.isBanned())
        {
            JailedDialogLikeAct.start();
            return false;
        }
        // 隐身模式，显示更换照片的对话框
        else if (me.tags.contains(AccountTag.hidden) && !String.valueOf(PutongApp.accountManager.getUserId()).equals(PutongApp.userSession.sessionManager.hiddenUidPref.get()))
        {
            // Hidden accounts are blocked unless the stored hidden uid equals this account's id.
            // The dialog offers to change the photo through OpenMediaPickerTask.
            if (activity != null)
            {
                final UserProfile7 me1 = PutongApp.userSession.sessionManager.getCurrentUser();
                final QuestionStatusView qView = (QuestionStatusView)LayoutInflater.from(activity).inflate(2131428097, null,
                        false);
                // The first media item is read without a size check, so the current user must have
                // at least one photo.
                qView.bind(true, me1.mediaList.get(0).getPhoto());
                final DialogRevealLayout.Builder builder = new DialogRevealLayout.Builder(activity);
                builder.ownerAct = activity;
                final DialogRevealLayout.Builder revealBuilder = builder
                        .setAutoDismiss(qView)
                        .useRevealLayout()
                        .setCancelable2(false);
                revealBuilder.revealEnabled = true;
                final DialogRevealLayout revealLayout = revealBuilder
                        .setPositiveButtonText(activity.getString(2131690801), new OpenMediaPickerTask(activity)).build();
                revealLayout.show();
                PutongApp.eventTracker.trackImmediate(true, "newsignup_v2_fake_dialog_shown", true, new Object[0]);
            }
            // The action is refused whether or not the dialog could be shown.
            return false;
        }
        else if (superLike && Math.min(superLikeUsage.remaining, superLikeUsage.limit - superLikeUsage.count) == 0)
        {
            // 超级喜欢次数为 0, 这里要区分是否是会员
            if (me.isVip())
            {
                // This branch is entered when either counter is used up. For example, remaining 3
                // with limit 5 and count 5 gives min(3, 0) = 0. VIP accounts get the super-like
                // dialog with the target's photo.
                PutongApp.eventTracker.trackImmediate(true, "vip_superlike_limit_reach", true, new Object[0]);
                PickCardFactory.showVipSuperLikeDialog(activity, user.mediaList.get(0).getPhoto().url, shouldCheckFake ? "nearby" : "superLikeLimit", null);
            }
            else
            {
                // Non-VIP accounts get the purchase card and guide for the VIP type chosen for
                // this user; the source is "nearby" whenever shouldCheckFake is set.
                final PickCardFactory.PurchaseType pType = PickCardFactory.getVipTypeForUser();
                PickCardFactory.CardType cardType = PickCardFactory.CardType.vip_super_like;
                PickCardFactory.showVipDialogNoCallback(cardType, user.mediaList.get(0).getPhoto().url);
                GuideLauncher.showGuide(activity, pType, cardType, false, shouldCheckFake ? "nearby" : "superLikeLimit");
            }
            return false;
        }
        else if (likeRate.remaining == 0 && likeRate.resetSeconds * 1000 + likeRate.fetchedAtMillis - PutongApp.clock.now() > 0 && like)
        {
            // Likes are blocked only when remaining is 0, the reset moment is still ahead and the
            // action is a like. With remaining 0 but a reset time already past, the like goes on
            // to the later checks.
            if (!me.isVip())
            {
                PutongApp.eventTracker.trackImmediate(true, "swipe_page_like_limit_reach_vip_alert", true, new Object[0]);
                final PickCardFactory.PurchaseType pType = PickCardFactory.getVipTypeForUser();
                PickCardFactory.CardType cardType = PickCardFactory.CardType.vip_unlimited_likes;
                PickCardFactory.showVipDialogNoCallback(cardType, user.mediaList.get(0).getPhoto().url);
                GuideLauncher.showGuide(activity, pType, cardType, false, shouldCheckFake ? "nearby" : "likeLimit");
            }
            else
            {
                // VIP accounts get the countdown dialog instead. run builds it, and the
                // constructor's interval keeps it updated.
                new CountdownTask(activity, likeRate).run();
            }
            return false;
        }
        else if (nearbyShowAlert && me.isSvip())
        {
            // Reached only for svip accounts when the caller asked for alerts. If neither inner
            // branch matches, the flow falls through to the checks below.
            if (UiFlags.alertType() == 6 && !UiFlags.uglyAlertShownPref.get())
            {
                if (activity != null)
                {
                    final VoidCallback2 callback2 = new OpenProfileEditAction(activity);
                    PopupDialogs.showCloseablePopup(activity, callback2, true);
                }
                return false;
            }
            else if (!UiFlags.uglyAlertSpecialShownPref.get() && UiFlags.alertType() == 4
                    && like && PutongApp.userSession.matchState.consecutiveLikes >= 10
            )
            {
                // Shown when the special alert flag is unset, alertType is 4, the action is a like
                // and at least 10 likes in a row have been counted; the result callbacks reset
                // that count on a match.
                PopupDialogs.showPhotoGalleryDialog(activity, user);
                return false;
            }
        }

        // Runs only for calls that passed every check above. If either hint flag is unset and the
        // account is at least three days old, both flags are set.
        if (!PutongApp.userSession.matchState.swipeHintPref.get() || !PutongApp.userSession.matchState.matchHintPref.get())
        {
            // Three days is 259,200,000 ms, so an account created 260,000,000 ms ago qualifies.
            if (me != null && PutongApp.clock.now() - me.createdTime
                    >= TimeUnit.MILLISECONDS.convert(3L, TimeUnit.DAYS))
            {
                PutongApp.userSession.matchState.matchHintPref.set(true);
                PutongApp.userSession.matchState.swipeHintPref.set(true);
            }
        }

        if (beforeLikeCheck != null)
        {
            // The caller's veto runs last, after the hint flags may already have been set.
            if (beforeLikeCheck.call(like, superLike))
            {
                return false;
            }
        }

        return true;
    }


    /**
     * 发送喜欢
     *
     * @param act             Activity
     * @param user            影响的用户
     * @param like            是否是喜欢
     * @param superLike       是否是超级喜欢
     * @param beforeLikeCheck 做 like 操作前的检查方法，如果该方法返回 true，则中断 like 操作。
     * @param callback        异步回调
     * @param errorCallback   错误回调
     */
    public static boolean likeUser(
            final Act act,
            final UserProfile7 user,
            final boolean like,
            final boolean superLike,
            final Func2<Boolean, Boolean, Boolean> beforeLikeCheck,
            final Action1<Pair<ConversationState, UserProfile7>> callback,
            final Action1<Throwable> errorCallback
    )
    {
        // The plain path, with liteActive false.
        return likeUserInternal(act, user, like, superLike, beforeLikeCheck, callback, errorCallback, false);
    }

    /**
     * 发送喜欢，liteActive 标记会传给请求
     */
    public static boolean likeUserInternal(
            final Act act,
            final UserProfile7 user,
            final boolean like,
            final boolean superLike,
            final Func2<Boolean, Boolean, Boolean> beforeLikeCheck,
            final Action1<Pair<ConversationState, UserProfile7>> callback,
            final Action1<Throwable> errorCallback,
            final boolean liteActive
    )
    {
        if (act == null || user == null)
        {
            return false;
        }

        // nearbyShowAlert false skips the svip popups, and shouldCheckFake true makes limit
        // prompts use the "nearby" source.
        if (!checkLikeAllowed(act, user, like, superLike, false, true, beforeLikeCheck))
        {
            return false;
        }

        // The request starts only after every check has passed. liteActive is handed to
        // LikeResultCallback as its fromNearby flag.
        final Observable<ConversationState> ob = PutongApp.userSession.matchState.like(like, superLike, null, user, null, null, liteActive);
        act.bindEndless(ob, true)
                .subscribe(
                        new LikeResultCallback(like, superLike, act, user, liteActive, callback),
                        new ThrowableForwarder(errorCallback));
        // true means the request was sent, not that it succeeded.
        return true;
    }

    /**
     * 以 liteActive 方式发送喜欢
     */
    public static boolean likeUserWithCallback(
            final Act act, final UserProfile7 user, final boolean like, final boolean superLike,
            final Action1<Pair<ConversationState, UserProfile7>> callback, final Action1<Throwable> errorCallback)
    {
        // This path has no beforeLikeCheck veto, and liteActive true also skips the first-like
        // toast in LikeResultCallback.
        return likeUserInternal(act, user, like, superLike, null, callback, errorCallback, true);
    }

    /**
     * 发送喜欢，并检查会员的资料提醒弹窗.
     *
     * @param act          Activity
     * @param user         影响的用户
     * @param like         是否是喜欢操作
     * @param superLike    是否是超级喜欢操作
     * @param callback     异步回调
     * @param errorRunnable 错误回调
     */
    public static boolean superLikeUser(
            final Act act,
            final UserProfile7 user,
            final boolean like,
            final boolean superLike,
            final Func2<Boolean, Boolean, Boolean> beforeLikeCheck,
            final Action1<ConversationState> callback,
            final Action1<Throwable> errorRunnable)
    {
        if (act == null || user == null)
        {
            return false;
        }

        // nearbyShowAlert true enables the svip popups, and shouldCheckFake false makes limit
        // prompts report superLikeLimit or likeLimit.
        if (!checkLikeAllowed(act, user, like, superLike, true, false, beforeLikeCheck))
        {
            return false;
        }

        final Observable<ConversationState> ob;
        // Uses the like overload without liteActive. On success RecommendResultCallback passes the
        // callback only the conversation state.
        ob = PutongApp.userSession.matchState.like(like, superLike, null, user, null, null);
        act.bindEndless(ob, true)
                .subscribe(
                        new RecommendResultCallback(act, user, like, superLike, callback),
                        new ThrowableRelay(errorRunnable));
        return true;
    }


    public static void showMatchIfMatched(final Act act, final UserProfile7 user,
                                          final boolean like, final boolean superLike,
                                          final ConversationState conversationState)
    {
        // Nothing is launched unless the state is matched, and matches tagged xmasActivity are
        // skipped.
        if (conversationState.state == ChatState.matched &&
                !conversationState.status.contains(MatchTag.xmasActivity))
        {
            // Only the first status tag decides the type. superLikedEach gives 13. superLiked
            // gives 11 unless this was a super like, which keeps 12. secretcrush gives 1. Any
            // other case gives 0 for a non-super like and 12 for a super like. For example,
            // [superLiked] after a plain like gives 11.
            int matchType = 12;
            if (conversationState.status.size() != 0 && conversationState.status.get(0) == MatchTag.superLikedEach)
            {
                matchType = 13;
            }
            else if (conversationState.status.size() != 0 && conversationState.status.get(0) == MatchTag.superLiked)
            {
                if (!superLike)
                {
                    matchType = 11;
                }
            }
            else if (conversationState.status.size() != 0 && conversationState.status.get(0) == MatchTag.secretcrush)
            {
                matchType = 1;
            }
            else if (!superLike)
            {
                matchType = 0;
            }

            // The cast requires scenarios to be an ArrayList at runtime.
            act.launchForResult(MatchAct.createIntent(act,
                    CollectionUtils.arrayListOf(user.id), matchType,
                    (ArrayList<String>)conversationState.scenarios), -1, new MatchAct.ResultCallback());
        }
    }
}
