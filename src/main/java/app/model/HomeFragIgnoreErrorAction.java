/*
 * Stateless shared action; call(Object) casts its argument to Throwable and passes it to the
 * static HomeBaseFrag.ignoreError, throwing ClassCastException otherwise.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWB;

public final class HomeFragIgnoreErrorAction implements dWB {
    public static final HomeFragIgnoreErrorAction INSTANCE;
    
    @Override
    public final void call(final Object o) {
        HomeBaseFrag.ignoreError((Throwable)o);
    }
    
    static {
        INSTANCE = new HomeFragIgnoreErrorAction();
    }
}
