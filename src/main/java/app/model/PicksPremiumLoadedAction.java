package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Ends the purchase progress once the membership updates.
 */
public final class PicksPremiumLoadedAction implements Action1 {

    private final PicksFrag frag;

    public PicksPremiumLoadedAction(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        PicksFrag.onMembershipChanged(frag, (LetterInfo) value);
    }
}
