package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Passes each emitted AccountState to SeeFrag.onLikeStatusChanged. Any other type fails the cast.
 */
public final class SeeAlEAction implements Action1 {
    private final SeeFrag frag;

    public SeeAlEAction(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void call(Object status) {
        SeeFrag.onLikeStatusChanged(this.frag, (AccountState) status);
    }
}
