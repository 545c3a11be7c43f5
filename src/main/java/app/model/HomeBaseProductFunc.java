/*
 * Maps each emitted ProductEntry to the value HomeBaseFrag.scheduleBoostCountdown returns for the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseProductFunc implements Func1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseProductFunc(HomeBaseFrag frag) {
        this.homeFrag = frag;
    }

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.scheduleBoostCountdown(this.homeFrag, ((ProductEntry) value));
    }
}
