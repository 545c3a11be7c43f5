/*
 * Passes each emitted Optional to HomeBaseFrag.updateBoostButton together with the fragment
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseObjectAction implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseObjectAction(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.updateBoostButton(this.homeFrag, (Optional) value);
    }
}
