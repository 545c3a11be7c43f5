package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;

/**
 * ValueHandler that casts each value to ConversationState and passes it, with the captured
 * SuperLikeAct, to SuperLikeAct.reloadData.
 */
public final class SuperLikeHandler implements ValueHandler {

    private final SuperLikeAct activity;

    public SuperLikeHandler(SuperLikeAct superLikeAct) {
        this.activity = superLikeAct;
    }

    @Override
    public final void call(Object firstParam) {
        SuperLikeAct.reloadData(activity, (ConversationState) firstParam);
    }
}
