/*
 * Maps each emitted UserProfile7 to the result of HomeBaseFrag.getLikeStream for the fragment
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseUserFunc implements Func1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseUserFunc(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.getLikeStream(this.homeFrag, ((UserProfile7) value));
    }
}
