/*
 * Stateless shared function; its single method casts the argument to DefaultHolder and returns
 * HomeBaseFrag.getUnreadStream's result, throwing ClassCastException for other types.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWL;

public final class HomeFragUnreadStreamFunction implements dWL {
    public static final HomeFragUnreadStreamFunction INSTANCE;
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return HomeBaseFrag.getUnreadStream((DefaultHolder)o);
    }
    
    static {
        INSTANCE = new HomeFragUnreadStreamFunction();
    }
}
