package app.model;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Opens the match page when a like from the nearby page matched. The value must be a ConversationState.
 */
public final class NearbyLikeResultAction implements Action1 {
    private final NearbyUsersAct page;
    private final boolean superLike;

    public NearbyLikeResultAction(NearbyUsersAct page, boolean superLike) {
        this.page = page;
        this.superLike = superLike;
    }

    @Override
    public final void call(Object result) {
        NearbyUsersAct.onLikeResult(page, superLike, (ConversationState) result);
    }
}
