/*
 * Success handler for superLikeUser. Like LikeResultCallback, it resets or raises the session like
 * counters, opens the match screen on a match and records the result. It does not set
 * PutongFragArgs.likeSent or show the first-like toast, and it passes the callback only the
 * ConversationState.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class RecommendResultCallback implements Action1
{
    private final Act activity;
    private final UserProfile7 user;
    private final boolean liked;
    private final boolean superLiked;
    private final Action1 callback;

    @Override
    public final void call(Object o)
    {
        Act act = this.activity;
        UserProfile7 user = this.user;
        boolean liked = this.liked;
        boolean superLiked = this.superLiked;
        Action1 callback = this.callback;
        ConversationState result = (ConversationState) o;
        // A match resets both counters, so the consecutive-likes check in checkLikeAllowed starts
        // over.
        if (result.state == ChatState.matched)
        {
            PutongApp.userSession.matchState.consecutiveLikes = 0;
            PutongApp.userSession.matchState.totalLikes = 0;
            LikeFlow.showMatchIfMatched(act, user, liked, superLiked, result);
        }
        else if (liked)
        {
            PutongApp.userSession.matchState.consecutiveLikes++;
            PutongApp.userSession.matchState.totalLikes++;
        }

        // The result is recorded in every case before the optional callback runs.
        PutongApp.userSession.likeRecords.record(result, user, liked, superLiked);
        if (callback != null)
        {
            callback.call(result);
        }


    }

    public RecommendResultCallback(Act act, UserProfile7 user, boolean liked,
                                   boolean superLiked, Action1 callback)
    {
        this.activity = act;
        this.user = user;
        this.liked = liked;
        this.superLiked = superLiked;
        this.callback = callback;
    }
}
