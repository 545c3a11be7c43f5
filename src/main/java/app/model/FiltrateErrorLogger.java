/*
 * An Action1 with no per-call state; call casts each value to Throwable and hands it to
 * FiltrateFrag.onLocationError5, using the instance built in the static block.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateErrorLogger implements Action1
{
    public static final FiltrateErrorLogger instance;
    
    static {
        instance = new FiltrateErrorLogger();
    }
    
    @Override
    public final void call(final Object o) {
        FiltrateFrag.onLocationError5((Throwable)o);
    }

    /**
     * Static initializers run in text order, so this copy sees the built instance only because it
     * sits below the static block.
     */
    public static final FiltrateErrorLogger INSTANCE = instance;
}
