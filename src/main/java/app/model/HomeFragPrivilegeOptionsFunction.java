/*
 * Stateless shared function; its single method casts the argument to Boolean and returns
 * HomeBaseFrag.buildPrivilegeOptions's result, throwing ClassCastException for other types.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWL;

public final class HomeFragPrivilegeOptionsFunction implements dWL {
    public static final HomeFragPrivilegeOptionsFunction INSTANCE;
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return HomeBaseFrag.buildPrivilegeOptions((Boolean)o);
    }
    
    static {
        INSTANCE = new HomeFragPrivilegeOptionsFunction();
    }
}
