/*
 * Func3 bound to one fragment; its three inputs must arrive as TabState, PredicateUtils,
 * PredicateUtils in that order and go to HomeBaseFrag.resolveNextState.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragTripleFunc implements Func3 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragTripleFunc(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call(Object first, Object second, Object third) {
        return HomeBaseFrag.resolveNextState(this.homeFrag, (TabState) first, (PredicateUtils) second, (PredicateUtils) third);
    }
}
