/*
 * Shared stateless Action1 that casts each value to Pair3 and passes it to
 * HomeBaseFrag.refreshMatch, without any fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeUserConsumer implements Action1 {
    public static final HomeUserConsumer INSTANCE;

    static {
        INSTANCE = new HomeUserConsumer();
    }

    @Override
    public final void call(final Object o) {
        HomeBaseFrag.refreshMatch((Pair3) o);
    }
}
