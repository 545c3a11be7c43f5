/*
 * Handles a successful like request from likeUserInternal. It flags that a like was sent, updates
 * the session like counters, records the result and hands the state together with the target user
 * to the caller's callback.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.android.app.Act;

public final class LikeResultCallback implements Action1
{
    private final boolean liked;
    private final boolean superLiked;
    private final Act activity;
    private final UserProfile7 user;
    /**
     * Carries likeUserInternal's liteActive value; when it is true the first-like toast is
     * skipped.
     */
    private final boolean fromNearby;
    private final Action1 callback;

    @Override
    public final void call(Object o)
    {
        boolean liked = this.liked;
        boolean superLiked = this.superLiked;
        Act act = this.activity;
        UserProfile7 user = this.user;
        boolean fromNearby = this.fromNearby;
        Action1 callback = this.callback;
        ConversationState result = (ConversationState)o;
        // Set for likes and super likes only; a call with both false leaves likeSent untouched.
        if (liked || superLiked)
        {
            PutongFragArgs.likeSent = true;
        }

        // A match resets both counters that checkLikeAllowed's consecutive-likes popup reads, then
        // opens the match screen.
        if (result.state == ChatState.matched)
        {
            PutongApp.userSession.matchState.consecutiveLikes = 0;
            PutongApp.userSession.matchState.totalLikes = 0;
            LikeFlow.showMatchIfMatched(act, user, liked, superLiked, result);
        }
        else
        {
            if (liked)
            {
                // Counters grow only when liked is true, so a call with superLiked alone leaves
                // them unchanged.
                PutongApp.userSession.matchState.consecutiveLikes++;
                PutongApp.userSession.matchState.totalLikes++;
            }

            // notifyPref is set before the toast, so the toast appears for the first qualifying
            // like only.
            if (!PutongApp.userSession.likeRecords.notifyPref.get() && liked && !fromNearby)
            {
                PutongApp.userSession.likeRecords.notifyPref.set(true);
                ToastUtil.showToast("对方将收到你的喜欢，期待你们配对成功");
            }
        }

        // Every result is recorded, matched or not, before the callback runs.
        PutongApp.userSession.likeRecords.record(result, user, liked, superLiked);
        if (callback != null)
        {
            callback.call(new Pair(result, user));
        }
    }

    public LikeResultCallback(boolean liked, boolean superLiked, Act act,
                              UserProfile7 user, boolean fromNearby, Action1 callback)
    {
        this.liked = liked;
        this.superLiked = superLiked;
        this.activity = act;
        this.user = user;
        this.fromNearby = fromNearby;
        this.callback = callback;
    }
}
