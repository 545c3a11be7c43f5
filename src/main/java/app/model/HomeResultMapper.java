/*
 * Func1 bound to one fragment that casts each input to Pair3 and returns
 * HomeBaseFrag.mapUiResult's value.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeResultMapper implements Func1 {
    private final HomeBaseFrag frag;

    public HomeResultMapper(HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object result) {
        return HomeBaseFrag.mapUiResult(this.frag, (Pair3) result);
    }
}
