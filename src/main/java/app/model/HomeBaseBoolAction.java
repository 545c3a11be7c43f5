/*
 * Passes each emitted value, cast to Boolean, to HomeBaseFrag.onCardsReady together with the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseBoolAction implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseBoolAction(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.onCardsReady(this.homeFrag, (Boolean) value);
    }
}
