package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Updates the likes bar with each like info pair.
 */
public final class UpdateLikesBarAction implements Action1 {

    private final NewHomeFrag frag;

    public UpdateLikesBarAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeFrag.updateLikesBar(frag, (Pair3) value);
    }
}
