package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Marks the top card super-liked after the debug request.
 */
public final class HomeDebugSuperLikeResultAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeDebugSuperLikeResultAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onDebugSuperLikeResult(frag, (Outcome) value);
    }
}
