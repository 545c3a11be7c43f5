/*
 * A Func2 that casts its first argument to UserProfile7 and its second to ItemList2, then returns
 * FiltrateFrag.pairState for the two, so swapped inputs throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateResultMapper implements Func2
{
    public static final FiltrateResultMapper instance;
    
    static {
        instance = new FiltrateResultMapper();
    }
    
    @Override
    public final Object call(final Object o, final Object o2) {
        return FiltrateFrag.pairState((UserProfile7)o, (ItemList2)o2);
    }

    /**
     * It follows the static block in text order, so it copies the built instance rather than null.
     */
    public static final FiltrateResultMapper INSTANCE = instance;
}
