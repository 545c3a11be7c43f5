package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Shared stateless mapper from AccountStatus to SeeFrag.getLikeStatus. Any other input fails the
 * cast.
 */
public final class SeeMapFunction implements Func1 {
    public static final SeeMapFunction INSTANCE = new SeeMapFunction();

    @Override
    public Object call(Object limits) {
        return SeeFrag.getLikeStatus((AccountStatus) limits);
    }
}
