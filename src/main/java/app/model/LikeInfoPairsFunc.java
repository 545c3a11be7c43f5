package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Pairs the like info with the new-likes info for each state.
 */
public final class LikeInfoPairsFunc implements Func1 {

    private final NewHomeFrag frag;

    public LikeInfoPairsFunc(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.likeInfoPairs(frag, (AppState) value);
    }
}
