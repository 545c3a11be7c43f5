/*
 * Adapts the two-argument Func2 callback to HomeBaseFrag.passThroughSummary, casting the first
 * input to PredicateUtils and the second to MatchSummary.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragBiFunc implements Func2 {
    public static final HomeBaseFragBiFunc INSTANCE;

    @Override
    public final Object call(Object first, Object second) {
        return HomeBaseFrag.passThroughSummary((PredicateUtils) first, (MatchSummary) second);
    }

    static {
        INSTANCE = new HomeBaseFragBiFunc();
    }
}
