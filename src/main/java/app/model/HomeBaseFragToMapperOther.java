/*
 * Func1 bound to one fragment that casts its input to Triple and returns
 * HomeBaseFrag.handleZeroCount for the fragment and Triple.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragToMapperOther implements Func1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragToMapperOther(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.handleZeroCount(this.homeFrag, (Triple) value);
    }
}
