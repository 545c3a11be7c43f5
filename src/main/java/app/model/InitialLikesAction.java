package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Shows the first likes on the likes bar.
 */
public final class InitialLikesAction implements dWB {
    private final NewHomeFrag frag;

    public InitialLikesAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeFrag.showInitialLikes(frag, (LikeState) value);
    }
}
