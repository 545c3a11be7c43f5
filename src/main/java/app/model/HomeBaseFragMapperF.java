/*
 * Func1 bound to one fragment that casts its input to Pair3 and returns HomeBaseFrag.canShowNewTip
 * for the fragment and pair.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragMapperF implements Func1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragMapperF(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.canShowNewTip(this.homeFrag, (Pair3) value);
    }
}
