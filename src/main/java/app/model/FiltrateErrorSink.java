/*
 * An Action1 with no fields; call casts each value to Throwable and passes it to
 * FiltrateFrag.onLocationError4, reusing the one instance built in the static block.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateErrorSink implements Action1
{
    public static final FiltrateErrorSink instance;
    
    static {
        instance = new FiltrateErrorSink();
    }
    
    @Override
    public final void call(final Object o) {
        FiltrateFrag.onLocationError4((Throwable)o);
    }

    /**
     * This line must stay below the static block; placed above it, instance would still be null
     * when copied.
     */
    public static final FiltrateErrorSink INSTANCE = instance;
}
