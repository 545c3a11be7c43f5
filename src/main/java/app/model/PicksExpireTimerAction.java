package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Schedules the reload for the membership's expiry.
 */
public final class PicksExpireTimerAction implements Action1 {

    private final PicksFrag frag;

    public PicksExpireTimerAction(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        PicksFrag.shouldShowCountdownSet(frag, (LetterInfo) value);
    }
}
