/*
 * Stateless shared function; its single method casts the argument to Boolean and returns
 * HomeBaseFrag.createSwitchStream's result, throwing ClassCastException for other types.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWL;

public final class HomeFragSwitchStreamFunction implements dWL {
    public static final HomeFragSwitchStreamFunction INSTANCE;
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return HomeBaseFrag.createSwitchStream((Boolean)o);
    }
    
    static {
        INSTANCE = new HomeFragSwitchStreamFunction();
    }
}
