/*
 * Shared Func2 that casts its two inputs to UserProfile7 and ResultHolder, in that order, and
 * returns NewHomeBaseFrag.buildPair's result.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomePairCombiner implements Func2 {

    public static final HomePairCombiner INSTANCE = new HomePairCombiner();

    @Override
    public final Object call(final Object param1, final Object param2) {
        return NewHomeBaseFrag.buildPair((UserProfile7) param1, (ResultHolder) param2);
    }
}
