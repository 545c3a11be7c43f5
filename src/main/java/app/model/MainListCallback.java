/*
 * Binds one NewMainBaseAct and, when called, casts the argument to a raw List and hands both to
 * NewMainBaseAct.trackLocationPermissionResult; element types are not checked here.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

import java.util.List;

public final class MainListCallback implements ArgCallback
{
    private final NewMainBaseAct ref;
    
    public MainListCallback(final NewMainBaseAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void call(final Object o) {
        NewMainBaseAct.trackLocationPermissionResult(this.ref, (List)o);
    }
}
