package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Lets the likes through to the see page only while its privilege is locked.
 */
public final class SeeVipFilter implements Func1 {
    public static final SeeVipFilter INSTANCE = new SeeVipFilter();

    @Override
    public final Object call(Object value) {
        return SeeFrag.isPremiumUser((Pair3) value);
    }
}
