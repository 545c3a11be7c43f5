package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Lets like infos through that count at least one like.
 */
public final class HasLikesFilter implements Func1 {
    private final NewHomeFrag frag;

    public HasLikesFilter(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.hasLikes(frag, (LikeRepo.LikeInfo) value);
    }
}
