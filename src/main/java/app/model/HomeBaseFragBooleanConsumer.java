/*
 * Adapts Action1 to HomeBaseFrag.hideBubble for the fragment captured at construction, casting
 * each emitted value to Boolean before passing it on.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragBooleanConsumer implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragBooleanConsumer(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.hideBubble(this.homeFrag, (Boolean) value);
    }
}
