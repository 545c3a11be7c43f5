/*
 * Stateless Func2 singleton that casts its first input to BoostInfo and its second to Boolean,
 * then returns NewHomeFrag.pairFlag of both.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeFlagCombiner implements Func2 {
    public static final HomeFlagCombiner INSTANCE = new HomeFlagCombiner();

    @Override
    public final Object call(Object first, Object second) {
        return NewHomeFrag.pairFlag((BoostInfo) first, (Boolean) second);
    }
}
