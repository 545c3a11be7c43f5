package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Hands each profile update to updateCardTracker.
 */
public final class HomeProfileTrackAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeProfileTrackAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.updateCardTracker(frag, (UserProfile) value);
    }
}
