package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Lets through like info pairs while the likes bar can change.
 */
public final class LikesBarPairFilter implements Func1 {

    private final NewHomeFrag frag;

    public LikesBarPairFilter(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.canUpdateLikesBar(frag, (Pair3) value);
    }
}
