/*
 * Func1 bound to one fragment that casts its input to Triple and returns
 * HomeBaseFrag.shouldShowCenterTip for the fragment and that Triple.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragToMapperInstance implements Func1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragToMapperInstance(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.shouldShowCenterTip(this.homeFrag, (Triple) value);
    }
}
