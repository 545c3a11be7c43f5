package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Stops the likes bar animation when the page hides.
 */
public final class CancelLikesAnimationAction implements Action1 {

    private final NewHomeFrag frag;

    public CancelLikesAnimationAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeFrag.cancelLikesAnimation(frag, (EventType2) value);
    }
}
