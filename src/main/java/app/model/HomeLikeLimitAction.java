package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Hands each changed like limit to onLikeLimitChanged.
 */
public final class HomeLikeLimitAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeLikeLimitAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onLikeLimitChanged(frag, (RateLimit) value);
    }
}
