/*
 * Action1 bound to one fragment that passes each value, cast to TabState, on to
 * HomeBaseFrag.onTabChanged with that fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragConsumerD implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragConsumerD(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.onTabChanged(this.homeFrag, (TabState) value);
    }
}
