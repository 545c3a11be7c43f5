/*
 * Action1 bound to one fragment; each value is cast to UserProfile7 and passed with the fragment
 * to HomeBaseFrag.showEntryTip.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragConsumerE implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragConsumerE(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.showEntryTip(this.homeFrag, (UserProfile7) value);
    }
}
