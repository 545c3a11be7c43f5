/*
 * Stateless Func2 singleton that casts its first input to DoublePair and its second to ItemList2,
 * then returns NewHomeFrag.pairLocation of the two.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomePairCombiner2 implements Func2 {
    public static final HomePairCombiner2 INSTANCE = new HomePairCombiner2();

    @Override
    public final Object call(Object first, Object second) {
        return NewHomeFrag.pairLocation((DoublePair) first, (ItemList2) second);
    }
}
