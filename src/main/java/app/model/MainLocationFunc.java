/*
 * Shared stateless Func1 that casts its input to an android Location and returns the result of
 * NewMainBaseAct.isLocationRecent for it as an Object.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainLocationFunc implements Func1
{
    public static final MainLocationFunc INSTANCE;
    
    @Override
    public final Object call(final Object o) {
        return NewMainBaseAct.isLocationRecent((Location)o);
    }
    
    static {
        INSTANCE = new MainLocationFunc();
    }
}
