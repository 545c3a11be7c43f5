package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

/**
 * ValueHandler that fixes an activity, a UserProfile7 and an int state at construction. For each
 * received value cast to ConversationState, it calls SuperLikeAct.onStateFetched with all four.
 * The int passes through unchanged, so each profile and state pair needs its own instance.
 */
public final class SuperLikeResultHandler implements ValueHandler {

    private final SuperLikeAct activity;

    private final UserProfile7 profile;

    private final int state;

    public SuperLikeResultHandler(SuperLikeAct superLikeAct,
                                  UserProfile7 userProfile7,
                                  int state) {
        this.activity = superLikeAct;
        this.profile = userProfile7;
        this.state = state;
    }

    @Override
    public final void call(Object firstParam) {
        SuperLikeAct.onStateFetched(activity, profile, state, (ConversationState) firstParam);
    }
}
