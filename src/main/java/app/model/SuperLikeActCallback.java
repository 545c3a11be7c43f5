/*
 * Success callback tied to one activity and profile: it casts the result to ConversationState and
 * passes all three to SuperLikeAct.onSpecialSuperLiked.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

public final class SuperLikeActCallback implements ObjectCallback {

    private final SuperLikeAct activity;
    private final UserProfile7 profile;

    public SuperLikeActCallback(SuperLikeAct activity, UserProfile7 profile) {
        this.activity = activity;
        this.profile = profile;
    }

    public final void call(Object result) {
        SuperLikeAct.onSpecialSuperLiked(activity, profile, (ConversationState) result);
    }
}
