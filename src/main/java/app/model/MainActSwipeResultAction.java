package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Opens the match screen for a swipe that matched.
 */
public final class MainActSwipeResultAction implements Action1 {
    private final MainAct act;
    private final boolean isSuperLike;
    private final boolean isLike;

    public MainActSwipeResultAction(MainAct act, boolean isSuperLike, boolean isLike) {
        this.act = act;
        this.isSuperLike = isSuperLike;
        this.isLike = isLike;
    }

    @Override
    public final void call(Object value) {
        MainAct.onSwipeResult(act, isSuperLike, isLike, (ConversationState) value);
    }
}
