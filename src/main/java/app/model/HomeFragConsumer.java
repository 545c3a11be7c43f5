/*
 * Action1 bound to one HomeFrag; each value is cast to GiftRecord3 and passed with it to
 * HomeFrag.showMatch.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragConsumer implements Action1 {
    private final HomeFrag homeFrag;

    public HomeFragConsumer(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeFrag.showMatch(this.homeFrag, (GiftRecord3) value);
    }
}
