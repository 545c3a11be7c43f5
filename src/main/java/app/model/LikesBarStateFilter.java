package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Lets likes states through once the likes bar exists.
 */
public final class LikesBarStateFilter implements Func1 {
    private final NewHomeFrag frag;

    public LikesBarStateFilter(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.canShowInitialLikes(frag, (LikeState) value);
    }
}
