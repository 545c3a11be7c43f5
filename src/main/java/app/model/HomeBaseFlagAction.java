/*
 * Passes each emitted value, cast to Boolean, to HomeBaseFrag.cancelAnimations together with the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFlagAction implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFlagAction(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.cancelAnimations(this.homeFrag, (Boolean) value);
    }
}
