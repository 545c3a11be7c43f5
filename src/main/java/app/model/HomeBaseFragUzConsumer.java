/*
 * Action1 bound to one fragment; each value is cast to ResponseTypes.CountSnapshot and passed with
 * it to HomeBaseFrag.onCountSnapshot.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragUzConsumer implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragUzConsumer(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.onCountSnapshot(this.homeFrag, (ResponseTypes.CountSnapshot) value);
    }
}
