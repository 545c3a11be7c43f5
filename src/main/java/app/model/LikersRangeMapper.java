/*
 * Casts its input to Pair3 and returns LikersAct.pairToRange of it; it holds no state, so INSTANCE
 * is shared.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersRangeMapper implements Func1 {
    public static final LikersRangeMapper INSTANCE = new LikersRangeMapper();

    @Override
    public final Object call(Object value) {
        return LikersAct.pairToRange((Pair3) value);
    }
}
