/*
 * A Func1 with no fields that casts each value to EventType2 and returns FiltrateFrag.isSaveState
 * for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateSelectMapper implements Func1
{
    public static final FiltrateSelectMapper instance;
    
    static {
        instance = new FiltrateSelectMapper();
    }
    
    @Override
    public final Object call(final Object o) {
        return FiltrateFrag.isSaveState((EventType2)o);
    }

    /**
     * The static block runs first because it comes earlier in the text, so this field is never
     * null.
     */
    public static final FiltrateSelectMapper INSTANCE = instance;
}
