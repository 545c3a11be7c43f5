package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Shows the first-like tip when the guide asks for it.
 */
public final class PicksLikeTipAction implements Action1 {

    private final PicksFrag frag;

    public PicksLikeTipAction(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        PicksFrag.showFirstLikeTip(frag);
    }
}
